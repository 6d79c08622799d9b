/*
 * Binds each searched game into the ranking row layout with the rank hidden, and handles two kinds
 * of click. Tapping the row opens GameDetailsActivity for that item, and tapping the action button
 * calls download. download checks three cases in order. If GlobalMonitor already has a task with
 * the same game id, it only shows a toast. If the package is installed, it launches the app.
 * Otherwise it adds a download task and shows a toast confirming it.
 */
package com.talrolia.social.games.activity.search

import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.download.GlobalMonitor
import com.talrolia.social.games.activity.market.GameDetailsActivity
import com.talrolia.social.games.business.download.GameInfoVo
import com.talrolia.social.games.config.loadImgUrl

/**
 * Games found by a search. A row opens the game's details; its button launches the game when it
 * is installed and queues its download otherwise.
 */
class GameAdapter : BaseQuickAdapter<GameInfoVo, BaseViewHolder>(R.layout.item_game_ranking) {

    init {
        // actionBtn must be registered here, or the child-click listener below would never receive
        // its taps.
        addChildClickViewIds(R.id.actionBtn)
        setOnItemClickListener { _, _, position -> GameDetailsActivity.start(context, getItem(position)) }
        setOnItemChildClickListener { _, _, position -> download(getItem(position)) }
    }

    override fun convert(holder: BaseViewHolder, item: GameInfoVo) {
        // Search results have no rank.
        holder.getView<View>(R.id.rank).visibility = View.GONE
        holder.getView<ImageView>(R.id.gameLogo).loadImgUrl(item.logoUrl, 12)
        holder.setText(R.id.gameName, item.gameName ?: "")
        holder.setText(R.id.content, item.intro ?: "")
        holder.setText(R.id.apkSize, "${item.apkSize}　${item.downloadCount ?: 0}次下载")
    }

    private fun download(game: GameInfoVo) {
        when {
            GlobalMonitor.taskList.any { it.gameId == game.id } ->
                Toast.makeText(context, "已在下载列表", Toast.LENGTH_LONG).show()
            AppUtils.isAppInstalled(game.packageName) -> AppUtils.launchApp(game.packageName)
            else -> {
                GlobalMonitor.addDownloadTask(context, game, null)
                Toast.makeText(context, "开始下载", Toast.LENGTH_LONG).show()
            }
        }
    }
}
