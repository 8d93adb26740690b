/*
 * Runs the sign-up screen, which takes an email, a password, its confirmation and an emailed
 * verification code, checks them on the device and posts them through RequestRegisterViewModel.
 * The send-code button starts a countdown that keeps it disabled until the timer ends or the send
 * request fails. After a successful registration, createObserver stores the session in CacheUtil,
 * SpUtil and appViewModel. It then turns on FCM, reports the user online through editOnLoad and
 * opens MainActivity or UserActivity, depending on which profile fields are filled. A global
 * layout listener scrolls the root and animates the logo image as the soft keyboard opens and
 * closes.
 */
package com.dalnelor.attachment.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.hideSoftKeyboard
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.ActivityRegisterBinding
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.SpUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.MainViewModel
import com.dalnelor.attachment.viewmodel.RequestLoginViewModel
import com.dalnelor.attachment.viewmodel.RequestRegisterViewModel
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Views are fetched with findViewById every time they are used, so each id referenced here must
 * exist in the activity_register layout.
 */
class RegiestActivity : BaseActivity<MainViewModel, ActivityRegisterBinding>() {

    val TAG = RegiestActivity::class.java.simpleName

    /**
     * Both view models are scoped to this activity: this one serves sendCode and register, and the
     * login one serves editOnLoad and saveOrEdit.
     */
    private val requestViewModel : RequestRegisterViewModel by viewModels()
    private val requestloginViewModel : RequestLoginViewModel by viewModels()

    /**
     * Built once in initView and started again on each code request; it is cancelled when a send
     * fails and in onDestroy.
     */
    private var countDown: CountDownTimer? = null
    /**
     * Becomes true when the user leaves for the login screen; from then on the keyboard-hidden
     * branch no longer shows or animates the logo image.
     */
    var isDL = false

    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_register
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if an already registered subscriber is registered again, hence the
        // check; onDestroy unregisters the subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Pan mode and status bar styling are applied only when appColor already holds a value.
        if (appViewModel.appColor.value != null) {
            // With pan mode the window is shifted rather than resized, and controlKeyboardLayout
            // adds its own scroll so that linearLayout4 stays above the keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
            StatusBarUtil.setLightMode(this)
        }

        controlKeyboardLayout(findViewById(R.id.regst_root_view), findViewById(R.id.linearLayout4))

        // Zero for both times selects the default two-minute countdown in getCountDown.
        countDown = getCountDown(
            findViewById(R.id.tv_verification_code),
            0,
            0
        )

        var languageFib =  appViewModel.appColor.value
        findViewById<ImageView>(R.id.iv_back).clickNoRepeat {
            finish()
        }

        findViewById<TextView>(R.id.privacy).clickNoRepeat {
            startActivity(
                Intent(
                    this,
                    WebViewActivity::class.java
                ).putExtra("title", getString(R.string.me_privacy_protocol))
                    .putExtra("url", Constants.privacy_protocol_url)
            )
        }
        findViewById<TextView>(R.id.user).clickNoRepeat {
            startActivity(
                Intent(
                    this,
                    WebViewActivity::class.java
                ).putExtra("title", getString(R.string.me_user_protocol))
                    .putExtra("url", Constants.user_protocol_url)
            )
        }

        // isDL is set before finish so that a keyboard layout pass during the transition does not
        // re-show the logo; LoginActivity receives type 1.
        findViewById<TextView>(R.id.tv_tool_login).clickNoRepeat {
            isDL = true
            startActivity(Intent(this, LoginActivity::class.java).putExtra("type",1))
            finish()
        }
        // Checking the box only hides the hint; unchecking leaves the hint hidden until the next
        // register attempt with the box unchecked.
        findViewById<com.google.android.material.checkbox.MaterialCheckBox>(R.id.check).setOnCheckedChangeListener { _, p1 ->
            if (p1) {
                findViewById<TextView>(R.id.tv_hint).visibility = View.GONE
            }
        }

