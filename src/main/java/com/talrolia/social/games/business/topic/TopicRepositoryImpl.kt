/*
 * Gives the topic screens their data by turning TopicService calls into LiveData of Resource. Each
 * call is built as an RxJava Single, subscribed on the IO scheduler and handed to RxLiveData.of.
 * Most methods pass one call straight through, but a few chain several steps. createTopic uploads
 * local files before posting, getSquareTypeList joins three list requests into one list,
 * getTopicType writes server feature switches to SPUtils before loading topic types, and saveImg
 * downloads a picture with Glide and writes it to the gallery. Each method gets the service from
 * getService itself, so no method relies on another having run first.
 */
package com.talrolia.social.games.business.topic

import android.content.Context
import android.graphics.Bitmap

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.talrolia.social.games.activity.home.GiftMenu
import com.talrolia.social.games.activity.home.GiftPack
import com.talrolia.social.games.activity.home.GiftPackHistory
import com.talrolia.social.games.activity.home.GiveRewards
import com.talrolia.social.games.activity.home.RedeemGiftPack
import com.talrolia.social.games.activity.home.Wallet
import com.talrolia.social.games.activity.square.details.DynamicCommentListResp
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.repository.RxLiveData
import com.talrolia.social.games.business.repository.SimpleRepository
import com.talrolia.social.games.business.uploader.tencentcloud.TxFileUpload
import com.talrolia.social.games.business.uploader.FileUploadRepository
import com.talrolia.social.games.business.uploader.NameStrategies
import com.talrolia.social.games.business.uploader.OSSFileUploadRepository
import com.talrolia.social.games.business.uploader.OSSUploadContext
import com.talrolia.social.games.config.saveImageToGallery
import com.talrolia.social.games.network.model.CreateTopicReq
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.network.service.TopicService

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class TopicRepositoryImpl : SimpleRepository() , TopicRepository{

    private val  uploadRepository:FileUploadRepository
    init {
        uploadRepository = OSSFileUploadRepository()
    }

    override fun createTopic(topic: CreateTopicReq, context: Context): LiveData<Resource<String>> {

        // The upload branch runs only when pathUrl is non-null and has at least one entry; a null
        // or empty list posts the topic unchanged.
        if (null != topic.pathUrl && topic.pathUrl!!.size > 0) {

            val single = Single.just(topic)
                .subscribeOn(Schedulers.io())
                .map { im ->
                    val pathList = ArrayList<String>()
                    // Paths are uploaded one after another, each blocking the IO thread. The
                    // results keep input order, so pathUrl [a, b] becomes [uploadSync(a),
                    // uploadSync(b)]. If any upload throws, the Single fails and postTopic is
                    // never called.
                    im.pathUrl?.forEach {
                        pathList.add(TxFileUpload.uploadSync(it, 2))
                    }

                    // The request object passed in is changed in place, so the caller's topic
                    // holds the uploaded values from here on.
                    im.pathUrl = pathList
                    im
                }
                .flatMap { getService(TopicService::class.java).postTopic(it) }
            return RxLiveData.of(single)
        }else{
            val single = getService(TopicService::class.java)
                .postTopic(topic)
                .subscribeOn(Schedulers.io())
            return RxLiveData.of(single)
        }

    }

    /**
     * type may be null and is passed to the service unchanged.
     */
    override fun getSquareList(page: Int, size: Int, type: String?): LiveData<Resource<Page<TopicReq>>> {
        val single = getService(TopicService::class.java)
            .getSquareList(page, size, type)
            .subscribeOn(Schedulers.io())

        return RxLiveData.of(single)
    }

    override fun getSquareTypeList(): LiveData<Resource<List<TopicReq>>> {
        // The three requests run one after another, each starting only after the previous one
        // emits. Each asks for page 1 with size 1, so the result holds at most one item per
        // category, in the order wallpaper, drawing, newPeople. An empty page adds nothing, and a
        // failure in any request fails the whole Single.
        val listData = ArrayList<TopicReq>()
        val single: Single<List<TopicReq>> = getService(TopicService::class.java)
            .getSquareList(1, 1, "wallpaper")
            .subscribeOn(Schedulers.io())
            .flatMap {
                if(it.content.isNotEmpty()) {
                    listData.addAll(it.content)
                }

                getService(TopicService::class.java)
                    .getSquareList(1, 1, "drawing")
            }
            .flatMap {
                if(it.content.isNotEmpty()) {
                    listData.addAll(it.content)
                }

                getService(TopicService::class.java)
                    .getSquareList(1, 1, "newPeople")
            }
            .map {
                if(it.content.isNotEmpty()) {
                    listData.addAll(it.content)
                }

                // The emitted list is the same object the earlier steps filled, not a new list.
                listData
            }

        return RxLiveData.of(single)
    }

    /**
     * Page size is fixed at 20, so callers choose only the page number and the menu id.
     */
    override fun onGiftPackList(page: Int,giftMenuId:Int): LiveData<Resource<Page<GiftPack>>> {
        val single = getService(TopicService::class.java)
            .onGiftPackList(page,20,giftMenuId)
            .subscribeOn(Schedulers.io())

        return RxLiveData.of(single)
    }

    override fun getUserTopicList(userId: Long, page: Int, size: Int): LiveData<Resource<Page<TopicReq>>> {
        val single = getService(TopicService::class.java)
            .getUserTopicList(userId, page, size)
            .subscribeOn(Schedulers.io())

        return RxLiveData.of(single)
    }

    override fun postLike(
        relevanceId: Long,
        type: String
    ): LiveData<Resource<String>> {
        val single = getService(TopicService::class.java)
            .postLike(relevanceId, type)
            .subscribeOn(Schedulers.io())

        return RxLiveData.of(single)
    }

    override fun onPostLike(relevanceId: Long, type: String): LiveData<Resource<String>> {
        val single = getService(TopicService::class.java)
            .onPostLike(relevanceId, type)
            .subscribeOn(Schedulers.io())

        return RxLiveData.of(single)
    }

    override fun getLocationTopic(location: String, page: Int, size: Int): LiveData<Resource<Page<TopicReq>>> {
        val single = getService(TopicService::class.java)
            .getLocationTopic(location, page, size)
            .subscribeOn(Schedulers.io())

        return RxLiveData.of(single)
    }

    override fun getTopicList(type: Int, page: Int, size: Int): LiveData<Resource<Page<TopicReq>>> {
        val single = getService(TopicService::class.java)
            .getTopicList(type, page, size)
            .subscribeOn(Schedulers.io())

        return RxLiveData.of(single)
    }

    /**
     * Loads the first 100 topic types in a single request, with no further paging.
     */
    override fun getTopicList(): LiveData<Resource<ArrayList<TopicType>>> {
        val single = getService(TopicService::class.java)
            .getTopicTypeList(1, 100)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun deleteTopic(topicId: Long): LiveData<Resource<String>> {
        val single = getService(TopicService::class.java)
            .deleteTopic(topicId)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    /**
     * subscribeOn sits at the end of the chain but still applies to the subscription, so the
     * switch request, the SPUtils writes and the type request all start on the IO scheduler.
     */
    override fun getTopicType(): LiveData<Resource<ArrayList<TopicType>>> {
        // When the app's package is "com.sdlm.ywly" the switches are requested as
        // "com.talrolia.pidodo"; every other package is sent as itself.
        val single =getService(TopicService::class.java)
            .getGameVerify(if (AppUtils.getAppPackageName()=="com.sdlm.ywly") "com.talrolia.pidodo" else AppUtils.getAppPackageName())
            // Store the server's feature switches before loading the topic types
            .map {
                // Only the types game, im, banner and chapin are read; any other type is ignored.
                // Each stored flag is true only when onOffState is exactly "OFF", because equals
                // is called with ignoreCase false, so "off" stores false. If a type appears twice,
                // the last entry's value is the one kept.
                it.forEach { no ->
                    if (no.type=="game"){
                        val show  = no.onOffState.equals("OFF", false)
                        SPUtils.getInstance().put("IS_SHOW_GAME",show)
                    }
                     if (no.type=="im"){
                         val show = no.onOffState.equals("OFF", false)
                         SPUtils.getInstance().put("IS_SHOW_IM",show)
                    }
                    if (no.type=="banner"){
                        val show = no.onOffState.equals("OFF", false)

                        SPUtils.getInstance().put("IS_BANNER_OPEN",show)
                    }

                    if (no.type=="chapin") {

                        val show = no.onOffState.equals("OFF", false)



                        SPUtils.getInstance().put("IS_CHAPIN_OPEN", show)

                    }


                }


                it

            }
            .flatMap {
                // The switch list is dropped here, so topic types load only after the flags are
                // written. If the switch request fails, no types are loaded.
                getService(TopicService::class.java).getTopicType()
            }
            .subscribeOn(Schedulers.io())


        return RxLiveData.of(single)
    }

    override fun getFindType(page: Int, size: Int): LiveData<Resource<Page<FindUser>>> {
        val single =  getService(TopicService::class.java)
            .getFindType(page, size)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun searchTopic(content: String): LiveData<Resource<ArrayList<TopicType>>> {
        val single =  getService(TopicService::class.java)
            .searchTopic(content)
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun giftMenuList(): LiveData<Resource<ArrayList<GiftMenu>>> {
        val single =  getService(TopicService::class.java)
            .giftMenuList()
            .subscribeOn(Schedulers.io())
        return RxLiveData.of(single)
    }

    override fun saveImg(activity: FragmentActivity,imgUrl: String): LiveData<Resource<String>> {
        // Glide's submit().get() blocks until the bitmap is loaded, so this work must stay off the
        // main thread; subscribeOn(Schedulers.io()) moves it to the IO scheduler.
        var single =  Single.just(imgUrl)
            .subscribeOn(Schedulers.io())
            .map {
                val target =Glide.with(activity)
                    .asBitmap()
                    .load(imgUrl)
                    .submit()
                val b = target.get()




               // The bitmap handed to saveImageToGallery is built from the full area of the loaded
               // one, from (0, 0) to its width and height.
               val bitmap = Bitmap.createBitmap(b, 0, 0, b.width, b.height)

                val result =  saveImageToGallery(activity, bitmap)
                // The Glide target is released only after the save; if get or the save throws,
                // this line is skipped and the error goes to the Single.
                Glide.with(activity).clear(target)
                // The result is "ok" only when saveImageToGallery returns 2. Any other value gives
                // "error", and the Single still succeeds in that case.
                if (result==2){
                    return@map "ok"
                }

                return@map "error"
            }
        return RxLiveData.of(single)
    }

    override fun putComment(comment: CommentParam): LiveData<Resource<String>> {
        return RxLiveData.of(getService(TopicService::class.java)
            .onComment(comment)
            .subscribeOn(Schedulers.io()))
    }

    override fun redeemGiftPack(redeem: RedeemGiftPack): LiveData<Resource<String>> {
        return RxLiveData.of(getService(TopicService::class.java)
            .redeemGiftPack(redeem)
            .subscribeOn(Schedulers.io()))
    }

    override fun getCommentList(
        targetId: Long,
        page: Int
    ): LiveData<Resource<Page<DynamicCommentListResp>>> {
        // onCommentList takes its arguments as page, a fixed size of 20, then targetId, which is
        // not the order of this method's parameters.
        return RxLiveData.of(getService(TopicService::class.java)
            .onCommentList(page,20,targetId)
            .subscribeOn(Schedulers.io()))
    }

    override fun giftInfoHistory(page: Int): LiveData<Resource<Page<GiftPackHistory>>> {
        // History pages use the same fixed size of 20 as the comment list.
        return RxLiveData.of(getService(TopicService::class.java)
            .giftInfoHistory(page,20)
            .subscribeOn(Schedulers.io()))
    }

    override fun giveRewards(giveRewards: GiveRewards): LiveData<Resource<String>> {
        return RxLiveData.of(getService(TopicService::class.java)
            .giveRewards(giveRewards)
            .subscribeOn(Schedulers.io()))
    }

    override fun walletDetail(): LiveData<Resource<Wallet>> {
        return RxLiveData.of(getService(TopicService::class.java)
            .walletDetail()
            .subscribeOn(Schedulers.io()))
    }


    /**
     * Builds an upload context for one local path, using the social.oss.endpoint system property
     * as the endpoint when it is set and a built-in default otherwise. Uploaded files are named by
     * TOPIC_STRATEGY.
     */
    fun getOSSUploadContext(context: Context, path: String): OSSUploadContext {
        return OSSUploadContext().apply {
            endpoint = System.getProperty("social.oss.endpoint", "http://oss-cn-qingdao.aliyuncs.com")
            bucket = "oss-effect"
            nameStrategy = NameStrategies.TOPIC_STRATEGY
            this.path = path
            this.context = context
        }
    }


}
