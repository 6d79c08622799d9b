/*
 * Lets the user pick one photo from the gallery, submit it for conversion through AnimeViewModel,
 * and browse the resulting images in a two-column staggered grid filled from getFilesAllName().
 * The select button opens an EasyPhotos album. onActivityResult shows the chosen photo and stores
 * its path in imgPath, and the submit button sends that path with postTokenReq. A successful
 * tokenResult updates the active login record, reloads the grid and posts a gold reward through
 * TopicViewModel, whose giveRewardsResult then shows a prompt with a native ad. Tapping a grid
 * item opens a full-screen viewer where a long press offers to delete or share that file.
 */
package com.talrolia.social.games.activity.anime

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.home.GiveRewards
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.config.AdUtils
import com.talrolia.social.games.config.GlideEngine
import com.talrolia.social.games.config.HwAdUtils
import com.talrolia.social.games.config.getFilesAllName
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.config.onShareImg
import com.talrolia.social.games.databinding.ActivityAnimeDetailsBinding
import com.talrolia.social.games.room.SocialRoomDatabase
import com.talrolia.social.games.views.dialog.ImgBottomDialog
import com.talrolia.social.games.views.dialog.PromptDialog
import kotlin.properties.Delegates
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.impl.SimpleMojitoViewCallback
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader

class AnimeDetailsActivity : BaseActivity<ActivityAnimeDetailsBinding>() {
    /**
     * Assigned at the start of initView, before any observer or click handler reads it; a read
     * before that throws, because notNull has no initial value.
     */
    var mTopicViewModel: TopicViewModel by Delegates.notNull()
    private var mAnimeViewModel: AnimeViewModel? = null
    /**
     * The same value is passed to the album's start call and checked in onActivityResult, so the
     * two must stay in step.
     */
    val requestCode = 188
    private var mAdapter = AnimeAdapter()

    private var mImgBottomDialog = ImgBottomDialog()
    /**
     * Empty until a photo is picked; the submit handler treats an empty path as nothing selected.
     */
    private var imgPath: String = ""
    override fun getLayoutId() = R.layout.activity_anime_details

