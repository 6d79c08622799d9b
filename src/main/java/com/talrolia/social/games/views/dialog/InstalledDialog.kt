/*
 * Dialog that lists recommended games in a three-column grid and lets the user tick entries on and
 * off. The list passed to setRecommendList before the view is built is shown as given. After each
 * tap, filterList recounts the ticked entries and the button label is updated to match. The start
 * button does not close the dialog until at least one entry is ticked.
 */
package com.talrolia.social.games.views.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.download.RecommendAdapter
import com.talrolia.social.games.business.download.DownloadGameResult
import com.talrolia.social.games.views.textview.SuperButton

class InstalledDialog : BasePromptDialog(R.style.PromptDialogStyle) {

    private var mRecommend: ArrayList<DownloadGameResult>? = null


    init {

        this.setCancelOutside(false)
    }

    override fun getLayoutRes(): Int {
        return R.layout.installed_dialog
    }

    override fun bindView(view: View): View {

        val recommendAdapter = RecommendAdapter()
        val installedList = view.findViewById<RecyclerView>(R.id.installed_list)
        val closeBtn = view.findViewById<TextView>(R.id.close_btn)
        val startBtn = view.findViewById<SuperButton>(R.id.start_btn)

        closeBtn.setOnClickListener {

            dismiss()
        }

        installedList.layoutManager = GridLayoutManager(context, 3)
        installedList.adapter = recommendAdapter

        // The first label counts every supplied entry, ticked or not; the first tap replaces it
        // with the ticked count.
        startBtn.text = "立即下载（共${mRecommend?.size}个应用）"

        mRecommend?.let {

            recommendAdapter.setNewInstance(it)
        }

        recommendAdapter.setOnItemClickListener { adapter, _, position ->

            val data = adapter.data[position] as DownloadGameResult

            // Flips the flag on the item object itself and redraws just that row, e.g. with three
            // ticked, unticking one makes the label show 2.
            data.isCheck = !data.isCheck

            adapter.notifyItemChanged(position)

            val size = filterList(adapter.data as ArrayList<DownloadGameResult>).size


            startBtn.text = "立即下载（共${size}个应用）"

            LogUtils.d("<><><>", size)
        }

        startBtn.setOnClickListener {

            val data = recommendAdapter.data as ArrayList<DownloadGameResult>

            // With nothing ticked, a toast is shown and the dialog stays open.
            if (filterList(data).size == 0) {

                ToastUtils.showLong("至少选择一款应用")
                return@setOnClickListener
            }

            dismiss()
        }

        return view
    }

    fun setRecommendList(mRecommend: ArrayList<DownloadGameResult>): InstalledDialog {

        this.mRecommend = mRecommend

        return this
    }


    /**
     * Builds a new list of the ticked entries in their original order; the input is left
     * unchanged, and an empty input or no ticks gives an empty list.
     */
    fun filterList(mRecommend: ArrayList<DownloadGameResult>): ArrayList<DownloadGameResult> {

        val arrayList = ArrayList<DownloadGameResult>()

        mRecommend.forEach {
            if (it.isCheck) {
                arrayList.add(it)
            }
        }

        return arrayList

    }

}
