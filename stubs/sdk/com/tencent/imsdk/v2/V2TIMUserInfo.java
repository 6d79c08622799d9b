// Stands in for Tencent IM SDK's V2TIMUserInfo (a user's public profile).
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {
    String userID;
    String nickname;
    String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
