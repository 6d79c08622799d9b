/*
 * Bottom-sheet payment picker in which the user toggles between two SuperTextView rows, and the
 * pay button dismisses the sheet and reports the choice. setPaySelectListener must run before
 * bindView, because the button label reads price when the view is built. isAliPay holds the
 * selection and defaults to false. selectType redraws both rows' right icons from isAliPay, and
 * the listener receives that flag as its only argument.
 */
package com.talrolia.social.games.views.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.talrolia.social.games.R
import com.talrolia.social.games.views.textview.SuperButton
import com.talrolia.social.games.views.textview.SuperTextView

class PayDialog : BasePromptDialog(R.style.BottomDialogs){
    var weChatBtn: SuperTextView? = null
    var aliBtn: SuperTextView? = null
    var mPaySelectListener: PaySelectListener? = null
    var price:Double = 0.0
    var isAliPay = false
    override fun onStart() {
        super.onStart()
        // The window gets the same bottom-sheet layout as before: full width and bottom gravity,
        // with a positive inherited height kept fixed and anything else set to WRAP_CONTENT.
        val window = dialog!!.window
        val lp = window!!.attributes
        lp.dimAmount = dimAmount
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (height > 0) {
            lp.height = height
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }

    override fun getLayoutRes(): Int {
        return R.layout.pay_bottom_dialog
    }

    override fun bindView(view: View): View? {
        weChatBtn = view.findViewById(R.id.pay_type_wechat)
        aliBtn = view.findViewById(R.id.pay_type_alipay)
        val payBtn = view.findViewById<SuperButton>(R.id.pay_btn)
        // The label uses Double's default text form, so a price of 9.9 gives 支付9.9元立即购买 and 10
        // gives 支付10.0元立即购买.
        payBtn.text = "支付"+price+"元立即购买"
        weChatBtn?.setOnSuperTextViewClickListener(object : SuperTextView.OnSuperTextViewClickListener {
            override fun onClickListener(superTextView: SuperTextView?) {
                isAliPay = false
                selectType()
            }

        })
        aliBtn?.setOnSuperTextViewClickListener(object : SuperTextView.OnSuperTextViewClickListener {
            override fun onClickListener(superTextView: SuperTextView?) {
                isAliPay = true
                selectType()
            }
        })
        payBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The sheet is dismissed first and the listener is called afterwards; with no
                // listener set, the tap only closes the sheet.
                dismiss()
                if(mPaySelectListener != null){
                    mPaySelectListener?.onSelectListener(isAliPay)
                }
            }

        })
        return view
    }
    fun setPaySelectListener(listener: PaySelectListener,price:Double):PayDialog{
        mPaySelectListener = listener;
        this.price = price;
        return this
    }
    fun selectType(){
        // The two icons are always opposite. When isAliPay is true, weChatBtn gets
        // ic_n_select_address and aliBtn gets ic_select_address; when it is false they swap.
        // selectType is not called on bind, so the starting icons come from the layout.
        weChatBtn?.setRightIcon(if(isAliPay)R.mipmap.ic_n_select_address else R.mipmap.ic_select_address)
        aliBtn?.setRightIcon(if(isAliPay)R.mipmap.ic_select_address else R.mipmap.ic_n_select_address)
    }
    interface PaySelectListener{
        fun onSelectListener(isAliPay : Boolean)
    }
}
