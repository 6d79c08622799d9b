/*
 * Hosts GameFragment in a bare FragmentActivity and exchanges two gifts from it. The first gift is
 * one the wallet covers. The test checks that a missing phone number is refused and that a
 * filled-in number succeeds. The second gift needs more gold than the user has. Cancelling its
 * shortfall dialog starts both a share chooser and a reward screen carrying 100 gold. The liveness
 * reward granted first makes sure gold is the only shortfall on the second gift.
 */
package com.talrolia.social.games.activity.home

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.anime.RewardResultActivity
import com.talrolia.social.games.activity.market.inside
import com.talrolia.social.games.activity.market.market
import com.talrolia.social.games.activity.market.row
import com.talrolia.social.games.activity.market.started
import com.talrolia.social.games.business.topic.TopicRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameFragmentTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @Test
    fun theGiftPageExchangesAGiftTheWalletCoversAndRewardsAnInviteForOneItDoesNot() {
        // The device logs in through the market, and the gift exchanges run as this user.
        market() // the device logs in
        // Liveness enough for the phone credit below, so only its gold falls short.
        val liveness = TopicRepositoryImpl().giveRewards(GiveRewards(0, 10, remark = "任务奖励", source = "task", type = "liveness"))
        // The attached observer lets the wait below read the reward call's result from value.
        liveness.observeForever { }
        assertTrue(AppDriver.idleUntil { liveness.value?.status == 1 })
        // Nothing in the app reaches this page (the personality tab's button opens the game centre
        // instead): a bare activity hosts it here.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, GameFragment()).commitNow()
        assertTrue(AppDriver.idleUntil { "像素农场新手礼包" in AppDriver.screen(host) })
        val gifts = host.findViewById<RecyclerView>(R.id.game_content)
        inside(row(gifts, "像素农场新手礼包"), R.id.exchange).performClick()
        AppDriver.idle(300)
        // Exchanging with the phone field empty is refused with a toast.
        AppDriver.tap(host, R.id.exchange_btn, 300)
        assertEquals("请输入手机号", AppDriver.toast())
        (AppDriver.shown(host, R.id.phone) as EditText).setText("13800000000")
        AppDriver.tap(host, R.id.exchange_btn)
        assertTrue(AppDriver.idleUntil { "兑换成功,可以找客服领取礼包" in AppDriver.screen(host) })
        AppDriver.tap(host, R.id.prompt_confirm)

        // This switches the gift list to the exchange category, where the phone credit appears.
        row(host.findViewById(R.id.gift_pack), "好礼兑换").performClick()
        assertTrue(AppDriver.idleUntil { "话费5元" in AppDriver.screen(host) })
        inside(row(gifts, "话费5元"), R.id.exchange).performClick()
        AppDriver.idle(300)
        // The shortfall dialog appears instead of an exchange.
        assertTrue(AppDriver.screen(host).contains("金币不足啦,快去做任务赚取吧!"))
        started()
        AppDriver.tap(host, R.id.prompt_cancel)
        val opened = started()
        // Cancelling starts two activities: an invite share chooser and the reward result screen.
        assertTrue(opened.any { it.action == android.content.Intent.ACTION_CHOOSER })
        val reward = opened.single { it.component?.className == RewardResultActivity::class.java.name }
        // The reward screen receives a Rewards model through the "model" extra, worth 100 gold.
        assertEquals(100, (reward.getSerializableExtra("model") as Rewards).gold)
    }
}
