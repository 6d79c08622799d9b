package com.talrolia.social.games

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.network.RetrofitManager
import com.talrolia.social.games.room.SocialRoomDatabase
import localserver.LocalServer
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * What the tests and the start command share: the local server for this JVM, pointed at by the
 * address settings, and the steps of running the app as Android would under Robolectric.
 */
object AppDriver {

    private var server: LocalServer? = null

    /**
     * The local server of this Robolectric sandbox, started on first use, with the address settings
     * pointing the app at it (the app reads them when its classes load in the sandbox).
     */
    fun server(port: Int = 0): LocalServer = server ?: LocalServer.start(port).also {
        server = it
        val url = it.url().removeSuffix("/")
        System.setProperty("social.api.url", "$url/")
        listOf("social.baidu.url", "social.oss.endpoint", "social.media.url").forEach { key -> System.setProperty(key, url) }
    }

    /**
     * A fresh install against the local server: the preferences and the database outlive a test in
     * their singletons, so they are emptied, and the application starts again on the empty data.
     */
    fun freshInstall(port: Int = 0): LocalServer {
        SPUtils.getInstance().clear()
        SocialRoomDatabase.get()?.clearAllTables()
        val app = RuntimeEnvironment.getApplication()
        // As at a process start, the manifest's content providers (the libraries' initialisers) are
        // installed before the application's onCreate; Robolectric leaves that to the test.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        app.onCreate()
        return server(port)
    }

    /** Runs the main looper, with the clock, for the given time. */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        do {
            looper.idleFor(Duration.ofMillis(minOf(left, 100)))
            Thread.sleep(10) // lets the IO threads answer
            awaitCalls()
            left -= 100
        } while (left > 0)
    }

    /** Waits, in real time, for the app's HTTP calls in flight (5 s at most), so that a slow machine sees their answers too. */
    private fun awaitCalls() {
        val client = runCatching { RetrofitManager.getRetrofitManager().retrofit.callFactory() as OkHttpClient }.getOrNull() ?: return
        if (client.dispatcher().runningCallsCount() == 0) return
        val end = System.currentTimeMillis() + 5000
        while (client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(5)
        Thread.sleep(20) // the answer's way to the main thread
    }

    /** Idles until the condition holds (IO answers come from other threads), for 10 s at most. */
    fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) idle(50)
        return condition()
    }

    /** Starts the activity that the given one started last, as Android would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): ActivityController<T> {
        val intent: Intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The view with this id that is on screen: in the dialog on top, else in the activity. */
    fun shown(activity: Activity, id: Int): View {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view.id == id -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        return dialog?.let { find(it) } ?: find(activity.window.decorView)
            ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)} on screen")
    }

    /** Taps the view with this id that is on screen, then lets the app run for a while. */
    fun tap(activity: Activity, id: Int, millis: Long = 1000) {
        shown(activity, id).performClick()
        idle(millis)
    }

    /** The texts a window shows, in order: its visible text views. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of an activity and of the dialog on top of it, if any. */
    fun screen(activity: Activity): List<String> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return texts(activity.window.decorView) + (dialog?.window?.decorView?.let { texts(it) } ?: emptyList())
    }

    /** The text of the latest toast (the app's toasts carry it in a view of their own). */
    fun toast(): String? {
        fun text(view: View?): String? = when (view) {
            is TextView -> view.text.toString()
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.let { text(it.view) ?: ShadowToast.getTextOfLatestToast() }
    }
}