        // The edt_phone field holds the email address; an empty or all-blank entry shows a toast
        // and sends nothing.
        findViewById<TextView>(R.id.tv_verification_code).clickNoRepeat {
            val mobile = findViewById<TextInputEditText>(R.id.edt_phone).text.toString().trim()
            if (mobile == "") {
                ToastUtils.showLong(resources.getString(R.string.base_no_email))
                return@clickNoRepeat
            }
            // The timer starts right away, before the server answers; the sendCodeResult failure
            // branch cancels it and re-enables the button.
            sendCode(mobile)
            countDown?.start()
            findViewById<TextView>(R.id.tv_verification_code).isEnabled = false
            findViewById<TextView>(R.id.tv_verification_code).setTextColor(
                resources.getColor(R.color.colorBlack999)
            )

        }
        findViewById<com.google.android.material.button.MaterialButton>(R.id.btn_register)
            .clickNoRepeat {
                val email = findViewById<TextInputEditText>(R.id.edt_phone).text.toString().trim()
                val pwd = findViewById<TextInputEditText>(R.id.edt_password).text.toString().trim()
                val pwdVerify = findViewById<TextInputEditText>(R.id.edt_verify_password).text.toString().trim()
                val code =
                    findViewById<TextInputEditText>(R.id.edt_verification_code).text.toString().trim()
                // The checks run in order and the first one that fails shows its toast and stops.
                // For example, the password "12345" fails the length check (5 < 6) before the
                // confirmation is looked at. All inputs are trimmed, so a field of spaces counts
                // as empty.
                when {
                    email == "" -> {
                        ToastUtils.showLong(resources.getString(R.string.base_no_email))
                        return@clickNoRepeat
                    }
                    pwd == "" -> {
                        ToastUtils.showLong(resources.getString(R.string.base_no_password))
                        return@clickNoRepeat
                    }
                    pwd.length < 6 -> {
                        ToastUtils.showLong(resources.getString(R.string.base_no_password_error))
                        return@clickNoRepeat
                    }

                    pwdVerify == "" -> {
                        ToastUtils.showLong(resources.getString(R.string.base_verify_password))
                        return@clickNoRepeat
                    }
                    pwdVerify != pwd -> {
                        ToastUtils.showLong(resources.getString(R.string.base_no_verify_password))
                        return@clickNoRepeat
                    }
                    code == "" -> {
                        ToastUtils.showLong(resources.getString(R.string.base_no_code))
                        return@clickNoRepeat
                    }
                    // The agreement check comes last; the keyboard is hidden first so that the
                    // hint below the form can be seen.
                    !findViewById<com.google.android.material.checkbox.MaterialCheckBox>(R.id.check).isChecked -> {
                        hideSoftKeyboard(this)
                        findViewById<TextView>(R.id.tv_hint).visibility = View.VISIBLE
                        return@clickNoRepeat
                    }
                    else -> {

                        // The email is sent as userName; the answer arrives in registerResult.
                        register(email,pwd,code)
                    }
                }

            }

    }
    /**
     * Hidden height in pixels recorded on the previous layout pass; it starts at 0, so the first
     * keyboard opening of more than 200 px counts as a change.
     */
    var recordVisibleRec = 0

    /**
     * Installs a listener on the root that is never removed, so it runs on every layout pass for
     * the life of the activity, including passes caused by its own scrollTo calls.
     */
    fun controlKeyboardLayout(root: View, scrollToView: View) {
        // 给跟布局添加全局布局监听
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 一旦键盘弹出视图变化，此回调就会被执行
                val r = Rect()

                // 获取当前跟布局的可见区域，计算出剩余高度
                root.getWindowVisibleDisplayFrame(r)

                // 获取root布局的高度，计算出键盘高度
                val rootInvisibleHeight = root.rootView.height - r.bottom

                // 由于系统软键盘的弹出与收起会多次触发此回调
                // 所以此处与上一次记录的高度做比较
                if (Math.abs(rootInvisibleHeight - recordVisibleRec) > 200) {
                    // Hidden height decides direction. For example, a root view 2000 px tall with
                    // r.bottom at 1200 gives 800 hidden, which differs from the last value 0 by
                    // more than 200, so this is the keyboard-open branch. When r.bottom returns to
                    // 2000 the hidden height is 0, the change is 800, and the else branch runs.
                    if (rootInvisibleHeight > 200) {
                        val location = IntArray(2)
                        // 获取需要移动的视图左上角坐标
                        scrollToView.getLocationInWindow(location)

                        // 获取需要移动的视图底部位置到屏幕底部位置的高度
                        var srollHeight = location[1] + scrollToView.height - r.bottom

                        // The view may already be above the keyboard. For example, location[1] 900
                        // plus height 200 minus r.bottom 1200 gives -100, which is clamped to 0 so
                        // the content is not scrolled downward.
                        if (srollHeight < 0) {
                            srollHeight = 0
                        }
                        root.scrollTo(0, srollHeight)

                        // 上移动画
                        val upAnim = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF,
                            0f,
                            Animation.RELATIVE_TO_SELF,
                            0f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0f
                        )
                        // The logo slides from half its own height below its place back into
                        // position over 500 ms.
                        upAnim.duration = 500
                        try {
                            findViewById<ImageView>(R.id.xregst_login_img).startAnimation(upAnim)
                        } catch (e:Exception){

                        }
                        // Once the slide ends the logo is hidden, so it stays gone while the
                        // keyboard is open.
                        upAnim.setAnimationListener(object :Animation.AnimationListener{
                            override fun onAnimationStart(p0: Animation?) {
                            }

                            override fun onAnimationEnd(p0: Animation?) {

                                findViewById<ImageView>(R.id.xregst_login_img).visibility = View.GONE
                            }

                            override fun onAnimationRepeat(p0: Animation?) {
                            }
                        })
                    } else {
                        // Keyboard closed: the scroll is reset and the logo slides down from half
                        // its height above its place.
                        root.scrollTo(0, 0)
                        // 下移动画
                        val downAnim = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF,
                            0f,
                            Animation.RELATIVE_TO_SELF,
                            0f,
                            Animation.RELATIVE_TO_SELF,
                            -0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0f
                        )
                        downAnim.duration = 500
                        // Skipped after the user has chosen to go to the login screen.
                        if (!isDL) {
                            findViewById<ImageView>(R.id.xregst_login_img).startAnimation(downAnim)
                            findViewById<ImageView>(R.id.xregst_login_img).visibility = View.VISIBLE
                        }

                    }
                }
                // 记录当前跟布局的剩余高度
                recordVisibleRec = rootInvisibleHeight
            }
        })
    }

    /**
     * Ticks every 1000 ms; the default length is 2 * 60 * 1000 = 120000 ms.
     */
    private fun getCountDown(
        sendVerify: TextView?,
        totalTime: Long,
        onceTime: Long
    ): CountDownTimer {
        var time = 2 * 60 * 1000L //判断毫秒数
        // A positive totalTime replaces the default.
        if (totalTime > 0) time = totalTime
        if (onceTime > 0) time = totalTime

        return object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down; for example, 119500 ms left shows 119 followed by
                // the "s" suffix text.
                val second = (millisUntilFinished / 1000).toInt()
                sendVerify?.text = "$second" + "s" + "後重新獲取"
            }
            override fun onFinish() {
                // When the countdown ends and the code field is still empty, a timeout toast is
                // shown.
                if (findViewById<TextInputEditText>(R.id.edt_verification_code).text!!.isEmpty()
                    || findViewById<TextInputEditText>(R.id.edt_verification_code).text!!.toString().isEmpty()
                    || findViewById<TextInputEditText>(R.id.edt_verification_code).text!!.equals("")
                ) {
                    ToastUtils.showLong("驗證碼輸入超時")
                }
                // Restores the button the same way the sendCodeResult failure branch does:
                // enabled, accent colour and the original label.
                if (sendVerify != null) {
                    sendVerify?.isEnabled = true
                    sendVerify?.setTextColor(
                        resources.getColor(R.color.colorAccent)
                    )
                    sendVerify?.text = "發送驗證碼"

                }
            }
        }
    }

    /**
     * Request body is {"email": userName}; the result is delivered to sendCodeResult.
     */
    fun sendCode(userName:String ) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("email",userName)
        requestViewModel.sendCode(jsonObject)
    }
    /**
     * Sends userName, password, code and referre. The referre value is read from SpUtil and falls
     * back to an empty string when nothing is stored.
     */
    fun register(userName:String ,password:String,code:String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("userName",userName)
        jsonObject.addProperty("password",password)
        jsonObject.addProperty("code",code)
        val token = SpUtil.decodeString("referre")
        jsonObject.addProperty("referre",token ?: "")

        requestViewModel.register(jsonObject)
    }
    /**
     * Sends an empty JSON body; the result arrives in editOnLoadResult.
     */
    fun editOnLoad() {
        val jsonObject = JsonObject()
        requestloginViewModel.editOnLoad(jsonObject)
    }
    /**
     * deviceType and userType are always "0"; this is called only from the FCM token callback with
     * the registered user's id.
     */
    fun saveOrEdit( pushToken:String,id:String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("pushToken",pushToken)
        jsonObject.addProperty("deviceType","0")
        jsonObject.addProperty("id",id)
        jsonObject.addProperty("userType","0")
        requestloginViewModel.saveOrEdit(jsonObject)
    }
    /**
     * All observers are bound to this activity's lifecycle and are registered once.
     */
    override fun createObserver() {
        requestViewModel.sendCodeResult.observe(this@RegiestActivity, Observer { resultState ->
            if (resultState.isSuccess){
                ToastUtils.showShort("驗證碼已發送")
            }else {
                LogUtils.debugInfo(TAG, resultState.msg)
                ToastUtils.showShort(resultState.msg)
                // On failure the countdown is stopped and the button is restored, so the user can
                // request a code again at once.
                countDown?.cancel()
                findViewById<TextView>(R.id.tv_verification_code).isEnabled = true
                findViewById<TextView>(R.id.tv_verification_code).setTextColor(
                    resources.getColor(R.color.colorAccent)
                )
                findViewById<TextView>(R.id.tv_verification_code).text = "發送驗證碼"
            }
        })

        // On success the session is written to CacheUtil, appViewModel and SpUtil; the errors
        // callback only logs and shows the message.
        requestViewModel.registerResult.observe(this@RegiestActivity, Observer { resultState ->
            parseState(resultState, {
                CacheUtil.setUser(it.ucenter)
                CacheUtil.setIsLogin(true)
                CacheUtil.setToken(it.token)
                appViewModel.userInfo.value = it.ucenter
                SpUtil.encode("isLogin", true)
                SpUtil.encode("token", it.token)
                // Email and password are read back from the fields when the response arrives, not
                // from the values that were sent.
                SpUtil.encode("user_name", findViewById<TextInputEditText>(R.id.edt_phone).text.toString().trim())
                SpUtil.encode("password", findViewById<TextInputEditText>(R.id.edt_password).text.toString().trim())

                val ucAdmin = it.ucAdmin
                // The customer-service fields are updated only when ucAdmin has a non-empty
                // nickName; otherwise the Constants keep their earlier values.
                if (ucAdmin!=null && ucAdmin.nickName!=null&&!ucAdmin.nickName.equals("")) {
                    CacheUtil.setKefu(ucAdmin.customerId.toString())
                    Constants.KEFU_ID = ucAdmin.customerId.toString()
                    Constants.KEFU_CONVERSATIONID = ucAdmin.dialoId
                    Constants.KEFU_NC =ucAdmin.nickName
                }

                // FCM setup runs first (its token arrives asynchronously and then calls
                // saveOrEdit), then the online request is sent, and last chickUserInfo navigates
                // away and finishes.
                initializationFcm()
                editOnLoad()
                chickUserInfo()


            }, {
                LogUtils.debugInfo(TAG,it.errorMsg)
                showMessage(
                        it.errorMsg
                )
            })
        })

        requestloginViewModel.editOnLoadResult.observe(this, Observer { resultState ->
            parseState(resultState, {

                ToastUtils.showShort("上线")
                LogUtils.debugInfo(TAG, "上线")
                // The activity finishes on success only when CacheUtil.isFirst() is false.
                if (!CacheUtil.isFirst()) {
                    this.finish()
                }

            }, { error ->
                LogUtils.debugInfo(TAG, error.errorMsg)

            })
        })
        // Another observer on the same LiveData; both receive every value, and this one only logs
        // the error message.
        requestloginViewModel.editOnLoadResult.observe(this, Observer { resultState ->
            parseState(resultState, {

            }, { error ->
                LogUtils.debugInfo(TAG, error.errorMsg)

            })
        })


    }
    /**
     * Routes by profile completeness. If gender, nickName or birthday is empty, UserActivity opens
     * with type 1. If those three are set but avr or declarationDating is empty, UserActivity
     * opens with type 2. If all five are set, MainActivity opens. This activity finishes in every
     * case.
     */
    fun  chickUserInfo() {


        dismissLoading()

        val sex = appViewModel.userInfo.value?.gender
        val nickName = appViewModel.userInfo.value?.nickName
        val birthday = appViewModel.userInfo.value?.birthday
        val avr = appViewModel.userInfo.value?.avr
        val declarationDating    = appViewModel.userInfo.value?.declarationDating

        if (!StringUtils.isEmpty(sex)  && !StringUtils.isEmpty(nickName)  && !StringUtils.isEmpty(birthday) ) {
            if (!StringUtils.isEmpty(avr)  && !StringUtils.isEmpty(declarationDating) ) {
                val  intent  =  Intent(App.instance, MainActivity::class.java)
                // Starting an activity from the application context rather than an activity
                // requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                App.instance.startActivity(intent)
                this.finish()
            } else {
                val intent = Intent(App.instance, UserActivity::class.java).putExtra("type", 2)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                App.instance.startActivity(intent)
                this.finish()
            }
        }else {
            val intent = Intent(App.instance, UserActivity::class.java).putExtra("type", 1)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.instance.startActivity(intent)
            this.finish()
        }
    }

    /**
     * Cancelling the timer stops onFinish from touching the views after destroy; unregistering
     * pairs with the register call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDown?.cancel()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Auto-init and analytics collection are switched on only when auto-init was off; the
     * permission prompt runs whether or not Play services are available.
     */
    fun initializationFcm() {
        // 检查是否已经触发自动生成令牌
        if (!FirebaseMessaging.getInstance().isAutoInitEnabled) {
            FirebaseMessaging.getInstance().isAutoInitEnabled = true
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        }
        // 检查GMS状态
        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            // The token is fetched only when Play services report SUCCESS. On success it is sent
            // with the userId that the registerResult handler placed in appViewModel before
            // calling this method.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.d("****","****1111111111")
                        Log.d("PushClient", "Fetching FCM registration token failed:" + task.exception)
                        return@OnCompleteListener
                    }
                    val token = task.result!!
                    Log.d("**token**","****")

                    val userInfo = appViewModel.userInfo.value!!
                     saveOrEdit(token, userInfo.userId.toString())
                })

        }
        askNotificationPermission()
    }


    /**
     * Registered in a property initializer, so it is created during construction, before the
     * activity reaches STARTED, as the Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // FCM SDK (and your app) can post notifications.
            Toast.makeText(this, "已獲取通知權限", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "不能在沒有POST_NOTIFICATIONS權限的情況下發佈通知", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * 請求通知權限
     * 在API 33(+)或更高版本設備上運行的應用程序需要POST_NOTIFICATIONS權限。
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Nothing happens when the permission is already granted; otherwise the system dialog
            // opens and its answer reaches requestPermissionLauncher.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // FCM SDK (and your app) can post notifications.
            }  else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {

    }
}
