/*
 * Checks that the privacy link in RefuseDialog's text opens the protocol page. The dialog is shown
 * in a bare FragmentActivity with a listener that does nothing. The main looper is idled so the
 * dialog's view exists, and the one clickable span in the text is then clicked directly.
 */
package com.talrolia.social.games.views.dialog

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.setting.ProtocolActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefuseDialogTest {

    @Test
    fun privacyLinkOpensTheProtocolPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RefuseDialog(object : RefuseDialog.RefuseListener {
            override fun onConfirm() {}
        })
        // onShow is given a transaction from the host. Idling afterwards lets the commit run and
        // the view be created.
        dialog.onShow(activity.supportFragmentManager.beginTransaction())
        shadowOf(Looper.getMainLooper()).idle()

        val textView = dialog.requireView().findViewById<TextView>(R.id.textView15)
        val text = textView.text as Spanned
        // single() also asserts that the text holds exactly one link.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("《隐私协议》", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        link.onClick(textView)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ProtocolActivity::class.java.name, intent.component?.className)
        // The page to open is passed as the PROTOCOL_PRIVACY extra, which holds the link text
        // without its brackets.
        assertEquals("隐私协议", intent.getStringExtra("PROTOCOL_PRIVACY"))
    }
}
