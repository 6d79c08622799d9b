/*
 * Topic draft: type, title, local file path, and URL filled after upload.
 */
package com.talrolia.social.games.business.paradise

data class ParadiseCreate(var type: String? = null, var title: String? = null, var url: String? = null, var path: String? = null)
