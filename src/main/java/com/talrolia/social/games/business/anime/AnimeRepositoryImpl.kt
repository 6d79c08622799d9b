/*
 * Implements the anime image repository on top of AnimeService, with every result wrapped by
 * RxLiveData.of. getImg first requests an access token, then reads, encodes and posts the local
 * image. It decodes the returned Base64 image, saves it as a JPEG on external storage and asks the
 * media scanner to index it. The stream emits the saved path. getImgs fetches a fixed-size page
 * and flattens it to icon strings. getOSSUploadContext builds upload settings on demand.
 */
package com.talrolia.social.games.business.anime

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ImageUtils
import com.google.gson.Gson
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.repository.RxLiveData
import com.talrolia.social.games.business.repository.SimpleRepository
import com.talrolia.social.games.business.uploader.FileUploadRepository
import com.talrolia.social.games.business.uploader.NameStrategies
import com.talrolia.social.games.business.uploader.OSSFileUploadRepository
import com.talrolia.social.games.business.uploader.OSSUploadContext
import com.talrolia.social.games.config.base64ToBitmap
import com.talrolia.social.games.network.model.Page
import com.talrolia.social.games.network.response.BaiduRes
import com.talrolia.social.games.network.service.AnimeService
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URLEncoder

class AnimeRepositoryImpl : SimpleRepository(), AnimeRepository {

    /**
     * One uploader per repository instance, assigned once in init.
     */
    private val uploadRepository: FileUploadRepository

    init {
        uploadRepository = OSSFileUploadRepository()
    }

    override fun getImg(img: String, activity: FragmentActivity): LiveData<Resource<String>> {
        // The token is requested first because the later POST needs its access_token;
        // subscribeOn(Schedulers.io()) moves the subscription off the caller's thread.
        val mutable = getService(AnimeService::class.java)
                .getAnimieToken(
                        "client_credentials",
                        "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET"
                )
                .subscribeOn(Schedulers.io())
                .map {
                    // Send the image to the selfie_anime API, save the returned image and let the gallery scan it
                    val filePath = Environment.getExternalStorageDirectory().path + File.separator + "/anime/" + System.currentTimeMillis() + ".jpg"
                    // img is treated as a file path; its raw bytes are Base64-encoded and then
                    // URL-encoded so characters such as + and = survive the form body.
                    var imageFile = FileUtil.readFileByBytes(img)
                    var encode = Base64Util.encode(imageFile);
                    var encode64 = URLEncoder.encode(encode, "UTF-8")
                    var param1 = "image=" + encode64;
                    // The POST sends the form body with the token and returns the response as a
                    // raw string for Gson to parse.
                    var str = HttpUtil.post(AnimeService.BAIDU_URL + "/rest/2.0/image-process/v1/selfie_anime",
                            it.access_token, param1);
                    val fromJson = Gson().fromJson(str, BaiduRes::class.java)
                    // Throwing inside map ends the stream with an error, so no path is emitted
                    // when the response has no image.
                    if (fromJson.image == null) throw RuntimeException("图片动漫化失败")
                    val image = fromJson.image
                    ImageUtils.save(base64ToBitmap(image), filePath, Bitmap.CompressFormat.JPEG)
                    // The scan broadcast makes the new file visible to gallery apps without
                    // waiting for a full rescan.
                    activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(filePath))))
                    filePath
                }
        return RxLiveData.of(mutable)
    }

    override fun getImgs(page: Int): LiveData<Resource<ArrayList<String>>> {
        // Each request asks for 20 items; null content yields an empty list, and any entry with a
        // null icon throws and fails the whole page.
        return RxLiveData.of(getService(AnimeService::class.java)
                .getImgs(page, 20)
                .subscribeOn(Schedulers.io())
                .map { t: Page<postImgReq> ->
                    ArrayList<String>().also {
                        t.content?.forEach { req ->
                            it.add(req.icon!!)
                        }
                    }
                })
    }


    /**
     * Each call returns a fresh context; the endpoint can be overridden through a system property,
     * while the bucket and ANIME_IMG naming are fixed.
     */
    fun getOSSUploadContext(context: Context, path: String): OSSUploadContext {
        val ossUploadContext = OSSUploadContext()
        ossUploadContext.endpoint = System.getProperty("social.oss.endpoint", "http://oss-cn-qingdao.aliyuncs.com")
        ossUploadContext.bucket = "oss-effect"
        ossUploadContext.nameStrategy = NameStrategies.ANIME_IMG
        ossUploadContext.path = path
        ossUploadContext.context = context
        return ossUploadContext
    }
}
