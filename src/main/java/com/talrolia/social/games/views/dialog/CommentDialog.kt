/*
 * Bottom-anchored dialog that collects a star rating and free text and hands them to the
 * constructor callback as a CommentParams. onStart sizes the window to full width at the bottom of
 * the screen. bindView wires a live character counter and the close and submit buttons. The
 * dismiss and destroy hooks hide the soft keyboard so it does not stay up after the dialog goes.
 * Submit is the only path that calls the callback, so closing the dialog any other way delivers
 * nothing.
 */
package com.talrolia.social.games.views.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.talrolia.social.games.R
import com.talrolia.social.games.business.download.CommentParams
import com.talrolia.social.games.views.heart.RatingStar
import com.talrolia.social.games.views.textview.shape.ShapeButton

class CommentDialog(var block:(CommentParams)->Unit) : BasePromptDialog(R.style.BottomDialogs) {
    /**
     * The window exists by this point, so its attributes can be changed; a positive height from
     * the base class is used as a fixed pixel height, and zero or less falls back to wrap content.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = dimAmount
        params?.width = WindowManager.LayoutParams.MATCH_PARENT //宽度
        //高度
        if (height > 0) {
            params?.height = height
        } else {
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        //位置
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun bindView(view: View): View {
        setTouch(false)
        val closeBtn = view.findViewById<ImageView>(R.id.closeBtn)
        val submit = view.findViewById<ShapeButton>(R.id.submit)
        val content = view.findViewById<EditText>(R.id.content)
        val count = view.findViewById<TextView>(R.id.count)
        val starBtn = view.findViewById<RatingStar>(R.id.starBtn)
        content.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length against 200, e.g. 15 typed characters give "15/200"; a
                // null Editable shows "0/200".
                count.text = "${p0?.length?:0}/200"
            }

        })
        closeBtn.setOnClickListener {
            dismiss()
            dialog?.window?.let {
                KeyboardUtils.hideSoftInput(it)
            }
        }
        // The keyboard is hidden and the text and rating are read before dismiss, and the callback
        // runs last, once the dialog is already closing.
        submit.setOnClickListener {
            dialog?.window?.let {
                KeyboardUtils.hideSoftInput(it)
            }
            val str = content.text.toString()
            val star = starBtn.rating
            dismiss()
            block(CommentParams(mark = star, content = str))

        }
        return view
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_comment
    }

    /**
     * Also covers dismissals that bypass the buttons, such as a back press, so the keyboard is
     * hidden however the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        getDialog()?.window?.let {
            KeyboardUtils.hideSoftInput(it)
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        getDialog()?.window?.let {
            KeyboardUtils.hideSoftInput(it)
        }
        super.onDestroyView()
    }

}
