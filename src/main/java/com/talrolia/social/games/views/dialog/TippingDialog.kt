/*
 * Shows a bottom dialog for tipping coins to the author of the topic in topicReq. bindView asks
 * for the wallet detail so the user's gold balance can be shown. The confirm button sends the
 * typed amount together with topicReq.id. A successful reply shows a toast, calls block(true) and
 * dismisses the dialog. A failed reply only shows the error's message, and block is never called
 * with false. The two view models are created in bindView, and their LiveData results drive every
 * UI update after that.
 */
package com.talrolia.social.games.views.dialog

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.anime.coins.FoldCoinsActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.home.Wallet
import com.talrolia.social.games.activity.paradise.ParadiseViewModel
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.TopicReq
import com.talrolia.social.games.views.textview.shape.ShapeTextView
import kotlin.properties.Delegates

class TippingDialog(var topicReq: TopicReq, var block: (isSuccess: Boolean) -> Unit) : BasePromptDialog(R.style.BottomDialogs) {

    override fun getLayoutRes(): Int = R.layout.dialog_tipping

    /**
     * Delegates.notNull makes a read before bindView assigns this field throw
     * IllegalStateException.
     */
    private var mViewModel: ParadiseViewModel by Delegates.notNull()
    private var mTopicViewModel: TopicViewModel by Delegates.notNull()

    override fun bindView(view: View): View {
        // ViewModelProvider(this) ties both view models to this dialog's own ViewModelStore, so
        // they are not shared with the host screen.
        mViewModel = ViewModelProvider(this).get(ParadiseViewModel::class.java)
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        val nickName = view.findViewById<TextView>(R.id.nickName)
        val getBtn = view.findViewById<TextView>(R.id.getBtn)
        val count = view.findViewById<TextView>(R.id.count)
        val number = view.findViewById<EditText>(R.id.number)
        val okBtn = view.findViewById<ShapeTextView>(R.id.okBtn)

        view.findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        // Posting the call with a 50 ms delay makes the keyboard request run after bindView has
        // returned and the view has been attached.
        number.postDelayed({
            KeyboardUtils.showSoftInput(number)
        }, 50)
        nickName.text = "打赏给${topicReq.nickName}"
        getBtn.setOnClickListener {
            startActivity(Intent(context, FoldCoinsActivity::class.java))
            this.dismiss()
        }
        // The request can go out before the observer below is registered, because LiveData
        // delivers its latest value to an observer once that observer becomes active.
        mTopicViewModel.postWalletDetail()
        okBtn.setOnClickListener {
            // The only check is for an empty string, and the raw text is passed on unchanged as
            // the amount.
            val s = number.text.toString()
            if (s.isEmpty()) {
                ToastUtils.showLong("请输入打赏数量")
                return@setOnClickListener
            }
            mViewModel.postParadiseAppreciate(s, topicReq.id)
        }
        mViewModel.paradiseAppreciateResult.observe(this, object : SimpleObserver<String>() {
            override fun onError(resource: Resource<String>?) {
                super.onError(resource)

                resource?.throwable?.let {
                    ToastUtils.showLong(it.message.toString())
                }
            }

            // The dialog closes only on success, so after an error the user can correct the amount
            // and try again.
            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                ToastUtils.showLong("打赏成功")
                block.invoke(true)
                dismiss()
            }
        })

        mTopicViewModel.walletDetailResult.observe(this, object : SimpleObserver<Wallet>() {
            override fun onError(resource: Resource<Wallet>?) {
                super.onError(resource)

            }

            override fun onSuccess(resource: Resource<Wallet>?) {
                super.onSuccess(resource)

                // If the reply has null data, the balance text keeps whatever the layout already
                // shows.
                resource?.data?.let {
                    count.text = it.gold.toString()
                }
            }
        })

        return view
    }

    /**
     * Sizes the window on every start: full width, pinned to the bottom, and using the inherited
     * height when it is positive, otherwise wrap content. The inherited dimAmount is applied too.
     */
    override fun onStart() {
        super.onStart()
        // The !! throws if the fragment has no dialog attached when it starts.
        val dialog = getDialog()!!
        val window = dialog.window
        val params = window?.attributes!!
        params.dimAmount = dimAmount
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        if (height > 0) {
            params.height = height
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

}
