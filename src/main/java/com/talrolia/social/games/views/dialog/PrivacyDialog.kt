/*
 * Shows the privacy prompt, which touches outside it do not close, with paragraphs whose agreement
 * titles link to ProtocolActivity. bindView wraps the layout in PrivacyModel and lets the caller's
 * PrivacyConfirmListener customise it. It then replaces the refuse button's handler, so refusing
 * closes this dialog and opens RefuseDialog on the top SplashActivity. setConfirmListener must be
 * called before the view is bound for the caller's hook to run.
 */
package com.talrolia.social.games.views.dialog

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.setting.ProtocolActivity
import com.talrolia.social.games.activity.splash.SplashActivity
import com.talrolia.social.games.views.links.Linker
import com.talrolia.social.games.views.links.OnLinkClickListener
import com.talrolia.social.games.views.textview.SuperButton

class PrivacyDialog :
    BasePromptDialog(R.style.PromptDialogStyle) {

    override fun getLayoutRes() = R.layout.dialog_privacy

    /**
     * Holds the dialog's text views and buttons; both buttons start out only dismissing, and later
     * code can replace these handlers because a view keeps only its last click listener.
     */
    inner class PrivacyModel(view: View) {
        val content1: TextView = view.findViewById(R.id.textView14)
        val content2: TextView = view.findViewById(R.id.textView15)
        val content3: TextView = view.findViewById(R.id.textView16)
        val agreeBtn: SuperButton = view.findViewById(R.id.agreeBtn)
        val agreeNoBtn: SuperButton = view.findViewById(R.id.agreeNoBtn)

        init {
            agreeBtn.setOnClickListener { dismiss() }
            agreeNoBtn.setOnClickListener { dismiss() }
        }
    }

    fun setConfirmListener(confirmHandle: PrivacyConfirmListener): PrivacyDialog {
        confirmListener = confirmHandle
        return this
    }

    /**
     * Null by default, in which case bindView skips the caller's hook and the buttons keep their
     * defaults.
     */
    var confirmListener: PrivacyConfirmListener? = null

    override fun bindView(mView: View):View {
        // 点击触摸在dialog外面不消失
        setTouch(false)
        val model = PrivacyModel(mView)
        // Runs before the refuse handler below is set, so any handler the caller puts on
        // agreeNoBtn is overwritten, while one on agreeBtn stays.
        confirmListener?.bindView(model)
            model.agreeNoBtn.setOnClickListener {
                // The cast requires the top activity to be a SplashActivity, whose mListener is
                // passed to RefuseDialog. This dialog is dismissed before a new transaction shows
                // RefuseDialog.
                val tempActivity: SplashActivity = ActivityUtils.getTopActivity() as SplashActivity
                dismiss()
                val refuseDialog = RefuseDialog(tempActivity.mListener)
                val transaction: FragmentTransaction = tempActivity.supportFragmentManager.beginTransaction()
                refuseDialog.onShow(transaction)
            }

        // Errors while building the links, such as getString on a fragment that is not attached,
        // are caught and logged at debug level, so bindView still returns the view.
        try {
            val agree1 = "感谢您信任并使用"+getString(R.string.app_name)+"的产品和服务" +
                    "我们依据最新的法律法规、监管政策要求，制定了独立的《隐私协议》，特向您推送本提示。请您仔细阅读并充分理解相关条款。"
            Linker.Builder()
                .content(agree1).textView(model.content1).links(
                "《隐私协议》"
            ).linkColor(ContextCompat.getColor(context?: Utils.getApp(), R.color.colorPrimary))
                .addOnLinkClickListener(object : OnLinkClickListener {
                    override fun onClick(view: View, content: String) {
                        val intent = Intent(context, ProtocolActivity::class.java)
                        when(content){
                            "《隐私协议》"-> {
                                intent.putExtra("PROTOCOL_PRIVACY","隐私协议")
                                startActivity(intent)
                            }
                        }
                    }
                }).apply()

            val agree2 =
                "如您点击“不同意”，将可能导致无法继续使用我们的产品和服务。您可通过阅读完整版" + "《服务协议》" + "了解详尽的条款内容"
            // Same link pattern as above, but for the service agreement in the third text view;
            // ProtocolActivity starts only when the clicked text equals 《服务协议》.
            Linker.Builder()
                .content(agree2).textView(model.content3).links(
                    "《服务协议》"
                ).linkColor(ContextCompat.getColor(context?: Utils.getApp(), R.color.colorPrimary))
                .addOnLinkClickListener(object : OnLinkClickListener {
                    override fun onClick(view: View, content: String) {
                        val intent = Intent(context, ProtocolActivity::class.java)
                        when(content){
                            "《服务协议》"-> {
                                intent.putExtra("PROTOCOL_PRIVACY","服务协议")
                                startActivity(intent)
                            }
                        }
                    }
                }).apply()
        }catch (e:Exception){
            LogUtils.d(e.toString())
        }
        return mView
    }

    /**
     * Gives the caller the PrivacyModel views, for example to set an agree handler, before the
     * refuse handler is installed.
     */
    interface PrivacyConfirmListener {
        fun bindView(v: PrivacyModel)
    }

}
