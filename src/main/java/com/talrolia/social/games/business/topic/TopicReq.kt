package com.talrolia.social.games.business.topic

import com.talrolia.social.games.business.download.DownloadGameResult
import com.talrolia.social.games.business.paradise.ParadiseAudioInfo
import com.talrolia.social.games.network.model.PersonalItemVo
import java.io.Serializable

/**
 * Every field defaults to null, so an instance can be built with no arguments. Java serialization
 * fails if any non-null nested value, such as audioInfo or personality, is not itself
 * Serializable.
 */
data class TopicReq(
    var id: Long? = null,
    var content: String? = null,
    var userId: Long? = null,
    var avatarUrl: String? = null,
    var nickName: String? = null,
    var gender: String? = null,
    var genderName: String? = null,
    var isVip: String? = null,//是否vip
    var pathUrl: ArrayList<String>? = null,
    var location: String? = null,
    var topic: Int? = null,
    var topicName: String? = null,
    var likeCount: Int? = null,
    var createTime: Long? = null,
    var isLike: String? = null,
    var gameDetailsVO: DownloadGameResult? = null,
    var appPackage: String? = null,
    var appreciateCount: Int? = null,
    var appreciateAmount: Int? = null,
    var personality: PersonalItemVo? = null,
    var dynamicSource: String? = null,
    var audioInfo: ParadiseAudioInfo? = null
) : Serializable
