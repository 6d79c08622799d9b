/*
 * Holds one mutable, nullable image string that defaults to null.
 */
package com.talrolia.social.games.business.anime

class ImgReq constructor(var image: String? = null)
