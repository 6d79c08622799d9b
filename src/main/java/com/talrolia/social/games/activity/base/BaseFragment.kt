/*
 * Base fragment that mirrors BaseActivity for data-binding screens. The binding is inflated lazily
 * and returned from onCreateView. initView runs later in onActivityCreated, once the view exists
 * and mContext points to the host activity. It also has helpers for arguments, the immersion bar
 * and the toolbar.
 */
package com.talrolia.social.games.activity.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    lateinit var mContext: Context

    val mBinding: VB by lazy {
        // Inflated with no parent and not attached; the fragment manager adds the root to the
        // container.
        DataBindingUtil.inflate<VB>(layoutInflater, getLayoutId(), null, false)
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initArgs(bundle: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receives the saved-state bundle, which is null on first creation, not the fragment
        // arguments.
        initArgs(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the fragment is not attached to an activity.
        mContext = activity ?: throw Exception("activity 为null")
        retainInstance = true
        // Runs after onCreateView, so mBinding and its root are ready here.
        initView()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding.executePendingBindings()
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    /**
     * With no arguments set it returns null. The default is used only when the arguments lack the
     * key or map it to null.
     */
    protected fun <T> autoWired(key: String, default: T? = null): T? {
        arguments?.let {
            return findWired(it, key, default)
        }
        return null
    }


    private fun <T> findWired(bundle: Bundle, key: String, default: T? = null): T? {
        return if (bundle.get(key) != null) {
            try {
                bundle.get(key) as T?
            } catch (e: ClassCastException) {
                e.printStackTrace()
                null
            }
        } else default
    }

    fun initImmersionBar(isEnable: Boolean? = true) {
        ImmersionBar.with(this).keyboardEnable(isEnable!!).init()
    }

    fun setTitleBar(view: View) {
        ImmersionBar.setTitleBar(this, view)
    }

    protected fun initToolbarNavW(toolbar: Toolbar) {
        toolbar.setNavigationIcon(R.mipmap.ic_back_w)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Does nothing if the fragment has been detached.
                activity?.onBackPressed()
            }
        })
    }

    protected fun initToolbarNav(toolbar: Toolbar) {
        toolbar.setNavigationIcon(R.mipmap.ic_back)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                activity?.onBackPressed()
            }
        })
    }




}
