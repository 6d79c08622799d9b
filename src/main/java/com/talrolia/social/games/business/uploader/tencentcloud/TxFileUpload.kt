package com.talrolia.social.games.business.uploader.tencentcloud

import com.blankj.utilcode.util.Utils
import com.talrolia.social.games.business.uploader.NameStrategies
import com.talrolia.social.games.business.uploader.OSSFileUploadRepository
import com.talrolia.social.games.business.uploader.OSSUploadContext

/**
 * Uploads a local file through the OSS uploader and returns the stored file's URL. Type 1 is an
 * avatar; any other type is a topic or paradise file.
 */
object TxFileUpload {

    fun uploadSync(path: String, type: Int): String {
        val uploadContext = OSSUploadContext()
        uploadContext.nameStrategy = if (type == 1) NameStrategies.AVATAR_STRATEGY else NameStrategies.TOPIC_STRATEGY
        uploadContext.path = path
        uploadContext.context = Utils.getApp()
        return OSSFileUploadRepository().uploadSync(uploadContext)
    }
}
