/*
 * Shows the notice that appears when the user declines the privacy terms, and gives a second
 * chance to accept. Agreeing dismisses the dialog and calls RefuseListener.onConfirm. Declining
 * dismisses it and exits the whole app. The second text line turns the privacy agreement title
 * into a tappable link that opens ProtocolActivity.
 */
package com.talrolia.social.games.views.dialog

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.setting.ProtocolActivity
import com.talrolia.social.games.views.links.Linker
import com.talrolia.social.games.views.links.OnLinkClickListener
import com.talrolia.social.games.views.textview.SuperButton

class RefuseDialog(var confirmListener: RefuseListener) : BasePromptDialog(R.style.PromptDialogStyle) {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_refuse
    }

    override fun bindView(view: View): View {
        setTouch(false)
        val textView14 = view.findViewById<TextView>(R.id.textView14)
        val textView15 = view.findViewById<TextView>(R.id.textView15)
        val agreeBtn = view.findViewById<SuperButton>(R.id.agreeBtn)
        val agreeNoBtn = view.findViewById<SuperButton>(R.id.agreeNoBtn)
        // Puts the app name from resources in front of the fixed notice, which asks the user to
        // agree before using the app.
        val info = getString(R.string.app_name) + "仅会将您的信息用于提供服务和改善体验,我们将全力保障您的信息安全,请同意后使用。"
        textView14.text = info
        agreeNoBtn.setOnClickListener {
            dismiss()
            // Exits the app right after dismissing, so declining here ends the session.
            AppUtils.exitApp()

        }
        agreeBtn.setOnClickListener {
            dismiss()
            // Dismissed first, then onConfirm is called once for each tap.
            confirmListener.onConfirm()
        }
        // Any exception while building the link is only logged, and bindView still returns the
        // view with its buttons wired.
        try {
            val ptintMessage = "若您不同意本" +
                    "《隐私协议》" +
                    ",很遗憾我们将无法为您提供完整的产品和服务。"
            val link = Linker.Builder()
                .content(ptintMessage)
                .textView(textView15)
                .links("《隐私协议》")
            // Falls back to the application context when the fragment has none, so the colour
            // lookup works without an attached context.
            link.linkColor(ContextCompat.getColor(context ?: Utils.getApp(), R.color.colorPrimary))
                .addOnLinkClickListener(object : OnLinkClickListener {
                    override fun onClick(view: View, content: String) {
                        val intent = Intent(context, ProtocolActivity::class.java)
                        // Matches the clicked phrase against the title passed to links, and sends
                        // the agreement name to ProtocolActivity under the PROTOCOL_PRIVACY extra.
                        when (content) {
                            "《隐私协议》" -> {
                                intent.putExtra("PROTOCOL_PRIVACY", "隐私协议")
                                startActivity(intent)
                            }
                        }
                    }
                }).apply()
        } catch (e: Exception) {
            LogUtils.d(e.toString())
        }
        return view
    }


    interface RefuseListener {

        fun onConfirm()
    }
}
