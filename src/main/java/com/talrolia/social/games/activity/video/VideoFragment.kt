/*
 * Wraps a draw-style video widget from DPHolder inside a plain fragment. The widget is built in
 * onViewCreated and its own fragment is committed into fl_container. Resume, pause,
 * visibility-hint and hidden changes are forwarded to it as they arrive. In onDestroyView it is
 * torn down and cleared, so later forwarded calls hit null and do nothing.
 */
package com.talrolia.social.games.activity.video

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseFragment
import com.talrolia.social.games.databinding.FragmentVideoBinding

class VideoFragment : BaseFragment<FragmentVideoBinding>() {

    private var dpWidget: IDPWidget? = null

    override fun getLayoutId() = R.layout.fragment_video

    override fun initView() {

    }

    /**
     * Caches the visibility hint because setUserVisibleHint can arrive before the widget exists;
     * initDrawWidget replays it once built.
     */
    private var userVisible = false
    private var isFirst = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDrawWidget()
    }

    override fun onResume() {
        super.onResume()
        dpWidget?.fragment?.onResume()
    }

    override fun onPause() {
        super.onPause()
        dpWidget?.fragment?.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        dpWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dpWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun onDestroyView() {
        // Destroyed before super so the widget is released while the view hierarchy still exists.
        dpWidget?.destroy()
        dpWidget = null
        super.onDestroyView()
    }

    private fun initDrawWidget() {

        dpWidget = DPHolder.getInstance().buildDrawWidget(
            DPWidgetDrawParams.obtain()
                .adOffset(0)
                .drawContentType(1) //视频类型
                .drawChannelType(2) //频道类型
                .hideClose(true, null)
                .hideChannelName(true)//不展示频道名
                .hideFollow(true)
                .titleTopMargin(SizeUtils.dp2px(12f))
                .listener(object : IDPDrawListener() {
                    override fun onDPRequestStart(map: Map<String, Any>?) {

                    }

                    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {

                    }

                    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {

                    }

                    override fun onDPClickAuthorName(map: Map<String, Any>) {

                    }

                    override fun onDPClickAvatar(map: Map<String, Any>) {

                    }

                    override fun onDPPageChange(position: Int) {
                    }

                    override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {

                    }

                    override fun onDPClickComment(map: Map<String, Any>) {

                    }

                    override fun onDPClickShare(map: Map<String, Any>?) {
                    }

                    override fun onDPVideoCompletion(map: Map<String, Any>) {

                    }

                    override fun onDPVideoPlay(map: Map<String, Any>) {

                    }

                    override fun onDPVideoPause(map: Map<String, Any>) {

                    }

                    override fun onDPVideoContinue(map: Map<String, Any>) {

                    }

                    override fun onDPVideoOver(map: Map<String, Any>) {

                    }

                    override fun onDPRefreshFinish() {

                    }

                    override fun onDPClose() {

                    }
                })
        )
        // Replays the cached hint so a hint set before the view existed is not lost.
        dpWidget?.fragment?.setUserVisibleHint(userVisible)
        dpWidget?.let { widget ->
            val fragmentTransaction = childFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_container, widget.fragment);
            // commitNow attaches the widget fragment at once, so the lifecycle calls forwarded
            // next find it already added.
            fragmentTransaction.commitNow();
        }

    }
}
