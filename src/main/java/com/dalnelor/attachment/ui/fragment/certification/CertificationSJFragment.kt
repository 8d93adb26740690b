/*
 * Runs a phone verification screen where the user picks an area code, requests an SMS code and
 * submits it. initView wires the views; both buttons read and check the phone field, then pass a
 * JsonObject with tel and areaCode (plus code on submit) to RequestCertificationViewModel.
 * createObserver handles the LiveData results of those calls. One CountDownTimer is created in
 * initView and used by the send button, the send-failure handler and onDestroy; it keeps the send
 * button disabled while it counts down. The fragment registers with EventBus in initView, posts an
 * event after a successful certification and unregisters in onDestroy.
 */
package com.dalnelor.attachment.ui.fragment.certification

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.Record
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.FragmentCertificationSjBinding
import com.dalnelor.attachment.ui.activity.AreaActivity
import com.dalnelor.attachment.ui.fragment.AvatarFragment
import com.dalnelor.attachment.viewmodel.HomeViewModel
import com.dalnelor.attachment.viewmodel.RequestCertificationViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CertificationSJFragment : BaseFragment<HomeViewModel, FragmentCertificationSjBinding>() {
val TAG = CertificationSJFragment::class.simpleName

    /** 发送验证码计时器 */
    private var countDown: CountDownTimer? = null
    /**
     * Area sent as areaCode with both requests; it starts as the +886 default set in initView and
     * is replaced by the AreaActivity result.
     */
    private var record:Record? = null

    override fun layoutId(): Int = R.layout.fragment_certification_sj

    /**
     * This is separate from the HomeViewModel the base class supplies, and it carries both network
     * calls and their results.
     */
    private val requestViewModel by viewModels<RequestCertificationViewModel> ()
    override fun initView(savedInstanceState: Bundle?) {
        // The guard stops a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        requireView().findViewById<TextView>(R.id.toolbar_title)?.text = "手機認證"

        val tvSendVerifyCode = requireView().findViewById<TextView>(R.id.tv_verification_code)
        // Both arguments are zero, so the timer runs the default 120000 ms and ticks once per
        // second.
        countDown = getCountDown(tvSendVerifyCode, 0, 0)
        val tvSelect = requireView().findViewById<MaterialTextView>(R.id.tv_select)
        tvSelect.clickNoRepeat {
            val intent2 = Intent(activity, AreaActivity::class.java)
            // onActivityResult matches request code 101 to read the chosen area.
            startActivityForResult(intent2, 101)
        }
        // The default area shown until the user picks another in AreaActivity.
        record = Record("+886", 0, "", "臺灣", "")
        requireView().findViewById<MaterialTextView>(R.id.edt_area).text = "${record?.areaCode} | ${record?.name}"
        requireView().findViewById<TextView>(R.id.tv_verification_code).clickNoRepeat {
            val tel = requireView().findViewById<TextInputEditText>(R.id.edt_phone).text.toString().trim()
            if (tel == "") {
                ToastUtils.showLong(resources.getString(R.string.base_no_phone))
                return@clickNoRepeat
            }
            // Numbers shorter than 9 characters stop here, so the prefix check below always sees
            // at least two characters.
            if (tel.length < 9 ){
                ToastUtils.showLong("手機號碼長度錯誤")
                return@clickNoRepeat
            }
            if(tel.length>=2) {
                val f = tel.substring(0, 2)
                // Only a number whose first two characters parse to 9 passes: "0912345678" gives
                // "09", which is 9, and goes on, while "9123456789" gives "91", which is 91, and
                // is rejected.
                if (Integer.parseInt(f) != 9) {
                    ToastUtils.showLong(resources.getString(R.string.base_no_phone))
                    return@clickNoRepeat
                }
            }
            sendCode(tel, record?.areaCode)
            // The timer starts as soon as the request is sent, before any reply. The failure
            // observer cancels it and enables the button again.
            countDown?.start()
            requireView().findViewById<TextView>(R.id.tv_verification_code).isEnabled = false
            // If the color resource lookup throws, the same gray is set from a literal; a second
            // failure is ignored and the color stays unchanged.
            try {
                requireView().findViewById<TextView>(R.id.tv_verification_code).setTextColor(resources.getColor(R.color.colorBlack999))
            } catch (e: Exception) {
                try {
                    requireView().findViewById<TextView>(R.id.tv_verification_code).setTextColor(Color.parseColor("#999999"))
                } catch (e: Exception) {
                }
            }
        }
        // Repeats the send button's phone checks and adds a check for a non-empty code before
        // submitting.
        requireView().findViewById<MaterialButton>(R.id.btn_confirm).clickNoRepeat {
            val tel = requireView().findViewById<TextInputEditText>(R.id.edt_phone).text.toString().trim()
            val code = requireView().findViewById<TextInputEditText>(R.id.edt_verification_code).text.toString().trim()
            if (tel == "") {
                ToastUtils.showLong(resources.getString(R.string.base_no_phone))
                return@clickNoRepeat
            }
            if (tel.length < 9 ){
                ToastUtils.showLong("手機號碼長度錯誤")
                return@clickNoRepeat
            }
            if (code == "") {
                ToastUtils.showLong(resources.getString(R.string.base_no_code))
                return@clickNoRepeat
            }
            if(tel.length>=2) {
                val f = tel.substring(0, 2)
                if (Integer.parseInt(f) != 9) {
                    ToastUtils.showLong(resources.getString(R.string.base_no_phone))
                    return@clickNoRepeat
                }
            }
            phoneCert(tel, code, record?.areaCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            101 -> {
                // Without data the handler returns and the current record stays. resultCode is not
                // checked, so any returned Intent is read.
                val serializable = if(data != null){
                    data.getSerializableExtra("recordBean")
                }else{
                    return
                }
                // The !! throws if the extra is missing, so AreaActivity must always put
                // recordBean into its result.
                record = serializable!! as Record?
                if(record != null){
                    requireView().findViewById<MaterialTextView>(R.id.edt_area).text = "${record?.areaCode} | ${record?.name}"
                }
            }
        }
    }
    /**
     * userName holds the phone number and is sent as the tel property.
     */
    fun sendCode(userName: String, area: String?){
        val jsonObject = JsonObject()
        jsonObject.addProperty("tel", userName)
        jsonObject.addProperty("areaCode", area)
        requestViewModel.sendPhoneCode(jsonObject)
    }

    fun phoneCert(userName: String, code: String, area: String?){
        val jsonObject = JsonObject()
        jsonObject.addProperty("tel", userName)
        jsonObject.addProperty("code", code)
        jsonObject.addProperty("areaCode", area)
        requestViewModel.phoneCert(jsonObject)

    }
    override fun createObserver() {
        // parseState calls the first lambda on success and the second on error.
        requestViewModel.sendPhoneCodeResult.observe(this@CertificationSJFragment) {resultState ->
            parseState(resultState, {
                ToastUtils.showShort("驗證碼已發送")
            },{
                LogUtils.debugInfo(AvatarFragment.TAG, it.errorMsg)
                showMessage(it.errorMsg)
                // A failed send stops the countdown and restores the button's enabled state,
                // accent color and original label, so the user can retry at once.
                countDown?.cancel()
                requireView().findViewById<TextView>(R.id.tv_verification_code).isEnabled = true
                requireView().findViewById<TextView>(R.id.tv_verification_code).setTextColor(resources.getColor(R.color.colorAccent))
                requireView().findViewById<TextView>(R.id.tv_verification_code).text = "發送驗證碼"
            })
        }
        requestViewModel.getPhoneCertResult.observe(this@CertificationSJFragment) {resultState ->
            parseState(resultState, {
                // Event 303 goes to every registered subscriber, including onMessageEvent in this
                // fragment, which only logs it.
                EventBus.getDefault().post(YKEventBean(303))
                // The activity closes only when the dialog's negative button is pressed.
                showMessage("认证成功！", negativeButtonCallBack = {
                    mActivity.finish()
                })
            },{
                LogUtils.debugInfo(AvatarFragment.TAG, it.errorMsg)
                showMessage(it.errorMsg)
            })
        }
    }

    /**
     * 获取定时器 * @param sendVerify 控件 * @param total_time 总时长 * @return
     */
    private fun getCountDown(sendVerify: TextView?, total_time: Long, onece_time: Long): CountDownTimer {
        // The countdown length in milliseconds when no positive total_time is given.
        var total = 120000L
        if (total_time > 0) {
            total = total_time
        }
        if (onece_time > 0) {
            total = total_time
        }
        return object : CountDownTimer(total, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 119500 ms left shows as 119.
                val yuShu = (millisUntilFinished / 1000).toString()
                sendVerify?.text = "${yuShu}s後重新獲取"
            }

            /**
             * Runs once the full period ends without the failure observer cancelling it. It
             * enables the button again with the accent color, using a literal fallback like the
             * click handler does.
             */
            override fun onFinish() {
                ToastUtils.showLong("驗證碼輸入超時")
                sendVerify?.apply {
                    isEnabled = true
                    try {
                        setTextColor(this@CertificationSJFragment.resources.getColor(R.color.colorAccent))
                    } catch (e: Exception) {
                        try {
                            setTextColor(Color.parseColor("#2B89F4"))
                        } catch (e: Exception) {
                        }
                    }
                    text = "發送驗證碼"
                }
            }
        }
    }

    /**
     * 延迟加载
     */
    override fun lazyLoadData() {

    }
    companion object {
        /**
         * The arguments bundle is empty, and nothing in this class reads it.
         */
        fun newInstance(): CertificationSJFragment {
            val args = Bundle()
            val fragment = CertificationSJFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        // Cancelling first stops later ticks from writing to the button's TextView after the
        // fragment is destroyed.
        countDown?.cancel()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 在主线程接收 EventBus 事件并打印日志
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {
        // Logs only the event's messg field; events of every kind are handled the same way.
        Log.e("****", "" + event.messg)
    }

}
