/*
 * User profile record that Android components can pass to each other as a Parcelable. Every field
 * is nullable. The id and the counts go through writeValue and readValue so that null survives the
 * trip, and the text fields use writeString and readString. The parcel constructor and
 * writeToParcel must handle the fields in the same order, so a new field has to be added at the
 * same position in both.
 */
package com.talrolia.social.games.business.topic

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户信息
 */
class FindUser() : Parcelable {
    var id: Long? = null
    var avatarUrl: String? = null
    var nickName: String? = null
    var gender: String? = null
    var isVip: String? = null
    var bgImage: String? = null
    var dynamicNumber: Int? = null
    var attention: Int? = null
    var fans: Int? = null
    var like: Int? = null
    var isAttention: String? = null
    var createTime: String? = null
    var appPackage: String? = null

    /**
     * Reads the fields in the order writeToParcel wrote them, and as? leaves a property null when
     * its stored value was null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        avatarUrl = parcel.readString()
        nickName = parcel.readString()
        gender = parcel.readString()
        isVip = parcel.readString()
        bgImage = parcel.readString()
        dynamicNumber = parcel.readValue(Int::class.java.classLoader) as? Int
        attention = parcel.readValue(Int::class.java.classLoader) as? Int
        fans = parcel.readValue(Int::class.java.classLoader) as? Int
        like = parcel.readValue(Int::class.java.classLoader) as? Int
        isAttention = parcel.readString()
        createTime = parcel.readString()
        appPackage = parcel.readString()
    }

    /**
     * The order of the writes here sets the parcel layout that the parcel constructor relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(avatarUrl)
        parcel.writeString(nickName)
        parcel.writeString(gender)
        parcel.writeString(isVip)
        parcel.writeString(bgImage)
        parcel.writeValue(dynamicNumber)
        parcel.writeValue(attention)
        parcel.writeValue(fans)
        parcel.writeValue(like)
        parcel.writeString(isAttention)
        parcel.writeString(createTime)
        parcel.writeString(appPackage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when it rebuilds a FindUser from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<FindUser> {
        override fun createFromParcel(parcel: Parcel): FindUser {
            return FindUser(parcel)
        }

        override fun newArray(size: Int): Array<FindUser?> {
            return arrayOfNulls(size)
        }
    }

}
