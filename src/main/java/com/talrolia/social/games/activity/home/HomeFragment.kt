/*
 * Builds the home screen, where three view models feed a horizontal download row and two
 * three-column game grids, with a banner, shortcut buttons and an ad slot in a header scrolled
 * with the main grid. initView wires the whole flow: it requests data, registers observers that
 * fill the adapters and stop the pull-to-refresh animation, and sets the click handlers. The
 * IS_SHOW_GAME preference decides whether the download row shows, whether the banner opens
 * matching, whether recommended games are requested and whether the handler fills the grids.
 * Clicking a game records it in the Room table and reports it through MineViewModel.
 */
package com.talrolia.social.games.activity.home

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.anime.AnimeActivity
import com.talrolia.social.games.activity.base.BaseFragment
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.download.DownLoadViewModel
import com.talrolia.social.games.activity.download.DownloadCenterActivity
import com.talrolia.social.games.activity.match.MatchActivity
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.download.DownloadGameResult
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.FindUser
import com.talrolia.social.games.business.user.OffNo
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.GlideEngine
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.config.isTxPlatform
import com.talrolia.social.games.config.onShare
import com.talrolia.social.games.databinding.FragmentHomeBinding
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.room.GameVo
import com.talrolia.social.games.room.SocialRoomDatabase
import com.talrolia.social.games.views.dialog.InstalledDialog
import com.talrolia.social.games.views.dialog.PromptDialog
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

import java.io.Serializable

