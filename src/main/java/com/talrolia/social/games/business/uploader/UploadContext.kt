/*
 * Minimal upload input: the local file path, which implementations may leave null.
 */
package com.talrolia.social.games.business.uploader

interface UploadContext {

    val path: String?

}
