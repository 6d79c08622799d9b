/*
 * Reaches MarketActivity through Splash the way the platform build does. The package name the
 * app's base context reports is swapped while Splash runs. Screens started along the way are
 * drained, so tests see only their own. `freeSpace` gives the test storage and file-provider
 * roots. `shownTab`, `row` and `inside` find views as a user would. The tests cover tab switching,
 * the drawer links, the home page's recommend dialog and banners, and ranking order with per-row
 * downloads.
 */
package com.talrolia.social.games.activity.market

import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.download.DownloadCenterActivity
import com.talrolia.social.games.activity.download.GlobalMonitor
import com.talrolia.social.games.activity.exchange.ExchangeActivity
import com.talrolia.social.games.activity.mine.openDrawer
import com.talrolia.social.games.activity.splash.SplashActivity
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.config.isLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.util.ReflectionHelpers

/**
 * The market, as the platform build reaches it: Splash with the game switch on picks it, and it logs
 * the device in by itself. Screens it started on the way (the full-screen ad) are passed over.
 */
internal fun market(): MarketActivity {
    // Set before Splash is built so its startup sees a non-first install.
    SPUtils.getInstance().put("IS_FIRST_INSTALL", false)
    // taskList is reached without an instance, so it outlives a single test; clearing it keeps the
    // download counts checked later limited to this test.
    GlobalMonitor.taskList.clear()
    freeSpace()
    val app = RuntimeEnvironment.getApplication()
    // Reads the private package info behind the base context; the real package name is kept in
    // `own` for restoring.
    val apk = ReflectionHelpers.getField<Any>(app.baseContext, "mPackageInfo")
    val own = ReflectionHelpers.getField<String>(apk, "mPackageName")
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    try {
        // The platform package name holds only while Splash decides where to go. The finally block
        // restores it even if the wait throws.
        ReflectionHelpers.setField(apk, "mPackageName", app.getString(R.string.platform_packName))
        AppDriver.idleUntil { splash.isFinishing }
    } finally {
        ReflectionHelpers.setField(apk, "mPackageName", own)
    }
    val market = AppDriver.next(splash, MarketActivity::class.java).get()
    // The market logs the device in by itself; the test waits for that before draining the started
    // screens.
    assertTrue(AppDriver.idleUntil { isLogin() })
    AppDriver.idle(1000)
    // Drains every queued start so later nextStartedActivity calls see only what the test itself
    // triggers.
    while (shadowOf(app).nextStartedActivity != null) continue
    return market
}

/**
 * This test's storage: room for downloads (Robolectric reports none), and the app's file provider
 * serving this test's directories (it keeps the roots it first found for the process).
 */
internal fun freeSpace() {
    // Registers 1 shl 20 = 1048576 blocks as total, free and available for the root path.
    ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 20, 1 shl 20)
    ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
}

/** The tab fragment the market shows. */
internal fun shownTab(market: MarketActivity): Fragment =
    market.supportFragmentManager.fragments.single { it.isVisible && it.id == R.id.fragment_container }

/** The row of a list that holds the given text, as the user sees it once scrolled to. */
internal fun row(list: RecyclerView, text: String): View {
    // Scrolls to each position and idles so the row is laid out. A position whose holder is still
    // null is skipped, and the first row holding the text wins.
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        AppDriver.idle(50)
        val row = list.findViewHolderForAdapterPosition(position)?.itemView
        if (row != null && text in AppDriver.texts(row)) return row
    }
    throw AssertionError("no row with $text")
}

/** The shown view with this id inside the given one. */
internal fun inside(view: View, id: Int): View = view.findViewById<View>(id)
    ?: throw AssertionError("no ${view.resources.getResourceEntryName(id)}")

