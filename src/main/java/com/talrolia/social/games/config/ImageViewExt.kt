/*
 * Kotlin extension functions that load images into ImageViews and Views with Glide. Most of them
 * ignore a null or blank path; loadAvatarImgUrl and setBackground skip only null, and
 * loadImgResource takes a resource ID with no check. imageBackground supplies a random flat-colour
 * drawable that some loaders use as their placeholder and error image. loadImgUrlBg also rewrites
 * a fixed set of old default-avatar URLs before loading. Each call starts its own Glide request
 * tied to the view or its context, and the image is set asynchronously once the load finishes.
 */
package com.talrolia.social.games.config

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * return@let leaves only the let block, and since nothing follows it, the function simply returns
 * without starting a request. RoundedCorners takes its radius in pixels, so the default of 1
 * barely rounds the corners.
 */
fun ImageView.loadImgUserBgUrl(imgPath: String?, roundingRadius: Int = 1) {
    imgPath?.let {
        if (it.isBlank()) {
            return@let
        }
        Glide.with(this)
            .load(imgPath)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)))
            .into(this)
    }
}

/**
 * The image is decoded at its source width and at the given height in pixels, 160 by default.
 */
fun ImageView.loadImgSizeUrl(imgPath: String?, height: Int = 160) {
    imgPath?.let {
        if (it.isBlank()) {
            return@let
        }
        Glide.with(this)
            .load(imgPath)
            .override(Target.SIZE_ORIGINAL, height)
            .into(this)
    }
}

/**
 * The image is cropped to a circle. The radius parameter does not reach the request.
 */
fun ImageView.loadImgCircularUrl(imgPath: String?, roundingRadius: Int = 1) {
    imgPath?.let {
        if (it.isBlank()) {
            return@let
        }
        Glide.with(this)
            .load(imgPath)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(this)
    }
}

/**
 * imageBackground is called twice, so the placeholder and the error drawable can end up with
 * different random colours.
 */
fun ImageView.loadImgCircularUrl(imgPath: String?, isColor: Boolean) {
    imgPath?.let {
        if (it.isBlank()) {
            return@let
        }
        Glide.with(this)
            .load(imgPath)
            .placeholder(imageBackground())
            .error(imageBackground())
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(this)
    }
}

/**
 * The transforms run in order: the image is centre-cropped to the view first, then its corners are
 * rounded, so the rounding lands on the final shape. DiskCacheStrategy.ALL caches both the source
 * and the transformed result.
 */
fun ImageView.loadImgUrls(imgPath: String?, roundingRadius: Int = 1) {
    imgPath?.let {
        if (it.isBlank()) {
            return@let
        }
        Glide.with(this.context)
            .load(imgPath)
            .transform(CenterCrop(), RoundedCorners(roundingRadius))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }
}


fun ImageView.loadImgUrlBg(
    imgPath: String?,
    roundingRadius: Int = 1,
    cache: DiskCacheStrategy = DiskCacheStrategy.NONE
) {
    // 旧的默认头像地址替换为新的png地址
    val images = arrayListOf(
        "http://oss.example/web/crowdfunding//ic_avatar_1.jpg",
        "http://oss.example/web/crowdfunding//ic_avatar_2.jpg",
        "http://oss.example/web/crowdfunding//ic_avatar_3.jpg",
        "http://oss.example/web/crowdfunding//ic_avatar_4.jpg",
    )

    // Only an exact string match counts, and any other URL passes through unchanged.
    val image = images.find { it == imgPath }

     // A matched URL keeps its file name without the extension, which is reused as a .png name on
     // the new host. For example, the entry ending in ic_avatar_2.jpg becomes ic_avatar_2.png. A
     // null imgPath stays null and is skipped below.
     val newOLd = if (image != null) "https://cos.example/social_app/avatar/${FileUtils.getFileNameNoExtension(image)}.png" else imgPath
    newOLd?.let {
        if (it.isBlank()) {
            return@let
        }
        // asBitmap hands a Bitmap to the custom target. Because that target does not write into
        // the view by itself, its callbacks set the bitmap, placeholder and error drawable by
        // hand. The default cache of NONE fetches the image again on every call.
        Glide.with(this.context)
            .asBitmap()
            .load(newOLd)
            .transform(
                CenterCrop(), RoundedCorners(roundingRadius)
            )
            .diskCacheStrategy(cache)
            .placeholder(imageBackground())
            .error(imageBackground())
            .dontAnimate()
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    this@loadImgUrlBg.setImageBitmap(resource)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    this@loadImgUrlBg.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    this@loadImgUrlBg.setImageDrawable(errorDrawable)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
    }

}

