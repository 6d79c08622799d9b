/*
 * Entry screen for the paradise section. Five tiles each open ParadiseTypeActivity with a fixed
 * type string. initView wires those clicks, asks TopicViewModel for the square type list and
 * observes squareTypeListResult. On success, each item is matched by dynamicSource to one of three
 * preview cards (drawing, wallpaper, newPeople), which shows that item's avatar and content.
 */
package com.talrolia.social.games.activity.paradise

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseFragment
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.topic.TopicViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.topic.TopicReq
import com.talrolia.social.games.config.loadImgUrlBg
import com.talrolia.social.games.databinding.FragmentParadiseBinding

import kotlin.properties.Delegates

class ParadiseFragment : BaseFragment<FragmentParadiseBinding>() {

    /**
     * Delegates.notNull makes any read before initView assigns it throw IllegalStateException.
     */
    private var mViewModel: TopicViewModel by Delegates.notNull()


    override fun getLayoutId(): Int {
        return R.layout.fragment_paradise
    }

    override fun initView() {
        mViewModel = ViewModelProvider(this).get(TopicViewModel::class.java)
        mBinding.painting.setOnClickListener {
            ParadiseTypeActivity.start(mContext,"drawing")
        }
        mBinding.music.setOnClickListener {
            ParadiseTypeActivity.start(mContext,"music")
        }
        mBinding.wallpaper.setOnClickListener {
            ParadiseTypeActivity.start(mContext,"wallpaper")
        }
        mBinding.newcomer.setOnClickListener {
            ParadiseTypeActivity.start(mContext,"newPeople")
        }
        mBinding.interaction.setOnClickListener {
            ParadiseTypeActivity.start(mContext,"interact")
        }
        mViewModel.postSquareTypeList()
        mViewModel.squareTypeListResult.observe(this, object : SimpleObserver<List<TopicReq>>() {
            override fun onSuccess(resource: Resource<List<TopicReq>>?) {
                super.onSuccess(resource)
                resource?.let {
                    (it.data as List<TopicReq?>?)?.let {
                        // Items whose source matches no card are ignored; if two items share a
                        // source, the later one overwrites the card filled by the earlier one.
                        it.forEach {
                            if (it?.dynamicSource == "drawing") {
                                // A card with null content is hidden. Its text would otherwise
                                // read "null", because the string template below turns null into
                                // that word.
                                mBinding.float1.visibility=if (it?.content==null) View.GONE else View.VISIBLE
                                mBinding.avatar1.loadImgUrlBg(it?.avatarUrl)
                                mBinding.content1.text="${it?.content}"
                                // Selecting the text view is what lets a marquee-ellipsized
                                // TextView start scrolling.
                                mBinding.content1.isSelected=true
                            }
                            if (it?.dynamicSource=="wallpaper"){
                                mBinding.float2.visibility=if (it?.content==null) View.GONE else View.VISIBLE
                                mBinding.avatar2.loadImgUrlBg(it?.avatarUrl)
                                mBinding.content2.text="${it?.content}"
                                mBinding.content2.isSelected=true
                            }
                            if (it?.dynamicSource=="newPeople"){
                                mBinding.float3.visibility=if (it?.content==null) View.GONE else View.VISIBLE
                                mBinding.avatar3.loadImgUrlBg(it?.avatarUrl)
                                mBinding.content3.text="${it?.content}"
                                mBinding.content3.isSelected=true
                            }
                        }
                    }
                }
            }

            // Errors only reach the base observer handling; the cards keep whatever state the
            // layout gave them.
            override fun onError(resource: Resource<List<TopicReq>>?) {
                super.onError(resource)
            }
        })
    }
}