@RunWith(RobolectricTestRunner::class)
class MarketActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @Test
    fun theMarketLogsTheDeviceInOnStartAndSwitchesItsThreeTabs() {
        val market = market()
        // The device login in market() leaves this toast behind.
        assertEquals("登录成功", AppDriver.toast())
        assertTrue(shownTab(market) is MarketFragment)
        AppDriver.tap(market, R.id.square_btn)
        assertTrue(shownTab(market) is RankFragment)
        AppDriver.tap(market, R.id.msg_btn)
        assertTrue(shownTab(market) is GiftPackFragment)
        AppDriver.tap(market, R.id.game_btn)
        assertTrue(shownTab(market) is MarketFragment)
    }

    @Test
    fun theDrawerOffersTheDownloadCentreAndTheRedeemedGifts() {
        val market = market()
        openDrawer(market)
        assertTrue(market.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))
        AppDriver.tap(market, R.id.download_btn, 300)
        assertEquals(DownloadCenterActivity::class.java.name, shadowOf(market).nextStartedActivity.component?.className)
        AppDriver.tap(market, R.id.exchange_btn, 300)
        assertEquals(ExchangeActivity::class.java.name, shadowOf(market).nextStartedActivity.component?.className)
    }

    @Test
    fun theMarketHomeRecommendsGamesAndItsBannersAndTypeRowsOpenTheirDetails() {
        val market = market()
        val home = shownTab(market)
        // The recommend dialog is a child of the home tab's fragment manager, under this tag.
        val recommend = home.childFragmentManager.findFragmentByTag("BasePromptDialog") as DialogFragment
        val dialog = recommend.requireDialog().window!!.decorView
        assertTrue(AppDriver.texts(dialog).contains("立即下载（共4个应用）"))
        // A tap on a recommended game unchecks it; the count follows.
        (inside(dialog, R.id.installed_list) as RecyclerView).getChildAt(0).performClick()
        AppDriver.idle(300)
        assertTrue(AppDriver.texts(dialog).contains("立即下载（共3个应用）"))
        inside(dialog, R.id.close_btn).performClick()
        AppDriver.idle(300)

        val shown = AppDriver.screen(market)
        listOf("休闲", "竞技", "策略", "像素农场", "消消乐园").forEach { assertTrue(it, shown.contains(it)) }
        var banner: View = AppDriver.shown(market, R.id.logo)
        // Climbs from the logo up to the view whose parent is the RecyclerView, i.e. the banner
        // item that takes the click.
        while (banner.parent !is RecyclerView) banner = banner.parent as View
        banner.performClick()
        val opened = shadowOf(market).nextStartedActivity
        assertEquals(GameDetailsActivity::class.java.name, opened.component?.className)
        // Which banner is shown varies, so either game id 2 or 4 is accepted.
        assertTrue((opened.getSerializableExtra("TYPE") as GameInfoVo).id in listOf(2, 4))

        row(market.findViewById(R.id.type_game), "策略").findViewById<View>(R.id.item1).performClick()
        AppDriver.idle(300)
        assertEquals(4, (shadowOf(market).nextStartedActivity.getSerializableExtra("TYPE") as GameInfoVo).id)
    }

    @Test
    fun theRankingsSortByDownloadsRiseAndNewnessAndARowDownloadsItsGameAndCountsIt() {
        val market = market()
        AppDriver.tap(market, R.id.square_btn)
        val list = market.findViewById<RecyclerView>(R.id.ranking_rv)
        val names = listOf("像素农场", "星际赛车", "消消乐园", "王国守卫")
        fun order() = (list.adapter as RankingAdapter).data.map { it.gameName }
        // The default tab, hot_tab and new_tab each give a fixed order of the four games; new_tab
        // matches `names`.
        assertEquals(listOf("星际赛车", "像素农场", "消消乐园", "王国守卫"), order())
        AppDriver.tap(market, R.id.hot_tab)
        assertEquals(listOf("王国守卫", "像素农场", "星际赛车", "消消乐园"), order())
        AppDriver.tap(market, R.id.new_tab)
        assertEquals(names, order())

        AppDriver.tap(market, R.id.down_tab)
        // Reads the row's text that ends in "次下载", the download count.
        fun count() = AppDriver.texts(row(list, "消消乐园")).first { it.endsWith("次下载") }
        val before = count()
        row(list, "消消乐园").performClick()
        AppDriver.idle(300)
        // Clicking the row itself opens the details of game 3; the action button is what
        // downloads.
        assertEquals(3, (shadowOf(market).nextStartedActivity.getSerializableExtra("TYPE") as GameInfoVo).id)
        inside(row(list, "消消乐园"), R.id.actionBtn).performClick()
        assertEquals("开始下载", AppDriver.toast())
        AppDriver.idle(1500)
        assertTrue(GlobalMonitor.taskList.any { it.gameId == 3 })
        AppDriver.tap(market, R.id.down_tab)
        // Adds one to the digits before "次下载": "120次下载" becomes "121次下载".
        val counted = before.replace(Regex("\\d+(?=次下载)")) { (it.value.toInt() + 1).toString() }
        assertEquals(counted, count())
        // A game already in the download list is not queued twice.
        inside(row(list, "消消乐园"), R.id.actionBtn).performClick()
        assertEquals("已在下载列表", AppDriver.toast())
        // The second tap must leave exactly one task for game 3.
        assertEquals(1, GlobalMonitor.taskList.count { it.gameId == 3 })
    }
}
