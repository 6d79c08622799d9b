/*
 * Makes a click on the login dialog's prompt view close the adapter's login dialog, clear the
 * IS_AUTO_EXIT preference and start a quick login through the adapter's login view model. The
 * login is keyed by a device id that falls back step by step, so it is never empty.
 */
package com.talrolia.social.games.activity.square

import android.view.View
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.talrolia.social.games.views.dialog.LoginDialog
import java.util.UUID

class LoginPromptListener (private val squareAdapter: SquareAdapter
): LoginDialog.ConfirmHandleListener{
    override fun bindView(view: LoginDialog.PromptModel) {
        view.promptLocation().setOnClickListener {
            squareAdapter.mLoginDialog.dismiss()
            val spUtils = SPUtils.getInstance()
            spUtils.put("IS_AUTO_EXIT", false)
            // Device id: MAC address, else Android ID, else a random UUID
            var androidId: String? = if (DeviceUtils.getMacAddress().isNotEmpty()) {
                DeviceUtils.getMacAddress()
            } else {
                DeviceUtils.getAndroidID()
            }
            // Covers both a null and an empty Android ID. The UUID is generated anew on each
            // click, so this fallback differs from one attempt to the next.
            if (androidId == null || androidId.isEmpty()) {
                androidId = UUID.randomUUID().toString()
            }
            squareAdapter.mLoginViewModel?.postQuickLogin(androidId, "12234", 1)
        }
    }
}
