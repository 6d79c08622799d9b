// Stands in for JMessage's UserInfo: a user's profile as the IM server keeps it.
package cn.jpush.im.android.api.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.callback.DownloadAvatarCallback;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.api.BasicCallback;

/** The stand-in keeps no friend list or blacklist: nobody is a friend or blacklisted. */
public abstract class UserInfo {
    private String userName;
    private String appKey;
    private String nickname;
    private String signature;
    private String address;
    private String region;
    private String avatar;
    private Gender gender = Gender.unknown;
    private long birthday;
    private String notename = "";
    private String noteText = "";
    private int noDisturb;
    private File avatarFile;
    private final Map<String, String> extras = new HashMap<>();

    public UserInfo() {
    }

    protected UserInfo(String userName, String appKey) {
        this.userName = userName;
        this.appKey = appKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    /** The avatar given at registration. */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getNotename() {
        return notename;
    }

    public String getNoteText() {
        return noteText;
    }

    /**
     * Sets the note name locally and reports success at once on the calling thread; JMessage sends
     * the change to its server first.
     */
    public void updateNoteName(String noteName, BasicCallback callback) {
        notename = noteName;
        callback.gotResult(0, "Success");
    }

    public void updateNoteText(String noteText, BasicCallback callback) {
        this.noteText = noteText;
        callback.gotResult(0, "Success");
    }

    public int getNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(int noDisturb, BasicCallback callback) {
        this.noDisturb = noDisturb;
        callback.gotResult(0, "Success");
    }

    public int getBlacklist() {
        return 0;
    }

    public boolean isFriend() {
        return false;
    }

    public void removeFromFriendList(BasicCallback callback) {
        callback.gotResult(1, "not a friend");
    }

    /** The note name, else the nickname, else the user name. */
    public String getDisplayName() {
        if (notename != null && !notename.isEmpty()) return notename;
        return nickname != null && !nickname.isEmpty() ? nickname : userName;
    }

    public File getAvatarFile() {
        return avatarFile;
    }

    /**
     * Gives the same file as getAvatarFile; JMessage keeps a separate large avatar.
     */
    public File getBigAvatarFile() {
        return avatarFile;
    }

    public void setAvatarFile(File avatarFile) {
        this.avatarFile = avatarFile;
    }

    /**
     * Never downloads anything: it reports code 1 when no avatar file was set. JMessage fetches
     * the avatar from its server.
     */
    public void getAvatarFileAsync(DownloadAvatarCallback callback) {
        callback.gotResult(avatarFile == null ? 1 : 0, avatarFile == null ? "no avatar" : "Success", avatarFile);
    }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        Bitmap bitmap = avatarFile == null ? null : BitmapFactory.decodeFile(avatarFile.getPath());
        callback.gotResult(bitmap == null ? 1 : 0, bitmap == null ? "no avatar" : "Success", bitmap);
    }

    /**
     * Decodes the same small avatar file; JMessage gives the large avatar.
     */
    public void getBigAvatarBitmap(GetAvatarBitmapCallback callback) {
        getAvatarBitmap(callback);
    }

    public void setUserExtras(Map<String, String> extras) {
        this.extras.clear();
        this.extras.putAll(extras);
    }

    public void setUserExtras(String key, String value) {
        extras.put(key, value);
    }

    public enum Gender {
        male, female, unknown
    }

    public enum Field {
        all
    }
}
