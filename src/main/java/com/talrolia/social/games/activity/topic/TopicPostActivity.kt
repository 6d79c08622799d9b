/*
 * Builds a topic post screen where the user writes text, picks up to nine photos, picks a topic
 * and has their city filled in by the Baidu location client. Photos live in the adapter as type 1
 * items placed ahead of a single type 2 "add" tile. Album picks come back through
 * onActivityResult, the topic through onSelectItem, and the city through the location listener.
 * These three write the adapter data, topicType and locationCity, which the post button reads and
 * hands to TopicViewModel.postTopic. The create-topic result LiveData then drives the loading and
 * prompt dialogs.
 */
package com.talrolia.social.games.activity.topic

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.TopicImgs
import com.talrolia.social.games.config.GlideEngine
import com.talrolia.social.games.databinding.ActivityTopicPostBinding
import com.talrolia.social.games.views.dialog.PermissionDialog
import com.talrolia.social.games.views.dialog.PromptDialog
import com.talrolia.social.games.views.dialog.TopicTypeDialog
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.loader.glide.GlideImageLoader
import net.mikaelzero.mojito.view.sketch.SketchImageLoadFactory

class TopicPostActivity : BaseActivity<ActivityTopicPostBinding>(),
    TopicTypeDialog.TopicSelectListener, PermissionDialog.ActionListener {
    /**
     * Passed to the album and checked again in onActivityResult, so photo results can be told
     * apart from other results.
     */
    val requestCode: Int = 0xbd

    var mTopicViewModel: TopicViewModel? = null
    var mTopicImgAdapter: TopicImgAdapter =
        TopicImgAdapter()

    var mLocationClient: LocationClient? = null

    private var mLocationListener: BDAbstractLocationListener? = null

    var mTopicTypeDialog: TopicTypeDialog = TopicTypeDialog()

    /**
     * Stays empty until a location callback delivers a non-null city; it is posted as-is, so a
     * post made before then carries an empty city.
     */
    var locationCity: String = ""

    /**
     * Empty means no topic chosen yet, and the post button refuses to submit while it is empty.
     */
    var topicType: String = ""


    override fun initView() {
        mTopicViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)

        // If the client can't be built, mLocationClient stays null. Every later location call is
        // null-safe, so the screen still works without a city.
        try {
            mLocationClient = LocationClient(applicationContext)
        } catch (e: Exception) {

        }
        mTopicTypeDialog.owner = this
        mTopicTypeDialog.mLifecycleOwner = this

        ImmersionBar.setTitleBar(this, mBinding.topicToolbar)

        // The option has to be set before the start() calls below for address data, including the
        // city, to be requested.
        mLocationClient?.locOption = LocationClientOption().apply {
            isNeedAddress = true
        }

        // Mojito must be set up here before the preview in the type 1 click branch can open.
        Mojito.initialize(
            GlideImageLoader.with(applicationContext),
            SketchImageLoadFactory()
        )

        mBinding.cancelPost.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
        }

        mBinding.selectImg.layoutManager = GridLayoutManager(this, 3)

        mBinding.selectImg.adapter = mTopicImgAdapter
        /**
         * 初始只有一个“添加图片”项（类型 2）
         */
        val mList: ArrayList<TopicImgs> =
            ArrayList<TopicImgs>().apply {
                add(TopicImgs(2))
            }
        // Every later list change goes through this same data list, so the add tile must be the
        // last element for photo positions to line up.
        mTopicImgAdapter.setNewInstance(mList)

        mTopicImgAdapter.setOnItemClickListener { _, viewItem, position ->
            when (mTopicImgAdapter.getItemViewType(position)) {
                // 添加图片
                2 -> {
                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA) && PermissionUtils.isGranted(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        // Each pick is capped at the room left of 9 photos. The authority must match the
                        // FileProvider declared for this package.
                        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance()!!)
                            .setFileProviderAuthority(packageName + ".fileprovider")
                            .setCount(10 - mTopicImgAdapter.data.size)
                            .start(requestCode)
                    } else {
                        // Without both camera and storage permission, a permission dialog is shown
                        // instead of the album.
                        PermissionDialog(this, 3).onShow(supportFragmentManager.beginTransaction())
                    }
                }

                // 已选图片，打开大图预览
                1 -> {
                    // Photos are always inserted ahead of the add tile, so the adapter position of
                    // a tapped photo equals its index here. For example, tapping the third photo
                    // gives position 2 in both lists.
                    val mDestList: List<TopicImgs> =
                        mTopicImgAdapter.data.filter { it.itemType == 1 }
                    if (mDestList.isEmpty()) return@setOnItemClickListener
                    val imgUrlList = ArrayList<String>()
                    // An entry without a path throws here instead of being skipped.
                    mDestList.forEach { topicImgs ->
                        imgUrlList.add(topicImgs.imgPath ?: throw NullPointerException())
                    }
                    Mojito.with(this).urls(imgUrlList).position(position)
                        .views(mBinding.selectImg, R.id.topic_icon)
                        .setIndicator(NumIndicator()).start()
                }
            }


        }


        mLocationClient?.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(bdLocation: BDLocation?) {
                //此处的BDLocation为定位结果信息类，通过它可以获取各种定位相关的信息
                LogUtils.d("onReceiveLocation位置信息" + bdLocation?.addrStr)
                // Only the city is kept, even though the log above prints the full address; a null
                // city leaves the label and locationCity unchanged.
                val addrStr = bdLocation?.city
                if (addrStr != null) {
                    mBinding.userLocation.text = addrStr
                    locationCity = addrStr
                }

            }

            override fun onReceiveVdrLocation(location: BDLocation) {
                super.onReceiveVdrLocation(location)
                LogUtils.d("onReceiveVdrLocation位置信息" + location)
            }

            override fun onConnectHotSpotMessage(ssid: String?, state: Int) {
                super.onConnectHotSpotMessage(ssid, state)
                LogUtils.d("onConnectHotSpotMessage位置信息" + ssid)
            }

            override fun onLocDiagnosticMessage(
                locType: Int,
                diagnosticType: Int, diagnosticMessage: String?
            ) {
                super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
                LogUtils.d("onLocDiagnosticMessage位置信息" + diagnosticMessage)
            }

            override fun onReceiveLocString(locStr: String?) {
                super.onReceiveLocString(locStr)
                LogUtils.d("onReceiveLocString位置信息" + locStr)
            }
        }.also { mLocationListener = it })
        // Tapping the location label restarts the client, giving the user a retry after an earlier
        // lookup failed or permission was granted late.
        mBinding.userLocation.setOnClickListener {
            mLocationClient?.start()
        }
        mBinding.selectTopic.setOnClickListener {
            mTopicTypeDialog.setDataListener(
                arrayListOf("大吉"), this
            )
                .onShow(supportFragmentManager.beginTransaction())
        }

        mLocationClient?.start()

        // On loading a progress dialog is shown. Success replaces it with a prompt whose confirm
        // button closes the screen. An error shows the server message, or a fallback text, and
        // keeps the user on the screen so they can retry.
        mTopicViewModel?.getCreateTopicResult()
            ?.observe(this, object : SimpleObserver<String>() {
                override fun onLoading(resource: Resource<String>?) {
                    super.onLoading(resource)
                    mLoadingDialog.setMessage("发布中...").onShow(supportFragmentManager.beginTransaction())
                }

                override fun onSuccess(resource: Resource<String>?) {
                    super.onSuccess(resource)
                    mLoadingDialog.dismiss()
                    mPromptDialog.setConfirmListener(object :
                        PromptDialog.ConfirmHandleListener {
                        override fun bindView(v: PromptDialog.PromptModel) {
                            v.promptMsg.text = "发布成功"
                            v.promptConfirm.setOnClickListener {
                                mPromptDialog.dismiss()
                                finish()
                                overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
                            }
                        }
                    }).onShow(supportFragmentManager.beginTransaction())

                }

                override fun onError(resource: Resource<String>?) {
                    super.onError(resource)
                    mLoadingDialog.dismiss()
                    mPromptDialog.setConfirmListener(object :
                        PromptDialog.ConfirmHandleListener {
                        override fun bindView(v: PromptDialog.PromptModel) {
                            v.promptMsg.text = "${resource?.msg ?: "发布失败！"}"
                        }

                    }).onShow(supportFragmentManager.beginTransaction())
                    LogUtils.e("发布失败", resource)

                }
            })


        mBinding.startPost.setOnClickListener {
            // A size of 1 means only the add tile is present, since that tile is removed only once
            // the list passes 9. With no text either, the tap is ignored without any message.
            if (mBinding.topicContent.text.toString().isEmpty() && mTopicImgAdapter.data.size == 1) {
                return@setOnClickListener
            }
            if (topicType.isEmpty()) {
                mPromptDialog.setConfirmListener(object :
                    PromptDialog.ConfirmHandleListener {
                    override fun bindView(v: PromptDialog.PromptModel) {
                        v.setMsgText("请选择话题")

                    }

                }).onShow(supportFragmentManager.beginTransaction())
                return@setOnClickListener
            }
            // Only type 1 items are sent, so the add tile never reaches the upload.
            val mDestList: List<TopicImgs> =
                mTopicImgAdapter.data.filter { it.itemType == 1 }
            mTopicViewModel?.postTopic(
                this,
                mBinding.topicContent.text.toString(),
                locationCity,
                topicType,
                mDestList as ArrayList<TopicImgs>
            )
        }

        // Only coarse location is checked up front; camera and storage are checked only when the
        // add tile is tapped.
        if (lacksPermission()) {
            PermissionDialog(this, 0x01).onShow(supportFragmentManager.beginTransaction())
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_topic_post
    }

    override fun onDestroy() {
        // The listener is removed before stopping so no callback touches the views of a destroyed
        // activity.
        mLocationListener?.let { mLocationClient?.unRegisterLocationListener(it) }
        mLocationClient?.stop()
        super.onDestroy()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == this.requestCode) {
                // A RESULT_OK reply without this extra throws NullPointerException.
                val resultPhotos: ArrayList<Photo> = data?.getParcelableArrayListExtra<Photo>(
                    "keyOfEasyPhotosResult"
                ) ?: throw NullPointerException()
                val destList = ArrayList<TopicImgs>()
                resultPhotos.forEach { photo ->
                    destList.add(TopicImgs(1).apply {
                        imgPath = photo.path
                        imgUri = photo.uri
                    })
                }
                // Inserting at index 0 keeps new photos ahead of the add tile, with the newest
                // batch first.
                mTopicImgAdapter.data.addAll(0, destList)
                // 超过 9 项时去掉末尾的“添加图片”项
                if (mTopicImgAdapter.data.size > 9) {
                    mTopicImgAdapter.data.removeAt(mTopicImgAdapter.data.size - 1)
                }
                mTopicImgAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Callback from TopicTypeDialog. It shows the topic wrapped in # marks and unlocks posting by
     * filling topicType.
     */
    override fun onSelectItem(mType: String) {
        mBinding.selectTopic.text = "#$mType#"
        topicType = mType
    }

    /**
     * PermissionDialog.ActionListener callback: agreeing restarts location lookup, and refusing
     * closes the whole screen.
     */
    override fun isAgree(agree: Boolean) {
        if (agree) {
            mLocationClient?.start()
        } else {
            finish()
        }
    }

    /**
     * 判断是否缺少定位权限
     */
    private fun lacksPermission(): Boolean {
        // True only when the permission is explicitly reported as denied.
        return ContextCompat.checkSelfPermission(
            this as Context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) ==
            PackageManager.PERMISSION_DENIED
    }

}
