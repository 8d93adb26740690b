/*
 * Lets the user edit a dating-declaration text of up to 200 characters and save it to the user
 * profile. initView wires the back button, the confirm button and a live character counter, and
 * registers the fragment with EventBus until onDestroy. A confirmed text goes out as JSON through
 * RequestUserViewModel, and createObserver handles the reply: it caches the user, updates the
 * shared appViewModel, then relaunches MainActivity. controlKeyboardLayout watches global layout
 * passes to tell when the soft keyboard opens or closes. It scrolls the root so linearLayout4
 * stays visible and slides the linearLayout_jyxy panel out or back in.
 */
package com.dalnelor.attachment.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.event.MessageEvent
import com.dalnelor.attachment.app.event.MessageEventType
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.databinding.FragmentMeetFriendBinding
import com.dalnelor.attachment.ui.activity.MainActivity
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.viewmodel.LoginViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能：交友心声
 */

class MeetFriendFragment : BaseFragment<LoginViewModel, FragmentMeetFriendBinding>() {
    /**
     * Set to true on the first confirm tap and never reset in this class; once true, closing the
     * keyboard no longer brings the linearLayout_jyxy panel back.
     */
    private var isDL = false

    companion object {
        val TAG = MeetFriendFragment::class.simpleName
        fun newInstance(): MeetFriendFragment {
            val args = Bundle()
            val fragment = MeetFriendFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Obscured window height in pixels from the previous layout pass; the keyboard listener acts
     * only when the new reading differs from it by more than 200.
     */
    private var recordVisibleRec = 0
    private val requestViewModel: RequestUserViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_meet_friend

    var gender = 1
    var nickname = ""
    var birthday = ""
    var constellation = ""

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView safe; onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        controlKeyboardLayout(requireView().findViewById<LinearLayout>(R.id.meet_root_view), requireView().findViewById<LinearLayout>(R.id.linearLayout4))

        val appColor = appViewModel.appColor.value
        var signature = ""
        // The field is pre-filled from the cached user only when logged in; otherwise the layout's
        // own content stays.
        if (CacheUtil.isLogin()) {
            signature = appViewModel.userInfo.value?.declarationDating ?: ""
            requireView().findViewById<EditText>(R.id.edt_signature).text = Editable.Factory.getInstance().newEditable(signature)
        }

        //返回
        requireView().findViewById<ImageView>(R.id.iv_back).clickNoRepeat {
            mActivity.supportFragmentManager.popBackStack()
        }

        //确定
        requireView().findViewById<MaterialButton>(R.id.btn_ok).clickNoRepeat {
            // The flag is set before validation, so even a rejected tap stops the panel from
            // reappearing.
            this.isDL = true
            val edtSignature = requireView().findViewById<EditText>(R.id.edt_signature).text.toString().trim()
            val hintOnSign = getString(R.string.hint_on_sign)
            // A blank text, or one equal to the hint string, counts as no signature.
            if (edtSignature == "" || edtSignature == hintOnSign) {
                val baseNoSignature = resources.getString(R.string.base_no_sign)
                showMessage(baseNoSignature)
                return@clickNoRepeat
            } else if (edtSignature.length > 200) {
                val baseNoOutOfRange = resources.getString(R.string.base_no_out_of_range)
                showMessage(baseNoOutOfRange)
                return@clickNoRepeat
            } else {
                updateUserInfo(edtSignature)
            }
        }

        requireView().findViewById<EditText>(R.id.edt_signature).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only for non-blank trimmed text, but the counter uses the
                // raw length; 205 characters show "205/200" in red.
                requireView().findViewById<MaterialButton>(R.id.btn_ok).isEnabled = requireView().findViewById<EditText>(R.id.edt_signature).text.toString().trim() != ""
                s?.let {
                    requireView().findViewById<TextView>(R.id.tv_num).text = "${s.length}/200"
                    if (s.length > 200) {
                        requireView().findViewById<TextView>(R.id.tv_num).setTextColor(resources.getColor(R.color.color_F65555))
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_num).setTextColor(resources.getColor(R.color.colorBlack999))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            MessageEventType.LoginSuccess -> {
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Only the declarationDating field is sent; the reply arrives through updateUserInfoResult,
     * observed in createObserver.
     */
    fun updateUserInfo(signature: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("declarationDating", signature)
        requestViewModel.updateUserInfo(jsonObject)
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        requestViewModel.updateUserInfoResult.observe(viewLifecycleOwner, Observer {
            parseState(it, { data ->
                //成功
                CacheUtil.setUser(data)
                appViewModel.userInfo.value = data
                showMessage("完善信息成功", confirmClick = {
                    startActivity(Intent(mActivity, MainActivity::class.java))
                    mActivity.finish()
                })
            }, { error ->
                LogUtils.debugInfo(TAG, error.errorMsg)
                showMessage(error.errorMsg)
            })
        })
    }

    /**
     * 判定当前是否需要隐藏
     */
    fun controlKeyboardLayout(root: View, scrollToView: View) {
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //获取root在窗体的可视区域
                val rect = Rect()
                // rect receives the part of the window not covered by the keyboard or system bars.
                root.getWindowVisibleDisplayFrame(rect)
                //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                val rootInvisibleHeight: Int = root.rootView.height - rect.bottom
                //若不可视区域高度大于200，则键盘显示
                if (Math.abs(rootInvisibleHeight - recordVisibleRec) > 200) {
                    // Above 200 px obscured, the keyboard is treated as open; otherwise as closed.
                    if (rootInvisibleHeight > 200) {
                        //如果软键盘是弹出的状态，计算出current view在root中的位置，
                        val location = IntArray(2)
                        scrollToView.getLocationInWindow(location)
                        //current view在root中的底为止=自身的top+自身的height
                        val srollHeight = location[1] + scrollToView.height - rect.bottom
                        var scroll2 = srollHeight
                        //防止出现负值
                        if (scroll2 < 0) scroll2 = 0
                        root.scrollTo(0, scroll2)
                        // The panel slides from half its own height lower back into place over 500
                        // ms; the end listener then hides it.
                        val animation = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0f
                        )
                        animation.duration = 500
                        requireView().findViewById<LinearLayout>(R.id.linearLayout_jyxy).startAnimation(animation)
                        animation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                requireView().findViewById<LinearLayout>(R.id.linearLayout_jyxy).visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }

                        })
                    } else {
                        //恢复布局，键盘隐藏
                        root.scrollTo(0, 0)
                        // The reverse slide comes from half its height above; it runs and shows
                        // the panel only while isDL is false.
                        val animation = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, -0.5f,
                            Animation.RELATIVE_TO_SELF, 0f
                        )
                        animation.duration = 500
                        if (!isDL) {
                            requireView().findViewById<LinearLayout>(R.id.linearLayout_jyxy).startAnimation(animation)
                            requireView().findViewById<LinearLayout>(R.id.linearLayout_jyxy).visibility = View.VISIBLE
                        }
                    }
                }
                // The reading is stored on every pass, even without a change, so the next pass
                // compares against the latest layout.
                recordVisibleRec = rootInvisibleHeight
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing before adding avoids a duplicate listener after the view is reattached.
                v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                v.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Detaching drops the listener so no layout callbacks run while the view is off
                // the window.
                v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        })
    }
}
