// Stands in for Tencent IM SDK's V2TIMUserFullInfo (the profile the signed-in user sets).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo extends V2TIMUserInfo {
    private Integer gender;
    private String selfSignature;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getGender() {
        return gender == null ? 0 : gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }

    /** Copies the fields set on info into this profile. */
    void merge(V2TIMUserFullInfo info) {
        if (info.nickname != null) nickname = info.nickname;
        if (info.faceUrl != null) faceUrl = info.faceUrl;
        if (info.gender != null) gender = info.gender;
        if (info.selfSignature != null) selfSignature = info.selfSignature;
    }
}
