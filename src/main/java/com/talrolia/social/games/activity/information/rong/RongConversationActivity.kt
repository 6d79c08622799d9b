/*
 * Shows a conversation screen whose follow bar and report action are driven by an activity-scoped
 * MineViewModel. The user-info result decides whether the follow bar is shown. The follow result
 * moves the shared loading dialog through show, dismiss and toast. The report action chains a
 * ReportDialog confirmation, the loading dialog, a 1500 ms delay on the main-thread handler, and
 * then a success prompt. onDestroy clears that handler, so the delayed step cannot run after the
 * screen is gone.
 */
package com.talrolia.social.games.activity.information.rong

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import androidx.lifecycle.ViewModelProvider
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.databinding.ActivityRongConversationBinding
import com.talrolia.social.games.views.dialog.PromptDialog
import com.talrolia.social.games.views.dialog.ReportDialog
import kotlin.properties.Delegates

class RongConversationActivity :
    BaseActivity<ActivityRongConversationBinding>() {

    /**
     * Delegates.notNull makes any read before initView assigns it throw IllegalStateException, so
     * observers must be wired only after this assignment.
     */
    private var mMineViewModel: MineViewModel by Delegates.notNull()

    /**
     * Holds the delayed report-prompt callback; it is bound to the main looper so the posted block
     * can touch dialogs directly.
     */
    var handle: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // A null token removes every pending callback, dropping a report prompt still waiting out
        // its 1500 ms so it never shows on a destroyed activity's fragment manager.
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initView() {
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mMineViewModel.userInfoResult.observe(this, object : SimpleObserver<UserInfo>() {
            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                // Only the exact string "No" shows the follow bar; a null resource, null data or
                // any other value such as "Yes" hides it.
                if (resource?.data?.isAttention == "No") {
                    mBinding.followBody.visibility = View.VISIBLE
                } else {
                    mBinding.followBody.visibility = View.GONE
                }
            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
            }
        })
        // Each follow request passes through loading, then success or error, and both outcomes
        // dismiss the loading dialog that onLoading opened.
        mMineViewModel?.followUser?.observe(this, object : SimpleObserver<String>() {
            override fun onLoading(resource: Resource<String>?) {
                super.onLoading(resource)
                mLoadingDialog!!.onShow(supportFragmentManager.beginTransaction())
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                // Hiding the bar here keeps it consistent with the isAttention rule above without
                // fetching user info again.
                mBinding.followBody.visibility = View.GONE
                mLoadingDialog!!.dismiss()
                ToastUtils.showLong("关注成功");
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                mLoadingDialog!!.dismiss()
                // Shows the server message when present, otherwise a default failure text.
                ToastUtils.showLong(resource?.msg ?: "关注失败");
            }
        })
        mBinding.rightTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ReportDialog()
                    .setConfirmListener(object : ReportDialog.ConfirmHandleListener {
                        override fun bindView(v: View) {
                            // The loading dialog stays up for a fixed 1500 ms; no request is made
                            // between confirming and the prompt appearing.
                            mLoadingDialog!!.onShow(supportFragmentManager.beginTransaction())
                            handle.postDelayed({
                                mLoadingDialog!!.dismiss()
                                mPromptDialog
                                    .setConfirmListener(object :
                                        PromptDialog.ConfirmHandleListener {
                                        // Fills the prompt's model with the report-success text
                                        // before the dialog is shown.
                                        override fun bindView(v: PromptDialog.PromptModel) {
                                            //绑定数据
                                            v.msgText = "举报成功，我们将第一时间处理"
                                        }
                                    })
                                    .onShow(supportFragmentManager.beginTransaction())
                            }, 1500)
                        }
                    })
                    .onShow(supportFragmentManager.beginTransaction())
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rong_conversation
    }

}
