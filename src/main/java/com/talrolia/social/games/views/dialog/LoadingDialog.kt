/*
 * Loading dialog whose icon rotates from bindView until onDestroy clears the animation. The
 * message can be set while showing through onShow(transaction, msg) or afterwards through
 * setMessage, which returns the dialog for chaining.
 */
package com.talrolia.social.games.views.dialog

import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.LogUtils
import com.talrolia.social.games.R

class LoadingDialog : BasePromptDialog {
    private var imgView: ImageView? = null
    private var title: TextView? = null
    constructor() : super(R.style.PromptDialogStyle) {
        setCancelOutside(false)
    }

    override fun getLayoutRes(): Int {
        return R.layout.loading_layout
    }

    override fun bindView(view: View): View? {
        imgView = view.findViewById(R.id.loading_ic)
        title = view.findViewById(R.id.loading_dialog_msg)
        val animation = AnimationUtils.loadAnimation(view.context, R.anim.loading_rotate)
        // LinearInterpolator keeps the rotation speed constant, so each repeat joins the next
        // without easing.
        animation.interpolator = LinearInterpolator()
        if (null != imgView) imgView!!.startAnimation(animation)
        return view
    }

    fun setMessage(message: CharSequence?): LoadingDialog {
        // Before the view exists this call does nothing and the message is dropped.
        if (null != view) {
            (view!!.findViewById<View>(R.id.loading_dialog_msg) as TextView).text = message
        }
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != imgView) {
            imgView!!.clearAnimation()
        }
    }

    fun onShow(fragmentTransaction: FragmentTransaction, msg: String) {
        try {
            // title is only bound in bindView, so msg is applied only if the view was created by
            // an earlier show.
            if (null != title) {
                title!!.text = msg
            }
            onShow(fragmentTransaction)
        } catch (e: IllegalStateException) {
            LogUtils.d(e)
        }
    }
}
