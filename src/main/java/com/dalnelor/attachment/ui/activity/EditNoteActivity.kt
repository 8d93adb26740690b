/*
 * Lets the user set or clear a note about another user, whose UserInfo arrives serialized in the
 * intent under "userinfo". Typing in edt_note drives a live n/20 counter and enables btn_ok.
 * btn_ok sends beUserId plus the note through RequestUserViewModel.ucNoteEdit, while tv_hfnc sends
 * only beUserId through delectNoteEdit. createObserver watches ucNoteEditResult and
 * getUserInfoResult; on success a dialog appears, and its confirm closes the screen and posts
 * YKEventBean(209) on EventBus. Registration with EventBus happens in initView and is undone in
 * onDestroy.
 */
package com.dalnelor.attachment.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.ActivityEditNoteBinding
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *   desc   : 設置備注
 */
class EditNoteActivity : BaseActivity<BaseViewModel, ActivityEditNoteBinding>() {
    val TAG: String? = EditNoteActivity::class.simpleName

    private val requestUserViewModel: RequestUserViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.activity_edit_note
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The isRegistered guard avoids the exception EventBus throws when one subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.transparent))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.title = ""
        findViewById<TextView>(R.id.toolbar_title).text = "修改備注"

        StatusBarUtil.setColorForSwipeBack(
            this,
            resources.getColor(R.color.white),
            0
        )
        StatusBarUtil.setLightMode(this)

        findViewById<EditText>(R.id.edt_note).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enablement is recomputed from the trimmed text on every change, so a note made
                // only of spaces leaves btn_ok disabled.
                findViewById<MaterialButton>(R.id.btn_ok).isEnabled =
                    findViewById<EditText>(R.id.edt_note).text.toString().trim() != ""
                s?.let {
                    findViewById<TextView>(R.id.tv_num).text = it.length.toString() + "/20"
                    // Above 20 characters the counter turns color_F65555; for example, 21
                    // characters shows "21/20" in red, while 20 or fewer shows in colorBlack999.
                    if (it.length > 20) {
                        findViewById<TextView>(R.id.tv_num).setTextColor(resources.getColor(R.color.color_F65555))
                    } else {
                        findViewById<TextView>(R.id.tv_num).setTextColor(resources.getColor(R.color.colorBlack999))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The cast throws if the extra is absent or is not a UserInfo, so the caller must supply
        // it.
        val info = intent.getSerializableExtra("userinfo") as UserInfo
        findViewById<MaterialButton>(R.id.btn_ok).clickNoRepeat {
            if (info != null) {
                // The raw field text is sent, not the trimmed value used to enable the button.
                ucNoteEdit(info.userId, findViewById<EditText>(R.id.edt_note).text.toString())
            } else {
                showMessage(getString(R.string.base_no_being_note_person_info_error))
            }
        }

        findViewById<TextView>(R.id.tv_hfnc).clickNoRepeat {
            // Sends only the target id; the success message in createObserver reports the nickname
            // as restored.
            delectNoteEdit(info.userId)
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                onBackPressed()
            }
        }
        return false
    }

    /**
     * Builds a JSON body with keys beUserId and note and hands it to the view model;
     * createObserver shows the outcome from ucNoteEditResult.
     */
    fun ucNoteEdit(beUserId: Long, note: String) {
        val obj = JsonObject()
        obj.addProperty("beUserId", beUserId)
        obj.addProperty("note", note)
        requestUserViewModel.ucNoteEdit(obj)
    }

    private fun delectNoteEdit(beUserId: Long) {
        val obj = JsonObject()
        obj.addProperty("beUserId", beUserId)
        requestUserViewModel.delectNoteEdit(obj)
    }

    override fun createObserver() {
        super.createObserver()
        requestUserViewModel.ucNoteEditResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                LogUtils.debugInfo(TAG, "備註修改成功")
                // The screen closes only after the user confirms the dialog, and event 209 then
                // goes to other YKEventBean subscribers.
                showMessage("備註修改成功", onConfirm = {
                    finish()
                    EventBus.getDefault().post(YKEventBean(209))
                })
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        })

        // This observer shows the outcome of the restore started from tv_hfnc, using the same
        // confirm, finish and post-209 flow as an edit.
        requestUserViewModel.getUserInfoResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                LogUtils.debugInfo(TAG, "恢復昵稱成功")
                showMessage("恢復昵稱成功", onConfirm = {
                    finish()
                    EventBus.getDefault().post(YKEventBean(209))
                })
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {

    }
}
