/*
 * Robolectric test of the personality test flow, from the message tab through to the result. The
 * button on the tab opens ExchangeActivity, which shows the personality screen. From there the
 * flow goes to IllustrateActivity and AnswerActivity, where eight questions are scored one by one,
 * and a video must be watched before the result. When the host activity is brought back it shows
 * the type and the scores for each pair. The test then checks the links the screen offers once a
 * result exists.
 */
package com.talrolia.social.games.activity.personality

import com.talrolia.social.games.AppDriver
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.anime.coins.closeVideo
import com.talrolia.social.games.activity.anime.msgTab
import com.talrolia.social.games.activity.mine.ExchangeActivity
import com.talrolia.social.games.activity.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonalityFragmentTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
    }

    @Test
    fun theTestIsAnsweredOneByOneSubmittedAndItsResultShownBackOnTheFragment() {
        val main = msgTab()
        AppDriver.tap(main, R.id.personBtn)
        val host = AppDriver.next(main, ExchangeActivity::class.java)
        val personality = host.get()
        // A fresh install has no stored result, so the screen first shows that no test has been
        // taken.
        assertTrue(AppDriver.idleUntil { AppDriver.screen(personality).contains("你还没有进行性格测试") })
        AppDriver.tap(personality, R.id.start)
        val illustrate = AppDriver.next(personality, IllustrateActivity::class.java).get()
        // The host is paused and stopped while the test screens cover it. It is restarted later to
        // show the result.
        host.pause().stop()
        AppDriver.tap(illustrate, R.id.start_btn)
        val answer = AppDriver.next(illustrate, AnswerActivity::class.java).get()
        assertTrue(AppDriver.idleUntil { AppDriver.screen(answer).contains("周末你更想") })
        AppDriver.tap(answer, R.id.next_btn)
        // Pressing next without scoring both options shows a prompt, which is dismissed before
        // scoring.
        assertTrue(AppDriver.screen(answer).contains("请先分别给AB选项打分"))
        AppDriver.tap(answer, R.id.prompt_confirm)
        // A score for A (first row) or for B (second row) answers, the other option getting the rest of 5:
        // EI 4:1 twice, SN 1:4 and 2:3, TF 3:2 twice, JP 1:4 and 3:2.
        listOf(R.id.radioGroup1Button3, R.id.radioGroup2Button0, R.id.radioGroup1Button0, R.id.radioGroup2Button2,
            R.id.radioGroup1Button2, R.id.radioGroup1Button2, R.id.radioGroup2Button3, R.id.radioGroup2Button1).forEach {
            AppDriver.tap(answer, it, 300)
        }
        // After the eighth answer the next button becomes the submit button.
        assertEquals("提交", answer.findViewById<android.widget.TextView>(R.id.next_btn).text.toString())
        assertTrue(AppDriver.screen(answer).contains("观看一段视频，获取测试结果"))
        AppDriver.tap(answer, R.id.prompt_confirm, 5000)
        // Closing the video lets the submission go ahead.
        closeVideo()
        assertTrue(AppDriver.idleUntil { answer.isFinishing })
        // Finishing the answers also finishes the instructions screen, so the user lands back on
        // the host.
        assertTrue(illustrate.isFinishing)
        // Restarting and resuming the host makes it show the new result.
        host.restart().start().resume()
        assertTrue(AppDriver.idleUntil { AppDriver.screen(personality).contains("辩论家") })
        val shown = AppDriver.screen(personality)
        assertTrue(shown.contains("根据答题结果判断你为ENTP人格"))
        // Each count is the sum of that side's scores: EI gives 4+4 = 8 and 1+1 = 2, SN gives 1+2
        // = 3 and 4+3 = 7, TF gives 3+3 = 6 and 2+2 = 4, JP gives 1+3 = 4 and 4+2 = 6. The larger
        // side of each pair spells ENTP.
        assertEquals(listOf("内向:2", "外向:8", "感觉:3", "直觉:7", "思维:6", "情感:4", "判断:4", "知觉:6"),
            shown.filter { it.contains(":") })
        // With a result, the introduction and the instructions are offered too.
        AppDriver.tap(personality, R.id.nextBtn, 300)
        // The analyse button opens the introduction screen.
        AppDriver.tap(personality, R.id.analyse)
        val introduction = AppDriver.next(personality, IntroductionPersonalityActivity::class.java).get()
        assertTrue(AppDriver.screen(introduction).contains("性格介绍"))
        AppDriver.tap(personality, R.id.illustrate)
        assertEquals(IllustrateActivity::class.java.name, shadowOf(personality).nextStartedActivity.component?.className)
        AppDriver.tap(personality, R.id.searchBtn)
        // The search button starts a search with TYPE "GAME".
        assertEquals("GAME", shadowOf(personality).nextStartedActivity.getStringExtra("TYPE"))
    }
}
