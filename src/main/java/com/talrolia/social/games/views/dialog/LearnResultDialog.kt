/*
 * Shows a result prompt whose title names the personality type read from the SPUtils key
 * "personal", with one button that only closes it.
 */
package com.talrolia.social.games.views.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.talrolia.social.games.R
import com.talrolia.social.games.views.textview.shape.ShapeButton

class LearnResultDialog : BasePromptDialog(R.style.PromptDialogStyle) {

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Width is 70% of the app screen width truncated to Int, so 1080 px gives 756, and
                // height wraps the content. Nothing is resized if the dialog or its window is
                // null.
                window.setLayout((ScreenUtils.getAppScreenWidth() * 0.7).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_learn_result



    override fun bindView(view: View): View? {
        val title = view.findViewById<TextView>(R.id.title)
        view.findViewById<ShapeButton>(R.id.nextBtn).setOnClickListener {
            dismiss()
        }
        title.text = "根据答题结果判断你为"+SPUtils.getInstance().getString("personal")+"人格"
        return  view
    }
}
