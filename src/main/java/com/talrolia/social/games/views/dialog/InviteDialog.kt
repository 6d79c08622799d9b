/*
 * Shows a full-width bottom sheet with two invite targets and, when one is tapped, shares a fixed
 * invite through ShareSDK. onStart sizes and anchors the window after the base class has created
 * it, and bindView wires the three buttons. Each share button dismisses the dialog before calling
 * onShare. onShare builds one set of ShareParams from the current user's nickname and avatar,
 * attaches completion listeners to both platforms, and sends through QZone or WechatMoments. A
 * completed share stores IS_SHARE_GAME = true in SPUtils; errors and cancels leave that flag
 * untouched.
 */
package com.talrolia.social.games.views.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.moments.WechatMoments
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.R
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.views.textview.SuperButton

class InviteDialog : BasePromptDialog(R.style.BottomDialogs){

    /**
     * Runs after super.onStart so the dialog window already exists; the non-null assertions throw
     * if dialog or window is absent.
     */
    override fun onStart() {
        super.onStart()

        val window = dialog!!.window
        val lp = window!!.attributes
        lp.dimAmount = dimAmount
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // A positive inherited height fixes the sheet height; a value of 0 or less, for example 0,
        // falls back to WRAP_CONTENT.
        if (height > 0) {
            lp.height = height
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun getLayoutRes(): Int {
        return R.layout.inivte_dialog
    }

    override fun bindView(view: View): View? {
        val friends:LinearLayoutCompat = view.findViewById<View>(R.id.friends) as LinearLayoutCompat
        val space:LinearLayoutCompat = view.findViewById<View>(R.id.space) as LinearLayoutCompat
        val payBtn = view.findViewById<SuperButton>(R.id.pay_btn)
        // pay_btn only closes the sheet and starts no share.
        payBtn.setOnClickListener { dismiss() }
        friends.setOnClickListener {
            dismiss()
            onShare("Moments", view.context)
        }
        space.setOnClickListener {
            dismiss()
            onShare("QQ", view.context)
        }
        return view
    }

    /**
     * A type of "QQ" goes to QZone; any other value, including "Moments", goes to WechatMoments.
     * Listeners are reassigned on both platforms on every call, replacing any set earlier.
     */
    fun onShare(type : String, mContent : Context) {
        val userInfo = getUserInfo()
        val oks = Platform.ShareParams()
        oks.title = userInfo.nickName + "邀请你来玩" + mContent.resources.getString(R.string.app_name)
        oks.setTitleUrl("https://app.xiaomi.com/details?id=com.talrolia.social.games")
        oks.text = "约玩游戏，有趣聊天"
        oks.shareType = 4
        // With no avatar URL the image field is left unset rather than given null.
        if (userInfo.avatarUrl != null) {
            oks.imageUrl = userInfo.avatarUrl
        }
        oks.url = "https://app.xiaomi.com/details?id=com.talrolia.social.games"

        val qZone = ShareSDK.getPlatform(QZone.NAME)
        val wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME)

        qZone.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                SPUtils.getInstance().put("IS_SHARE_GAME", true);
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            }

            override fun onCancel(platform: Platform, i: Int) {
            }
        }
        wechatMoments.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                SPUtils.getInstance().put("IS_SHARE_GAME", true);
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
            }

            override fun onCancel(platform: Platform, i: Int) {
            }
        }

        if (type.equals("QQ")) {
            qZone.share(oks)
        } else {
            wechatMoments.share(oks)
        }
    }
}
