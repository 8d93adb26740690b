/*
 * Lets the user fill in a profile made of nickname, birthday, height, weight and profession, then
 * sends it to the server and moves on to MeetFriendFragment. Nickname and birthday are filled in
 * from appViewModel.userInfo, and the other three come from picker dialogs. Five text watchers
 * keep btn_next enabled only while all five fields are non-blank. On submit, updateUserInfo builds
 * a JsonObject for RequestUserViewModel, and the observer set in createObserver handles the
 * result. The EventBus registration made in initView is released in onDestroy.
 */
package com.dalnelor.attachment.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.utils.MDUtil
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.event.MessageEvent
import com.dalnelor.attachment.app.event.MessageEventType
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.app.util.DatetimeUtil
import com.dalnelor.attachment.databinding.FragmentUserBinding
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.generalpurposerview.CalendarSelectorM
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.TimeUtil
import com.dalnelor.attachment.viewmodel.LoginViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.fragment_user.*
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserFragment : BaseFragment<LoginViewModel, FragmentUserBinding>() {
    companion object {
        /**
         * The arguments Bundle is empty, and nothing in this fragment reads it.
         */
        fun newInstance(): UserFragment {
            val args = Bundle()
            val fragment = UserFragment()
            fragment.setArguments(args)
            return fragment
        }

        val TAG = "UserFragment"
    }

    private val requestViewModel: RequestUserViewModel by viewModels()
    var gender = 0
    var nickname = ""
    var birthday = ""
    /**
     * Read by updateUserInfo as the sent constellation. It is set from the stored birthday in
     * initView and from the birthday picker callback.
     */
    var constellation = ""
    /**
     * Keeps its default of 20 unless the stored birthday parses in initView.
     */
    var age = 20

    override fun layoutId() = R.layout.fragment_user

    override fun initView(savedInstanceState: Bundle?) {
        //使用EventBus
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        appViewModel.appColor.value
        // Any exception while reading or parsing the stored profile is caught and ignored. The
        // fields then keep their layout text, and age stays 20.
        try {
            val nickName = appViewModel.userInfo.value?.nickName
            if (nickName != null) {
                edt_nickname.text =
                    Editable.Factory.getInstance().newEditable(nickName)
            }
            val birthday = appViewModel.userInfo.value?.birthday
            if (birthday != null) {
                val customTime = DatetimeUtil.getCustomTime(birthday)
                // The month is passed with one added, so it is treated as zero-based; for example,
                // month 2 with date 21 asks getStarSeat for March 21.
                constellation = TimeUtil.getStarSeat(
                    customTime.month + 1, customTime.date
                )
                age = TimeUtil.getAgeByBirthday(customTime)
                // The "date constellation" format, with a space between, is what btn_next later
                // cuts at.
                tv_birthday.text = "$birthday $constellation"
            }
        } catch (e: Exception) {
        }
        iv_back.clickNoRepeat {
            mActivity.onBackPressed() //回上一頁
        }
        tv_birthday.clickNoRepeat {
            // The picker hands back a map whose values carry 年/月/日 suffixes; for example, "1995年"
            // becomes "1995". A non-numeric month or day makes toInt throw inside this callback.
            val birthdaySelectorM = CalendarSelectorM(mActivity, 0, false) { startDate ->
                val year = startDate["year"]?.replace("年", "")
                val month = startDate["month"]?.replace("月", "")
                val day = startDate["day"]?.replace("日", "")
                var starSeat: String? = null
                if (month != null) {
                    val monthValue = month.toInt()
                    if (day != null) {
                        starSeat = TimeUtil.getStarSeat(monthValue, day.toInt())
                    }
                }
                if (starSeat != null) {
                    // When no sign could be worked out, constellation keeps its earlier value.
                    constellation = starSeat
                }
                // Writes text such as "1995-3-21 <sign>". Setting the text fires the tv_birthday
                // watcher, which re-checks btn_next.
                tv_birthday.text = "$year-$month-$day $starSeat"
            }
            birthdaySelectorM.show(tv_birthday)
        }
        tv_height.clickNoRepeat {
            // with(MDUtil) brings MDUtil's getStringArray extension into scope, and the resource
            // array becomes the dialog's option list.
            val heightList = with(MDUtil) { mActivity.getStringArray(R.array.height_array) }.toList()
            DialogManager.getCustomDialog(
                "你的身高是？",
                "填寫你的身高，讓對方更了解你",
                heightList,
                false,
                object : CommonDialogCallback {
                    override fun positive(text: String) {
                        // Setting the chosen text also fires the tv_height watcher, which updates
                        // btn_next.
                        tv_height.text = text
                    }

                    override fun negative() {
                    }

                    override fun dismiss() {
                    }

                },
            )
        }
        tv_weight.clickNoRepeat {
            // Same flow as height, but the options come from R.array.height_weight.
            val weightList = with(MDUtil) { mActivity.getStringArray(R.array.height_weight) }.toList()
            DialogManager.getCustomDialog(
                "你的體重是？",
                "填寫你的體重，讓對方更了解你",
                weightList,
                false,
                object : CommonDialogCallback {
                    override fun positive(text: String) {
                        tv_weight.text = text
                    }

                    override fun negative() {
                    }

                    override fun dismiss() {
                    }

                },
            )
        }
        tv_profession.clickNoRepeat {
            // The profession picker reports the choice through the same callback shape as the
            // height and weight dialogs.
            DialogManager.selectProfessionDialog(
                object : CommonDialogCallback {
                    override fun positive(text: String) {
                        tv_profession.text = text //職業
                    }

                    override fun negative() {
                    }

                    override fun dismiss() {
                    }

                },
            )
        }
        btn_next.clickNoRepeat {
            // The fields are checked in a fixed order: nickname, birthday, height, weight, then
            // profession. Only the first empty one is reported, and the click stops there.
            val nickname = edt_nickname.text.toString().trim()
            val birthday = tv_birthday.text.toString().trim()
            if (nickname == "") {
                showMessage(getString(R.string.base_no_nickname))
                return@clickNoRepeat
            }
            if (birthday == "") {
                showMessage(getString(R.string.base_no_birthday))
                return@clickNoRepeat
            }
            val height = tv_height.text.toString().trim()
            val weight = tv_weight.text.toString().trim()
            val profession = tv_profession.text.toString().trim()
            if (height == "") {
                showMessage(getString(R.string.base_no_height))
                return@clickNoRepeat
            }
            if (weight == "") {
                showMessage(getString(R.string.base_no_weight))
                return@clickNoRepeat
            }
            if (profession == "") {
                showMessage(getString(R.string.base_no_profession))
                return@clickNoRepeat
            } else {
                // Takes the date part before the first space, so "1995-3-21 <sign>" gives
                // "1995-3-21". If the text has no space, indexOf returns -1 and substring throws.
                val index = birthday.indexOf(" ")
                val birthdaySubString = birthday.substring(0, index)
                //執行API更新使用者資料
                updateUserInfo(
                    nickname,
                    birthdaySubString,
                    height,
                    weight,
                    profession,
                )
            }
        }
        // Each of the five watchers recomputes the same all-fields-non-blank rule, so a change in
        // any field can enable or disable btn_next.
        edt_nickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // True only when all five trimmed texts are non-empty; a nickname of only spaces
                // counts as empty.
                btn_next.isEnabled =
                    edt_nickname.text.toString().trim() != "" && tv_birthday.text.toString()
                        .trim() != "" && tv_height.text.toString().trim() != "" && tv_weight.text.toString()
                        .trim() != "" && tv_profession.text.toString().trim() != ""
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Fired by the picker setting the text, since the birthday field is filled in by code
        // rather than typed.
        tv_birthday.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btn_next.isEnabled =
                    edt_nickname.text.toString().trim() != "" && tv_birthday.text.toString()
                        .trim() != "" && tv_height.text.toString().trim() != "" && tv_weight.text.toString()
                        .trim() != "" && tv_profession.text.toString().trim() != ""
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Fired when the height dialog writes its choice.
        tv_height.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btn_next.isEnabled =
                    edt_nickname.text.toString().trim() != "" && tv_birthday.text.toString()
                        .trim() != "" && tv_height.text.toString().trim() != "" && tv_weight.text.toString()
                        .trim() != "" && tv_profession.text.toString().trim() != ""
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Fired when the weight dialog writes its choice.
        tv_weight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btn_next.isEnabled =
                    edt_nickname.text.toString().trim() != "" && tv_birthday.text.toString()
                        .trim() != "" && tv_height.text.toString().trim() != "" && tv_weight.text.toString()
                        .trim() != "" && tv_profession.text.toString().trim() != ""
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Fired when the profession dialog writes its choice.
        tv_profession.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btn_next.isEnabled =
                    edt_nickname.text.toString().trim() != "" && tv_birthday.text.toString()
                        .trim() != "" && tv_height.text.toString().trim() != "" && tv_weight.text.toString()
                        .trim() != "" && tv_profession.text.toString().trim() != ""
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    //添加註解
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Events arrive on the main thread. The LoginSuccess branch and the fallback are both
        // empty, so no event changes this screen.
        when (event.type) {
            MessageEventType.LoginSuccess -> {
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消註冊
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering at onDestroy keeps this fragment subscribed until the fragment itself
            // is destroyed, not just its view.
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Takes constellation from the fragment field rather than from a parameter, so it sends
     * whatever the last birthday pick or the stored profile produced.
     */
    fun updateUserInfo(
        nickname: String,
        birthday: String,
        height: String,
        weight: String,
        professional: String,
    ) {
        val gson = JsonObject()
        // These key names form the request body that RequestUserViewModel.updateUserInfo receives.
        gson.addProperty("nickName", nickname)
        gson.addProperty("birthday", birthday)
        gson.addProperty("constellation", constellation)
        gson.addProperty("height", height)
        gson.addProperty("weight", weight)
        gson.addProperty("professional", professional)
        requestViewModel.updateUserInfo(gson)
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        requestViewModel.updateUserInfoResult.observe(viewLifecycleOwner, Observer { resultState ->
            //請求結果
            parseState(resultState, {
                // The returned user is cached first, then published to the shared appViewModel so
                // other screens see the update.
                CacheUtil.setUser(it)
                appViewModel.userInfo.value = it
                ToastUtils.showShort("資料已更新")
                val mainFragment = MeetFriendFragment.newInstance()
                // Replaces the framelayout container without adding to the back stack, so going
                // back does not return to this form.
                mActivity.supportFragmentManager.beginTransaction()
                    .replace(R.id.framelayout, mainFragment)
                    .commit()
            }, {
                //錯誤處理
                LogUtils.debugInfo(AvatarFragment.TAG, it.errorMsg)
                // The request's error message is shown to the user, and the form stays as it was
                // for another try.
                showMessage(it.errorMsg)
            })
        })
    }

}
