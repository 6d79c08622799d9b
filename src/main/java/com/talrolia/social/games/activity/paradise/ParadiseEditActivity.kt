/*
 * Composes a post: the user picks one audio file or one image, types a title, and submits it as a
 * ParadiseCreate through ParadiseViewModel. The type string passed to start decides whether
 * initView and selectPhoto work in music or image mode. paramsVo is the shared draft: the intent
 * sets its type, the text watcher sets its title and the picker callbacks set its path, and
 * pushing is refused until a path exists. In music mode a Timer polls audio progress every second,
 * and audioProgressResult feeds the times, seek bar and play icon back into the view. onPause
 * stops playback and cancels polling, and onRestart starts polling again.
 */
package com.talrolia.social.games.activity.paradise

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.business.paradise.ParadiseAudioInfo
import com.talrolia.social.games.business.paradise.ParadiseCreate
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.config.GlideEngine1
import com.talrolia.social.games.config.loadImgUrl
import com.talrolia.social.games.databinding.ActivityParadiseEditBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.properties.Delegates

class ParadiseEditActivity : BaseActivity<ActivityParadiseEditBinding>() {

    /**
     * Assigned in initView; reading it earlier throws IllegalStateException because of the notNull
     * delegate.
     */
    private var mViewModel: ParadiseViewModel by Delegates.notNull()
    /**
     * Draft request body that the listeners fill in step by step and send as a whole on push.
     */
    private var paramsVo: ParadiseCreate = ParadiseCreate()
    /**
     * The current polling timer; it is null until getProgress first runs.
     */
    private var mTimer: Timer? = null

