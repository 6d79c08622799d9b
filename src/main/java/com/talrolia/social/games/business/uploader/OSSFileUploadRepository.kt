/*
 * Uploads a local file to an OSS bucket and returns the object's public URL. Both entry points
 * funnel into uploadImpl. The synchronous one runs it on the caller's thread. The asynchronous one
 * runs it on an IO thread and reports loading, success or an error message through LiveData. Unset
 * bucket, endpoint or naming settings fall back to a default context, and OSS clients are cached
 * per endpoint and reused across calls.
 */
package com.talrolia.social.games.business.uploader

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.OSSUtils
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.talrolia.social.games.business.exception.BizException
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.repository.SimpleRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

class OSSFileUploadRepository : SimpleRepository(), FileUploadRepository {

    /**
     * Fallback settings: the endpoint can be overridden through a system property, and the default
     * naming puts plain UUID names at the bucket root.
     */
    private var DEFAULT_CONTEXT: OSSUploadContext? = OSSUploadContext().apply {
        endpoint = System.getProperty("social.oss.endpoint", "http://oss-cn-qingdao.aliyuncs.com")
        bucket = "oss-effect"
        nameStrategy = UUIDNameStrategy()
    }

    /**
     * Clients keyed by endpoint string, read and written only inside the synchronized
     * obtainOSSClient.
     */
    private val cached = HashMap<String, OSSClient>()

    override fun upload(context: UploadContext): LiveData<Resource<String?>> {

        val data = MutableLiveData<Resource<String?>>()

        // uploadImpl runs on the IO scheduler, while its result is observed on the main thread.
        Single.just(context)
            .subscribeOn(Schedulers.io())
            .map { uploadImpl(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableSingleObserver<String>() {

                // onStart fires on subscription, so loading is posted before the upload begins.
                override fun onStart() {
                    data.postValue(Resource.loading(null))
                }

                override fun onSuccess(t: String) {
                    data.postValue(Resource.success(t))
                }

                // Only BizException messages reach the caller; any other failure, such as a null
                // Android context, becomes the generic upload-failed message.
                override fun onError(e: Throwable) {
                    data.postValue(Resource.err(if (e is BizException) e.message else "上传失败"))
                }
            })

        return data
    }

    override fun uploadSync(context: UploadContext): String {
        return uploadImpl(context)
    }

    private fun uploadImpl(context: UploadContext): String {

        // Only OSSUploadContext is accepted; any other UploadContext is rejected as wrong
        // parameters.
        val ossContext = context as? OSSUploadContext
            ?: throw BizException("错误上传参数")

        // Each unset field falls back to DEFAULT_CONTEXT separately, so a caller may override just
        // the bucket.
        val bucket = ossContext.bucket ?: DEFAULT_CONTEXT?.bucket!!

        val endpoint = ossContext.endpoint ?: DEFAULT_CONTEXT?.endpoint!!

        val nameStrategy: NameStrategy = ossContext.nameStrategy
            ?: DEFAULT_CONTEXT?.nameStrategy!!

        val path = ossContext.path

        val ossName: String

        if (nameStrategy == null) {
            throw BizException("错误的对象名称")
        }

        if (path == null) {
            throw BizException("文件路径错误")
        }

        // These checks run before a client is built or a name generated, so a bad path makes no
        // network call.
        if (!File(path).exists()) {
            throw BizException("文件不存在")
        }

        val client = obtainOSSClient(
            this,
            ossContext.context!!, endpoint
        )

        ossName = nameStrategy.get(context)

        val put = PutObjectRequest(bucket, ossName, path)

        // Client-side and service-side SDK errors both become the same BizException, dropping the
        // SDK detail.
        try {
            client.putObject(put)
        } catch (clientException: ClientException) { // 客户端异常，例如网络异常等。
            throw BizException("上传失败")
        } catch (serviceException: ServiceException) {
            throw BizException("上传失败")
        }

        val parse = Uri.parse(endpoint)
        // Like the SDK: an IP endpoint stores the object under /bucket/ on that host and port
        val isIp = OSSUtils.isValidateIP(parse.host)

        // For bucket b, name n and a named host h, the URL is the endpoint's scheme, then host
        // b.h, then path /n. An IP host instead keeps its own host and port and gets path /b/n.
        return Uri.Builder()
            .scheme(parse.scheme)
            .encodedAuthority(if (isIp) parse.encodedAuthority else bucket + "." + parse.host)
            .path(if (isIp) "$bucket/$ossName" else ossName)
            .toString()

    }

    /**
     * Synchronized so concurrent uploads to a new endpoint build only one client; a cached client
     * keeps the Android Context from the first call for that endpoint.
     */
    @Synchronized
    private fun obtainOSSClient(repository: OSSFileUploadRepository, context: Context, endpoint: String): OSSClient {
        if (cached.containsKey(endpoint)) {
            return cached[endpoint] ?: throw IllegalStateException("不存在OSSClient")
        }
        val client = OSSClient(
            context, endpoint,
            OSSPlainTextAKSKCredentialProvider(
                "YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET"
            )
        )
        cached[endpoint] = client
        return client
    }
}
