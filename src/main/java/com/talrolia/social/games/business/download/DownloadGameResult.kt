/*
 * Carries a game's download details across Android components by writing sixteen fields to a
 * Parcel and reading them back in the same order. Nullable numbers and the list go through
 * writeValue and readValue so that null survives the round trip. Strings go through writeString
 * and readString, and the boolean isCheck is stored as one byte. The CREATOR companion is what
 * Android uses to rebuild single instances and arrays from a Parcel.
 */
package com.talrolia.social.games.business.download

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable, so it can be passed in Intents and Bundles, and Serializable inside a TopicReq; every
 * field starts null except isCheck, which starts true.
 */
class DownloadGameResult() : Parcelable, java.io.Serializable {
    var source: Int? = null

    var isCheck: Boolean = true

    var id: Long? = null

    var gameName: String? = null

    var intro: String? = null

    var hotWeight: Int? = null

    var markCount: Int? = null

    var mark: Float? = null

    var downloadUrl: String? = null

    var logoUrl: String? = null

    var packageName: String? = null

    var type: String? = null

    var background: String? = null

    var downloadCount: Int? = null

    var createTime: Long? = null

    var introduce: List<String>? = null

    /**
     * The reads must mirror writeToParcel slot for slot; if either side is reordered, each later
     * value lands in the wrong field or fails its as? cast and becomes null.
     */
    constructor(parcel: Parcel) : this() {
        // readValue returns the boxed value or null, which readLong could not express; as? yields
        // null instead of throwing on a type mismatch.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        gameName = parcel.readString()
        intro = parcel.readString()
        hotWeight = parcel.readValue(Int::class.java.classLoader) as? Int
        markCount = parcel.readValue(Int::class.java.classLoader) as? Int
        mark = parcel.readValue(Float::class.java.classLoader) as? Float
        downloadUrl = parcel.readString()
        logoUrl = parcel.readString()
        packageName = parcel.readString()
        type = parcel.readString()
        background = parcel.readString()
        downloadCount = parcel.readValue(Int::class.java.classLoader) as? Int
        createTime = parcel.readValue(Long::class.java.classLoader) as? Long
        // Any nonzero byte reads as true; writeToParcel only writes 1 for true and 0 for false.
        isCheck = parcel.readByte()!= 0.toByte()
        // The list comes back untyped, so the cast to List<String> does not check element types.
        introduce = parcel.readValue(List::class.java.classLoader) as? List<String>
        source = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Same order as the Parcel constructor reads
        parcel.writeValue(id)
        parcel.writeString(gameName)
        parcel.writeString(intro)
        parcel.writeValue(hotWeight)
        parcel.writeValue(markCount)
        parcel.writeValue(mark)
        parcel.writeString(downloadUrl)
        parcel.writeString(logoUrl)
        parcel.writeString(packageName)
        parcel.writeString(type)
        parcel.writeString(background)
        parcel.writeValue(downloadCount)
        parcel.writeValue(createTime)
        parcel.writeByte(if (isCheck) 1 else 0)
        parcel.writeValue(introduce)
        parcel.writeValue(source)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this static CREATOR; newArray returns an array of the requested size
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<DownloadGameResult> {
        override fun createFromParcel(parcel: Parcel): DownloadGameResult {
            return DownloadGameResult(parcel)
        }

        override fun newArray(size: Int): Array<DownloadGameResult?> {
            return arrayOfNulls(size)
        }
    }
}
