// Stands in for ShareSDK's Platform: sign-in succeeds as the account "sharesdk.openid.<name>" names; shares go to the system share sheet.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.UUID;

public class Platform {
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlatformActionListener platformActionListener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        platformActionListener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * Signs in as the account the system property "sharesdk.openid.<name>" names (default "<name in lower case>-openid"),
     * each time with a new token naming that account in its first part (as the platform's servers read it back),
     * and reports it to the listener on the main thread.
     */
    public void showUser(String account) {
        handler.post(() -> {
            db.userId = System.getProperty("sharesdk.openid." + name, name.toLowerCase() + "-openid");
            db.token = Base64.getUrlEncoder().withoutPadding().encodeToString(db.userId.getBytes(StandardCharsets.UTF_8))
                    + "." + UUID.randomUUID();
            // The result map is empty here; ShareSDK fills it with the platform's user profile.
            if (platformActionListener != null) platformActionListener.onComplete(this, ACTION_USER_INFOR, new HashMap<>());
        });
    }

    /**
     * Reports success on the main thread as soon as the chooser opens, even if the user cancels;
     * ShareSDK reports the platform's own outcome.
     */
    public void share(ShareParams params) {
        Context context = MobSDK.getContext();
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{params.text, params.url, params.imageUrl}) {
            if (part != null) text.append(text.length() > 0 ? "\n" : "").append(part);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, params.title).putExtra(Intent.EXTRA_TEXT, text.toString());
        context.startActivity(Intent.createChooser(send, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        handler.post(() -> {
            if (platformActionListener != null) platformActionListener.onComplete(this, ACTION_SHARE, new HashMap<>());
        });
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private int shareType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The title link is dropped here; ShareSDK passes it to platforms that show a linked
         * title.
         */
        public void setTitleUrl(String titleUrl) {
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
