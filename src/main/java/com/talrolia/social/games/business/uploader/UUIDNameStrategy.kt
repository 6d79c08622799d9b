/*
 * Names an object with a random UUID plus the source file's extension and no folder prefix, so it
 * lands at the bucket root; photo.png becomes the UUID followed by .png.
 */
package com.talrolia.social.games.business.uploader

import com.blankj.utilcode.util.FileUtils

import java.util.UUID

class UUIDNameStrategy : NameStrategy {

    override fun get(uploadContext: UploadContext?): String {
        val fileExtension = FileUtils.getFileExtension(uploadContext?.path)
        val extension = if (fileExtension.isEmpty()) "" else ".$fileExtension"
        return UUID.randomUUID().toString() + extension
    }

}
