/*
 * Gives a UserInfo for the JPush IM SDK whose overrides hold no user data. Every overridden getter
 * returns a fixed value: zero, false, an empty string or null. Every setter, update and async
 * request does nothing, so no callback passed to them is ever called. The one value that varies is
 * the app key, read from string resources through the application object from Utils.
 */
package com.talrolia.social.games.business.login

import cn.jpush.im.android.api.callback.DownloadAvatarCallback
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback
import cn.jpush.im.android.api.model.UserInfo
import cn.jpush.im.api.BasicCallback

import com.blankj.utilcode.util.Utils
import com.talrolia.social.games.R

import java.io.File

/**
 * 继承 UserInfo 的空实现
 */
class ImUserInfo : UserInfo() {
    override fun getBirthday(): Long {
        return 0
    }

    override fun setBirthday(p0: Long) {
    }

    override fun getNotename(): String {
        return ""
    }

    override fun getNoteText(): String {
        return ""
    }

    override fun getNoDisturb(): Int {
        return 0
    }

    override fun getBlacklist(): Int {
        return 0
    }

    override fun updateNoteName(p0: String?, p1: BasicCallback?) {

    }

    override fun updateNoteText(p0: String?, p1: BasicCallback?) {
    }

    override fun setNoDisturb(p0: Int, p1: BasicCallback?) {
    }

    /**
     * Both avatar files are null, so callers must handle a missing avatar.
     */
    override fun getAvatarFile(): File? {
        return null
    }

    override fun getBigAvatarFile(): File? {
        return null
    }

    /**
     * This returns an empty string rather than null, so a caller that shows it displays blank
     * text.
     */
    override fun getDisplayName(): String {
        return ""
    }

    override fun removeFromFriendList(p0: BasicCallback?) {
    }

    /**
     * The callback is dropped, so code that waits on it for an avatar never resumes.
     */
    override fun getAvatarFileAsync(p0: DownloadAvatarCallback?) {
    }

    override fun getBigAvatarBitmap(p0: GetAvatarBitmapCallback?) {

    }

    override fun isFriend(): Boolean {
        return false
    }

    override fun setUserExtras(p0: MutableMap<String, String>?) {
    }

    override fun setUserExtras(p0: String?, p1: String?) {
    }

    override fun getAvatarBitmap(p0: GetAvatarBitmapCallback?) {
    }

    /**
     * The key is read from resources on every call rather than cached.
     */
    override fun getAppKey(): String {
        return Utils.getApp().resources.getString(R.string.jp_im_appkey)
    }
}
