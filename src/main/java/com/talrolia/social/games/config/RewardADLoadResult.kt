/*
 * Callback through which a loaded Huawei reward ad, possibly null, is delivered to its listener.
 */
package com.talrolia.social.games.config

import com.huawei.hms.ads.reward.RewardAd

interface RewardADLoadResult {
    /**
     * 华为广告加载完成。
     *
     * @param rewardAd 广告实例化后的对象。
     */
    fun getHwRewardAD(rewardAd: RewardAd?)
}
