package com.talrolia.social.games.business.uploader

interface NameStrategy {

    /**
     * 获取 上传后的文件名称 基于服务端桶的相对路径
     * @param uploadContext 上传上下文
     */
    fun get(uploadContext: UploadContext?): String
}
