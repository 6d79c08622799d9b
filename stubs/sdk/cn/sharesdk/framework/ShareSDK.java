// Stands in for ShareSDK's ShareSDK: hands out the stand-in platforms by name.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public final class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** The stand-in platforms reach no outside service, so they need no app credentials. */
    public static void setPlatformDevInfo(String name, HashMap<String, Object> devInfo) {
    }
}
