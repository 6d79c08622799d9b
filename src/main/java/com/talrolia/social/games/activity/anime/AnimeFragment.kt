/*
 * Lets the user pick one image from the photo album, sends it through AnimeViewModel for
 * conversion, and shows saved images in a two-column staggered grid with a full-screen viewer. The
 * image button opens EasyPhotos under requestCode, and onActivityResult stores the chosen file
 * path in imgPath and shows a preview. The submit button checks imgPath and login, then calls
 * postTokenReq. The tokenResult observer shows a loading dialog, reports success or failure, and
 * on success reloads the grid from getFilesAllName. Tapping a grid item opens Mojito, where a long
 * press offers delete or share.
 */
package com.talrolia.social.games.activity.anime

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.talrolia.social.games.MainActivity
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseFragment
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.config.GlideEngine
import com.talrolia.social.games.config.getFilesAllName
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.config.isLogin
import com.talrolia.social.games.config.onShareImg
import com.talrolia.social.games.databinding.FragmentAnimeBinding
import com.talrolia.social.games.room.SocialRoomDatabase
import com.talrolia.social.games.views.dialog.ImgBottomDialog
import com.talrolia.social.games.views.dialog.LoadingDialog
import com.talrolia.social.games.views.dialog.PromptDialog
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import net.mikaelzero.mojito.Mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.impl.SimpleMojitoViewCallback
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader

class AnimeFragment : BaseFragment<FragmentAnimeBinding>() {

    private var mAnimeViewModel: AnimeViewModel? = null


    /**
     * onActivityResult compares incoming results against this value, so only the album launch
     * below is handled.
     */
    val  requestCode:Int =188

    var mAdapter : AnimeAdapter = AnimeAdapter()

    var mPromptDialog : PromptDialog = PromptDialog()

    var mImgBottomDialog : ImgBottomDialog = ImgBottomDialog()

    var mLoadingDialog : LoadingDialog = LoadingDialog()


    /**
     * An empty string means no image is chosen, and the submit button refuses to proceed. It is
     * filled by onActivityResult and cleared when the success prompt binds its view.
     */
    var  imgPath:String = ""


    override fun getLayoutId(): Int {
        return R.layout.fragment_anime
    }

