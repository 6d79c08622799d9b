/*
 * Declares the upload contract: upload reports an upload's result string through LiveData, while
 * uploadSync blocks and returns the string directly.
 */
package com.talrolia.social.games.business.uploader

import androidx.lifecycle.LiveData

import com.talrolia.social.games.business.repository.Resource

import java.io.IOException

interface FileUploadRepository {

    /**
     * 异步上传
     */
    fun upload(context: UploadContext): LiveData<Resource<String?>>

    /**
     * 同步上传，建议放在 子线程中执行
     */
    @Throws(IOException::class)
    fun uploadSync(context: UploadContext): String

}
