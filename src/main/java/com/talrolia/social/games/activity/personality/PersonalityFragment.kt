/*
 * Shows the user's personality-test result next to their profile, and links to the test,
 * explanation, video, search and VIP screens. initView gets the view model, wires the buttons,
 * requests the result with postLearn and observes getLearnResult. onResume requests it again, so
 * each return to the fragment refreshes the page. A successful result fills an eight-item score
 * grid, the personality image and texts, and the profile header. An error fills only the profile
 * header and may swap the test button for the empty state.
 */
package com.talrolia.social.games.activity.personality

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseFragment
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.search.SearchActivity
import com.talrolia.social.games.activity.video.PVideoActivity
import com.talrolia.social.games.activity.vip.ProductVipActivity
import com.talrolia.social.games.business.personality.PersonalityViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.config.GlideEngine
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.databinding.FragmentPersonalityBinding
import com.talrolia.social.games.network.model.PersonalTypeVo
import com.talrolia.social.games.network.model.PersonalVo
import com.talrolia.social.games.views.dialog.LearnResultDialog

/**
 * 性格测试
 */
class PersonalityFragment : BaseFragment<FragmentPersonalityBinding>() {
    /**
     * Assigned in initView; onResume also uses it, so initView must have run first or the lateinit
     * access throws.
     */
    private lateinit var mViewModel: PersonalityViewModel

    /**
     * Created on first access, so every result update reuses this same adapter instance.
     */
    private val mAdapter by lazy {
        IntroduceAdapter()
    }

    override fun initView() {
        mViewModel = ViewModelProvider(this).get(PersonalityViewModel::class.java)
        mBinding.videoBtn.setOnClickListener {
            //视频中心
            PVideoActivity.start(mContext)
        }
        mBinding.searchBtn.setOnClickListener {
            //搜索
            SearchActivity.start(mContext)
        }
        ImmersionBar.setTitleBar(this, mBinding.toolbarP)
        mBinding.toolbarP.setNavigationIcon(R.mipmap.ic_back)
        mBinding.toolbarP.setNavigationOnClickListener { activity?.onBackPressed() }

        // Two columns put the eight scores in four rows, and the order built in onSuccess places
        // each opposing pair on one row.
        mBinding.introduceRv.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.introduceRv.adapter = mAdapter


        mBinding.analyse.setOnClickListener {
            //说明
            IntroductionPersonalityActivity.start(mContext)
        }
        mBinding.start.setOnClickListener {
            //开始测试
            IllustrateActivity.start(mContext)
        }
        mBinding.illustrate.setOnClickListener {
            //说明
            IllustrateActivity.start(mContext)
        }
        mBinding.vipBtn.setOnClickListener {
            startActivity(Intent(mContext,ProductVipActivity::class.java))
        }
        mBinding.startBtn.setOnClickListener {
            //开始测试
            IllustrateActivity.start(mContext)
        }
        // Starts the request whose outcome arrives through the observer registered just below.
        mViewModel.postLearn()

        // Observed with the fragment as lifecycle owner, so callbacks stop once it is destroyed.
        mViewModel.getLearnResult().observe(this, object :SimpleObserver<PersonalVo>(){
            override fun onSuccess(resource: Resource<PersonalVo>?) {
                super.onSuccess(resource)

                // A success with null data leaves the grid, texts and profile header as they were.
                resource?.data?.let {
                    // Each icon is passed as its resource entry name, which IntroduceAdapter
                    // resolves back into a mipmap id, and each score comes from the matching
                    // letter field of the result.
                    val introPositive =
                        PersonalTypeVo(
                            "内向",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress1),
                            it.iscore
                        )

                    val introExtroversion =
                        PersonalTypeVo(
                            "外向",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress2),
                            it.escore
                        )

                    val senseIntuition = PersonalTypeVo(
                        "感觉",
                        resources.getResourceEntryName(R.mipmap.ic_person_progress3),
                        it.sscore
                    )

                    val intuition =
                        PersonalTypeVo(
                            "直觉",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress4),
                            it.nscore
                        )

                    val think =
                        PersonalTypeVo(
                            "思维",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress5),
                            it.tscore
                        )

                    val feel =
                        PersonalTypeVo(
                            "情感",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress6),
                            it.fscore
                        )

