/*
 * Image entry for a post's multi-type list, where itemType selects the adapter view type.
 */
package com.talrolia.social.games.business.topic

import android.net.Uri
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 发布动态图片
 */
data class TopicImgs(override val itemType: Int) : MultiItemEntity{
    var imgPath:String?=null//图片地址
    var imgUri:Uri?=null
}
