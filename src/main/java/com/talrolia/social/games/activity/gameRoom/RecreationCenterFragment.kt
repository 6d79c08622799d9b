/*
 * Builds the recreation center screen as a vertical list of room cards from
 * RecreationCenterAdapter. A header view above the cards holds a three-column grid of game types
 * from GameTypeAfdapter. initView styles the bars with ImmersionBar, attaches both adapters, and
 * fills each with three fixed RecreationVo items. The header counts as one extra row of mAdapter,
 * and the adapter subtracts that row when it finds the last card.
 */
package com.talrolia.social.games.activity.gameRoom

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseFragment
import com.talrolia.social.games.business.topic.RecreationVo
import com.talrolia.social.games.databinding.FragmentRecreationCenterBinding

class RecreationCenterFragment : BaseFragment<FragmentRecreationCenterBinding>() {

    /**
     * Both adapters are created on first use in initView, and each belongs to this fragment
     * instance.
     */
    private val mAdapter by lazy { RecreationCenterAdapter() }
    private val mAdapterType by lazy { GameTypeAfdapter() }
    override fun initView() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init()
        // Lets ImmersionBar offset the toolbar so it sits below the status bar.
        ImmersionBar.setTitleBar(this, mBinding.animeToolbar)
        initToolbarNavW(mBinding.animeToolbar)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter

        // Passing the RecyclerView as the parent without attaching gives the header matching
        // layout params, and addHeaderView then inserts it as the first row.
        val view =
            layoutInflater.inflate(R.layout.recreation_center_head, mBinding.recyclerView, false)
        mAdapter.addHeaderView(view)

        // gameRv lives in the header layout, not in the fragment binding, so it is looked up in
        // the inflated view.
        val gameRecyclerView = view.findViewById<RecyclerView>(R.id.gameRv)
        // Three columns let the three game types fill exactly one row.
        gameRecyclerView.layoutManager = GridLayoutManager(mContext, 3)
        gameRecyclerView.adapter = mAdapterType


        // The second and third items pass their avatar list by position. It lands in the fifth
        // constructor parameter, the same slot the first item names users.
        mAdapter.setNewInstance(
            arrayListOf<RecreationVo>(
                RecreationVo(
                    id = 1,
                    image = "http://images.example/web/social_app/gift//1455646.png",
                    gameName = "一起玩萝卜保卫战吗？",
                    roomName = "《萝卜保卫战》",
                    users = arrayListOf(
                        "https://avatars.example/social_app/avatar/ic_avatar_9.png",
                        "https://avatars.example/social_app/avatar/ic_avatar_8.png",
                        "https://avatars.example/social_app/avatar/ic_avatar_7.png"
                    )
                ),
                RecreationVo(
                    id = 2,
                    image = "http://images.example/web/social_app/gift//1455647.png",
                    gameName = "一起玩狼人杀吗？",
                    roomName = "《狼人杀》",
                    arrayListOf(
                        "https://avatars.example/social_app/avatar/ic_avatar_6.png",
                        "https://avatars.example/social_app/avatar/ic_avatar_5.png",
                        "https://avatars.example/social_app/avatar/ic_avatar_4.png"
                    )
                ),
                RecreationVo(
                    id = 3,
                    image = "http://images.example/web/social_app/gift//1455648.png",
                    gameName = "你画我猜，缺两人",
                    roomName = "《你画我猜》",
                    arrayListOf(
                        "https://avatars.example/social_app/avatar/ic_avatar_3.png",
                        "https://avatars.example/social_app/avatar/ic_avatar_2.png",
                        "https://avatars.example/social_app/avatar/ic_avatar_1.png"
                    )
                )
            )
        )


        // These items leave out roomName and users and rely on the constructor defaults. This
        // works because GameTypeAfdapter reads only image and gameName.
        mAdapterType.setNewInstance(
            arrayListOf(
                RecreationVo(
                    id = 1,
                    image = "http://images.example/web/social_app/gift//sss35227.png",
                    gameName = "萝卜保卫战"
                ),
                RecreationVo(
                    id = 2,
                    image = "http://images.example/web/social_app/gift//sss35220.png",
                    gameName = "狼人杀"
                ),
                RecreationVo(
                    id = 3,
                    image = "http://images.example/web/social_app/gift//sss35221.png",
                    gameName = "你画我猜"
                )
            )
        )

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recreation_center
    }

}
