// Stands in for Huawei Ads' RewardAdStatusListener: a shown reward ad's reward and close.
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public void onRewardAdClosed() {
    }

    public void onRewarded(Reward reward) {
    }
}
