/*
 * Singleton that holds one shared MediaPlayer. play() resets and reuses it, or creates it if none
 * exists, then loads the source, prepares and starts it, and runs the block when playback
 * completes. stop() releases the player and sets the field to null, so the next play() creates a
 * new one. pause() and resume() work only through the isPaused flag.
 */
package com.talrolia.social.games.activity.paradise

import android.media.MediaPlayer
import android.net.Uri

import com.blankj.utilcode.util.Utils

object MediaPlayerManager {
    var mediaPlayer:MediaPlayer?=null
    private var isPaused=false
    fun play(url: Uri, block: () -> Unit){
        isPaused=false
        mediaPlayer?.run {
            reset()
        }?:kotlin.run {
            mediaPlayer=MediaPlayer()
        }
        mediaPlayer?.setDataSource(Utils.getApp(), url)
        // prepare() is synchronous, so play() blocks the calling thread until the source is ready.
        mediaPlayer?.prepare()
        mediaPlayer?.start()
        mediaPlayer?.setOnCompletionListener {
            block()
        }
    }

    fun play(url: String, block: () -> Unit){
        isPaused=false
        mediaPlayer?.run {
            reset()
        }?:kotlin.run {
            mediaPlayer=MediaPlayer()
        }
        mediaPlayer?.setDataSource(url)
        mediaPlayer?.prepare()
        mediaPlayer?.start()
        mediaPlayer?.setOnCompletionListener {
            block()
        }
    }

    fun pause(){
        if (mediaPlayer?.isPlaying==true){
            mediaPlayer?.pause()
            isPaused=true
        }
    }

    fun resume(){
        // Only a player that pause() actually paused is restarted; play() clears the flag so a
        // stale pause cannot restart new media.
        if (mediaPlayer!=null&&isPaused){
            mediaPlayer?.start()
            isPaused=false
        }
    }

    fun stop(){
        if (mediaPlayer!=null){
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer=null
        }
    }
}
