// Stands in for Huawei Ads' AdParam: an ad request's parameters (none are set).
package com.huawei.hms.ads;

public final class AdParam {
    private AdParam() {
    }

    public static final class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
