/*
 * Shows a bottom sheet for picking a topic type as a plain string. The caller calls
 * setDataListener and also assigns owner and mLifecycleOwner before the dialog binds. The list is
 * attached only when mTopicList and mListener are set. The view model and its observers exist only
 * when both owners are set. On bind it requests the full topic-type list. Each non-empty keystroke
 * in the search box starts a search, and every reply replaces all rows of the adapter. Tapping a
 * row passes its string to the listener and closes the dialog.
 */
package com.talrolia.social.games.views.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.topic.TopicTypeAdapter
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.TopicType

/**
 * 话题类型选择Dialog
 */
class TopicTypeDialog : BasePromptDialog(R.style.BottomDialogs) {

    /**
     * Both mTopicList and mListener must be non-null for the RecyclerView to get its layout
     * manager, adapter and click handling.
     */
    var mTopicList: ArrayList<String>? = null
    var mListener: TopicSelectListener? = null
    var mTopicTypeAdapter: TopicTypeAdapter = TopicTypeAdapter()
    var mTopicViewModel: TopicViewModel? = null
    /**
     * owner scopes the TopicViewModel, and mLifecycleOwner bounds the observers. Without both, no
     * list is loaded and no searching happens.
     */
    var owner: ViewModelStoreOwner? = null
    var mLifecycleOwner: LifecycleOwner? = null

    override fun getLayoutRes(): Int = R.layout.topic_type_dialog

    override fun bindView(view: View): View {
        val dialogBody: LinearLayout = view.findViewById(R.id.dialog_body)
        val searchText: EditText = view.findViewById(R.id.search_text)
        val clear: ImageView = view.findViewById(R.id.clear_text)
        // The body is fixed at three quarters of the screen height, so a 2000 px screen gives a
        // 1500 px body, whatever the list length.
        val height = ScreenUtils.getScreenHeight() * 0.75
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
        dialogBody.layoutParams = layoutParams
        val cancelBtn: TextView = view.findViewById(R.id.cancel_btn)
        cancelBtn.setOnClickListener { dismiss() }
        val topicTypeList: RecyclerView = view.findViewById(R.id.topic_type_list)
        if (mTopicList != null && mListener != null) {
            topicTypeList.layoutManager = LinearLayoutManager(view.context)
            topicTypeList.adapter = mTopicTypeAdapter
            // The rows hold Strings, so the item at the tapped position is cast to String before
            // it reaches the listener.
            mTopicTypeAdapter.setOnItemClickListener { adapter, view, position ->
                mListener?.onSelectItem(adapter.data[position] as String)
                dismiss()
            }
        }
        // Setting empty text triggers onTextChanged, which hides this button and empties the list.
        clear.setOnClickListener {
            searchText.setText("")
        }
        searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Empty text, or a view model that does not exist yet, clears the rows instead of
            // searching.
            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                clear.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                if (mTopicViewModel != null && s.isNotEmpty()) {
                    mTopicViewModel?.postSearchTopic(s.toString())
                } else {
                    mTopicTypeAdapter.data.clear()
                    mTopicTypeAdapter.notifyDataSetChanged()
                }
            }
        })
        if (owner != null && mLifecycleOwner != null) {
            // The view model comes from the caller's store, so it is the same instance the owner
            // itself uses.
            mTopicViewModel = ViewModelProvider(owner!!).get(TopicViewModel::class.java)
            mTopicViewModel?.postTopicTypeList()
            mTopicViewModel?.getTopicTypeResult()?.observe(mLifecycleOwner!!, object : SimpleObserver<ArrayList<TopicType>>() {
                override fun onError(resource: Resource<ArrayList<TopicType>>?) {
                    super.onError(resource)
                }

                override fun onSuccess(resource: Resource<ArrayList<TopicType>>?) {
                    super.onSuccess(resource)
                    // Entries with a null content are dropped, so a reply of A, null, B shows two
                    // rows: A and B.
                    mTopicTypeAdapter.data.clear()
                    val list = resource?.data
                    if (list != null) {
                        val topicTypeList = arrayListOf<String>()
                        list.forEach {
                            it.content?.let { content ->
                                topicTypeList.add(content)
                            }
                        }
                        mTopicTypeAdapter.setNewInstance(topicTypeList)
                    }
                }
            })
            mTopicViewModel?.searchResult?.observe(mLifecycleOwner!!, object : SimpleObserver<ArrayList<TopicType>>() {
                override fun onSuccess(resource: Resource<ArrayList<TopicType>>?) {
                    super.onSuccess(resource)
                    // A search reply that arrives after the field has been cleared is ignored, so
                    // the list stays empty.
                    if (searchText.text.isEmpty()) return
                    mTopicTypeAdapter.data.clear()
                    val list = resource?.data
                    if (list != null) {
                        val topicTypeList = arrayListOf<String>()
                        // The typed text goes first, so it can be picked even when nothing
                        // matches. Typing "cat" with a result of "cats" shows two rows: "cat",
                        // then "cats".
                        topicTypeList.add(searchText.text.toString())
                        list.forEach {
                            it.content?.let { content ->
                                topicTypeList.add(content)
                            }
                        }
                        mTopicTypeAdapter.setNewInstance(topicTypeList)
                    }
                }

                override fun onError(resource: Resource<ArrayList<TopicType>>?) {
                    super.onError(resource)
                }
            })
        }
        return view
    }

    /**
     * Applies the same window sizing as the other bottom dialogs: full width, at the bottom, with
     * the inherited height or wrap content. The 75% body height is set separately in bindView.
     */
    override fun onStart() {
        super.onStart()
        val dialog = getDialog()!!
        val window = dialog.window
        val params = window?.attributes!!
        params.dimAmount = dimAmount
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        if (height > 0) {
            params.height = height
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    /**
     * Returns this so it can be chained. It does not set owner or mLifecycleOwner, which must be
     * assigned directly.
     */
    fun setDataListener(
            mTopicList: ArrayList<String>,
            mListener: TopicSelectListener
    ): TopicTypeDialog {
        this.mTopicList = mTopicList
        this.mListener = mListener
        return this
    }

    /**
     * The callback receives the chosen string, which is either a loaded topic type or the user's
     * own typed text.
     */
    interface TopicSelectListener {
        fun onSelectItem(mPayType: String)
    }
}
