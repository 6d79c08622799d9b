/*
 * Declares the data-access contract for topics, the square feed, comments, likes, user search,
 * gift packs and the wallet, with no implementation of its own. Every operation returns a LiveData
 * of Resource, so callers observe the outcome instead of getting a value directly. List queries
 * return either a Page wrapper, driven by page and size arguments, or a whole List or ArrayList.
 * createTopic takes a Context and saveImg takes a FragmentActivity, so those two need an Android
 * context from the caller.
 */
package com.talrolia.social.games.business.topic

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.talrolia.social.games.activity.home.GiftMenu
import com.talrolia.social.games.activity.home.GiftPack
import com.talrolia.social.games.activity.home.GiftPackHistory
import com.talrolia.social.games.activity.home.GiveRewards
import com.talrolia.social.games.activity.home.RedeemGiftPack
import com.talrolia.social.games.activity.home.Wallet
import com.talrolia.social.games.activity.square.details.DynamicCommentListResp
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.network.model.CreateTopicReq
import com.talrolia.social.games.network.model.Page

/**
 * The two getTopicList overloads differ in both parameters and result: the (type, page, size) form
 * yields a Page of TopicReq, while the no-argument form yields an ArrayList of TopicType.
 * getSquareList defaults type to null, and in Kotlin an overriding implementation cannot declare
 * its own default value. postLike and onPostLike have identical signatures.
 */
interface TopicRepository {

    /**
     * 按类型获取话题列表
     */
    fun getTopicList(type: Int, page: Int, size: Int): LiveData<Resource<Page<TopicReq>>>

    //获取广场话题列表
    fun getSquareList(
        page: Int,
        size: Int,
        type: String? = null
    ): LiveData<Resource<Page<TopicReq>>>

    //获取广场话题类型列表
    fun getSquareTypeList(): LiveData<Resource<List<TopicReq>>>

    //获取定位话题列表
    fun getLocationTopic(
        location: String,
        page: Int,
        size: Int
    ): LiveData<Resource<Page<TopicReq>>>

    //获取话题类型列表
    fun getTopicType(): LiveData<Resource<ArrayList<TopicType>>>

    //获取话题列表
    fun getTopicList(): LiveData<Resource<ArrayList<TopicType>>>

    //搜索话题
    fun searchTopic(content: String): LiveData<Resource<ArrayList<TopicType>>>

    //创建话题
    fun createTopic(topic: CreateTopicReq, context: Context): LiveData<Resource<String>>

    //获取个人话题列表
    fun getUserTopicList(
        userId: Long,
        page: Int,
        size: Int
    ): LiveData<Resource<Page<TopicReq>>>

    //删除话题
    fun deleteTopic(topicId: Long): LiveData<Resource<String>>

    //获取评论列表数据
    fun getCommentList(
        targetId: Long,
        page: Int
    ): LiveData<Resource<Page<DynamicCommentListResp>>>

    //保存图片
    fun saveImg(activity: FragmentActivity, imgUrl: String): LiveData<Resource<String>>


    //点赞
    fun postLike(relevanceId: Long, type: String): LiveData<Resource<String>>

    //点赞
    fun onPostLike(relevanceId: Long, type: String): LiveData<Resource<String>>

    //评论
    fun putComment(comment: CommentParam): LiveData<Resource<String>>

    /* *
     *@Description  获取查找里面人的列表
     *@Param
     *      page 第几页
     *      size 每页数量
     */
    fun getFindType(page: Int, size: Int): LiveData<Resource<Page<FindUser>>>

    /* *
     *@Description  获取礼包的列表
     */
    fun onGiftPackList(page: Int, giftMenuId: Int): LiveData<Resource<Page<GiftPack>>>

    /* *
    *@Description 兑换礼包
    */
    fun redeemGiftPack(redeem: RedeemGiftPack): LiveData<Resource<String>>


    /* *
 *@Description 赠送奖励
 */
    fun giveRewards(giveRewards: GiveRewards): LiveData<Resource<String>>

    /* *
 *@Description 获取礼包目录列表
 */
    fun giftMenuList(): LiveData<Resource<ArrayList<GiftMenu>>>

    /* *
*@Description 获取礼包兑换历史
*/
    fun giftInfoHistory( page: Int): LiveData<Resource<Page<GiftPackHistory>>>

    /* *
 *@Description 获取钱包信息
 */
    fun walletDetail(): LiveData<Resource<Wallet>>
}
