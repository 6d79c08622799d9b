/*
 * Runs a one-to-one chat screen on the Tencent IM chat UI. It checks IM access first, then takes
 * the peer user id from the conversation id and uses it to load the peer's profile and send follow
 * requests. The follow bar's visibility comes from the profile result, and a successful follow
 * hides it. Avatar taps open that user's profile, and long presses open a message menu. A report
 * action shows a confirmation after a delay on the shared handler, which onDestroy clears.
 */
package com.talrolia.social.games.activity.information

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.activity.splash.SimpleSplashViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.onImVerify
import com.talrolia.social.games.databinding.ActivityChatBinding
import com.talrolia.social.games.views.dialog.PromptDialog
import com.talrolia.social.games.views.dialog.ReportDialog
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class ChatActivity : BaseActivity<ActivityChatBinding>() {
    private lateinit var splashViewModel: SimpleSplashViewModel
    private var mMineViewModel: MineViewModel? = null
    /**
     * Shared by the report flow's delayed confirmation; onDestroy removes every pending callback
     * so the runnable cannot show dialogs after the screen is gone.
     */
    var handle = Handler()
    override fun initView() {
        //聊天界面验证
        if (!onImVerify()){
            // Returning here skips all view and ViewModel setup, so nothing below runs when the IM
            // check fails.
            finish()
            return
        }
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        splashViewModel = ViewModelProvider(this).get(SimpleSplashViewModel::class.java)
        ImmersionBar.with(this).keyboardEnable(true).init()
        ImmersionBar.setTitleBar(this, mBinding.chatLayout.titleBar)
        // The caller must put a ChatInfo under "chatInfo". A missing extra makes this non-null
        // cast throw.
        val chatInfo = intent.getSerializableExtra("chatInfo") as ChatInfo
        // the user id is the part after the last '_' of the conversation id
        val userId = chatInfo.id.split('_').run {
            get(size -1)
        }
        // For an id "a_b_345" the last segment "345" becomes 345L. An id with no '_' is used
        // whole. A non-numeric segment makes toLong throw.
        mMineViewModel?.postUserReq(userId.toLong())
        mBinding.chatLayout.initDefault()
        // Assigned after initDefault so the default layout exists before the conversation is
        // bound.
        mBinding.chatLayout.chatInfo = chatInfo
        val titleBar = mBinding.chatLayout.titleBar
        mBinding.chatLayout.followBtn.setOnClickListener {
            mMineViewModel?.postFollowUser(userId.toLong())
        }
        titleBar.setOnLeftClickListener {
            finish()
        }
        when (chatInfo.type) {
        }
        // The follow bar shows only when isAttention is exactly "No". A null resource, null data
        // or any other value hides it.
        mMineViewModel?.userInfoResult?.observe(this,object : SimpleObserver<UserInfo>(){
            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                if (resource?.data?.isAttention == "No"){
                    mBinding.chatLayout.followBody.visibility =View.VISIBLE
                }else{
                    mBinding.chatLayout.followBody.visibility = View.GONE
                }

            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
            }

        })
        // The loading dialog opened on the loading state is dismissed on both success and error,
        // so it never stays up after a reply.
        mMineViewModel?.followUser?.observe(this,object : SimpleObserver<String>(){
            override fun onLoading(resource: Resource<String>?) {
                super.onLoading(resource)
                mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                mBinding.chatLayout.followBody.visibility = View.GONE
                mLoadingDialog.dismiss()
                ToastUtils.showLong("关注成功")
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                mLoadingDialog.dismiss()
                // Falls back to the local failure text when the server gives no message.
                ToastUtils.showLong(resource?.msg?:"关注失败")
            }
        })
        mBinding.chatLayout.messageLayout.setOnItemClickListener(object :
            MessageLayout.OnItemLongClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                mBinding.chatLayout.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                //头像
                ChatInfo().apply {
                    id = messageInfo.fromUser
                }
                // Takes the text after the last '_': "u_77" gives "77". With no '_', lastIndexOf
                // returns -1 and the whole id is kept.
                var userId = messageInfo.fromUser.substring(messageInfo.fromUser.lastIndexOf('_') + 1,messageInfo.fromUser.length)
                val intent = Intent(this@ChatActivity, MineActivity::class.java)
                // Sent as a Long so the profile screen receives a numeric user id.
                intent.putExtra("transferUserId", userId.toLong())
                startActivity(intent)
            }
        })
        mBinding.chatLayout.titleBar.rightTitle.text = "举报"
        //标题点击事件
        mBinding.chatLayout.titleBar.leftIcon.setOnClickListener {
            finish()
        }
        //标题点击事件
        mBinding.chatLayout.titleBar.rightTitle.setOnClickListener {
            // Confirming the report shows the loading dialog, then after 1500 ms on the handler
            // dismisses it and shows a prompt with the success text.
            ReportDialog().setConfirmListener(object: ReportDialog.ConfirmHandleListener {
                override fun bindView(v: View) {
                    mLoadingDialog.onShow(supportFragmentManager.beginTransaction())
                    handle.postDelayed(object : Runnable{
                        override fun run() {
                            mLoadingDialog.dismiss()
                            mPromptDialog.setConfirmListener(object :PromptDialog.ConfirmHandleListener{
                                override fun bindView(v: PromptDialog.PromptModel) {
                                    v.setMsgText("举报成功，我们将第一时间处理")
                                }
                            }).onShow(supportFragmentManager.beginTransaction())
                        }

                    },1500)

                }

            }).onShow(supportFragmentManager.beginTransaction())
        }
    }



    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Stops any playing voice message when the screen leaves the foreground.
        AudioPlayer.getInstance().stopPlay()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onDestroy() {
        // Pending report callbacks are dropped before teardown. exitChat runs after
        // super.onDestroy.
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()
        mBinding.chatLayout.exitChat()
    }

    override fun getLayoutId(): Int {
        // Layout inflated into the ActivityChatBinding used as mBinding throughout.
        return R.layout.activity_chat
    }
}
