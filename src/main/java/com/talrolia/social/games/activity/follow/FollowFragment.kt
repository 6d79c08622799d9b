/*
 * Shows a paged, pull-to-refresh list of follow users in one of two modes chosen by type: 0 loads
 * through onPostMineFollow, any other value through onPostFollowMine. Refresh resets page to 1 and
 * load-more re-sends the current page. Results come back through two observed sources from the
 * same MineViewModel. Each source replaces the list on page 1 or appends to it otherwise, then
 * moves page forward and stops the refresh and load-more indicators. Tapping a row opens
 * MineActivity with a user id picked by type.
 */
package com.talrolia.social.games.activity.follow

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseFragment
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.FollowUser
import com.talrolia.social.games.databinding.FragmentFollowBinding
import com.talrolia.social.games.network.model.Page
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import java.io.Serializable

class FollowFragment(var type: Int = 0) : BaseFragment<FragmentFollowBinding>() {

    // A fragment restored after process death is built without arguments; type comes back from
    // its saved state.
    override fun initArgs(bundle: Bundle?) {
        type = bundle?.getInt("type", type) ?: type
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same "type" key that initArgs reads back after the fragment is
        // recreated.
        outState.putInt("type", type)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_follow
    }

    override fun initView() {
        // The ViewModel is scoped to this fragment, so each FollowFragment instance gets its own
        // MineViewModel and requests.
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        // The cast requires the host activity to be a FollowActivity; any other host throws
        // ClassCastException here.
        mFollowAdapter = FollowAdapter(activity as FollowActivity)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mFollowAdapter
        mFollowAdapter?.setEmptyView(R.layout.recycler_empty_iew)
        // Starts the first load through the onRefresh handler registered below.
        mBinding.smartRefreshLayout.autoRefresh()
        mBinding.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                // Setting page to 1 makes whichever observer receives the result replace the list
                // instead of appending to it.
                page = 1
                if (type == 0) {
                    mMineViewModel?.onPostMineFollow(page)
                } else {
                    mMineViewModel?.onPostFollowMine(page)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                // The current page is sent unchanged because onSuccess already moved it forward.
                // After page 1 returns 10 items, page is 2 here; after an empty result, the same
                // page is requested again.
                if (type == 0){
                    mMineViewModel?.onPostMineFollow(page)
                }else{
                    mMineViewModel?.onPostFollowMine(page)
                }
            }
        })
        mMineViewModel?.getMineFollow()?.observe(this, object : SimpleObserver<Page<FollowUser>>() {
            override fun onSuccess(resource: Resource<Page<FollowUser>>?) {
                super.onSuccess(resource)
                // page still holds the number that was requested, because it only changes after
                // the list update below.
                if (page == 1) {
                    mFollowAdapter?.data?.clear()
                    mFollowAdapter?.setNewInstance(resource?.data?.content)
                } else {
                    // If content is null on a later page, this throws NullPointerException instead
                    // of appending nothing.
                    mFollowAdapter?.data?.addAll(resource?.data?.content ?: throw NullPointerException())
                    mFollowAdapter?.notifyDataSetChanged()
                }
                // Move on to the next page only when this one returned items
                page = if ((resource?.data?.content?.size ?: throw NullPointerException()) > 0) page.plus(1) else page
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }

            override fun onError(resource: Resource<Page<FollowUser>>?) {
                super.onError(resource)
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }
        })
        mMineViewModel?.getFollowMine()?.observe(this, object : SimpleObserver<Page<FollowUser>>() {
            override fun onSuccess(resource: Resource<Page<FollowUser>>?) {
                super.onSuccess(resource)
                // Unlike the other observer, this one stops the indicators before touching the
                // list, so an exception further down still leaves the layout idle.
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                if (page == 1) {
                    mFollowAdapter?.data?.clear()
                    mFollowAdapter?.setNewInstance(resource?.data?.content)
                } else {
                    mFollowAdapter?.data?.addAll(resource?.data?.content ?: throw NullPointerException())
                    mFollowAdapter?.notifyDataSetChanged()
                }
                // For example, if page 3 returns 0 items, page stays at 3.
                page = if ((resource?.data?.content?.size ?: throw NullPointerException()) > 0) page.plus(1) else page
            }

            override fun onError(resource: Resource<Page<FollowUser>>?) {
                super.onError(resource)
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }
        })
        mFollowAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val user = adapter.data[position] as FollowUser
                // In mode 0 the row's followerId is passed, otherwise its followingId, as the
                // "transferUserId" extra.
                startActivity(Intent(activity, MineActivity::class.java).putExtra("transferUserId",(if (type == 0) user.followerId else user.followingId) as Serializable?))
            }
        })
    }

    private var mMineViewModel: MineViewModel? = null
    private var mFollowAdapter: FollowAdapter? = null

    /**
     * The next page to request. Both listeners and both observers share it, and it starts at 1.
     */
    var page = 1
}
