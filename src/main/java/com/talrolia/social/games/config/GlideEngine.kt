/*
 * Loads images into ImageViews through Glide and acts as the EasyPhotos ImageEngine, used as one
 * lazily created shared instance from getInstance. The override methods cover plain photos, GIFs
 * shown either as an animation or as a bitmap, and a blocking sized-bitmap fetch. The extra avatar
 * and network loaders add a default-avatar placeholder from getDefAvatar. Each load is tied to the
 * lifecycle of the Context or Activity passed to Glide.with.
 */
package com.talrolia.social.games.config

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine

class GlideEngine private constructor() : ImageEngine {
    fun loadNetPhoto(context: Activity, url: String, imageView: ImageView){
        // dontAnimate turns off the transition, so this network avatar appears without the
        // cross-fade that loadAvatarPhoto uses.
        Glide.with(context)
            .load(url)
            .placeholder(getDefAvatar())
            .dontAnimate()
            .into(imageView)
    }

    override fun loadPhoto(
        context: Context,
        uri: Uri,
        imageView: ImageView
    ) {
        Glide.with(context)
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    fun loadAvatarPhoto(
        context: Context,
        uri: Uri,
        imageView: ImageView
    ) {
        Glide.with(context)
            .load(uri)
            .placeholder(getDefAvatar())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }
    fun loadAvatarPhoto(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        Glide.with(context)
            .load(url)
            .placeholder(getDefAvatar())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }
    override fun loadGifAsBitmap(
        context: Context,
        gifUri: Uri,
        imageView: ImageView
    ) {
        Glide.with(context)
            .asBitmap()
            .load(gifUri)
            .into(imageView)
    }

    override fun loadGif(
        context: Context,
        gifUri: Uri,
        imageView: ImageView
    ) {
        Glide.with(context)
            .asGif()
            .load(gifUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    @Throws(Exception::class)
    override fun getCacheBitmap(
        context: Context,
        uri: Uri,
        width: Int,
        height: Int
    ): Bitmap {
        // submit(width, height).get() blocks the calling thread until the bitmap is decoded at
        // that size. Glide refuses to run get on the main thread, and load failures come back as
        // exceptions, which @Throws declares.
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(width, height)
            .get()
    }

    companion object {
        private var instance: GlideEngine? = null

        /**
         * The null check is done twice, outside and inside the class lock, so concurrent first
         * calls create only one instance. Once created, that same instance is always returned,
         * even though the return type is nullable.
         */
        fun getInstance(): GlideEngine? {
            if (instance == null) {
                synchronized(GlideEngine::class.java) {
                    if (instance == null) {
                        instance =
                            GlideEngine()
                    }
                }
            }
            return instance
        }
    }

}
