/*
 * Base for the app's dialog fragments. A subclass supplies a layout resource and a bindView hook,
 * and this class applies the title-less style, inflates the layout, binds it and shows it. The
 * outside-touch setting is kept in isTouch and applied when the view is created. dimAmount and
 * height are exposed for subclasses to apply to the window themselves.
 */
package com.talrolia.social.games.views.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.LogUtils

abstract class BasePromptDialog(private val styles: Int) : DialogFragment() {

    /**
     * 窗口透明度
     */
    val dimAmount: Float = 0.2F
    /**
     * 点击外部是否可取消弹窗
     */
    private var isTouch  = true

    abstract
    /**
     * 布局文件
     */
    fun getLayoutRes(): Int

    //布局高度
    val height: Int = -1

    val cancelOutside :Boolean = true

    abstract
    /**
     * 绑定数据
     */
    fun bindView(view: View): View?

    /**
     *
     * 设置点击外部是否可取消
     *
     */
    fun setCancelOutside(isTouch: Boolean) {
        // Only onCreateView reads this, so it has to be called before the dialog is shown; on a
        // dialog that is already showing, use setTouch instead.
        this.isTouch = isTouch
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, styles)

    }

    open fun onShow(fragmentTransaction: FragmentTransaction) {
        try {
            // show commits a fragment transaction, which throws IllegalStateException once the
            // host has saved its state; in that case the error is logged and no dialog appears.
            show(fragmentTransaction, "BasePromptDialog")
        } catch (e: IllegalStateException) {
            LogUtils.d(e)
        }
    }

    /**
     * 设置点击外部是否可取消
     */
    fun setTouch(isTouch:Boolean){
        // This acts only on an existing dialog; it does nothing before one exists, and it leaves
        // isTouch unchanged.
        dialog?.setCanceledOnTouchOutside(isTouch)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(STYLE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(isTouch)
        val view = inflater.inflate(getLayoutRes(), container, false)
        // The value bindView returns is ignored; the inflated view is what gets returned.
        bindView(view)
        return view
    }
}
