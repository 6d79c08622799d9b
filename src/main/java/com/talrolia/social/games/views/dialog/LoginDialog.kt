/*
 * Prompts the user to log in, with a cancel button that only dismisses and a confirm button that
 * opens LoginActivity and then dismisses. The caller must pass a ConfirmHandleListener through
 * setConfirmListener before the view is bound. bindView wraps the view in a PromptModel, which
 * wires both buttons, and hands it to that listener so the caller can configure the
 * prompt_location button.
 */
package com.talrolia.social.games.views.dialog

import android.content.Intent
import android.view.View
import android.widget.Button
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.login.LoginActivity

class LoginDialog : BasePromptDialog(R.style.PromptDialogStyle) {

    fun interface ConfirmHandleListener {
        fun bindView(v: PromptModel)
    }

    /**
     * Declared as an inner class so its click handlers can call the dialog's dismiss and
     * startActivity.
     */
    inner class PromptModel {
        private val promptLocation: Button
        private val promptCancel: Button
        private val promptConfirm: Button

        fun promptLocation(): Button {
            return promptLocation
        }

        constructor(view: View) {
            promptLocation = view.findViewById(R.id.prompt_location)
            promptCancel = view.findViewById(R.id.prompt_cancel)
            promptConfirm = view.findViewById(R.id.prompt_confirm)
            promptCancel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    dismiss()
                }
            })
            promptConfirm.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    startActivity(Intent(context, LoginActivity::class.java))
                    dismiss()
                }
            })
        }
    }

    /**
     * Reading this lateinit property before setConfirmListener has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var confirmHandle: ConfirmHandleListener
    override fun getLayoutRes(): Int {
        return R.layout.login_dialog
    }

    override fun bindView(view: View): View? {
        if (confirmHandle != null) {
            confirmHandle.bindView(PromptModel(view))
        }
        return view
    }

    fun setConfirmListener(confirmHandle: ConfirmHandleListener): LoginDialog {
        this.confirmHandle = confirmHandle
        return this
    }
}
