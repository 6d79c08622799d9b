/*
 * Turns screen calls for posts, comments, likes, topics, gift packs, rewards and the wallet into
 * TopicRepository requests. Each feature has an EventLiveData built from a lambda that reads the
 * posted parameter object and calls one repository method. It pairs that with a post method that
 * wraps the arguments into the object, and with a getter or property that hands the same instance
 * out as read-only LiveData. Screens observe the result and call the post method; every result
 * type is a Resource. Paged calls that carry a size use 10, except postSquareTopic, which accepts
 * its own.
 */
package com.talrolia.social.games.activity.topic

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.talrolia.social.games.activity.base.EventLiveData
import com.talrolia.social.games.activity.home.GiftMenu
import com.talrolia.social.games.activity.home.GiftPack
import com.talrolia.social.games.activity.home.GiftPackHistory
import com.talrolia.social.games.activity.home.GiveRewards
import com.talrolia.social.games.activity.home.RedeemGiftPack
import com.talrolia.social.games.activity.home.Wallet
import com.talrolia.social.games.activity.square.details.DynamicCommentListResp
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.CommentParam
import com.talrolia.social.games.business.topic.FindUser
import com.talrolia.social.games.business.topic.TopicImgs
import com.talrolia.social.games.business.topic.TopicRepository
import com.talrolia.social.games.business.topic.TopicRepositoryImpl
import com.talrolia.social.games.business.topic.TopicReq
import com.talrolia.social.games.business.topic.TopicType
import com.talrolia.social.games.network.model.CreateTopicReq
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.room.PageParams
import com.talrolia.social.games.room.PageTopicParams
import com.talrolia.social.games.room.PageTowParams

class TopicViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * One repository instance is shared by every stream below, so all requests from this view
     * model go through the same object.
     */
    private var repository: TopicRepository = TopicRepositoryImpl()

    /**
     * Despite its name, content holds a Context, which the lambda passes as the second argument to
     * repository.createTopic.
     */
    data class CreateTopicParams(var topic: CreateTopicReq, var content: Context)

    // 创建动态
    private val createTopic = EventLiveData.of<CreateTopicParams, Resource<String>> {
        repository.createTopic(it.topic, it.content)
    }

    fun postTopic(
        mContext: Context,
        content: String,
        location: String,
        topic: String,
        imgs: ArrayList<TopicImgs>
    ) {
        // The request is assembled field by field before anything is posted, so a failure while
        // collecting image paths stops the whole post.
        var createTopicReq = CreateTopicReq()
        createTopicReq.content = content
        createTopicReq.location = location
        // An empty topic string leaves CreateTopicReq's own default in place instead of storing an
        // empty string.
        if (topic.isNotEmpty()) {
            createTopicReq.topic = topic
        }
        var imgArray = ArrayList<String>()
        // Image Uris become absolute file paths in input order; two images yield a list of two
        // paths. A null imgUri throws at the !! before the event is posted.
        for (img in imgs) {
            imgArray.add(UriUtils.uri2File(img.imgUri!!).absolutePath)
        }
        createTopicReq.pathUrl = imgArray
        LogUtils.d("图片", imgArray)
        createTopic.postEvent(CreateTopicParams(createTopicReq, mContext))
    }

    /**
     * Used by both postLike and onPostLike, which feed separate streams and repository methods.
     */
    data class LikeParams(var relevanceId: Long, var type: String)

    // 点赞动态
    private val postLike = EventLiveData.of<LikeParams, Resource<String>> {
        repository.postLike(it.relevanceId, it.type)
    }

    data class SaveParams(var activity: FragmentActivity, var imgUrl: String)

    /**
     * The Int parameter is ignored by the lambda; postTopicTypeList posts 0 only as a trigger.
     */
    private val topicType = EventLiveData.of<Int, Resource<ArrayList<TopicType>>> {
        repository.getTopicType()
    }

    /**
     * Page and size come from PageParams; postFindUser always sends a size of 10.
     */
    private val findUser = EventLiveData.of<PageParams, Resource<Page<FindUser>>> {
        repository.getFindType(it.page, it.size)
    }
    // 保存图片
    private val saveImg = EventLiveData.of<SaveParams, Resource<String>> {
        repository.saveImg(it.activity, it.imgUrl)
    }

    // 主题列表
    private val topicTypeList = EventLiveData.of<String, Resource<ArrayList<TopicType>>> {
        // The String parameter is unused; postTopicListReq posts an empty string only to trigger
        // this load.
        repository.getTopicList()
    }

    data class CommentListParams(var page: Int, var targetId: Long)

    // 发表评论
    private val comment = EventLiveData.of<CommentParam, Resource<String>> {
        repository.putComment(it)
    }

    // 评论列表
    private val commentList = EventLiveData.of<CommentListParams, Resource<Page<DynamicCommentListResp>>> {
        // The repository takes targetId before page, the reverse of the order in
        // CommentListParams.
        repository.getCommentList(it.targetId, it.page)
    }

    // 获取礼包菜单
    private val giftMenuList = EventLiveData.of<Void, Resource<ArrayList<GiftMenu>>> {
        repository.giftMenuList()
    }

    data class GiftPackListParams(var page: Int, var targetId: Int)

    // 获取礼包列表
    private val onGiftPackList = EventLiveData.of<GiftPackListParams, Resource<Page<GiftPack>>> {
        /**
         * Unlike commentList, page and targetId reach the repository in the same order they are
         * stored.
         */
        repository.onGiftPackList(it.page, it.targetId)
    }

    // 兑换礼包
    private val redeemGiftPack = EventLiveData.of<RedeemGiftPack, Resource<String>> {
        repository.redeemGiftPack(it)
    }

    // 广场类型列表
    private val squareTypeList = EventLiveData.of<Void, Resource<List<TopicReq>>> {
        repository.getSquareTypeList()
    }

    // 点赞动态
    private val onPostLike = EventLiveData.of<LikeParams, Resource<String>> {
        // A separate stream from postLike that calls repository.onPostLike; its results reach
        // onPostLikeResult only, never postLikeResult.
        repository.onPostLike(it.relevanceId, it.type)
    }

    // 主题搜索
    private val searchContent = EventLiveData.of<String, Resource<ArrayList<TopicType>>> {
        repository.searchTopic(it)
    }

    // 打赏
    private val giveRewards = EventLiveData.of<GiveRewards, Resource<String>> {
        repository.giveRewards(it)
    }

    // 钱包详情
    private val walletDetail = EventLiveData.of<Void, Resource<Wallet>> {
        repository.walletDetail()
    }

    data class UserTopicParams(var userId: Long, var page: Int, var size: Int)

    // 获取话题列表
    val squareTopic = EventLiveData.of<PageParams, Resource<Page<TopicReq>>> {
        /**
         * Public, so callers can post to it directly as well as through postSquareTopic; the
         * optional type travels as PageParams.dynamicSource.
         */
        repository.getSquareList(it.page, it.size, it.dynamicSource)
    }

    // 删除动态
    private val deleteTopic = EventLiveData.of<Long, Resource<String>> {
        repository.deleteTopic(it)
    }
    // 获取话题列表
    private val locationTopic = EventLiveData.of<PageTowParams, Resource<Page<TopicReq>>> {
        // The type field of PageTowParams carries the location string from postLocationTopic.
        repository.getLocationTopic(it.type, it.page, it.size)
    }

    // 获取话题列表
    private val topicList = EventLiveData.of<PageTopicParams, Resource<Page<TopicReq>>> {
        repository.getTopicList(it.type, it.page, it.size)
    }
    // 获取用户发动态
    val userTopic = EventLiveData.of<UserTopicParams, Resource<Page<TopicReq>>> {
        // Public like squareTopic, so it is reachable both directly and through getUserTopic.
        repository.getUserTopicList(it.userId, it.page, it.size)
    }

    private val giftInfoHistory = EventLiveData.of<Int, Resource<Page<GiftPackHistory>>> {
        // The Int posted here is the page number from postGiftInfoHistory.
        repository.giftInfoHistory(it)
    }

    fun postComment(content: String, targetId: Long, type: String) {
        comment.postEvent(CommentParam(content, targetId, type))
    }

    fun postCommentList(page: Int, targetId: Long) {
        // Both values are wrapped without checks; the swap to targetId-first happens in the
        // commentList lambda.
        commentList.postEvent(CommentListParams(page, targetId))
    }

    fun postSquareTypeList() {
        // Void streams can only be posted null; the repository call takes no arguments.
        squareTypeList.postEvent(null)
    }

    fun postGiftInfoHistory(page: Int) {
        giftInfoHistory.postEvent(page)
    }

    fun postGiftPackList(page: Int, targetId: Int) {
        onGiftPackList.postEvent(GiftPackListParams(page, targetId))
    }

    fun postGiftMenuList() {
        giftMenuList.postEvent(null)
    }

    fun postGiveRewards(give: GiveRewards) {
        giveRewards.postEvent(give)
    }

    fun postWalletDetail() {
        walletDetail.postEvent(null)
    }

    fun postRedeemGiftPack(redeem: RedeemGiftPack) {
        redeemGiftPack.postEvent(redeem)
    }


    fun getCreateTopicResult(): LiveData<Resource<String>> {
        return createTopic
    }

    val deleteTopicResult: LiveData<Resource<String>>
        get() = deleteTopic

    val commentResult: LiveData<Resource<String>>
        get() = comment

    val redeemGiftPackResult: LiveData<Resource<String>>
        get() = redeemGiftPack

    val squareTypeListResult: LiveData<Resource<List<TopicReq>>>
        get() = squareTypeList

    val giveRewardsResult: LiveData<Resource<String>>
        get() = giveRewards

    val walletDetailResult: LiveData<Resource<Wallet>>
        get() = walletDetail

    val commentListResult: LiveData<Resource<Page<DynamicCommentListResp>>>
        get() = commentList

    fun getGiftInfoHistoryResult(): LiveData<Resource<Page<GiftPackHistory>>> {
        return giftInfoHistory
    }

    val giftPackListResult: LiveData<Resource<Page<GiftPack>>>
        get() = onGiftPackList

    fun postSaveImg(activity: FragmentActivity, imgUrl: String) {
        saveImg.postEvent(SaveParams(activity, imgUrl))
    }

    /**
     * Despite its name, this returns the topic-type stream fed by postTopicListReq, not
     * topicListResult.
     */
    fun getTopicList(): LiveData<Resource<ArrayList<TopicType>>> {
        return topicTypeList
    }

    fun giftMenuListResult(): LiveData<Resource<ArrayList<GiftMenu>>> {
        return giftMenuList
    }

    fun postTopicListReq() {
        // The empty string is a trigger value; the lambda never reads it.
        topicTypeList.postEvent("")
    }

    val saveImgResult: LiveData<Resource<String>>
        get() = saveImg

    val searchResult: LiveData<Resource<ArrayList<TopicType>>>
        get() = searchContent

    fun postSearchTopic(topic: String) {
        searchContent.postEvent(topic)
    }

    fun postDeleteTopic(topicId: Long) {
        deleteTopic.postEvent(topicId)
    }

    fun getFindUserResult(): LiveData<Resource<Page<FindUser>>> {
        return findUser
    }

    fun postTopicTypeList() {
        // Feeds the topicType stream read through getTopicTypeResult, distinct from topicTypeList.
        topicType.postEvent(0)
    }

    fun postFindUser(page: Int) {
        // Page size is fixed at 10; there is no way to request a different size here.
        findUser.postEvent(PageParams(page, 10))
    }

    val locationTopicResult: LiveData<Resource<Page<TopicReq>>>
        get() = locationTopic

    fun getTopicTypeResult(): LiveData<Resource<ArrayList<TopicType>>> {
        return topicType
    }

    val topicListResult: LiveData<Resource<Page<TopicReq>>>
        get() = topicList

    fun postLocationTopic(location: String, page: Int) {
        // For example postLocationTopic(location, 3) posts PageTowParams(location, 3, 10), which
        // reaches getLocationTopic(location, 3, 10).
        locationTopic.postEvent(PageTowParams(location, page, 10))
    }

    fun postTopicList(type: Int, page: Int) {
        // The type Int is passed unchanged to repository.getTopicList together with a fixed size
        // of 10.
        topicList.postEvent(PageTopicParams(type, page, 10))
    }


    fun getUserTopic(): LiveData<Resource<Page<TopicReq>>> {
        return userTopic
    }


    fun postLikeReq(relevanceId: Long, type: String) {
        // Results of this request appear on postLikeResult.
        postLike.postEvent(LikeParams(relevanceId, type))
    }

    val postLikeResult: LiveData<Resource<String>>
        get() = postLike

    fun onPostLikeReq(relevanceId: Long, type: String) {
        onPostLike.postEvent(LikeParams(relevanceId, type))
    }

    val onPostLikeResult: LiveData<Resource<String>>
        get() = onPostLike

    fun postUserTopic(userId: Long, page: Int) {
        // Paging for one user's posts uses a fixed size of 10, unlike postSquareTopic.
        userTopic.postEvent(UserTopicParams(userId, page, 10))
    }


    // 获取话题
    fun postSquareTopic(
        page: Int,
        type: String? = null,
        size: Int? = null,
    ) {
        // A null size falls back to 10: postSquareTopic(2) posts PageParams(2, 10, null), so
        // getSquareList receives page 2, size 10 and a null dynamicSource.
        squareTopic.postEvent(PageParams(page, size ?: 10, type))
    }

    fun getSquareTopic(): LiveData<Resource<Page<TopicReq>>> {
        return squareTopic
    }

}