    companion object {
        /**
         * A type of exactly "music" selects audio mode, and any other value selects image mode.
         */
        fun start(context: Context, type: String) {
            val starter =
                Intent(context, ParadiseEditActivity::class.java).putExtra("TYPE", type)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_paradise_edit

    override fun initView() {
        // If the extra is absent this stores null, which is not "music", so the screen runs in
        // image mode.
        paramsVo.type = intent.getStringExtra("TYPE")
        mViewModel = ViewModelProvider(this)[ParadiseViewModel::class.java]
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        initToolbarNav(mBinding.toolbar)
        mBinding.pushBtn.setOnClickListener {
            // Only the media path is checked, so a post with an empty title can still be
            // submitted.
            if (paramsVo.path.isNullOrEmpty()) {
                ToastUtils.showLong("请完善内容后提交")
                return@setOnClickListener
            }
            // The outcome arrives through the createParadiseResult observer registered below.
            mViewModel.postCreateParadise(paramsVo)
        }


        val edToListener = object : TextWatcher {
            /**
             * See [android.text.TextWatcher.afterTextChanged].
             */
            override fun afterTextChanged(editable: Editable?) {
                val count = editable.toString()
                // Each edit rewrites the counter, so 12 characters show "12/50"; this code only
                // displays the count and does not shorten the text.
                mBinding.number.text = "${editable?.length}/50"
                paramsVo.title = count
            }

            /**
             * See [android.text.TextWatcher.beforeTextChanged].
             */
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            /**
             * See [android.text.TextWatcher.onTextChanged].
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        mBinding.content.addTextChangedListener(edToListener)
        mBinding.playBtn.setOnClickListener {
            val mediaPlayer = MediaPlayerManager.mediaPlayer
            mediaPlayer.let {
                // If no player exists yet, or it is paused, the click calls resume. Only a playing
                // player gets paused.
                if (it != null && it.isPlaying) {
                    MediaPlayerManager.pause()
                } else {
                    MediaPlayerManager.resume()
                }
            }
        }
        // The rotation starts in both modes, even when the music body is hidden.
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.music_rotate)
        mBinding.imageView15.startAnimation(anim) // 开始动画


        // 获取屏幕宽度
        val screenWidth = ScreenUtils.getScreenWidth()
        // The cover box is the screen width minus 20dp, and its height is width × 16/9. For
        // example, a 1080px screen at density 3 gives 1080 − 60 = 1020 wide and 1020 × 1.7777778 ≈
        // 1813 tall, the same 9:16 shape the crop uses.
        val widths = screenWidth - SizeUtils.dp2px(20f)
        val layoutParams = mBinding.coverBody.layoutParams
        layoutParams.width = widths
        layoutParams.height = (widths * 1.7777778f).toInt()
        mBinding.coverBody.layoutParams = layoutParams
        // Music mode hides the cover image, and image mode hides the music body. In music mode the
        // music body is only made visible after an audio pick.
        if (paramsVo.type == "music") {
            mBinding.cover.visibility = View.GONE
            mBinding.addType.text = "添加音乐"
        } else {
            mBinding.cover.visibility = View.VISIBLE
            mBinding.musicBody.visibility = View.GONE
            mBinding.addType.text = "添加图片"
        }
        // All three views open the same picker, and selectPhoto branches on paramsVo.type.
        mBinding.addType.setOnClickListener { selectPhoto() }
        mBinding.cover.setOnClickListener { selectPhoto() }
        mBinding.musicBody.setOnClickListener { selectPhoto() }

        // Loading disables the push button so a second submit cannot start while one is pending.
        // Error and success both enable it again and close the loading dialog.
        mViewModel.createParadiseResult.observe(this,object :SimpleObserver<String>(){
            override fun onLoading(resource: Resource<String>?) {
                super.onLoading(resource)
                mBinding.pushBtn.isEnabled =false
                mLoadingDialog.setMessage("发布中...").onShow(supportFragmentManager.beginTransaction())
            }

            override fun onError(resource: Resource<String>?) {
                super.onError(resource)
                mBinding.pushBtn.isEnabled =true
                mLoadingDialog.dismiss()
                mPromptDialog.setConfirmListener {
                    // Falls back to the default failure text when the resource carries no message.
                    it.promptMsg.text = resource?.msg ?: "发布失败！"
                }.onShow(supportFragmentManager.beginTransaction())
                LogUtils.e("发布失败",resource)
            }

            override fun onSuccess(resource: Resource<String>?) {
                super.onSuccess(resource)
                mBinding.pushBtn.isEnabled =true
                mLoadingDialog.dismiss()
                // Only pressing confirm closes the dialog and finishes the screen with the bottom
                // slide-out animation.
                mPromptDialog.setConfirmListener { promptModel ->
                    promptModel.promptMsg.text = "发布成功"
                    promptModel.promptConfirm.setOnClickListener {
                        mPromptDialog.dismiss()
                        finish()
                        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
                    }
                }.onShow(supportFragmentManager.beginTransaction())
            }

        })


        // Receives the results of the once-per-second polling started by getProgress.
        mViewModel.audioProgressResult.observe(this,object :SimpleObserver<ParadiseAudioInfo>(){
            override fun onError(resource: Resource<ParadiseAudioInfo>?) {
                super.onError(resource)
            }

            override fun onSuccess(resource: Resource<ParadiseAudioInfo>?) {
                super.onSuccess(resource)
                resource?.data.let {
                    if (it!=null){
                        mBinding.startTime.text = it.startTime.toString()
                        mBinding.endTime.text = it.entTime.toString()
                        // A null progress sets the bar to 0.
                        mBinding.progress.progress = it.progress ?: 0
                       // Only isPlay == true shows the pause icon; null or false shows the play
                       // icon.
                       mBinding.playBtn.setImageResource(if (it.isPlay==true) R.mipmap.ic_music_paus else R.mipmap.ic_muice_play)
                    }
                }
            }
        })


    }


    /**
     * The 9:16 crop ratio matches the height-to-width ratio of the cover box set in initView.
     */
    private fun buildOptions(): UCrop.Options {
        return UCrop.Options().apply {
            withAspectRatio(9f, 16f)
        }
    }

    /**
     * This runs when the screen returns from being stopped, for example after the picker closes.
     * Polling restarts here in either mode, since getProgress does not check the type.
     */
    override fun onRestart() {
        super.onRestart()
        getProgress()
    }

    override fun onPause() {
        super.onPause()
        // onPause also fires when the picker activity opens over this screen, so any playing track
        // stops there.
        MediaPlayerManager.stop()
        mTimer?.cancel()
    }

    fun getProgress(){
        // Each call cancels the previous timer, then creates a new one held in mTimer. onPause
        // cancels the timer held there.
        mTimer?.cancel()
        mTimer = Timer()
        // java.util.Timer runs this task on its own background thread, not on the main thread.
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                mViewModel.postAudioProgress()
            }
        }
        mTimer?.schedule(task, 0, 1000) //立即执行，之后每1000ms执行一次

    }
    /**
     * Audio mode allows one pick from the audio gallery. Image mode allows one image without the
     * camera, compresses it with Luban and crops it to 9:16 with UCrop before returning.
     */
    fun selectPhoto() {
        if (paramsVo.type == "music") {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAudio()) // 选择音频
                .setMaxSelectNum(1) // 设置可选最大数
                .setImageEngine(GlideEngine1.createGlideEngine()) // 设置加载引擎
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // The music body becomes visible even if the result list is empty.
                        mBinding.musicBody.visibility = View.VISIBLE
                        if (result != null && result.size > 0) {
                            val it = result[0]
                            mBinding.addType.visibility = View.GONE
                            // The realPath is kept for upload, while playback below parses it.path
                            // as a Uri.
                            paramsVo.path = it.realPath
                            // Polling starts before playback so the labels update from the first
                            // tick.
                            getProgress()
                            val uri = Uri.parse(it.path)
                            MediaPlayerManager.play(uri) {
                                // 播放完成后的回调
                                LogUtils.d("播放完成")
                            }
                        }
                    }

                    // Cancelling leaves paramsVo and the view unchanged.
                    override fun onCancel() {
                    }
                })
        } else {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage()) // 选择图片
                .setMaxSelectNum(1) // 设置可选最大数
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine1.createGlideEngine()) // 设置加载引擎
                .setCompressEngine(object : CompressFileEngine {
                    override fun onStartCompress(
                        context: Context?,
                        list: ArrayList<Uri>?,
                        listener: OnKeyValueResultCallbackListener?
                    ) {
                        // ignoreBy(100) tells Luban to leave files under 100 KB uncompressed.
                        Luban.with(context).load(list)
                            .ignoreBy(100)
                            .setCompressListener(object : OnNewCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(source: String?, compressFile: File?) {
                                    // Each source is reported with its compressed file path. On
                                    // error, the source is reported with a null path.
                                    listener?.onCallback(source, compressFile?.absolutePath)
                                }

                                override fun onError(source: String?, e: Throwable?) {
                                    listener?.onCallback(source, null)
                                }
                            }).launch()
                    }
                })
                .setCropEngine(CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                    val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                    // Gives the crop screen a Glide-based loader for its images.
                    uCrop.setImageEngine(object : UCropImageEngine {
                        override fun loadImage(context: Context, url: String?, imageView: ImageView) {
                            Glide.with(context).load(url).into(imageView)
                        }

                        override fun loadImage(
                            context: Context,
                            url: Uri?,
                            maxWidth: Int,
                            maxHeight: Int,
                            call: UCropImageEngine.OnCallbackListener<Bitmap>?,
                        ) {
                            // Decodes within the crop screen's size limits. The bitmap is passed
                            // on when ready, and null is passed when the load is cleared.
                            Glide.with(context).asBitmap().load(url)
                                .override(maxWidth, maxHeight).into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        call?.onCall(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        call?.onCall(null)
                                    }
                                })
                        }
                    })
                    uCrop.withOptions(buildOptions())
                    // Uses the picker's fragment and requestCode so the crop result goes back to
                    // the picker flow.
                    uCrop.start(this@ParadiseEditActivity, fragment, requestCode)
                })
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result != null && result.size > 0) {
                            val it = result[0]
                            mBinding.addType.visibility = View.GONE
                            // Prefers the cropped file, and falls back to the original path when
                            // no crop output exists.
                            paramsVo.path = if (it.cutPath.isNullOrEmpty()) {
                                it.path
                            } else it.cutPath
                            // Shows the chosen image as a preview in the cover view.
                            mBinding.cover.loadImgUrl(paramsVo.path)
                        }
                    }

                    override fun onCancel() {
                    }
                })

        }
    }

}
