/*
 * Claims a gift pack from the market's gift tab and checks three things. The pack has to be
 * confirmed through the ad prompt. It then appears on the redeemed-gifts screen. A second claim is
 * refused. The gift list's load-more and refresh are checked along the way.
 */
package com.talrolia.social.games.activity.market

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.exchange.ExchangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftDetailsActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @Test
    fun aGiftFromTheGiftTabIsClaimedOnceAndShowsAmongTheRedeemedGifts() {
        val market = market()
        // msg_btn switches the market to the gift tab.
        AppDriver.tap(market, R.id.msg_btn)
        val groups = market.findViewById<RecyclerView>(R.id.gift_rv)
        assertTrue("话费5元" in AppDriver.texts(row(groups, "好礼兑换")))
        // Loading more finds no further group, and a refresh shows the first page again, once.
        val refresh = market.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        refresh.autoLoadMore()
        AppDriver.idle(2000)
        refresh.autoRefresh()
        AppDriver.idle(2000)
        // Two groups after a load-more then a refresh means no page was added and none was shown
        // twice.
        assertEquals(2, groups.adapter!!.itemCount)

        // The pack is a row in the group's own nested list, so the group row is found first.
        row(groups, "像素农场新手礼包").let { group ->
            row(group.findViewById(R.id.packRv), "像素农场新手礼包").performClick()
        }
        val details = AppDriver.next(market, GiftDetailsActivity::class.java).get()
        AppDriver.idle(300)
        assertTrue(AppDriver.screen(details).contains("像素农场新手礼包"))
        AppDriver.tap(details, R.id.action_btn)
        assertTrue(AppDriver.screen(details).contains("领取礼包码需要观看一段\n广告是否继续？"))
        AppDriver.tap(details, R.id.prompt_confirm)
        // Waits for the success text; the redeemed screen opened next confirms the claim.
        AppDriver.idleUntil { "领取成功\n可以去【我的礼包】查看" in AppDriver.screen(details) }
        AppDriver.tap(details, R.id.prompt_confirm)
        val redeemed = AppDriver.next(details, ExchangeActivity::class.java).get()
        // Waits until some line starts with "兑换码：" before looking for the pack's name.
        AppDriver.idleUntil { AppDriver.screen(redeemed).any { it.startsWith("兑换码：") } }
        assertTrue(AppDriver.screen(redeemed).contains("像素农场新手礼包"))

        // The server keeps one claim a user.
        AppDriver.tap(details, R.id.action_btn)
        // The same action and confirmation again must end in the refusal text.
        AppDriver.tap(details, R.id.prompt_confirm)
        assertTrue(AppDriver.idleUntil { "已领取过该礼包" in AppDriver.screen(details) })
    }
}