                    val scheduleJudge =
                        PersonalTypeVo(
                            "判断",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress7),
                            it.jscore
                        )

                    val perceptual =
                        PersonalTypeVo(
                            "知觉",
                            resources.getResourceEntryName(R.mipmap.ic_person_progress8),
                            it.pscore
                        )

                    // Emptying the old list and then handing over a fresh one means each refresh
                    // shows exactly these eight items.
                    mAdapter.data.clear()
                    mAdapter.setNewInstance(arrayListOf(
                        introPositive,
                        introExtroversion,
                        senseIntuition,
                        intuition,
                        think,
                        feel,
                        scheduleJudge,
                        perceptual
                    ))

                    // The picture loads only while the fragment is attached to an activity and the
                    // result carries an image path; otherwise the previous image stays.
                    activity?.let {activity ->
                        it.personality?.path?.let { path ->
                            Glide.with(activity)
                                .load(path)
                                .dontAnimate()
                                .into(mBinding.personImg)
                        }
                    }
                    // A null personality sets both texts to null, which a TextView shows as empty.
                    mBinding.describe.text = it.personality?.synopsis
                    mBinding.type.text = it.personality?.label
                    val userInfo = getUserInfo()
                    mBinding.nick.text = userInfo.nickName.toString()
                    mBinding.testBtn.visibility = View.VISIBLE
                    mBinding.emptyBtn.visibility = View.GONE
                    // Any value other than the exact string "Yes" shows vipBody and hides
                    // noVipBody.
                    if (userInfo.isVip != "Yes"){
                        mBinding.vipBody.visibility = View.VISIBLE
                        mBinding.noVipBody.visibility = View.GONE
                    }else{
                        mBinding.vipBody.visibility = View.GONE
                        mBinding.noVipBody.visibility = View.VISIBLE
                    }
                    activity?.let {activity ->
                        userInfo.avatarUrl?.let {avatarUrl ->
                            GlideEngine.getInstance()?.loadNetPhoto(activity, avatarUrl, mBinding.avatar)
                        }
                    }
                    // A missing constellation or city becomes an empty string, so with only a city
                    // "X" set, the text reads "·X".
                    val s = userInfo.constellation ?: ""
                    val s2 = userInfo.city ?: ""
                    mBinding.gender.text = "$s·$s2"
                    // The gender icon goes to the right of the text: the men icon only when
                    // genderName is exactly "男", and the women icon for any other value.
                    mBinding.gender.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(mContext,
                            if (userInfo.genderName == "男") R.mipmap.ic_men else R.mipmap.ic_women), null
                    )

                }
            }

            // Repeats the profile header filling from onSuccess, since an error leaves no result
            // to show but the profile still needs its name, avatar and tags.
            override fun onError(resource: Resource<PersonalVo>?) {
                super.onError(resource)
                //此处可能是未完成测评
                val userInfo = getUserInfo()
                mBinding.nick.text = userInfo.nickName.toString()
                activity?.let {activity ->
                    userInfo.avatarUrl?.let {avatarUrl ->
                        GlideEngine.getInstance()?.loadNetPhoto(activity, avatarUrl, mBinding.avatar)
                    }
                }
                val s = userInfo.constellation ?: ""
                val s2 = userInfo.city ?: ""
                mBinding.gender.text = "$s·$s2"
                mBinding.gender.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(mContext,
                        if (userInfo.genderName == "男") R.mipmap.ic_men else R.mipmap.ic_women), null
                )
                // Only an error whose message contains this phrase about a missing assessment
                // hides the test button and shows the empty state; other errors leave the
                // visibility of both buttons unchanged.
                if (resource?.throwable?.message?.contains("用户还没有进行测评") == true){
                    mBinding.testBtn.visibility = View.GONE
                    mBinding.emptyBtn.visibility = View.VISIBLE
                }
            }
        })

    }
    override fun onResume() {
    super.onResume()
    // Requests the result again so that a test finished on another screen shows when the user
    // comes back.
    mViewModel.postLearn()
    val spUtils = SPUtils.getInstance()
    // IS_LEARN works as a one-shot flag: the dialog appears once, and the flag is reset to false
    // so later resumes skip it until the flag is set again.
    if (spUtils.getBoolean("IS_LEARN",false)){
        LearnResultDialog().onShow(childFragmentManager.beginTransaction())
        spUtils.put("IS_LEARN",false)
    }
}
    /**
     * Reports the stored IS_SHOW_GAME flag, which is false when it has never been written.
     */
    fun onVerify(): Boolean{
        return SPUtils.getInstance().getBoolean("IS_SHOW_GAME",false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_personality


}
