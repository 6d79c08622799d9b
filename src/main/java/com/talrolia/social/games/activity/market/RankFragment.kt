/*
 * Shows a ranked list of games with three tabs, each asking the view model for a different ranking
 * kind; the observer puts each successful result into RankingAdapter. Tapping a row opens the
 * game's details, and tapping its action button, when GlobalMonitor has no task for that game,
 * stores the game in gameVo and calls start. start either launches the game if it is already
 * installed, or plays a logo animation toward the download-center button and registers a download
 * with this fragment as listener. newTask then reports the download count for the game held in
 * gameVo, so gameVo must be set before the download is added.
 */
package com.talrolia.social.games.activity.market

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseFragment
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.download.DownLoadViewModel
import com.talrolia.social.games.activity.download.DownloadCenterActivity
import com.talrolia.social.games.activity.download.GlobalMonitor
import com.talrolia.social.games.activity.download.TalroliaDownloadListener
import com.talrolia.social.games.activity.search.SearchActivity
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.config.downAdmin
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.config.loadImgUrlBg
import com.talrolia.social.games.config.userInfo
import com.talrolia.social.games.databinding.FragmentRankBinding
import com.liulishuo.okdownload.DownloadTask
import kotlin.properties.Delegates

class RankFragment : BaseFragment<FragmentRankBinding>(), TalroliaDownloadListener {
    /**
     * Delegates.notNull throws IllegalStateException if this is read before initView assigns it,
     * so every use of gameModel must come after initView.
     */
    private var gameModel: DownLoadViewModel by Delegates.notNull()
    private var mAdapter = RankingAdapter()
    override fun getLayoutId(): Int = R.layout.fragment_rank
    /**
     * Set again on each addTask call; the animation update listener reads this field, not a local
     * value.
     */
    private var mPathMeasure: PathMeasure? = null
    /**
     * Reused x,y buffer that getPosTan fills on every animation frame.
     */
    private val mCurrentPosition = FloatArray(2)
    private var mGame1: GameInfoVo? = null
    private var mGame2: GameInfoVo? = null
    private var mGame3: GameInfoVo? = null
    override fun initView() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it lasts as long as
        // the fragment does.
        gameModel = ViewModelProvider(this)[DownLoadViewModel::class.java]
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.rankingRv.layoutManager = LinearLayoutManager(mContext)
        mBinding.rankingRv.adapter = mAdapter
        mBinding.searchBtn.setOnClickListener {
            SearchActivity.start(mContext)
        }
        mBinding.downloadCenterBtn.setOnClickListener {
            startActivity(Intent(mContext, DownloadCenterActivity::class.java))
        }
        // Tab numbers 1, 2 and 3 match the positions that tabSelect highlights, and each tab sends
        // its own ranking kind.
        mBinding.downTab.setOnClickListener {
            tabSelect(1)
            gameModel.postGameRank("download")
        }
        mBinding.hotTab.setOnClickListener {
            tabSelect(2)
            gameModel.postGameRank("rise")
        }
        mBinding.newTab.setOnClickListener {
            tabSelect(3)
            gameModel.postGameRank("newGame")
        }
        downAdmin(mBinding.downloadCenterBtn)
        // The first request uses the same "download" kind as the first tab.
        gameModel.postGameRank("download")
        gameModel.gameRank.observe(this, object : SimpleObserver<List<GameInfoVo>>() {
            override fun onError(resource: Resource<List<GameInfoVo>>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<List<GameInfoVo>>?) {
                super.onSuccess(resource)
                // A null resource or null data leaves the rows that are already shown unchanged.
                resource?.data?.let {
                    val items = mutableListOf<GameInfoVo>()
                    it.forEach {
                        items.add(it)
                    }

                    mAdapter.data.clear()
                    // The whole list is replaced rather than appended to, so switching tabs never
                    // mixes rankings.
                    mAdapter.setNewInstance(it as MutableList<GameInfoVo>)
                }
            }
        })
        // The cast needs MarketActivity as host; any other host throws ClassCastException.
        mBinding.userAvatar.setOnClickListener {
            (activity as MarketActivity).openDrawer()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GameInfoVo
            GameDetailsActivity.start(mContext, item)
        }
        // The child click listener below fires only for view ids registered here.
        mAdapter.addChildClickViewIds(R.id.actionBtn)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.actionBtn -> {
                    val item = mAdapter.getItem(position) as GameInfoVo
                    // A game counts as already queued when any monitored task has the same gameId
                    // as the tapped item's id.
                    val downloadMonitor =
                        GlobalMonitor.taskList.find { it.gameId == item.id }
                    if (downloadMonitor == null) {
                        // Must be set before start, because newTask reads gameVo after
                        // GlobalMonitor creates the task.
                        gameVo = item
                        start(item, view)
                    } else {
                        Toast.makeText(mContext, "已在下载列表", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (isLogin()) {
            val userInfo = userInfo
            mBinding.userAvatar.loadImgUrlBg(userInfo.avatarUrl)
        }
    }

    /**
     * Resets all three tabs to the unselected background and text colors, then highlights only the
     * given position; a position outside 1 to 3 leaves every tab unselected. When shapeBuilder is
     * null the background step is skipped, but the text color still changes.
     */
    fun tabSelect(position: Int) {
        mBinding.downTab.shapeBuilder?.setShapeSolidColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_f8f8f8
            )
        )?.into(mBinding.downTab)
        mBinding.hotTab.shapeBuilder?.setShapeSolidColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_f8f8f8
            )
        )?.into(mBinding.hotTab)
        mBinding.newTab.shapeBuilder?.setShapeSolidColor(
            ContextCompat.getColor(
                mContext,
                R.color.color_f8f8f8
            )
        )?.into(mBinding.newTab)
        mBinding.downTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_B1B1B1))
        mBinding.hotTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_B1B1B1))
        mBinding.newTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_B1B1B1))
        when (position) {
            1 -> {
                mBinding.downTab.shapeBuilder?.setShapeSolidColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_E4F5FC
                    )
                )?.into(mBinding.downTab)
                mBinding.downTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_3397E6))

            }
            2 -> {
                mBinding.hotTab.shapeBuilder?.setShapeSolidColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_E4F5FC
                    )
                )?.into(mBinding.hotTab)
                mBinding.hotTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_3397E6))

            }
            3 -> {
                mBinding.newTab.shapeBuilder?.setShapeSolidColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_E4F5FC
                    )
                )?.into(mBinding.newTab)
                mBinding.newTab.setTextColor(ContextCompat.getColor(mContext, R.color.color_3397E6))

            }
        }
    }
    fun addTask(
        item: GameInfoVo?,
        view: View
    ) {
        // Temporary 80x80 pixel copy of the game logo; with no constraints it sits at the layout's
        // top-left corner, so translation values act as layout coordinates.
        val img = ImageView(mContext)
        img.loadImgUrlBg(item?.logoUrl)
        val layoutParams =
            ConstraintLayout.LayoutParams(80, 80)
        mBinding.layout.addView(img, layoutParams)
        // 开始掉落的商品起始点
        val startLoc = IntArray(2)
        // Subtracting the layout's window position from the other window positions turns them into
        // coordinates relative to the layout.
        mBinding.layout.getLocationInWindow(startLoc)
        val startLocation = IntArray(2)
        // 得到事件点击的位置，及坐标
        view.getLocationInWindow(startLocation)

        val endLoc = IntArray(2)
        mBinding.downloadCenterBtn.getLocationInWindow(endLoc)

        // 生成动画的开始结束点的坐标
        var startX = startLocation[0] - startLoc[0] + view.width / 2
        val startY = startLocation[1] - startLoc[1] + view.height / 2
        val endX = endLoc[0] - startLoc[0] + (mBinding.downloadCenterBtn.width / 5)
        val endY = (endLoc[1] - startLoc[1]).toFloat()

        // 开始绘制贝塞尔曲线
        val path =
            Path()
        // 移动到起始点（贝塞尔曲线的起点）
        path.moveTo(startX.toFloat(), startY.toFloat())
        // 使用二次萨贝尔曲线：注意第一个起始坐标越大，贝塞尔曲线的横向距离就会越大，
        // 一般按照下面的式子取即可
        path.quadTo(((startX + endX) / 2).toFloat(), startY.toFloat(), endX.toFloat(), endY)
        // mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        // 如果是true，path会形成一个闭环
        mPathMeasure =
            PathMeasure(path, false)

        // 属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
        val valueAnimator =
            ValueAnimator.ofFloat(0f, mPathMeasure!!.length)
        // With the linear interpolator, distance along the path grows at a steady rate over the
        // 1000 ms.
        valueAnimator.duration = 1000
        // 匀速线性插值器
        valueAnimator.interpolator =
            LinearInterpolator()
        valueAnimator.addUpdateListener(object :
            ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // 当插值计算进行时，获取中间的每个值，
                // 这里这个值是中间过程中的曲线长度（下面根据这个值来得出中间点的坐标值）
                val value = animation.animatedValue as Float
                // ★★★★★获取当前点坐标封装到mCurrentPosition
                // boolean getPosTan(float distance, float[] pos, float[] tan) ：
                // 传入一个距离distance(0<=distance<=getLength)，然后会计算当前距离的坐标点和切线，
                // pos会自动填充上坐标，这个方法很重要。
                // ★★mCurrentPosition此时就是中间距离点的坐标值
                mPathMeasure?.getPosTan(value, mCurrentPosition, null)
                // 移动的商品图片（动画图片）的坐标设置为该中间点的坐标
                img.translationX = mCurrentPosition[0]
                // The logo's top-left corner follows the path point, and the path was built in the
                // layout's coordinates.
                img.translationY = mCurrentPosition[1]
            }
        })
        // 开始执行动画
        valueAnimator.start()

        // 动画结束后的处理
        valueAnimator.addListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // 如果已添加到父控件，则移除商品图片
                mBinding.layout.removeView(img)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    var gameVo: GameInfoVo? = null
    /**
     * An installed package is launched and the method returns with no animation and no download,
     * though the "start" toast has already been shown.
     */
    fun start(gameVo: GameInfoVo, view: View) {
        Toast.makeText(Utils.getApp(), "开始下载", Toast.LENGTH_LONG).show()
        if (AppUtils.isAppInstalled(gameVo.packageName)) {
            AppUtils.launchApp(gameVo.packageName)
            return
        }
        addTask(gameVo, view)
        // Passing this fragment as listener is what routes newTask back here.
        GlobalMonitor.addDownloadTask(mContext, gameVo, this)
    }

    override fun progress(task: DownloadTask, progress: Long) {
    }

    override fun downStatus(task: DownloadTask, status: String) {
    }

    override fun taskEnd(task: DownloadTask) {
    }

    override fun newTask(task: DownloadTask) {
        // Uses the id of the game last stored in gameVo, or 0 when none is stored.
        gameModel.postDownGameCount(gameVo?.id ?: 0)
    }
}