    override fun initView() {
        mTopicViewModel = ViewModelProvider(this)[TopicViewModel::class.java]
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)
        mAnimeViewModel =
            ViewModelProvider(this)[AnimeViewModel::class.java]
        mBinding.imgList.addItemDecoration(SpacesItemDecoration(2, 2))
        val staggered = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE keeps each item in the column it was first laid out in, instead of
        // letting the layout manager shift items to close gaps after scrolling.
        staggered.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mBinding.imgList.layoutManager = staggered
        mBinding.imgList.adapter = mAdapter
        // The grid is filled from disk straight away, and the empty layout shows while that list
        // has no entries.
        mAdapter.setNewInstance(getFilesAllName())
        mAdapter.setEmptyView(R.layout.recycler_empty_iew)
        // The observer is tied to this activity's lifecycle: loading shows mLoadingDialog, and
        // both success and error dismiss it.
        mAnimeViewModel?.tokenResult?.observe(this, object : SimpleObserver<String>() {
            override fun onLoading(resource: Resource<String>?) {
                super.onLoading(resource)
                mLoadingDialog.onShow(supportFragmentManager!!.beginTransaction())
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)

                // Writes SAVE_IMG into the active login row and saves the row back through the
                // same DAO.
                val loginInfo = SocialRoomDatabase.get().getLoginInfoDao().activeLoginInfo
                loginInfo?.save = "SAVE_IMG"
                SocialRoomDatabase.get().getLoginInfoDao().updateLoginInfo(loginInfo)
                mLoadingDialog.dismiss()
                // Reloads the file list so that the newly converted image appears in the grid.
                mAdapter.setNewInstance(getFilesAllName())
                // Requests 50 gold and no liveness, with source task. The outcome arrives in the
                // giveRewardsResult observer set up below.
                var giveRewards = GiveRewards()
                giveRewards.amount = 50
                giveRewards.livenessAmount = 0
                giveRewards.remark = "动漫头像奖励"
                giveRewards.source = "task"
                giveRewards.type = "gold"
                mTopicViewModel.postGiveRewards(giveRewards)
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                mLoadingDialog.dismiss()
                mPromptDialog.setConfirmListener(object :
                    PromptDialog.ConfirmHandleListener {
                    override fun bindView(view: PromptDialog.PromptModel) {
                        view.msgText = "转化失败"
                    }
                }).onShow(supportFragmentManager!!.beginTransaction())
            }
        }
        )
        mBinding.imgSelectBtn.setOnClickListener {
            // Opens a single-pick album, and the picked photo comes back through onActivityResult.
            // The FileProvider authority is built from the package name plus .fileprovider.
            EasyPhotos.createAlbum(this, true, GlideEngine.getInstance()!!)
                .setFileProviderAuthority("${packageName}.fileprovider")
                .setCount(1)
                .start(requestCode)
        } //选择照片按钮
        // Reports the reward outcome. Success shows the converted-and-saved message together with
        // a native ad, and error shows the server message.
        mTopicViewModel.giveRewardsResult.observe(this, object : SimpleObserver<String>() {
            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                mPromptDialog.setConfirmListener(object :
                    PromptDialog.ConfirmHandleListener {
                    override fun bindView(view: PromptDialog.PromptModel) {
                        // The stored AD_PLATFORM_TYPE value decides the ad source. TT shows the ad
                        // button and loads it with AdUtils.loadTTNative. Any other value,
                        // including a missing one, goes to HwAdUtils.onNativeAd.
                        if (SPUtils.getInstance().getString("AD_PLATFORM_TYPE") == "TT") {
                            view.msgText ="转化成功并获得金币\n图片已保存至相册"
                            view.videoAdBtn.visibility = View.VISIBLE
                            AdUtils.loadTTNative(view.videoAdBtn, view.closeBtn)

                        }else{
                            view.msgText ="转化成功并获得金币\n图片已保存至相册"
                            HwAdUtils.onNativeAd(
                                this@AnimeDetailsActivity, view.videoAdBtn, view.closeBtn
                            )
                        }

                    }
                }).onShow(supportFragmentManager.beginTransaction())
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                mPromptDialog.setConfirmListener(object :
                    PromptDialog.ConfirmHandleListener {
                    override fun bindView(view: PromptDialog.PromptModel) {
                        // Uses the fixed fallback text when either the resource or its msg is
                        // null.
                        view.msgText = resource?.msg ?: "奖励发放失败！"
                    }
                }).onShow(supportFragmentManager.beginTransaction())
            }

        })
        mBinding.submitBtn.setOnClickListener { //我准备TOKEN
            // With no picked photo, the handler only prompts the user and sends no request.
            if (imgPath.isNullOrEmpty()) {
                mPromptDialog.setConfirmListener(object :
                    PromptDialog.ConfirmHandleListener {
                    override fun bindView(view: PromptDialog.PromptModel) {
                        view.msgText = "请选择转化的图片"
                    }
                }).onShow(supportFragmentManager!!.beginTransaction())
            } else {
                // The request is sent only when isLogin() is true. If it is false, the click does
                // nothing.
                if (isLogin()) {

                    val loginInfo = SocialRoomDatabase.get().getLoginInfoDao().activeLoginInfo
                    SocialRoomDatabase.get().getUserInfoDao()
                        .getByUserId(loginInfo?.userId!!)
                 if (loginInfo.save==null){
                     // Sends the picked path together with this activity. The result comes back
                     // through the tokenResult observer registered above.
                     mAnimeViewModel?.postTokenReq(imgPath, this@AnimeDetailsActivity)
                 }else{
                     mAnimeViewModel?.postTokenReq(imgPath, this@AnimeDetailsActivity)
                 }
                }

            }
        }
        // Opens the Mojito viewer on the adapter's path list at the tapped position. The same list
        // is later indexed by viewPosition for delete and share.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val images = adapter.data as ArrayList<String>
            Mojito.with(this)
                .urls(images)
                .position(position)
                .views(mBinding.imgList, R.id.anime_img)
                .autoLoadTarget(false)
                .setProgressLoader(object : InstanceLoader<IProgress> {
                    // Each image gets its own DefaultPercentProgress to show its loading
                    // percentage.
                    override fun providerInstance(): IProgress {
                        return DefaultPercentProgress()
                    }
                })
                .setOnMojitoListener(object : SimpleMojitoViewCallback() {
                    // A long press inside the viewer opens the bottom dialog on the viewer's own
                    // activity, since that activity's fragment manager is the one used to show it.
                    override fun onLongClick(
                        fragmentActivity: FragmentActivity?,
                        view: View,
                        x: Float,
                        y: Float,
                        viewPosition: Int
                    ) {
                        super.onLongClick(fragmentActivity, view, x, y, viewPosition)
                        mImgBottomDialog.setConfirmListener(object :
                            ImgBottomDialog.ActionListener {
                            override fun bindView(view: ImgBottomDialog.PromptModel) {
                                view.delete.setOnClickListener {
                                    mImgBottomDialog.dismiss()
                                    //删除图片
                                    val imgUrl = images[viewPosition]
                                    // FileUtils.delete returns whether the file was removed, and
                                    // the steps below run only when it was.
                                    val isDelete = imgUrl.let { it1 ->
                                        FileUtils.delete(
                                            it1 as String?
                                        )
                                    }
                                    if (isDelete) {
                                        // Closes the viewer and rebuilds the grid from disk, so
                                        // the deleted file no longer appears when the user
                                        // returns.
                                        fragmentActivity?.finish()
                                        mAdapter.data.clear()
                                        mAdapter.setNewInstance(getFilesAllName())

                                        ToastUtils.showLong("删除成功")
                                    }
                                }
                                view.share.setOnClickListener {
                                    mImgBottomDialog.dismiss()
                                    val imgUrl = images[viewPosition]
                                    // Passes the file path of the viewed image to onShareImg.
                                    imgUrl.let { it1 -> onShareImg(it1 as String) }
                                }
                            }
                        })
                            .onShow(fragmentActivity?.supportFragmentManager!!.beginTransaction())
                    }
                })
                .setIndicator(NumIndicator())
                .start()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only this activity's album request with RESULT_OK. A cancelled pick returns a
        // different resultCode and leaves the preview and imgPath unchanged.
        if (Activity.RESULT_OK == resultCode && requestCode == this.requestCode) {
            val resultPhotos = data
                ?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            // The album allows a single pick, so only the first returned photo is used.
            if (resultPhotos!!.size > 0) {
                Glide.with(this)
                    .load(resultPhotos[0].uri)
                    .dontAnimate()
                    .into(mBinding.imgNiame)
                // The preview replaces the add button once a photo is chosen.
                mBinding.imgNiame.visibility = View.VISIBLE
                mBinding.addBtn.visibility = View.GONE
                // Keeps the file path, not the uri, because the submit handler sends it to
                // postTokenReq.
                imgPath = resultPhotos[0].path
            }
        }
    }

}
