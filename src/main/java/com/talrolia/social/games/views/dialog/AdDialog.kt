/*
 * Shows a prepared express ad in a prompt dialog. When the base class inflates the layout, the
 * ad's view is placed in the ad frame and rendered.
 */
package com.talrolia.social.games.views.dialog

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.talrolia.social.games.R

class AdDialog(var ad: TTNativeExpressAd) : BasePromptDialog(R.style.PromptDialogStyle) {
    override fun bindView(view: View): View {
        val frameLayout = view.findViewById<FrameLayout>(R.id.adFrame)
        // Clearing the frame first leaves this ad view as its only child.
        frameLayout.removeAllViews()
        frameLayout.addView(ad.expressAdView)
        ad.render()
        return view
    }

    override fun getLayoutRes() = R.layout.ad_dialog
}
