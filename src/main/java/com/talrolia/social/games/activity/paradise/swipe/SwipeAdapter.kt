/*
 * Holds TopicReq items in a list and shows each one as a fixed-size card with the poster's name,
 * text, appreciation count, gender icon and avatar. When type is "music", the card shows an audio
 * panel with a spinning disc instead of a cover image. A message or avatar tap opens a chat or a
 * profile screen for a logged-in user, and otherwise goes to mOnItemClickListener. As a
 * SwipeListener, it applies moves and removals to its list and then notifies RecyclerView, so the
 * stack is laid out again.
 */
package com.talrolia.social.games.activity.paradise.swipe

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.information.ChatActivity
import com.talrolia.social.games.activity.mine.MineActivity
import com.talrolia.social.games.business.topic.TopicReq
import com.talrolia.social.games.config.getDefAvatar
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.config.loadImgUrlBg
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import java.util.ArrayList
import java.util.Collections

class SwipeAdapter :
    RecyclerView.Adapter<SwipeViewHolder>(), SwipeListener {
    private val itemList: MutableList<TopicReq> = ArrayList()
    /**
     * Returns the live backing list, not a copy; changes made through it reach RecyclerView only
     * if the caller also notifies.
     */
    fun getItemList() = itemList
    /**
     * Checked against "music" at bind time to choose the audio layout; any other value, including
     * null or empty, shows the cover image.
     */
    var type: String? = ""
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SwipeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_paradise, parent, false)
        // The card is the screen width less 20dp; for example, 1080px less 60px at three pixels
        // per dp gives 1020px, and the height below becomes 1813px.
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f)
        val lp = view.layoutParams
        lp.width = width
        // 16:9 card height
        lp.height = (width * 1.7777778f).toInt()
        view.layoutParams = lp
        return SwipeViewHolder(view)
    }

    override fun onBindViewHolder(holder: SwipeViewHolder, position: Int) {
        val sr: TopicReq = itemList[position]
        holder.name.text = sr.nickName.toString()
        val str: String? = sr.content
        if (str == null) {
            holder.content.text = ""
        } else {
            holder.content.text = str
        }
        holder.number.text = "获得" + sr.appreciateAmount + "赞赏"
        // Any other value, including null, gets the women icon.
        holder.gender.setImageResource(if (sr.genderName == "男") R.mipmap.ic_men else R.mipmap.ic_women)
        Glide.with(Utils.getApp()).load(sr.avatarUrl).dontAnimate()
            .placeholder(getDefAvatar())
            .into(holder.avatar)
        if (type == "music") {
            run {
                // The rotation starts only when none is attached, when it has not started, or when
                // it has ended, so rebinding a card does not restart a disc that is already
                // spinning.
                if (holder.cd.animation == null) {
                    holder.cd.startAnimation(
                        AnimationUtils.loadAnimation(
                            Utils.getApp(),
                            R.anim.music_rotate
                        )
                    )
                } else if (!holder.cd.animation.hasStarted() || holder.cd.animation.hasEnded()) {
                    holder.cd.startAnimation(
                        AnimationUtils.loadAnimation(
                            Utils.getApp(),
                            R.anim.music_rotate
                        )
                    )
                }
            }
            // A missing audioInfo leaves both times empty and the progress at 0.
            holder.startTime.text = sr.audioInfo?.startTime?.toString() ?: ""
            holder.endTime.text = sr.audioInfo?.entTime?.toString() ?: ""
            holder.progress.progress = sr.audioInfo?.progress ?: 0
            holder.musicBody.visibility = View.VISIBLE
        } else {
            holder.musicBody.visibility = View.GONE
            holder.cover.loadImgUrlBg(sr.pathUrl?.get(0), 36)
        }
        holder.msg.setOnClickListener {
            if (isLogin()) {
                var chatInfo = ChatInfo()
                chatInfo.setType(1)
                // The chat id is the user id prefixed with "im_"; FLAG_ACTIVITY_NEW_TASK is needed
                // because the activity starts from the application context, not from an activity.
                chatInfo.setId("im_" + sr.userId)
                chatInfo.setChatName(sr.nickName)
                val intent = Intent(Utils.getApp(), ChatActivity::class.java)
                intent.putExtra("chatInfo", chatInfo)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.getApp().startActivity(intent)
            } else {
                // If no listener is set, a tap from a logged-out user does nothing.
                mOnItemClickListener?.onItemClick()
            }
        }
        holder.avatar.setOnClickListener {
            if (isLogin()) {
                val intent = Intent(Utils.getApp(), MineActivity::class.java)
                intent.putExtra("transferUserId", sr.userId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.getApp().startActivity(intent)
            } else {
                mOnItemClickListener?.onItemClick()
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick()
    }

    var mOnItemClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return itemList.size
    }

    fun addItem(item: TopicReq) {
        itemList.add(item)
        notifyItemInserted(itemList.size-1)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Swaps the two items instead of shifting the ones between them, and always returns true.
        Collections.swap(itemList, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onItemRemove(position: Int): Boolean {
        itemList.removeAt(position)
        // Rebinds every card, not just the removed one, so the remaining cards are bound again at
        // their new positions.
        notifyDataSetChanged()
        return true
    }


}