/**
 * Registers itself as an unread-message watcher in initView and removes itself in onDestroyView,
 * but updateUnread ignores the count it receives.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(),
    ConversationManagerKit.MessageUnreadWatcher {

    var mTopicViewModel: TopicViewModel? = null
    var mMineViewModel: MineViewModel? = null
    var mDownLoadViewModel: DownLoadViewModel? = null

    /**
     * Assigned in initView; the download item click and the recommend dialog read it, so either
     * running before initView would throw.
     */
    lateinit var _activity: MainActivity
    /**
     * Both titles come from the header inflated in initView, and the handler sets their
     * visibility, so a 1024 message handled before initView would throw.
     */
    lateinit var moreTitle: TextView
    lateinit var hotTitle: TextView
    var downloadList: RecyclerView? = null
    /**
     * Replaced by each find-user result, and the banner passes it whole to MatchActivity.
     */
    var matchList: ArrayList<FindUser>? = null

    /**
     * The H5 list gets every game from h5List and the hot list gets at most six; each successful
     * download-list page is appended to mDownloadGameList.
     */
    var mH5GameList: ArrayList<GameVo> = arrayListOf()
    var mHotGameList: ArrayList<GameVo> = arrayListOf()
    var mDownloadGameList: ArrayList<DownloadGameResult> = arrayListOf()

    /**
     * The handler's only source of games; getGameList posts message 1024 only while this list
     * holds at least one game.
     */
    var h5List: ArrayList<GameVo> = arrayListOf()

    /**
     * mH5Adapter also carries the header view, so the banner, shortcuts, hot grid and download row
     * scroll with the main game grid.
     */
    var mH5Adapter: H5GameAdapter = H5GameAdapter()
    var mHotAdapter: H5GameAdapter = H5GameAdapter()
    var mDownloadAdapter: DownloadAdapter = DownloadAdapter()
    var isLoad: Boolean = true
    var mInstalledDialog: InstalledDialog = InstalledDialog()
    var mPromptDialog: PromptDialog = PromptDialog()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Runs once per view: view models first, then the header and adapters, then the requests and
     * observers, then the watcher and the ad slot.
     */
    override fun initView() {
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mDownLoadViewModel = ViewModelProvider(this).get(DownLoadViewModel::class.java)
        _activity = activity as MainActivity

        matchList = arrayListOf()
        ImmersionBar.setStatusBarView(this, mBinding.statusBar)
        val inflate: LayoutInflater = context?.getSystemService(
            Context
                .LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // The refresh layout is passed only for layout parameters; attachToRoot is false because
        // the view is added as the adapter header below.
        val inflate3 =
            inflate.inflate(R.layout.home_head_layout, mBinding.smartRefreshLayout, false)


        // Clears the unread badge text before opening the drawer.
        mBinding.avatarBody.setOnClickListener {
            mBinding.msgTotalUnread.text = ""
            (activity as MainActivity).openDrawer()
        }

        // The non-null assertions throw if the header layout lacks either title id.
        hotTitle = inflate3.findViewById(R.id.hot_title)!!
        moreTitle = inflate3.findViewById(R.id.more_title)!!

        val banner = inflate3.findViewById<CardView>(R.id.banner)
        val bannerContainers = inflate3.findViewById<FrameLayout>(R.id.banner_containers)
        val hotList = inflate3.findViewById<RecyclerView>(R.id.hot_list)
        val inviteBtn = inflate3.findViewById<LinearLayoutCompat>(R.id.invite_btn)
        val secondBtn = inflate3.findViewById<LinearLayout>(R.id.second_btn)
        val wallpaperBtn = inflate3.findViewById<LinearLayout>(R.id.wallpaper_btn)
        downloadList =
            inflate3.findViewById<RecyclerView>(R.id.home_download_game)
        // The download row scrolls sideways, while the hot grid and the main grid each use three
        // columns.
        val manager = LinearLayoutManager(getContext())
        manager.orientation = LinearLayoutManager.HORIZONTAL
        downloadList?.layoutManager = manager
        hotList?.layoutManager = GridLayoutManager(getContext(), 3)
        mBinding.recyclerView.layoutManager = GridLayoutManager(getContext(), 3)
        mBinding.recyclerView.adapter = mH5Adapter
        downloadList?.adapter = mDownloadAdapter
        hotList?.adapter = mHotAdapter

        mH5Adapter.addHeaderView(inflate3)
        mMineViewModel?.postOffReq()
        // A pull-to-refresh repeats the off request and the download list request; the download
        // list observer and the handler stop the animation.
        mBinding.smartRefreshLayout.autoRefresh()
        mBinding.smartRefreshLayout.setOnRefreshListener {
            mMineViewModel?.postOffReq()
            mDownLoadViewModel?.postGameList(1, 100)
        }

        // Both shortcuts need a login and open AnimeActivity with list type 1, a title string and
        // topic type 16 or 18; without a login the activity shows its login prompt.
        secondBtn?.setOnClickListener {
            if (isLogin()) {
                startActivity(
                    Intent(getContext(), AnimeActivity::class.java)
                        .putExtra("TOPIC_LIST_TYPE", 1)
                        .putExtra("TOPIC_LIST_TYPE_TITLE", "二次元")
                        .putExtra("TOPIC_LIST_TOPIC_TYPE", 16)
                )
            } else {
                (activity as MainActivity).loginPrompt()
            }
        }
        wallpaperBtn?.setOnClickListener {
            if (isLogin()) {
                startActivity(
                    Intent(getContext(), AnimeActivity::class.java)
                        .putExtra("TOPIC_LIST_TYPE", 1)
                        .putExtra("TOPIC_LIST_TYPE_TITLE", "精美壁纸")
                        .putExtra("TOPIC_LIST_TOPIC_TYPE", 18)
                )
            } else {
                (activity as MainActivity).loginPrompt()
            }
        }

        inviteBtn?.setOnClickListener {
            onShare(requireContext())
        }

        val mainActivity: MainActivity = activity as MainActivity
        // With a login, the banner opens MatchActivity only when IS_SHOW_GAME is true and
        // matchList is not empty; it does nothing when IS_SHOW_GAME is false.
        banner?.setOnClickListener {
            val sp = SPUtils.getInstance()
            val isMatch = sp.getBoolean("IS_SHOW_GAME", false)
            if (isLogin()) {
                if (isMatch) {
                    if (mainActivity != null) {
                        if (matchList?.size == 0) {
                            return@setOnClickListener
                        }
                        startActivity(
                            Intent(getActivity(), MatchActivity::class.java).putExtra(
                                "MATCH_DATA",
                                matchList as Serializable
                            )
                        )
                    }
                }
            } else {
                mainActivity.loginPrompt()
            }
        }

        // A click stamps the game, inserts or updates it in Room, then sends it through
        // postUserGameReq.
        mH5Adapter.setOnItemClickListener { adapter, view, position ->
            gameSaveRoom(mH5Adapter.data[position])
            mMineViewModel?.postUserGameReq(mH5Adapter.data[position])
        }

        // Same flow as the H5 grid, with an early return when the hot list is empty.
        mHotAdapter.setOnItemClickListener { adapter, view, position ->
            val data: List<GameVo> = mHotAdapter.data
            if (data?.size == 0) return@setOnItemClickListener
            gameSaveRoom(mHotAdapter.data[position])
            mMineViewModel?.postUserGameReq(mHotAdapter.data[position])
        }
        // Opens the download center in type 1 with the clicked entry of mDownloadGameList passed
        // as a Parcelable.
        mDownloadAdapter.setOnItemClickListener { adapter, view, position ->
            val downloadGameResult: DownloadGameResult = mDownloadGameList[position]
            startActivity(
                Intent(_activity, DownloadCenterActivity::class.java)
                    .putExtra("DOWNLOAD_TYPE", 1)
                    .putExtra("DOWNLOAD_GAME", downloadGameResult as Parcelable)
            )
        }

        // This button opens the download center with no extras.
        mBinding.downloadCenterBtn.setOnClickListener {
            startActivity(
                Intent(getContext(), DownloadCenterActivity::class.java)
            )
        }

        // Uses the same arguments as a pull-to-refresh.
        mDownLoadViewModel?.postGameList(1, 100)

        mDownLoadViewModel?.recommendGame?.observe(this, object :
            SimpleObserver<Page<DownloadGameResult>>() {
            // Storing is_first as false stops the off result from requesting recommendations
            // again, and the installed dialog opens only when the page has at least one game.
            override fun onSuccess(resource: Resource<Page<DownloadGameResult>>?) {
                super.onSuccess(resource)
                val sp = SPUtils.getInstance()
                sp.put("is_first", false)
                val data = resource?.data?.content as ArrayList<DownloadGameResult>
                if (data.size > 0) {
                    val dialog = mInstalledDialog.setRecommendList(data)
                    dialog.onShow(_activity.supportFragmentManager.beginTransaction())
                }
            }

            override fun onError(resource: Resource<Page<DownloadGameResult>>?) {
                super.onError(resource)
            }
        })

        mDownLoadViewModel?.gameList?.observe(this, object :
            SimpleObserver<Page<DownloadGameResult>>() {
            // Stops the refresh, empties the adapter's data, appends the page to mDownloadGameList
            // and hands that list to the adapter.
            override fun onSuccess(resource: Resource<Page<DownloadGameResult>>?) {
                super.onSuccess(resource)
                val smartRefreshLayout = mBinding.smartRefreshLayout
                smartRefreshLayout.finishRefresh()
                mDownloadAdapter.data.clear()
                val data = resource?.data?.content as ArrayList<DownloadGameResult>
                mDownloadGameList.addAll(data)
                mDownloadAdapter.setNewInstance(mDownloadGameList)
            }

            // The refresh is also stopped on error so the spinner does not stay up.
            override fun onError(resource: Resource<Page<DownloadGameResult>>?) {
                super.onError(resource)
                val smartRefreshLayout = mBinding.smartRefreshLayout
                smartRefreshLayout.finishRefresh()
            }
        })
        mMineViewModel?.userInfoResult?.observe(this, object : SimpleObserver<UserInfo>() {

            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)

            }
        })
        mMineViewModel?.getOffResult()?.observe(this, object : SimpleObserver<OffNo>() {
            override fun onError(resource: Resource<OffNo>?) {
                super.onError(resource)
            }

            // Updates the download row's visibility, then requests recommendations with
            // postGame(1, 9) only while is_first is still true and IS_SHOW_GAME is true; on a
            // first launch is_first defaults to true, and it stays true until a recommendation
            // result succeeds.
            override fun onSuccess(resource: Resource<OffNo>?) {
                super.onSuccess(resource)
                onVerify()
                val sp = SPUtils.getInstance()
                val isFirst = sp.getBoolean("is_first", true)
                val isMatch = sp.getBoolean("IS_SHOW_GAME", false)
                if (isFirst && isMatch) mDownLoadViewModel?.postGame(1, 9)
            }
        })

        mMineViewModel?.postUserGameResult?.observe(this, object : SimpleObserver<String>() {
            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
            }
        })
        mTopicViewModel?.getFindUserResult()?.observe(this, object :
            SimpleObserver<Page<FindUser>>() {
            // Swaps in the new page and shuffles it, so the banner passes matches in random order.
            override fun onSuccess(resource: Resource<Page<FindUser>>?) {
                super.onSuccess(resource)
                matchList?.clear()
                matchList = resource?.data?.content as ArrayList<FindUser>?
                matchList?.shuffle()
            }

            override fun onError(resource: Resource<Page<FindUser>>?) {
                super.onError(resource)
            }
        })
        // Paired with removeUnreadWatcher in onDestroyView.
        ConversationManagerKit.getInstance().addUnreadWatcher(this)
        // A native ad loads into the banner container when the package name matches and ttad_4 is
        // set, or when isTxPlatform is true; otherwise ttad_4 is stored as true, so with a
        // matching package the first run only stores the flag and later runs load the ad.
        val TTAD_4 = SPUtils.getInstance().getBoolean("ttad_4", false)
        if (AppUtils.getAppPackageName() == "com.azyyscc.app" && TTAD_4)
            AdUtils.loadTTNative(bannerContainers, ImageView(mContext))
        else if (isTxPlatform()) AdUtils.loadTTNative(bannerContainers, ImageView(mContext))
        else SPUtils.getInstance().put("ttad_4", true)

        // The prompt's bindView sets the message text and also opens the share flow.
        mBinding.gameBtn.setOnClickListener {
            val dialog = mPromptDialog.setConfirmListener(object :
                PromptDialog.ConfirmHandleListener {
                override fun bindView(v: PromptDialog.PromptModel) {
                    v.msgText = "个人关注到达100人可联系\n客服领取盲盒奖励"
                    onShare(requireContext())
                }
            })
            // The non-null assertion throws if the fragment has no activity when tapped.
            dialog.onShow(activity?.supportFragmentManager?.beginTransaction()!!)
        }
    }

    /**
     * Upserts by gameId, with createTime set to the click time so the stored row shows the latest
     * click; gameId must be non-null or the assertion throws.
     */
    fun gameSaveRoom(game: GameVo) {
        game.createTime = System.currentTimeMillis()
        val gameDao = SocialRoomDatabase.get().gameVoDao
        if (gameDao.queryGameById(game.gameId!!) > 0) {
            gameDao.updateGame(game)
        } else {
            gameDao.insertGameInfo(game)
        }
    }

    // Message 1024 fills the hot and H5 game lists from h5List
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Every message stops the refresh animation, whatever its what value and whatever
        // IS_SHOW_GAME holds.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val sp = SPUtils.getInstance()
            val isMatch = sp.getBoolean("IS_SHOW_GAME", false)
            mBinding.smartRefreshLayout.finishRefresh()
            if (msg.what == 1024 && isMatch) {
                // Fills the grids only while both adapters are empty, so later 1024 messages add
                // no duplicates until the grids are emptied.
                if (mH5Adapter.data.size == 0 && mHotAdapter.data.size == 0) {
                    hotTitle.visibility = View.VISIBLE
                    moreTitle.visibility = View.VISIBLE
                    // Sorting ascending by clk_num and then reversing puts the most-clicked games
                    // first: clk_num 3, 9, 5 becomes 3, 5, 9 and then 9, 5, 3, so the hot list
                    // takes the top six before being shuffled.
                    if (h5List.size > 1) {
                        h5List.sortBy { it.clk_num }
                    }
                    h5List.reverse()

                    // Takes indices 0 to 5, or every index when h5List holds fewer than six
                    // games.
                    for (i in 0 until minOf(6, h5List.size)) {
                        mHotGameList.add(h5List[i])
                    }
                    // The H5 grid shows every game from h5List, the hot ones included, in shuffled
                    // order.
                    mH5GameList.addAll(h5List)
                    mH5GameList.shuffle()
                    mHotGameList.shuffle()
                    mH5Adapter.data.clear()
                    mHotAdapter.data.clear()

                    mH5Adapter.setNewInstance(mH5GameList)
                    mHotAdapter.setNewInstance(mHotGameList)
                }
            } else {
                // With IS_SHOW_GAME false both grids are emptied and the download row is hidden;
                // the titles keep whatever visibility they had.
                if (!isMatch) {
                    mH5Adapter.data.clear()
                    mHotAdapter.data.clear()
                    mH5Adapter.notifyDataSetChanged()
                    mHotAdapter.notifyDataSetChanged()
                    onVerify()
                }
            }
        }
    }

    /**
     * The unread count is ignored here.
     */
    override fun updateUnread(count: Int) {}

    /**
     * Removes the watcher before the view is torn down so the kit stops calling this fragment.
     */
    override fun onDestroyView() {
        ConversationManagerKit.getInstance().removeUnreadWatcher(this)
        super.onDestroyView()
    }

    /**
     * With a login and a non-null avatar URL, loads the avatar on each start, then updates the
     * download row's visibility from the current preference.
     */
    override fun onStart() {
        super.onStart()
        if (isLogin()) {
            val userInfo = getUserInfo()
            if (userInfo.avatarUrl != null && activity != null) {
                activity?.let {
                    GlideEngine.getInstance()?.loadNetPhoto(
                        it, userInfo.avatarUrl!!,
                        mBinding.userAvatar
                    )
                }
            }
        }
        onVerify()
    }

    /**
     * Shows the download row only when IS_SHOW_GAME is true, and does nothing while downloadList
     * is still null.
     */
    fun onVerify() {
        val sp = SPUtils.getInstance()
        if (!sp.getBoolean("IS_SHOW_GAME", false)) downloadList?.visibility = View.GONE
        else downloadList?.visibility = View.VISIBLE
    }

    /**
     * Posts message 1024 only when h5List holds at least one game; the handler checks IS_SHOW_GAME
     * itself.
     */
    fun getGameList() {
        val isMatch = SPUtils.getInstance().getBoolean("IS_SHOW_GAME", false)
        if (h5List.size > 0) {
            handler.sendEmptyMessage(1024)
        }
    }
}
