// Stands in for ShareSDK's PlatformDb: the account a platform signed in with.
package cn.sharesdk.framework;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlatformDb {
    String userId;
    String token;

    PlatformDb() {
    }

    /** The account as JSON: "userID" and "token" (absent until signed in). */
    public String exportData() {
        try {
            return new JSONObject().put("userID", userId).put("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
