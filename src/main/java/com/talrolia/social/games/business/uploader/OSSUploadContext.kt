/*
 * Carries per-upload OSS settings. A null endpoint, bucket or naming strategy makes the repository
 * use its default, but path and context have no fallback.
 */
package com.talrolia.social.games.business.uploader

import android.content.Context

class OSSUploadContext : UploadContext {

    /**
     * OSS 上传的端点
     */
    var endpoint: String? = null

    /**
     * OSS 上的存储桶
     */
    var bucket: String? = null

    /**
     * OSS 存储的名称策略
     */
    var nameStrategy: NameStrategy? = null

    /**
     * 上下文，或者数据上下文
     */
    var context: Context? = null

    override var path: String? = null
}
