/*
 * Edits the profile held in the UserInfo from getUserInfo(): avatar, nickname, gender, birthday
 * and city, and sends it through MineViewModel. initView fills the widgets from that object, then
 * registers listeners that write changes back into it and starts a Baidu location client whose
 * callback fills in the city. Edits from the nickname, gender, birthday and avatar paths go
 * through isEdit, which sets isCode so the confirm button will post. A successful post sets
 * isUpdate, and onBackPressed then returns -1 (RESULT_OK) to the caller. The album opens directly
 * when camera and storage permissions are granted, or later through isAgree once PermissionDialog
 * reports agreement.
 */
package com.talrolia.social.games.activity.edit

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.talrolia.social.games.R
import com.talrolia.social.games.activity.base.BaseActivity
import com.talrolia.social.games.activity.base.SimpleObserver
import com.talrolia.social.games.activity.mine.MineViewModel
import com.talrolia.social.games.business.repository.Resource
import com.talrolia.social.games.business.user.UserInfo
import com.talrolia.social.games.config.BirthdayToAgeUtil
import com.talrolia.social.games.config.GlideEngine
import com.talrolia.social.games.config.getDefAvatar
import com.talrolia.social.games.config.getUserInfo
import com.talrolia.social.games.databinding.ActivityEditInfoBinding
import com.talrolia.social.games.views.dialog.PermissionDialog
import com.talrolia.social.games.views.dialog.PromptDialog
import java.util.Calendar

