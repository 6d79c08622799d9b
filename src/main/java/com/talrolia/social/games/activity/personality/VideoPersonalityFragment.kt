/*
 * Hosts a toolbar with a video button, a personality button and a search button above a
 * child-fragment container whose content is switched by view id. onNavigationItemSelectedImpl
 * hides the child fragment tagged with lastId and then shows or adds the one for the new id, so
 * lastId and the child fragment manager's tags together track what is on screen. The video button
 * switches content in place, while the personality and search buttons open separate activities.
 */
package com.talrolia.social.games.activity.personality

import android.util.SparseArray
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseFragment
import com.talrolia.social.games.activity.gameRoom.RecreationCenterActivity
import com.talrolia.social.games.activity.home.GameFragment
import com.talrolia.social.games.activity.search.SearchActivity
import com.talrolia.social.games.activity.video.VideoFragment
import com.talrolia.social.games.databinding.FragmentVideoPersonalityBinding

class VideoPersonalityFragment : BaseFragment<FragmentVideoPersonalityBinding>() {
    /**
     * Starts at 0, which no layout-generated view id equals, so the first selection always
     * proceeds and finds nothing to hide.
     */
    private var lastId = 0
    /**
     * Caches one fragment instance per view id; it is consulted only when no child fragment with
     * that id's tag already exists.
     */
    private val fragments = SparseArray<Fragment>()

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding!!.toolbar)
        // Selecting before highlighting matters, because the selection greys out both buttons
        // first.
        onNavigationItemSelectedImpl(mBinding!!.videoBtn.id)
        mBinding!!.videoBtn.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
        mBinding!!.videoBtn.shapeBuilder
            ?.setShapeSolidColor(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
            ?.into(mBinding!!.videoBtn)
        mBinding!!.videoBtn.setOnClickListener {
            // Re-selecting the current id still greys both buttons, so the highlight below must be
            // applied again every time.
            onNavigationItemSelectedImpl(it.id)
            mBinding!!.videoBtn.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            mBinding!!.videoBtn.shapeBuilder
                ?.setShapeSolidColor(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
                ?.into(mBinding!!.videoBtn)

        }
        mBinding!!.personality.setOnClickListener {
            RecreationCenterActivity.start(mContext!!)
        }
        mBinding!!.searchBt.setOnClickListener {
            SearchActivity.start(mContext!!)
        }
    }


    fun onNavigationItemSelectedImpl(menuItemId: Int) {
        resetBtn()
        // resetBtn runs before this early return, so a repeated tap still clears the button
        // colours.
        if (menuItemId == lastId) return
        val beginTransaction = childFragmentManager.beginTransaction()
        childFragmentManager.findFragmentByTag(keyOf(lastId))?.also {
            beginTransaction.hide(it)
        }
        keyOf(menuItemId).also { key ->
            childFragmentManager.findFragmentByTag(key)?.also {
                beginTransaction.show(it)
            } ?: run {
                beginTransaction.add(
                    R.id.fragment_container, getFragmentForMenuItem(menuItemId), key
                )
            }
        }
        beginTransaction.commit()
        // Updated only after the commit, so the next call hides this fragment.
        lastId = menuItemId
    }

    /**
     * For example, an id of 42 gives the tag "fragment:42"; hide, show and add all use this same
     * tag.
     */
    private fun keyOf(id: Int): String {
        return "fragment:$id"
    }

    private fun getFragmentForMenuItem(id: Int): Fragment {
        return fragments.get(id) ?: run {
            when (id) {
                mBinding!!.personality.id -> GameFragment()
                mBinding!!.videoBtn.id -> VideoFragment()
                else -> throw IllegalStateException("Not found fragment for item #$id")
            }
        }.also {
            fragments.put(id, it)
        }
    }

    /**
     * Puts both buttons into their grey-text, white-fill state; callers then highlight the
     * selected one.
     */
    fun resetBtn() {
        mBinding!!.personality.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.color_999999
            )
        )
        mBinding!!.personality.shapeBuilder
            ?.setShapeSolidColor(ContextCompat.getColor(mContext!!, R.color.white))
            ?.into(mBinding!!.personality)
        mBinding!!.videoBtn.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_999999))
        mBinding!!.videoBtn.shapeBuilder
            ?.setShapeSolidColor(ContextCompat.getColor(mContext!!, R.color.white))
            ?.into(mBinding!!.videoBtn)
    }
    override fun getLayoutId(): Int {
       return R.layout.fragment_video_personality
    }
}
