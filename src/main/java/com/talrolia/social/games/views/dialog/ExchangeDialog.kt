/*
 * Confirmation dialog for redeeming a gift pack: it shows the pack's name, liveness and gold
 * values and asks for a phone number. When the exchange button is pressed with a non-empty number,
 * the number and the pack id go into a RedeemGiftPack. That object is passed to the listener given
 * to setListener, and then the dialog closes. If no listener was set, the dialog simply closes.
 */
package com.talrolia.social.games.views.dialog

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ScreenUtils
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.home.GiftPack
import com.talrolia.social.games.activity.home.RedeemGiftPack
import com.talrolia.social.games.views.textview.SuperButton

class ExchangeDialog(var item: GiftPack) :
    BasePromptDialog(R.style.PromptDialogStyle) {
    var confirmHandle: ConfirmHandleListener? = null
    override fun getLayoutRes(): Int {
        return R.layout.exchange_dialog
    }

    override fun bindView(view: View): View {
        val bodyWith: RelativeLayout = view.findViewById(R.id.body_width)
        val giftName: TextView = view.findViewById(R.id.gift_name)
        val activity: TextView = view.findViewById(R.id.activity)
        val gold: TextView = view.findViewById(R.id.gold)
        val phone:EditText=view.findViewById(R.id.phone)
        val submit: SuperButton = view.findViewById(R.id.exchange_btn)

        val closeBtn:ImageButton=view.findViewById(R.id.close_btn)
        closeBtn.setOnClickListener {
            dismiss()
        }

        // The body is sized to 90% of the app screen width, truncated to an int, e.g. 1080 px
        // gives 972.
        bodyWith.layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.9).toInt()
        giftName.text = item.giftName
        activity.text = "${item.liveness}"
        gold.text = "${item.gold}"
        submit.setOnClickListener {
            // Only an empty field is rejected, with a toast, and the dialog stays open; any
            // non-empty text, including spaces, is passed on.
            if (phone.text.toString().isNullOrEmpty()){
                Toast.makeText(this.context,"请输入手机号",Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            confirmHandle?.bindView(RedeemGiftPack(item.id,phone.text.toString()))
            dismiss()
        }


        return view
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setListener(listener: ConfirmHandleListener): ExchangeDialog {

        this.confirmHandle = listener

        return this

    }


    interface ConfirmHandleListener {
        fun bindView(redeem: RedeemGiftPack)
    }
}
