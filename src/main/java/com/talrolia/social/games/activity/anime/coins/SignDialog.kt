/*
 * Shows a prompt dialog with a close button and an ad container. The ad container is filled by a
 * native ad from the platform named in the AD_PLATFORM_TYPE preference: AdUtils when the value is
 * "TT", and HwAdUtils otherwise.
 */
package com.talrolia.social.games.activity.anime.coins

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.R
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.HwAdUtils
import com.talrolia.social.games.views.dialog.BasePromptDialog

class SignDialog : BasePromptDialog(R.style.PromptDialogStyle) {
    override fun getLayoutRes(): Int {
        return R.layout.sign_dialog
    }

    override fun bindView(v: View): View {
        val close = v.findViewById<ImageButton>(R.id.close_btn)
        close.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        val goldTv: TextView = v.findViewById(R.id.gold_num)
        //广告
        val video_ad: FrameLayout = v.findViewById(R.id.video_ad)
        val closeBtn: ImageView = v.findViewById(R.id.close)

        // The same platform check as in GoldDialog: only the exact value "TT" selects AdUtils, and
        // everything else, including a missing value, goes to HwAdUtils.
        if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE")=="TT"){
            AdUtils.loadTTNative(video_ad,closeBtn)
        }else{
            HwAdUtils.onNativeAd(requireContext(),video_ad,closeBtn)
        }

        return v
    }
}
