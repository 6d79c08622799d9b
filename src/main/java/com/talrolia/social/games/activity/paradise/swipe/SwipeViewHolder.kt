/*
 * Finds each view of a card once, when the holder is created, so SwipeAdapter's bind can set text,
 * images, click listeners and the music panel directly.
 */
package com.talrolia.social.games.activity.paradise.swipe

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talrolia.social.games.R
import com.talrolia.social.games.views.progress.NumberProgressBar

class SwipeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var name: TextView
    var content: TextView
    var number: TextView
    var cover: ImageView
    var avatar: ImageView
    var gender: ImageView
    var msg: ImageView
    var cd: ImageView
    var musicBody: ConstraintLayout
    var startTime: TextView
    var progress: NumberProgressBar
    var endTime: TextView

    init {
        // SwipeAdapter rotates cd for music items; every field is declared non-null and is set
        // only here, so the item layout must contain each of these ids.
        cd = itemView.findViewById(R.id.imageView15)
        name = itemView.findViewById(R.id.name)
        content = itemView.findViewById(R.id.content)
        number = itemView.findViewById(R.id.number)
        cover = itemView.findViewById(R.id.cover)
        avatar = itemView.findViewById(R.id.avatar)
        gender = itemView.findViewById(R.id.gender)
        musicBody = itemView.findViewById(R.id.musicBody)
        startTime = itemView.findViewById(R.id.startTime)
        progress = itemView.findViewById(R.id.progress)
        endTime = itemView.findViewById(R.id.endTime)
        msg = itemView.findViewById(R.id.msg)
    }
}