/**
 * override(220, 300) decodes the image to that pixel size before it is cropped and rounded, which
 * keeps memory use small for large sources.
 */
fun ImageView.loadImgUrlCompress(imgPath: String?, roundingRadius: Int = 1) {
    imgPath?.let {
        if (it.isBlank()) {
            return@let
        }


        Glide.with(this.context)
            .load(imgPath)
            .transform(
                CenterCrop(),
                RoundedCorners(roundingRadius)
            )
            .override(220, 300)
            .into(this)
    }
}


fun ImageView.loadGaussianBlurImgUrl(
    imgPath: String?
) {
    imgPath?.let {
        if (it.isBlank()) {
            return@let
        }
        // The view is captured here because, inside the target object below, this refers to the
        // target and not the ImageView.
        val iv = this
        Glide.with(this.context)
            .asBitmap()
            .load(imgPath)
            .dontAnimate()
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The bitmap is blurred with radius 35 before it is shown, so the view only
                    // ever shows the blurred version.
                    iv.setImageBitmap(
                        ImageUtils.stackBlur(
                            resource,
                            35
                        )
                    )
                }
            })
    }
}




/**
 * Corner rounding is fixed at 1 pixel, and only the placeholder can be chosen.
 */
fun ImageView.loadImgUrlPlaceholder(imgPath: String?, placeholder: Int = 0) {
    imgPath?.let {
        if (it.isBlank()) {
            return@let
        }
        Glide.with(this)
            .load(imgPath)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(1)))
            .placeholder(placeholder)
            .into(this)
    }
}


/**
 * A resource ID needs no null or blank check, so a request is always started.
 */
fun ImageView.loadImgResource(imgResource: Int, roundingRadius: Int = 1) {
    Glide.with(this)
        .load(imgResource)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)))
        .into(this)
}


/**
 * Only null is skipped. A blank string is still passed to Glide, and no transformation is applied.
 */
fun ImageView.loadAvatarImgUrl(imgPath: String?) {
    imgPath?.let {
        Glide.with(this).load(it).into(this)
    }
}


fun imageBackground(): Drawable {

    val list = arrayListOf(
        "#A3A6B9",
        "#C8BC98",
        "#BDABA9",
        "#DBBFB2",
        "#B1C5A3",
        "#AF9AB2",
        "#8FA3A7",
        "#B6ADAD"
    )
    // The range 0..7 covers all eight colours. Both gradient stops use the same colour, so the
    // result is a flat fill; for example, index 3 gives #DBBFB2 at both ends.
    val index = (0..7).random()
    val colors = intArrayOf(Color.parseColor(list[index]), Color.parseColor(list[index]))
    return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
}

/**
 * This extension takes a String? argument, so it does not clash with the View member
 * setBackground, which takes a Drawable. The loaded bitmap is turned into a drawable and set as
 * the background. A null path is skipped, but a blank one is not.
 */
fun View.setBackground(
    imgPath: String?
){
    imgPath?.let {
        Glide.with(this.context)
            .asBitmap()
            .load(imgPath)
            .dontAnimate()
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    this@setBackground.background = ConvertUtils.bitmap2Drawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })

    }
}
