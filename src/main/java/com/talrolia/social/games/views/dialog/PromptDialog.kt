/*
 * Shows a prompt dialog whose content the caller fills in. The caller passes a
 * ConfirmHandleListener to setConfirmListener. When the layout is bound, bindView hides the video
 * ad frame and hands a PromptModel to that listener. The model holds the layout's views and offers
 * chainable setters for the title, the message and the button texts. Both buttons dismiss the
 * dialog unless the listener replaces their click handlers.
 */
package com.talrolia.social.games.views.dialog

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.talrolia.social.games.R

class PromptDialog : BasePromptDialog(R.style.PromptDialogStyle) {

    /**
     * Must be set through setConfirmListener before bindView runs, because reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var confirmHandle: ConfirmHandleListener

    override fun getLayoutRes(): Int {
        return R.layout.prompt_dialog
    }

    override fun bindView(view: View): View {
        val videoAd = view.findViewById<FrameLayout>(R.id.video_ad)
        // Hidden before the listener runs, so a listener can make it visible again through the
        // model's videoAd view.
        videoAd.visibility = View.GONE
        confirmHandle?.bindView(PromptModel(view))
        return view
    }

    fun setConfirmListener(confirmHandle: ConfirmHandleListener): PromptDialog {
        this.confirmHandle = confirmHandle
        return this
    }

    /**
     * Looks up every view once, when it is constructed from the inflated layout. Being an inner
     * class, it can call the dialog's dismiss.
     */
    inner class PromptModel(view: View) {

        val videoAdBtn: FrameLayout
            get() = videoAd

        val promptCancel: Button = view.findViewById(R.id.prompt_cancel)
        val promptConfirm: Button = view.findViewById(R.id.prompt_confirm)
        val promptMsg: TextView = view.findViewById(R.id.prompt_msg)
        val promptTitle: TextView = view.findViewById(R.id.prompt_title)
        val closeBtn: ImageView = view.findViewById(R.id.close)
        val editNick: EditText = view.findViewById(R.id.edit_nick)
        val videoAd: FrameLayout = view.findViewById(R.id.video_ad)

        // Property forms of the setters below, for callers that assign them.
        var msgText: String = ""
            set(value) { field = value; setMsgText(value) }
        var cancelText: String = ""
            set(value) { field = value; setCancelText(value) }
        var confirmText: String = ""
            set(value) { field = value; setConfirmText(value) }
        var showCancel: Boolean = false
            set(value) { field = value; setShowCancel(value) }

        /**
         * By default either button just closes the dialog. A listener that calls
         * setOnClickListener on promptCancel or promptConfirm replaces this dismiss-only handler.
         */
        init {
            promptCancel.setOnClickListener { dismiss() }
            promptConfirm.setOnClickListener { dismiss() }
        }

        /**
         * Each setter returns the same model so calls can chain. For example,
         * setTitleText("A").setShowCancel(false) sets the title and hides the cancel button as
         * GONE, so it takes no layout space.
         */
        fun setShowCancel(isShowCancel: Boolean): PromptModel {
            promptCancel.visibility = if (isShowCancel) View.VISIBLE else View.GONE
            return this
        }

        fun setCancelText(cancelText: String): PromptModel {
            promptCancel.text = cancelText
            return this
        }

        fun setShowTitle(isShowCancel: Boolean): PromptModel {
            promptTitle.visibility = if (isShowCancel) View.VISIBLE else View.GONE
            return this
        }

        fun setTitleText(titleText: String): PromptModel {
            promptTitle.text = titleText
            return this
        }

        fun setConfirmText(confirmText: String): PromptModel {
            promptConfirm.text = confirmText
            return this
        }

        fun setMsgText(msgText: String): PromptModel {
            promptMsg.text = msgText
            return this
        }
    }

    /**
     * A single-method interface, so callers can pass a lambda that receives the model.
     */
    fun interface ConfirmHandleListener {
        fun bindView(v: PromptModel)
    }
}
