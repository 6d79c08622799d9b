/*
 * Shows a dialog of report choices anchored to the bottom of the screen. onStart stretches the
 * window to full width and pins it to the bottom. bindView wires the first three buttons to
 * dismiss the dialog and pass the tapped button to the ConfirmHandleListener.
 */
package com.talrolia.social.games.views.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.talrolia.social.games.R
import com.talrolia.social.games.views.textview.SuperButton

class ReportDialog : BasePromptDialog(R.style.BottomDialogs) {

    var confirmHandle: ConfirmHandleListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.report_dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Runs after super.onStart, when the dialog and its window exist. Both are forced
        // non-null, so a missing dialog throws here.
        val window: Window = dialog!!.window!!
        val windowParams = window.attributes
        windowParams.dimAmount = dimAmount
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // height and dimAmount come from the base dialog. A height of 0 gives WRAP_CONTENT, while
        // 600 fixes the window at 600 pixels.
        if (height > 0) {
            windowParams.height = height
        } else {
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        windowParams.gravity = Gravity.BOTTOM
        window.attributes = windowParams
    }

    override fun bindView(view: View): View {
        val btn1 = view.findViewById<SuperButton>(R.id.btn1)
        val btn2 = view.findViewById<SuperButton>(R.id.btn2)
        val btn3 = view.findViewById<SuperButton>(R.id.btn3)
        val btn4 = view.findViewById<SuperButton>(R.id.btn4)
        btn4.setOnClickListener {
        }
        // Checked once, at bind time. A listener set through setConfirmListener after the view is
        // bound leaves buttons 1 to 3 without click handlers.
        if (confirmHandle != null) {
            btn1.setOnClickListener {
                dismiss()
                // The tapped button itself is passed, so the listener can tell the choices apart
                // by its view or id.
                confirmHandle?.bindView(btn1)
            }
            btn2.setOnClickListener {
                dismiss()
                confirmHandle?.bindView(btn2)
            }
            btn3.setOnClickListener {
                dismiss()
                confirmHandle?.bindView(btn3)
            }
        }

        return view
    }


    fun setConfirmListener(view: ConfirmHandleListener): ReportDialog {
        confirmHandle = view
        return this
    }

    interface ConfirmHandleListener {
        fun bindView(v: View)
    }

}
