/*
 * Holds three ready-made NameStrategy objects. Each builds a bucket-relative object name from a
 * random UUID plus the uploaded file's extension, under its own fixed folder prefix. They share no
 * state, so every call yields a fresh name.
 */
package com.talrolia.social.games.business.uploader

import com.blankj.utilcode.util.FileUtils

import java.util.UUID

interface NameStrategies {
    companion object {

        val AVATAR_STRATEGY = object : NameStrategy {
            override fun get(uploadContext: UploadContext?): String {
                val fileExtension = FileUtils.getFileExtension(uploadContext?.path)
                // The dot is added only when an extension exists: path photo.jpg gives jpg and the
                // suffix .jpg, while a path without an extension leaves the UUID bare.
                val extension = if (fileExtension.isEmpty()) "" else ".$fileExtension"
                return "social_app/avatar/${UUID.randomUUID().toString()}$extension"
            }

        }

        val TOPIC_STRATEGY = object : NameStrategy {
            override fun get(uploadContext: UploadContext?): String {
                val fileExtension = FileUtils.getFileExtension(uploadContext?.path)
                val extension = if (fileExtension.isEmpty()) "" else ".$fileExtension"
                return "social_app/topic/${UUID.randomUUID().toString()}$extension"
            }

        }

        val ANIME_IMG = object : NameStrategy {
            override fun get(uploadContext: UploadContext?): String {
                val fileExtension = FileUtils.getFileExtension(uploadContext?.path)
                val extension = if (fileExtension.isEmpty()) "" else ".$fileExtension"
                return "social_app/anime/${UUID.randomUUID().toString()}$extension"
            }

        }
    }
}
