// Stands in for Huawei Ads' MediaContent: a native ad's media, which MediaView shows as a placeholder.
package com.huawei.hms.ads.nativead;

public final class MediaContent {
    MediaContent() {
    }
}
