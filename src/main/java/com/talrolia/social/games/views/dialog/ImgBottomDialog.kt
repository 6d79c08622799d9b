/*
 * Bottom sheet with share, delete and cancel buttons. onStart stretches it to full width at the
 * bottom of the screen. bindView wraps the inflated view in a PromptModel and passes it to the
 * ActionListener, which attaches its own share and delete handlers, while cancel is already wired
 * to dismiss.
 */
package com.talrolia.social.games.views.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.talrolia.social.games.R
import com.talrolia.social.games.views.textview.SuperButton

class ImgBottomDialog : BasePromptDialog(R.style.BottomDialogs) {
    override fun getLayoutRes(): Int {
        return R.layout.img_bottom
    }

    override fun onStart() {
        super.onStart()

        // The non-null assertions throw if the dialog or its window is missing.
        val dialog = dialog !!

        val window = dialog.window

        val params = window !!.attributes

        params.dimAmount = dimAmount
        params.width = WindowManager.LayoutParams.MATCH_PARENT //宽度
        //高度
        if (height > 0) {
            params.height = height
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        //位置
        params.gravity = Gravity.BOTTOM

        window.attributes = params
    }

    override fun bindView(view: View): View {

        // setConfirmListener must be called before the view is bound; otherwise reading the
        // lateinit field throws.
        confirmHandle.bindView(PromptModel(view))

        return view
    }

    private lateinit var confirmHandle: ActionListener

    fun setConfirmListener(confirmHandle: ActionListener): ImgBottomDialog {

        this.confirmHandle = confirmHandle

        return this
    }

    /**
     * Declared inner so the cancel handler can call the enclosing dialog's dismiss.
     */
    inner class PromptModel(view: View) {
        val shareBtn: SuperButton = view.findViewById(R.id.share_btn)
        val cancelBtn: SuperButton = view.findViewById(R.id.cancel_btn)
        val deleteBtn: SuperButton = view.findViewById(R.id.delete_btn)


        val delete: SuperButton
            get() = deleteBtn
        val share: SuperButton
            get() = shareBtn

        val cancel: SuperButton
            get() = cancelBtn

        init {
            cancelBtn.setOnClickListener {
                dismiss()
            }
        }
    }


    interface ActionListener {
        fun bindView(view: PromptModel)
    }
}
