/*
 * Switches between two FollowFragment pages, one per tab, under a TabLayout. The FOLLOW_TYPE extra
 * picks the starting tab. Each tab selection goes through onNavigationItemSelectedImpl, which
 * hides the fragment tagged for lastId and then shows or adds the one for the new position. A
 * fragment is looked up first in the fragment manager by tag, then in a SparseArray cache, and
 * only then created.
 */
package com.talrolia.social.games.activity.follow

import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.databinding.ActivityFollowBinding

class FollowActivity : BaseActivity<ActivityFollowBinding>() {

    /**
     * -1 matches no tab, so the first switch always runs, and its hide lookup for "fragment:-1"
     * finds nothing.
     */
    private var lastId = -1
    private val fragments = SparseArray<Fragment>()

    override fun getLayoutId(): Int = R.layout.activity_follow

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.followToolbar)
        initToolbarNav(mBinding.followToolbar)

        val type = intent.getIntExtra("FOLLOW_TYPE", 0)
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("我关注的"))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("关注我的"))
        // The tab is selected before the listener is attached, so this selection triggers no
        // switch; the explicit call at the end of initView shows the first fragment.
        mBinding.tabLayout.getTabAt(type)?.select()

        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onNavigationItemSelectedImpl(tab?.position!!)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        onNavigationItemSelectedImpl(type)
    }


    fun onNavigationItemSelectedImpl(menuItemId: Int) {
        // Skipping here avoids hiding and then showing the same fragment when the shown position
        // is selected again.
        if (menuItemId == lastId) {
            return
        }
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        val lastFragment = fragmentManager.findFragmentByTag(keyOf(this.lastId))
        if (lastFragment != null) {
            fragmentTransaction.hide(lastFragment)
        }

        val fragmentKey = keyOf(menuItemId)
        val currFragment = fragmentManager.findFragmentByTag(fragmentKey)
        if (currFragment != null) {
            fragmentTransaction.show(currFragment)
        } else {
            fragmentTransaction.add(
                R.id.fragment_container,
                getFragmentForMenuItem(menuItemId),
                fragmentKey
            )
        }

        fragmentTransaction.commit()
        this.lastId = menuItemId
    }

    private fun getFragmentForMenuItem(id: Int): Fragment {
        val fromArray = fragments.get(id)
        if (fromArray != null) {
            return fromArray
        }

        // Only positions 0 and 1 exist. A FOLLOW_TYPE outside these reaches this method through
        // initView and throws.
        val fragment: Fragment = when (id) {
            0 -> FollowFragment(0)
            1 -> FollowFragment(1)
            else -> throw IllegalStateException("Not found fragment for item #$id")
        }

        fragments.put(id, fragment)
        return fragment
    }


    private fun keyOf(id: Int): String {
        return "fragment:$id"
    }
}
