// Stands in for Huawei Ads' Reward: the reward a watched reward ad earns.
package com.huawei.hms.ads.reward;

public final class Reward {
    Reward() {
    }
}
