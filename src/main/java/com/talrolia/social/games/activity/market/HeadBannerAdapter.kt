/*
 * Turns game banner entries into carousel pages that show a cover, logo, name and intro, and wires
 * each page's action button to start a download. A tap looks up GlobalMonitor.taskList by game id.
 * If no task is found, it builds a GameInfoVo, flies an icon toward the download center with
 * addTask, and then calls start, which launches the installed app or queues the download. Every
 * tap reuses the adapter's mPathMeasure and mCurrentPosition. addTask needs body to contain
 * download_center_btn and the button to be laid out already.
 */
package com.talrolia.social.games.activity.market

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.download.GlobalMonitor
import com.talrolia.social.games.business.download.GameBannerVo
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.config.loadImgUrlBg
import com.talrolia.social.games.views.textview.shape.ShapeButton
import com.talrolia.social.games.views.textview.shape.ShapeConstraintLayout
import com.youth.banner.adapter.BannerAdapter

/**
 * radius is the corner value for both images, and 1 is used when it is null. body is the layout
 * the flying icon is added to.
 */
class HeadBannerAdapter(datas: MutableList<GameBannerVo>,var radius:Int? = 1,var body: ShapeConstraintLayout) :
    BannerAdapter<GameBannerVo, HeadBannerAdapter.HomeHeadViewHolder>(datas){

    /**
     * Holds the path of the latest animation; it is read only to get the animator's end value.
     */
    private var mPathMeasure: PathMeasure? = null
    /**
     * Reused buffer that receives the x and y from getPosTan on every frame of every running
     * animation.
     */
    private val mCurrentPosition = FloatArray(2)

    /**
     * Looks up the five child views of item_market_banner once per holder, so binding does not
     * search for them again.
     */
    class HomeHeadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cover: ImageView
        var logo: ImageView
        var name: TextView
        var content: TextView
        var actionBtn: ShapeButton


        init {
            cover = view.findViewById(R.id.cover)
            logo = view.findViewById(R.id.logo)
            name = view.findViewById(R.id.appName)
            content = view.findViewById(R.id.content)
            actionBtn = view.findViewById(R.id.actionBtn)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeHeadViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val holder = HomeHeadViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_market_banner, parent, false)
        )
        return holder
    }

    override fun onBindView(
        holder: HomeHeadViewHolder?,
        data: GameBannerVo?,
        position: Int,
        size: Int
    ) {
        holder?.cover?.loadImgUrlBg(data?.imagePath, radius ?: 1)
        holder?.logo?.loadImgUrlBg(data?.detailsVO?.logoUrl, radius ?: 1)
        holder?.name?.text = data?.detailsVO?.gameName.toString()
        holder?.content?.text = data?.detailsVO?.intro.toString()
        holder?.actionBtn?.setOnClickListener {
            // Matching on game id means a repeat tap on a game already in the task list only shows
            // a toast.
            var task = GlobalMonitor.taskList.find {
                it.gameId == data?.detailsVO?.id
            }
            if(task == null){
                // Copies the download fields from detailsVO; id, name and intro are passed by
                // position.
                val gameMo = GameInfoVo(data?.detailsVO?.id,data?.detailsVO?.gameName,data?.detailsVO?.intro,
                    downloadUrl = data?.detailsVO?.downloadUrl,logoUrl = data?.detailsVO?.logoUrl,
                    packageName = data?.detailsVO?.packageName,downloadCount = data?.detailsVO?.downloadCount)
                // The icon animation starts before start, so it plays while the download is queued
                // or the app is launched.
                holder?.actionBtn?.let { addTask(gameMo,body,it) }
                start(gameMo, body, holder?.actionBtn!!)
                Toast.makeText(Utils.getApp(),"开始下载",Toast.LENGTH_LONG).show()
            }else{
                Toast.makeText(Utils.getApp(),"已在下载列表",Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Adds an 80x80 copy of the game logo to layout and moves it along a curve from the button's
     * centre to the download center button over 1000 ms, then removes it. The icon has no
     * constraints, so it sits at the layout's top-left and its translation works as a position in
     * layout coordinates.
     */
    fun addTask(item: GameInfoVo?, layout: ConstraintLayout,view:ShapeButton){
        val downloadBtn = layout.findViewById<ImageView>(R.id.download_center_btn)
        val gameIcon = ImageView(view?.context)
        gameIcon.loadImgUrlBg(item?.logoUrl)
        val layoutParams = ConstraintLayout.LayoutParams(80, 80)
        //必须添加到ViewGroup中才可
        layout.addView(gameIcon, layoutParams)
        val parentLoc = IntArray(2)
        layout.getLocationInWindow(parentLoc)

        val startLoc = IntArray(2)
        view.getLocationInWindow(startLoc)
        val endLoc = IntArray(2)
        downloadBtn.getLocationInWindow(endLoc)

        // Window positions minus the layout's own position give layout coordinates. For example, a
        // 200x80 button at (300,900) in a layout at (0,100) gives a start of (400,840).
        val startX = startLoc[0] - parentLoc[0] + view.width / 2
        val startY = startLoc[1] - parentLoc[1] + view.height / 2
        // The target is one fifth across the download button and at its top edge. A 100-wide
        // button at (900,150) in the same layout gives (920,50).
        val toX = endLoc[0] - parentLoc[0] + downloadBtn.width / 5
        val toY = endLoc[1] - parentLoc[1].toFloat()

        val path = Path()
        path.moveTo(startX.toFloat(), startY.toFloat())
        // The control point sits at the midpoint x and the start height, so the icon first heads
        // sideways and then curves down or up to the target.
        path.quadTo(((startX + toX) / 2).toFloat(), startY.toFloat(), toX.toFloat(), toY)
        val pathMeasure = PathMeasure(path, false)
        mPathMeasure = pathMeasure
        // 为了平滑,我们使用贝塞尔曲线
        // 属性动画实现(从0到组件的长度)
        val valueAnimator = ValueAnimator.ofFloat(0f, mPathMeasure?.length ?: 0f)
        valueAnimator.duration = 1000
        valueAnimator.interpolator = LinearInterpolator() //匀速
        valueAnimator.addUpdateListener { animation ->
            //获取当前点坐标封装到mCurrentPosition
            val value = animation.animatedValue as Float
            // getPosTan turns the current distance into a point on the curve.
            pathMeasure.getPosTan(value, mCurrentPosition, null)
            //mCurrentPosition此时就是中间的坐标值,赋值给imageview
            gameIcon.translationX = mCurrentPosition[0]
            gameIcon.translationY = mCurrentPosition[1]
        }

        valueAnimator.start()

        // The listener is added after start on the same thread, and onAnimationEnd later removes
        // the icon from layout.
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                layout.removeView(gameIcon)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })
    }

    /**
     * If the package is installed, it launches the app; otherwise it passes the game to
     * GlobalMonitor.addDownloadTask with the button's context.
     */
    fun start(
        gameVo: GameInfoVo, layout: ConstraintLayout, view: ShapeButton
    ) {
        val installed = AppUtils.isAppInstalled(gameVo.packageName)
        if(installed){
            AppUtils.launchApp(gameVo.packageName)
        }else{
            GlobalMonitor.addDownloadTask(view.context,gameVo,null)
        }

    }
}
