/*
 * Lets the user pick one of two gender values and save it. initView seeds the shared gender field
 * from the app-wide user info and keeps the two images and radio buttons in step with each tap.
 * The next button passes that field to updateUserInfo, which sends it through
 * RequestUserViewModel. The observer registered in createObserver then caches the returned user,
 * publishes it to appViewModel and swaps the container to AvatarFragment, or shows the error
 * message when the request fails.
 */
package com.dalnelor.attachment.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.databinding.FragmentGenderBinding
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.viewmodel.LoginViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.dalnelor.attachment.weight.MyRadioGroup
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils

class GenderFragment : BaseFragment<LoginViewModel, FragmentGenderBinding>() {


    companion object {
        val TAG = "UserFragment"

        /**
         * Builds the fragment with an empty argument bundle; nothing here reads from arguments.
         */
        fun newInstance(): GenderFragment {
            val args = Bundle()
            val fragment = GenderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val requestViewModel: RequestUserViewModel by viewModels()

    /**
     * Holds the selected value: 0 for the man choice, 1 for the miss choice, and -1 until one is
     * loaded or picked.
     */
    var gender:Int = -1

    override fun layoutId(): Int {
        return R.layout.fragment_gender
    }

    override fun initView(savedInstanceState: Bundle?) {
        appViewModel.appColor.value?.run {

        } ?: run {

        }
        try {
            // The stored gender goes through toInt. If the user info, its gender or the conversion
            // fails, the exception is caught below and gender stays -1, so no option is
            // pre-selected. Example: "1" gives 1, and the miss image and radio button are shown as
            // chosen.
            gender = appViewModel.userInfo.value?.gender?.toInt()!!
            if(gender == 0){
                requireView().findViewById<ImageView>(R.id.iv_man).setImageResource(R.mipmap.icon_sex_man_a)
                requireView().findViewById<ImageView>(R.id.iv_miss).setImageResource(R.mipmap.icon_default_avatar_miss_a)
                requireView().findViewById<RadioButton>(R.id.rb_man_select).isChecked = true
                requireView().findViewById<RadioButton>(R.id.rb_miss_select).isChecked = false
            }
            else if(gender == 1){
                requireView().findViewById<ImageView>(R.id.iv_man).setImageResource(R.mipmap.icon_default_avatar_man_a)
                requireView().findViewById<ImageView>(R.id.iv_miss).setImageResource(R.mipmap.icon_sex_miss_a)
                requireView().findViewById<RadioButton>(R.id.rb_man_select).isChecked = false
                requireView().findViewById<RadioButton>(R.id.rb_miss_select).isChecked = true
            }
        }catch (e:Exception){

        }

        // This listener is registered after the pre-selection above, so that initial selection
        // does not run through it. Any checked id other than rb_miss_select is treated as the man
        // choice and sets gender to 0.
        requireView().findViewById<MyRadioGroup>(R.id.rg).setOnCheckedChangeListener { _, checkedId ->
            if(checkedId == R.id.rb_miss_select){
                requireView().findViewById<ImageView>(R.id.iv_man).setImageResource(R.mipmap.icon_default_avatar_man_a)
                requireView().findViewById<ImageView>(R.id.iv_miss).setImageResource(R.mipmap.icon_sex_miss_a)
                gender = 1
            }else{
                requireView().findViewById<ImageView>(R.id.iv_man).setImageResource(R.mipmap.icon_sex_man_a)
                requireView().findViewById<ImageView>(R.id.iv_miss).setImageResource(R.mipmap.icon_default_avatar_miss_a)
                gender = 0
            }
        }
        // 返回键
        requireView().findViewById<ImageView>(R.id.iv_back).clickNoRepeat {
            mActivity.onBackPressed()

        }
        // Tapping an image sets both images and both radio buttons directly, so the picture, the
        // radio and gender stay consistent whichever control the user touches.
        requireView().findViewById<ImageView>(R.id.iv_man).clickNoRepeat {
            requireView().findViewById<ImageView>(R.id.iv_man).setImageResource(R.mipmap.icon_sex_man_a)
            requireView().findViewById<ImageView>(R.id.iv_miss).setImageResource(R.mipmap.icon_default_avatar_miss_a)
            requireView().findViewById<RadioButton>(R.id.rb_man_select).isChecked = true
            requireView().findViewById<RadioButton>(R.id.rb_miss_select).isChecked = false
            gender = 0
        }
        requireView().findViewById<ImageView>(R.id.iv_miss).clickNoRepeat {
            requireView().findViewById<ImageView>(R.id.iv_man).setImageResource(R.mipmap.icon_default_avatar_man_a)
            requireView().findViewById<ImageView>(R.id.iv_miss).setImageResource(R.mipmap.icon_sex_miss_a)
            requireView().findViewById<RadioButton>(R.id.rb_man_select).isChecked = false
            requireView().findViewById<RadioButton>(R.id.rb_miss_select).isChecked = true
            gender = 1
        }
        // The button only sends the request; saving the result and moving on happen in the
        // observer set up in createObserver.
        requireView().findViewById<MaterialButton>(R.id.btn_next).clickNoRepeat {
            updateUserInfo()
        }
    }

    fun updateUserInfo() {
        val json = JsonObject()
        // Sends the current value only once one was loaded or picked.
        if (gender == -1) {
            ToastUtils.showShort("請選擇性別")
            return
        }
        // Only 0 or 1 reach the request body, since -1 returned above.
        json.addProperty("gender", gender)
        requestViewModel.updateUserInfo(json)
    }
    override fun createObserver(){
        // Observed with viewLifecycleOwner, so results stop being delivered once this fragment's
        // view is destroyed.
        requestViewModel.updateUserInfoResult.observe(viewLifecycleOwner){ resultState ->
            parseState(resultState, { userInfo ->
                CacheUtil.setUser(userInfo)
                // The cache and appViewModel are both updated before navigating, so both hold the
                // user returned by the request.
                appViewModel.userInfo.value = userInfo
                ToastUtils.showShort("性別已更新")
                //  跳转头像界面
                val avatarFragment = AvatarFragment.newInstance()
                // The transaction uses replace and adds no back stack entry, so this screen is
                // swapped out for the avatar screen.
                mActivity.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.framelayout, avatarFragment)
                    .commit()
            },{
                // On failure the error is logged under AvatarFragment's tag and shown. Gender and
                // the screen stay unchanged, so the user can tap next again.
                LogUtils.debugInfo(AvatarFragment.TAG, it.errorMsg)
                showMessage(it.errorMsg)
            })
        }
    }

}
