/*
 * Binds each image URL to the anime_img view with Glide for the grid. It also offers a JPEG helper
 * that lowers quality in steps of ten until the encoded size passes a limit of about 100 KB. The
 * helper then decodes those bytes back into a new bitmap.
 */
package com.talrolia.social.games.activity.anime

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrolia.social.games.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class AnimeAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.anime_item) {

    override fun convert(holder: BaseViewHolder, item: String) {

        val animeImg = holder.getView<ImageView>(R.id.anime_img)
        Glide.with(context).load(item).into(animeImg)
    }

    /**
     * The check uses integer division, so 102,400 bytes gives 100 and stops the loop, while
     * 103,424 gives 101 and keeps it going.
     */
    fun compressImage(image: Bitmap): Bitmap {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos) //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        var options = 100
        while (baos.toByteArray().size / 1024 > 100 && options >= 0) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset() //重置baos即清空baos
            image.compress(
                Bitmap.CompressFormat.JPEG,
                options,
                baos
            ) //这里压缩options%，把压缩后的数据存放到baos中
            // The first pass repeats quality 100, then 90, 80 and so on until the size check
            // passes or quality 0 has been tried.
            options -= 10 //每次都减少10
        }
        // Decodes the last encoded bytes, so the result carries JPEG quality loss and may still
        // exceed the limit if quality 0 was too large.
        val bitmapAfter =
            BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()), null, null)
        return bitmapAfter
    }

}
