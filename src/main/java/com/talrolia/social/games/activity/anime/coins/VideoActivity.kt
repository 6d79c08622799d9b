/*
 * Plays a remote video on a SurfaceView once the surface exists. When playback reaches its end,
 * the activity sets RESULT_OK and finishes, so a caller that started it for a result learns the
 * video was watched to the end. Leaving earlier keeps the default canceled result. The single
 * MediaPlayer is created with the activity and released in onDestroy. setDataPath can load another
 * source into that same player.
 */
package com.talrolia.social.games.activity.anime.coins

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.view.SurfaceHolder
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityVideoBinding
import java.io.IOException

class VideoActivity : BaseActivity<ActivityVideoBinding>() {
    var mediaPlayer:MediaPlayer = MediaPlayer()
    override fun getLayoutId(): Int {
        return R.layout.activity_video;
    }

    override fun initView() {
        mBinding.surface.holder.addCallback(object : SurfaceHolder.Callback{
            // Playback starts only here, because the player needs a display surface. reset clears
            // any earlier source, so a recreated surface restarts the video from the beginning.
            override fun surfaceCreated(holder: SurfaceHolder) {
                mediaPlayer.reset();
                try {
                    mediaPlayer.setDisplay(holder)
                    // The base address is read from the social.media.url system property, with the
                    // built-in fallback used when the property is not set.
                    mediaPlayer.setDataSource(this@VideoActivity,Uri.parse("${System.getProperty("social.media.url", "https://media.example")}/material/video/sample.mp4"));
                    // Preparation runs asynchronously, and start is called from onPrepared rather
                    // than right after this call.
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setOnPreparedListener(object : MediaPlayer.OnPreparedListener{
                        override fun onPrepared(player: MediaPlayer?) {
                           mediaPlayer.start();
                        }
                    })
                }catch (e:IOException){
                    e.printStackTrace();
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {

            }
        })


        // Finishing with RESULT_OK happens only on natural completion, not on errors or when the
        // user backs out.
        mediaPlayer.setOnCompletionListener(object : MediaPlayer.OnCompletionListener{
            override fun onCompletion(player: MediaPlayer?) {
                setResult(Activity.RESULT_OK);
                finish()

            }
        })
    }


    override fun onDestroy() {
        // The player is released before super.onDestroy; after this, the player must not be used
        // again, including through setDataPath.
        mediaPlayer.release()
        super.onDestroy()
    }

    /**
     * Loads a path or URL string into the same player. It does not call setDisplay, so it relies
     * on a display already attached in surfaceCreated.
     */
    fun setDataPath(path: String) {
        mediaPlayer.reset()
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener(object :MediaPlayer.OnPreparedListener{
                override fun onPrepared(player: MediaPlayer?) {
                    mediaPlayer.start()
                }

            })
        }catch (e:IOException){
            e.printStackTrace()
        }

    }
}