class EditInfoActivity : BaseActivity<ActivityEditInfoBinding>(), DatePickerDialog.OnDateSetListener,
    PermissionDialog.ActionListener {
    /**
     * Used by both album launches and checked in onActivityResult to recognise the album's result.
     */
    val requestCode = 0xbc
    /**
     * Stays false until an edit path calls isEdit. While it is false, the confirm click saves the
     * nickname into userInfo but posts nothing and shows nothing.
     */
    var isCode = false  //是否可以更新
    /**
     * Set only in the update success callback and read by onBackPressed.
     */
    var isUpdate = false    //是否更新
    var userInfo = getUserInfo()
    var mLocationClient: LocationClient? = null
    var mMineViewModel: MineViewModel? = null
    /**
     * Local file path of the picked photo, passed to postUpdateUserReq. It keeps its initial value
     * unless a photo is picked.
     */
    var updateAvatar: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_edit_info
    }



    override fun initView() {
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        ImmersionBar.setTitleBar(this, mBinding.editToolbar)
        initToolbarNav(mBinding.editToolbar)

        //百度定位服务
        mLocationClient = LocationClient(getApplicationContext());
        val option = LocationClientOption()
        // Needed so that BDLocation.city is filled in the location callback.
        option.isNeedAddress = true;          //需要地址信息
        mLocationClient?.locOption = option

        if (userInfo?.avatarUrl != null) {
            Glide.with(this)
                .load(userInfo?.avatarUrl)
                .placeholder(getDefAvatar())
                .dontAnimate()
                .into(mBinding.editAvatar)
        }

        // This is set before the TextWatcher is registered below, so prefilling does not count as
        // an edit.
        mBinding.editNick.setText(userInfo?.nickName?:"")

        if (userInfo?.genderName != null && userInfo?.genderName != "未设置") {
            // Any genderName other than "男" checks the women button. The display name is read
            // here, but the listener writes the codes "man"/"woman" into gender.
            mBinding.sexSelect.check(if(userInfo?.genderName=="男") R.id.sex_men else R.id.sex_women)
        }

        // Birthday is in epoch millis. Zero or negative is treated as unset, so no label is shown.
        if (userInfo?.birthday != null && userInfo?.birthday!! >0) {
            birthdayFormat(userInfo?.birthday)
        }

        if (userInfo?.city != null) {
            mBinding.editLocation.setText(userInfo?.city)
        }

        mBinding.editAvatar.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                if (PermissionUtils.isGranted(Manifest.permission.CAMERA) && PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    EasyPhotos.createAlbum(this@EditInfoActivity, true, GlideEngine.getInstance()!!)
                        .setFileProviderAuthority(packageName + ".fileprovider")
                        .setCount(1)
                        .start(requestCode)
                }else {
                    // Its isAgree callback on this activity is what opens the album after the user
                    // accepts.
                    PermissionDialog(this@EditInfoActivity,3).onShow(supportFragmentManager.beginTransaction())
                }
            }
        })


        mBinding.sexSelect.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // This runs before gender is written, and any check change counts as an edit.
                isEdit()
                when (checkedId) {
                    R.id.sex_men -> userInfo?.gender = "man"
                    R.id.sex_women -> userInfo?.gender = "woman"
                }
            }

        })

        mBinding.editNick.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isEdit()
            }

        })

        // Each fix overwrites city, with a null city stored as "". This path never calls isEdit,
        // so a new city alone does not enable the post.
        mLocationClient?.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                val city = location?.city
                mBinding.editLocation.setText(city?:"")
                userInfo?.city = city?:""
            }
        })

        mLocationClient?.start()

        mBinding.datePicker.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val date = Calendar.getInstance()
                // With no stored birthday, the dialog opens on today's date.
                if (userInfo?.birthday != null && userInfo?.birthday!! > 0) {
                    date?.time = TimeUtils.millis2Date(userInfo?.birthday!!)
                }

                DatePickerDialog(
                    this@EditInfoActivity,
                    this@EditInfoActivity,
                    date.get(Calendar.YEAR),
                    date.get(Calendar.MONTH),
                    date.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

        })

        mBinding.confirmUpdate.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // An empty nickname only shows a toast. userInfo is sent as a whole, so all fields
                // edited so far go with it.
                if (mBinding.editNick.text.toString().isNotEmpty()) {
                    userInfo?.nickName = mBinding.editNick.text.toString()
                    if (isCode) {
                        mMineViewModel?.postUpdateUserReq(this@EditInfoActivity,userInfo,updateAvatar)
                    }
                }else {
                    ToastUtils.showLong("请输入昵称")
                }
            }
        })

        // The result LiveData drives the dialogs: loading, then a success or failure prompt. Both
        // outcomes dismiss the loading dialog first.
        mMineViewModel?.getUpdateUserResult()?.observe(this, object :SimpleObserver<UserInfo>(){
            override fun onLoading(resource: Resource<UserInfo>?) {
                super.onLoading(resource)
                mLoadingDialog.onShow(supportFragmentManager.beginTransaction(),"更新中")
            }

            override fun onSuccess(resource: Resource<UserInfo>?) {
                super.onSuccess(resource)
                //更新账号信息
                isUpdate = true
                mLoadingDialog.dismiss()
                mPromptDialog.setConfirmListener(object :PromptDialog.ConfirmHandleListener{
                    override fun bindView(v: PromptDialog.PromptModel) {
                        v.setMsgText("更新成功")
                    }

                }).onShow(supportFragmentManager.beginTransaction())
            }

            override fun onError(resource: Resource<UserInfo>?) {
                super.onError(resource)
                mLoadingDialog.dismiss()
                mPromptDialog.setConfirmListener(object :PromptDialog.ConfirmHandleListener{
                    override fun bindView(v: PromptDialog.PromptModel) {
                        v.setMsgText("更新失败")
                    }
                }).onShow(supportFragmentManager.beginTransaction())
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so a cancelled album is ignored.
        if (-1 == resultCode && requestCode == this.requestCode) {
            val resultPhotos =
                data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            // The non-null assertion throws if the returned intent or its photo extra is missing.
            if (resultPhotos!!.size > 0) {
                // The path is kept for upload, while the uri is what Glide shows at once as a
                // preview.
                updateAvatar = resultPhotos[0].path
                Glide.with(this)
                    .load(resultPhotos[0].uri)
                    .dontAnimate()
                    .into(mBinding!!.editAvatar)
                isEdit()
            }
        }
    }

    /**
     * Derives the Western zodiac, Chinese zodiac and age from the millis and stores them in
     * userInfo. The label then reads e.g. "<constellation>·25岁" for age 25. A null birthday
     * returns without changing anything.
     */
    fun birthdayFormat(birthday: Long?) {
        birthday ?: return

        userInfo?.run {
            constellation = TimeUtils.getZodiac(birthday)    //星座
            yearBirth = TimeUtils.getChineseZodiac(birthday)  //生肖
            age = BirthdayToAgeUtil.birthdayToAge(birthday)  //年龄

            mBinding.editBirthday.setText("${constellation}·${age}岁")
        }
    }


    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val instance = Calendar.getInstance()
        // DatePicker months are 0-based, as Calendar expects, so they pass through unchanged. The
        // time of day stays at the current time rather than midnight.
        instance.set(year, month, dayOfMonth)
        userInfo?.birthday = instance.time?.time
        birthdayFormat(userInfo?.birthday!!)
        isEdit()
    }

    /**
     * Marks the form as changed. The button is scaled back to full size and its icon swapped as a
     * visible sign that the confirm will now post.
     */
    fun isEdit() {
        isCode = true
        mBinding.confirmUpdate.animate().setDuration(150).scaleX(1f).scaleY(1f).start()
        mBinding.confirmUpdate.setImageResource(R.mipmap.ic_input)
    }

    override fun onBackPressed() {
        if (isUpdate) {
            // The result is set only after the server accepted an update, so the caller refreshes
            // only when needed.
            setResult(-1)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The client is stopped so the location callback no longer writes into this activity's
        // views after it is destroyed.
        mLocationClient?.stop()
        super.onDestroy()
    }

    override fun isAgree(agree: Boolean) {
        // A refusal does nothing; the avatar stays unchanged.
        if(agree) {
            EasyPhotos.createAlbum(this, true, GlideEngine.getInstance()!!)
                .setFileProviderAuthority(packageName + ".fileprovider")
                .setCount(1)
                .start(requestCode)
        }
    }
}
