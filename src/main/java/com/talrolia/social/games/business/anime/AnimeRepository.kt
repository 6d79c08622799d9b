/*
 * Declares two asynchronous image operations, each returning LiveData of a Resource: one converts
 * a given image, one lists a page.
 */
package com.talrolia.social.games.business.anime

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.talrolia.social.games.business.repository.Resource

interface AnimeRepository {

    fun getImg(img: String, activity: FragmentActivity): LiveData<Resource<String>>

    fun getImgs(page: Int): LiveData<Resource<ArrayList<String>>>
}