    override fun initView() {
        mAnimeViewModel =
            ViewModelProvider(this).get(AnimeViewModel::class.java)

        ImmersionBar.setTitleBar(this, mBinding.statusBar)

        mBinding.imgList.addItemDecoration(SpacesItemDecoration(2,2))

        val layoutManager = StaggeredGridLayoutManager(2,  StaggeredGridLayoutManager.VERTICAL)
        // With gap handling off, the layout does not move items between the two columns after they
        // are laid out.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mBinding.imgList.layoutManager = layoutManager
        mBinding.imgList.adapter = mAdapter

        // Fills the grid from getFilesAllName before any conversion runs; when that list is empty,
        // the empty view set below is shown.
        mAdapter.setNewInstance(getFilesAllName())

        mAdapter.setEmptyView(R.layout.recycler_empty_iew)

        mBinding.userAvatar.setOnClickListener {
            (this.activity as MainActivity).openDrawer()
        }

        // The observer is bound to this fragment's lifecycle. onLoading shows the loading dialog,
        // and both onSuccess and onError dismiss it before showing a PromptDialog.
        mAnimeViewModel?.tokenResult?.observe(this,object :SimpleObserver<String>(){
            override fun onLoading(resource: Resource<String>?) {
                super.onLoading(resource)
                mLoadingDialog!!.onShow(activity!!.supportFragmentManager.beginTransaction())
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)

                // Sets the save field of the active login record to "SAVE_IMG" and writes the
                // record back through a second DAO handle.
                var socialDb = SocialRoomDatabase.get()
                var loginInfoDao = socialDb.getLoginInfoDao()
                var loginInfo     = loginInfoDao.activeLoginInfo
                if(loginInfo!=null){
                    loginInfo!!.save = "SAVE_IMG"
                }
                var socialUpDb = SocialRoomDatabase.get()
                var loginInfoUpDao = socialUpDb.getLoginInfoDao()
                loginInfoUpDao.updateLoginInfo(loginInfo)
                mLoadingDialog.dismiss()
                // Reloads the grid so the image saved by the conversion appears.
                mAdapter.setNewInstance(getFilesAllName())
               var dialog = mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(v: PromptDialog.PromptModel) {
                        v.msgText = "转化成功，图片已保存至相册"
                        // Because imgPath is cleared here, the next submit needs a fresh album
                        // selection.
                        imgPath = ""
                    }
                })
                dialog!!.onShow(activity!!.supportFragmentManager.beginTransaction())
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                mLoadingDialog.dismiss()
              var dialog =  mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(v: PromptDialog.PromptModel) {
                        v.msgText = "转化失败"
                    }
                })
                dialog!!.onShow(activity!!.supportFragmentManager.beginTransaction())
            }

        })

        mBinding.imgSelectBtn.setOnClickListener {
            EasyPhotos.createAlbum(this, true, GlideEngine.getInstance()!!)
                .setFileProviderAuthority("${activity?.packageName}.fileprovider")
                .setCount(1).start(requestCode)
        }

        mBinding.submitBtn.setOnClickListener {

            // Stops here with a prompt when no image has been picked yet.
            if(imgPath.isEmpty()){
                var dialog = mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(v: PromptDialog.PromptModel) {
                        v.msgText = "请选择转化的图片"
                    }
                })
                dialog!!.onShow(activity!!.supportFragmentManager.beginTransaction())
                return@setOnClickListener
            }

            // Logged-out users are sent to MainActivity's login prompt instead of submitting.
            if(isLogin()){

                var socialDb = SocialRoomDatabase.get()

                 var loginInfoDao =socialDb.getLoginInfoDao()
                var loginInfo = loginInfoDao.activeLoginInfo

                var socialUserDb = SocialRoomDatabase.get()

                var userInfoDao =socialUserDb.getUserInfoDao()
                var userInfo     = userInfoDao.getByUserId(loginInfo!!.userId!!)

                if (loginInfo!!.save == null){
                    activity?.let {
                        // The view model gets the local file path and the host activity, and its
                        // outcome arrives through the tokenResult observer above.
                        mAnimeViewModel?.postTokenReq(imgPath,it)
                    }
                }else{
                    activity?.let { mAnimeViewModel?.postTokenReq(imgPath,it) }
                }


            }else{
                (this.activity as MainActivity).loginPrompt()
            }

        }

        // The adapter data is cast to ArrayList<String> and used both as viewer URLs and as file
        // paths for delete and share.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->

            val imgs = adapter.data as java.util.ArrayList<String>

            // The viewer opens at the tapped position, and views ties it to each item's
            // R.id.anime_img view inside imgList.
            Mojito.with(context)
                .urls(imgs)
                .position(position)
                .views(mBinding.imgList, R.id.anime_img)
                .autoLoadTarget(false)
                .setProgressLoader(object : InstanceLoader<IProgress?> {
                    // Each image shown in the viewer gets its own percent progress indicator.
                    override fun providerInstance(): IProgress {
                        return DefaultPercentProgress()
                    }
                })
                .setOnMojitoListener(object : SimpleMojitoViewCallback() {
                    override fun onLongClick(
                        fragmentActivity: FragmentActivity?,
                        view: View,
                        x: Float,
                        y: Float,
                        position: Int
                    ) {
                        super.onLongClick(fragmentActivity, view, x, y, position)


                        // The same ImgBottomDialog instance is reused, with listeners rebound on
                        // every long press.
                        mImgBottomDialog
                            .setConfirmListener(object : ImgBottomDialog.ActionListener {
                                override fun bindView(view: ImgBottomDialog.PromptModel) {
                                    view.delete.setOnClickListener {
                                        mImgBottomDialog.dismiss()
                                        // The index comes from the long-pressed page of the viewer
                                        // and reads from imgs, the list captured when the grid
                                        // item was tapped.
                                        val imgPath = imgs[position]
                                        val result = FileUtils.delete(imgPath)
                                        if(result){
                                            // A successful delete closes the viewer activity
                                            // first, then rebuilds the grid from getFilesAllName
                                            // so the removed file disappears. A failed delete does
                                            // nothing and shows no message.
                                            fragmentActivity?.finish()
                                            mAdapter.data.clear()
                                            mAdapter.setNewInstance(getFilesAllName())
                                            ToastUtils.showLong("删除成功")
                                        }
                                    }
                                    view.share.setOnClickListener {
                                        mImgBottomDialog.dismiss()
                                        val imgpath = imgs[position]
                                        // Shares the file at the long-pressed position through
                                        // onShareImg.
                                        onShareImg(imgpath)
                                    }
                                }
                            }).onShow(fragmentActivity?.supportFragmentManager!!.beginTransaction())


                    }
                })
                .setIndicator(NumIndicator())
                .start()


        }

    }


    /**
     * Acts only on RESULT_OK with the album request code. Other results, or a cancelled picker,
     * leave imgPath and the preview unchanged.
     */
    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == this.requestCode) {
                // Reads the EasyPhotos result list from the intent extra. Because setCount(1)
                // limits selection, only index 0 is used.
                val resultPhotos: java.util.ArrayList<Photo> =
            data!!.getParcelableArrayListExtra("keyOfEasyPhotosResult")!!
                if(resultPhotos.size >0){
                    Glide.with(this).load(resultPhotos[0].uri).dontAnimate().into(mBinding.imgNiame)
                    // The selected image replaces the add button in the layout.
                    mBinding.imgNiame.visibility = View.VISIBLE
                    mBinding.addBtn.visibility = View.GONE

                    // Stores the file path, not the URI Glide used for display, because the submit
                    // button passes it to postTokenReq.
                    imgPath =resultPhotos[0].path

                }

            }
        }
    }


    /**
     * Reloads the avatar every time the fragment starts, so a change made elsewhere is shown when
     * the user returns. It is skipped when avatarUrl is null, the fragment has no activity, or
     * GlideEngine has no instance.
     */
    override fun onStart() {
        super.onStart()
        var userInfo = getUserInfo()
        if(userInfo.avatarUrl!=null){
            var mContext =activity
            if (mContext!=null&&GlideEngine.getInstance()!=null) {
                GlideEngine.getInstance()?.loadNetPhoto(
                    mContext,
                    userInfo!!.avatarUrl!!,
                    mBinding!!.userAvatar
                )
            }
        }

    }

}
