/*
 * Shows a permission prompt whose rows and requested Android permissions depend on type, then
 * reports the user's choice through ActionListener. bindView fills PermissionAdapter with one or
 * two PermissionVo rows. It wires the next button to dismiss the dialog and ask the hosting
 * activity for the permissions through RxPermissions, and wires the cancel button to report a
 * refusal. It also turns the two agreement titles in the footer text into links that open
 * ProtocolActivity.
 */
package com.talrolia.social.games.views.dialog

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.setting.ProtocolActivity
import com.talrolia.social.games.business.topic.PermissionVo
import com.talrolia.social.games.views.links.Linker
import com.talrolia.social.games.views.links.OnLinkClickListener
import com.talrolia.social.games.views.textview.SuperButton
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 *   权限申请
 *   type 类型 1：定位  2：手机 3. 相册和相机
 */
class PermissionDialog(var mListener: ActionListener, var type: Int) :
    BasePromptDialog(R.style.PromptDialogStyle) {

    override fun getLayoutRes() = R.layout.dialog_permission
    /**
     * Built on first use in bindView; setNewInstance replaces the rows wholesale, so only the
     * chosen type's rows are shown.
     */
    private val mAdapter by lazy { PermissionAdapter() }


    /**
     * Handles types 1, 2 and 3 only; for any other value the list stays empty and the next button
     * gets no click handler, which leaves cancel as the only way out. Returns the same view it was
     * given.
     */
    override fun bindView(view: View):View {
        val rvRecyclerView = view.findViewById<RecyclerView>(R.id.typeList)
        val tvProtocol = view.findViewById<TextView>(R.id.link_text)
        val nextBtn = view.findViewById<SuperButton>(R.id.nextBtn)
        val cancelBtn = view.findViewById<SuperButton>(R.id.cancelBtn)
        rvRecyclerView.layoutManager = LinearLayoutManager(context)
        rvRecyclerView.adapter = mAdapter
        when (type) {
            1 -> {
                val mList =
                    arrayListOf(
                        PermissionVo(
                            R.mipmap.ic_perimssion_location,
                            "地址位置",
                            "应用于附近交友、个人位置信息等功能"
                        )
                    )
                mAdapter.setNewInstance(mList)
                nextBtn.setOnClickListener {
                    // The dialog is dismissed first, so the request is hosted by the activity, which
                    // outlives it and gets the answer.
                    dismiss()
                    val rxPermissions = RxPermissions(requireActivity())
                    // Only a grant calls back here; a denial emits false and nothing reaches the
                    // listener.
                    rxPermissions
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe { granted: Boolean -> if (granted) mListener.isAgree(true) }
                }
            }
            2 -> {
                val mList =
                    arrayListOf(
                        PermissionVo(
                            R.mipmap.ic_prmission_phone,
                            "设备信息",
                            "用于登录识别参数，应用于一键登录功能"
                        )
                    )
                mAdapter.setNewInstance(mList)
                nextBtn.setOnClickListener {
                    dismiss()
                    val rxPermissions = RxPermissions(requireActivity())
                    // Unlike type 1, both outcomes are reported, so the listener gets either
                    // isAgree(true) or isAgree(false).
                    rxPermissions
                        .request(
                            Manifest.permission.READ_PHONE_STATE
                        ).subscribe { granted: Boolean ->
                            if (granted) {
                                mListener.isAgree(true)
                            } else {
                                mListener.isAgree(false)
                            }
                        }

                }
            }
            3 -> {
                val mList =
                    arrayListOf(
                        PermissionVo(
                            R.mipmap.ic_permission_album,
                            "相册",
                            "便于进行上传/下载图片"
                        ),
                        PermissionVo(
                            R.mipmap.ic_perimssion_camera,
                            "相机",
                            "应用于照片拍摄，设置头像发布动态"
                        )
                    )
                mAdapter.setNewInstance(mList)
                nextBtn.setOnClickListener {
                    dismiss()
                    val rxPermissions = RxPermissions(requireActivity())
                    // RxPermissions emits a single Boolean for the whole request, true only when
                    // both permissions are granted; for example, camera granted but storage denied
                    // gives false.
                    rxPermissions
                        .request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .subscribe { granted: Boolean ->
                            if (granted) {
                                mListener.isAgree(true)
                            } else {
                                mListener.isAgree(false)
                            }
                        }

                }
            }
        }
        // Cancel dismisses and then reports false, the same for every type.
        cancelBtn.setOnClickListener {
            dismiss()
            mListener.isAgree(false)
        }
        // These strings must match both the substrings in the content text and the cases in
        // onClick below, because the clicked link text is what selects the extra.
        val protocols = arrayOf("《服务协议》", "《隐私协议》")
        Linker.Builder()
            .content("更多说明请阅读《服务协议》、《隐私协议》")
            .textView(tvProtocol)
            .links(*protocols)
            .linkColor(ContextCompat.getColor(Utils.getApp(), R.color.photo_color_4a90e2))
            .addOnLinkClickListener(object : OnLinkClickListener {
                override fun onClick(view: View, content: String) {
                    // PROTOCOL_PRIVACY carries the title without its brackets, so a tap on 《隐私协议》
                    // sends 隐私协议; text matching neither case builds the intent but starts nothing.
                    val intent = Intent(Utils.getApp(), ProtocolActivity::class.java)
                    when (content) {
                        "《服务协议》" -> {
                            intent.putExtra("PROTOCOL_PRIVACY", "服务协议")
                            startActivity(intent)
                        }
                        "《隐私协议》" -> {
                            intent.putExtra("PROTOCOL_PRIVACY", "隐私协议")
                            startActivity(intent)
                        }
                    }
                }
            }).apply()
        return view
    }


    /**
     * Implemented by the caller; true means the requested permissions were granted, and false
     * means cancel, or a denial for types 2 and 3.
     */
    interface ActionListener {
        fun isAgree(isAgree: Boolean)
    }
}
