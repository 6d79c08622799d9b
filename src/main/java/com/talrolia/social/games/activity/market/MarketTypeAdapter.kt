package com.talrolia.social.games.activity.market

import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.download.GlobalMonitor
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.config.loadImgUrl
import com.talrolia.social.games.config.loadImgUrlBg

import kotlin.jvm.internal.Ref

/**
 * One horizontal page of a market section: up to three games, one per cell. layout is the market
 * screen's body; it holds download_center_btn, the target of the icon that flies off a tapped
 * download button.
 */
class MarketTypeAdapter(var layout: ConstraintLayout) :
    BaseQuickAdapter<List<GameInfoVo>, BaseViewHolder>(R.layout.item_market_type) {

    private val cells = intArrayOf(R.id.item1, R.id.item2, R.id.item3)
    private val covers = intArrayOf(R.id.cover, R.id.cover2, R.id.cover3)
    private val names = intArrayOf(R.id.appName, R.id.appName2, R.id.appName3)
    private val contents = intArrayOf(R.id.content, R.id.content2, R.id.content3)
    private val sizes = intArrayOf(R.id.apkSize, R.id.apkSize2, R.id.apkSize3)
    private val actions = intArrayOf(R.id.actionBtn, R.id.actionBtn2, R.id.actionBtn3)

    override fun convert(holder: BaseViewHolder, item: List<GameInfoVo>) {
        for (i in cells.indices) {
            val game = item.getOrNull(i)
            // The last page may be short: its empty cells keep their room but show nothing.
            holder.getView<View>(cells[i]).visibility = if (game == null) View.INVISIBLE else View.VISIBLE
            if (game == null) continue
            holder.getView<ImageView>(covers[i]).loadImgUrl(game.logoUrl, 12)
            holder.setText(names[i], game.gameName ?: "")
            holder.setText(contents[i], game.intro ?: "")
            holder.setText(sizes[i], "${game.apkSize}　${game.downloadCount ?: 0}次下载")
            holder.getView<View>(cells[i]).setOnClickListener { GameDetailsActivity.start(context, game) }
            holder.getView<View>(actions[i]).setOnClickListener { download(game, it) }
        }
    }

    /**
     * An installed game is launched; a game already queued only gets a toast; any other is queued
     * with GlobalMonitor while its icon flies to the download centre.
     */
    private fun download(game: GameInfoVo, actionBtn: View) {
        if (GlobalMonitor.taskList.any { it.gameId == game.id }) {
            Toast.makeText(context, "已在下载列表", Toast.LENGTH_LONG).show()
            return
        }
        if (AppUtils.isAppInstalled(game.packageName)) {
            AppUtils.launchApp(game.packageName)
            return
        }
        flyToDownloadCenter(game, actionBtn)
        GlobalMonitor.addDownloadTask(context, game, null)
        Toast.makeText(context, "开始下载", Toast.LENGTH_LONG).show()
    }

    /**
     * Moves a copy of the game's logo along a curve from the button's centre to the download
     * centre button, over one second; the copy is removed when it lands.
     */
    private fun flyToDownloadCenter(game: GameInfoVo, actionBtn: View) {
        val target = layout.findViewById<View>(R.id.download_center_btn) ?: return
        val logo = Ref.ObjectRef<ImageView>()
        logo.element = ImageView(actionBtn.context).apply { loadImgUrlBg(game.logoUrl) }
        layout.addView(logo.element, ConstraintLayout.LayoutParams(80, 80))
        val parentLoc = IntArray(2).also { layout.getLocationInWindow(it) }
        val startLoc = IntArray(2).also { actionBtn.getLocationInWindow(it) }
        val endLoc = IntArray(2).also { target.getLocationInWindow(it) }
        val startX = (startLoc[0] - parentLoc[0] + actionBtn.width / 2).toFloat()
        val startY = (startLoc[1] - parentLoc[1] + actionBtn.height / 2).toFloat()
        val toX = (endLoc[0] - parentLoc[0] + target.width / 5).toFloat()
        val toY = (endLoc[1] - parentLoc[1]).toFloat()
        val path = Path().apply {
            moveTo(startX, startY)
            quadTo((startX + toX) / 2, startY, toX, toY)
        }
        val pathMeasure = PathMeasure(path, false)
        val position = FloatArray(2)
        ValueAnimator.ofFloat(0f, pathMeasure.length).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            addUpdateListener {
                pathMeasure.getPosTan(it.animatedValue as Float, position, null)
                logo.element.translationX = position[0]
                logo.element.translationY = position[1]
            }
            addListener(AddTaskAnimatorListener(layout, logo))
            start()
        }
    }
}
