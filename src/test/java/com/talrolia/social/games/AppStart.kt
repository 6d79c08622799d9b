package com.talrolia.social.games

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.talrolia.social.games.activity.splash.SplashActivity
import com.talrolia.social.games.config.isLogin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): runs the launcher as Android would under Robolectric, against the
 * local server, as a first-time user taps through it, printing each screen it reaches and writing
 * a PNG of the last one to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private fun show(name: String, activity: Activity) {
        println("== $name ==")
        AppDriver.screen(activity).forEach { println("  $it") }
    }

    /** Draws the window, which also runs its pending animations, such as the drawer's slide. */
    private fun draw(activity: Activity): Bitmap {
        val root = activity.window.decorView
        return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    @Test
    fun start() {
        AppDriver.freshInstall(Integer.getInteger("start.port", 0))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppDriver.idle(500)
        show("Splash: privacy consent", splash)
        AppDriver.tap(splash, R.id.agreeBtn, 500)
        show("Splash: ad and countdown", splash)
        AppDriver.idleUntil { splash.isFinishing }
        val main = AppDriver.next(splash, MainActivity::class.java).get()
        AppDriver.idle(1000)
        show("Main: square tab", main)
        AppDriver.tap(main, R.id.game_btn)
        show("Main: game tab", main)
        AppDriver.tap(main, R.id.msg_btn)
        show("Main: msg tab asks to log in", main)
        AppDriver.tap(main, R.id.prompt_location)
        AppDriver.idleUntil { isLogin() }
        AppDriver.tap(main, R.id.msg_btn)
        show("Main: msg tab", main)
        AppDriver.tap(main, R.id.square_btn)
        AppDriver.tap(main, R.id.user_avatar)
        draw(main)
        show("Main: drawer", main)
        File("target").mkdirs()
        FileOutputStream("target/start.png").use { draw(main).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== target/start.png ==")
    }
}
