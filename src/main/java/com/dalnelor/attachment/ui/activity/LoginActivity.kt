/*
 * Runs the login screen: it checks the typed credentials, sends them through
 * RequestLoginViewModel.appLogin, and handles the outcome in the observers set up in
 * createObserver. A successful response is cached in CacheUtil, SpUtil and appViewModel, split on
 * whether status is "1". Then initializationFcm registers the FCM token through saveOrEdit, and
 * askNotificationPermission leads, straight away or after the settings screen returns, to
 * chakUserInfo. chakUserInfo calls editOnLoad for accounts whose status is not "1" and routes to
 * the next screen through chickUserInfo. A global layout listener scrolls the form and animates
 * the logo as the soft keyboard opens and closes.
 */
package com.dalnelor.attachment.ui.activity

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.AppLoginBean
import com.dalnelor.attachment.bean.UcAdmin
import com.dalnelor.attachment.bean.UcCustomer
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.ActivityLoginBinding
import com.dalnelor.attachment.kf.activity.KFMainActivity
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.SpUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.util.TextToSpeechUtils
import com.dalnelor.attachment.viewmodel.MainViewModel
import com.dalnelor.attachment.viewmodel.RequestLoginViewModel
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class LoginActivity : BaseActivity<MainViewModel, ActivityLoginBinding>() {
    override fun layoutId(): Int = R.layout.activity_login
    /**
     * Tag passed to LogUtils.debugInfo in the result observers.
     */
    val TAG = LoginActivity::class.java.simpleName

    /**
     * Last successful login response, set in the appLogin observer before initializationFcm runs;
     * chakUserInfo dereferences it with !!, so that chain must only start after a successful
     * login.
     */
    var appLoginBean: AppLoginBean?=null
    /**
     * Set to true just before leaving for registration, so the keyboard-closed branch of
     * controlKeyboardLayout no longer brings the logo back.
     */
    var isDL=false
    override fun initView(savedInstanceState: Bundle?) {
        // Notification channels exist only from API 26 (O); the channel id and name come from
        // string resources and the channel is created with low importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager!!.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW))
        }
        // EventBus throws if the same subscriber registers twice, hence the guard; onDestroy
        // undoes this with a matching check.
        if (!EventBus.getDefault().isRegistered(this))  //加上判断
        {
            EventBus.getDefault().register(this)
        }
        // root_view is the view that gets scrolled and login_linearLayout4 is the view kept above
        // the keyboard.
        controlKeyboardLayout(findViewById<LinearLayout>(R.id.root_view), findViewById<LinearLayout>(R.id.login_linearLayout4));
        // The pan input mode and the translucent, light status bar are applied only when
        // appViewModel.appColor already holds a value.
        if (appViewModel.appColor.value!=null){
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            StatusBarUtil.setTranslucentForCoordinatorLayout(this!!,0)
            StatusBarUtil.setLightMode(this!!)
        }
        // The back icon is hidden, but it keeps a finish handler in case it is shown again.
        findViewById<ImageView>(R.id.iv_back).visibility=View.GONE
        findViewById<ImageView>(R.id.iv_back).clickNoRepeat {
            finish()
        }

        // Checks run in this order and stop at the first failure: empty username, empty password,
        // password shorter than 6. Both values are trimmed first, so "  abc12 " counts as 5
        // characters and is rejected.
        findViewById<MaterialButton>(R.id.btn_login).clickNoRepeat {
            Log.e("**开始时间**","****"+System.currentTimeMillis())
            var username =findViewById<TextInputEditText>(R.id.edt_phone).text.toString().trim()
            var pass =findViewById<TextInputEditText>(R.id.edt_password).text.toString().trim()
            if(username==""){
                showMessage(resources.getString(R.string.base_no_email))
                return@clickNoRepeat
            }
            if(pass==""){
                showMessage(resources.getString(R.string.base_no_password))
                return@clickNoRepeat
            }
            if(pass.length< 6){
                showMessage(resources.getString(R.string.base_no_password_error))
                return@clickNoRepeat
            }
            login(username, pass);
        }

        // Checking the box hides tv_hint; unchecking does not show it again.
        findViewById<MaterialCheckBox>(R.id.check).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                findViewById<TextView>(R.id.tv_hint).visibility=View.GONE
            }
        }

        // Both watchers compute the same expression, so the login button is enabled only while
        // both fields are non-blank after trimming, whichever field was edited.
        findViewById<TextInputEditText>(R.id.edt_phone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //获取输入框的当前值所有有内容 button可以被点击
                findViewById<MaterialButton>(R.id.btn_login).isEnabled = findViewById<TextInputEditText>(R.id.edt_phone).text.toString().trim() != "" &&
                        findViewById<TextInputEditText>(R.id.edt_password).text.toString().trim()  != ""
            }
        })
        findViewById<TextInputEditText>(R.id.edt_password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //获取输入框的当前值所有有内容 button可以被点击
                findViewById<MaterialButton>(R.id.btn_login).isEnabled = findViewById<TextInputEditText>(R.id.edt_phone).text.toString().trim() != "" &&
                        findViewById<TextInputEditText>(R.id.edt_password).text.toString().trim()  != ""
            }
        })

        // isDL is set before finish() so that any keyboard-close layout pass during teardown does
        // not restart the logo animation.
        findViewById<TextView>(R.id.tv_register).clickNoRepeat {
            isDL=true
            startActivity(Intent(this, RegiestActivity::class.java).putExtra("type",1))
            finish()
        }

        findViewById<TextView>(R.id.tv_forgot_password).clickNoRepeat {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        findViewById<TextView>(R.id.privacy).clickNoRepeat {
            startActivity(Intent(this@LoginActivity, WebViewActivity::class.java).putExtra("title",getString(R.string.me_privacy_protocol)).putExtra("url", Constants.privacy_protocol_url))
        }
        findViewById<TextView>(R.id.user).clickNoRepeat {
            startActivity(Intent(this@LoginActivity, WebViewActivity::class.java).putExtra("title",getString(R.string.me_user_protocol)).putExtra("url", Constants.user_protocol_url))
        }
    }

    /**
     * Request code used to open the notification settings screen and matched again in
     * onActivityResult.
     */
    private var REQUEST_CODE_NOTIFICATION_PERMISSION =1003
    /**
     * 0作为根目录的View，1要滚动到的View
     * 监听软键盘弹出时，欲显示的布局一目了然
     */
    var recordVisibleRec = 0
    /**
     * Detects the keyboard from the height of the window hidden below the visible frame;
     * recordVisibleRec keeps that height from the previous layout pass. For example, with a 2000
     * px root view and rect.bottom at 1200, 800 px are hidden. If the previous value was 0, the
     * change of 800 exceeds 200, so the keyboard counts as open. When it closes, rect.bottom
     * returns to 2000, the hidden height drops to 0 and the same 800 change selects the closed
     * branch.
     */
    fun controlKeyboardLayout(root: View, scrollToView: View) {
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() = Rect().let { rect ->
                root.getWindowVisibleDisplayFrame(rect)                       // 获取root在窗体的可视区域
                val rootInvisibleHeight = root.rootView.height - rect.bottom  // 获取root在窗体的不可视区域高度(被遮挡的高度)
                if (abs(rootInvisibleHeight - recordVisibleRec) > 200) {    // 不可视区域高度变化超过200时，键盘状态发生变化
                    if (rootInvisibleHeight > 200) {                        // 显示键盘时
                        // Scroll distance is the bottom edge of scrollToView minus the visible
                        // bottom: a top at y=1100 with height 300 against a bottom of 1200 gives
                        // 200. A negative result means the view is already visible and is clamped
                        // to 0.
                        val srollHeight = IntArray(2).let {                 // scrollToView在窗体的坐标
                            scrollToView.getLocationInWindow(it)
                            it[1] + scrollToView.height - rect.bottom
                        }.let { if (it < 0) 0 else it }                     // 获取scrollToView在窗体的坐标,并对值进行过滤
                        root.scrollTo(0, srollHeight)                       // 让root滚动到底部,露出scrollToView
                        // Slides the logo from half its own height below its place back to its
                        // place over 500 ms; the listener then hides it, so the keyboard-open
                        // state ends with the logo gone.
                        val translateAnimation = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0f);
                        translateAnimation.setDuration(500);
                        findViewById<ImageView>(R.id.login_img).startAnimation(translateAnimation);
                        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {

                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                findViewById<ImageView>(R.id.login_img).visibility=View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {

                            }

                        })

                    } else {
                        root.scrollTo(0, 0)                                 // 软键盘关闭时，scrollToView已在底部,故只需将root滚动到顶部即可
                        // The reverse animation starts half the logo's height above its place and
                        // makes it visible again, unless isDL shows the screen is being left for
                        // registration.
                        val translateAnimation = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, -0.5f,
                            Animation.RELATIVE_TO_SELF, 0f);
                        translateAnimation.setDuration(500);
                        if (!isDL){
                            findViewById<ImageView>(R.id.login_img).startAnimation(translateAnimation);
                            findViewById<ImageView>(R.id.login_img).visibility=View.VISIBLE
                        }


                    }
                }
                // Updated on every layout pass, not only on a toggle, so the 200 px threshold is
                // measured against the previous pass.
                recordVisibleRec = rootInvisibleHeight
            }
        })
    }



 
    /**
     * Sends userName and password as a JSON body; the response arrives in appLonginDateResult.
     */
    fun login(userName: String, password: String) {
        var loginParams=JsonObject().apply {
            addProperty("userName",userName)
            addProperty("password",password)
        }
        requestViewModel.appLogin(loginParams)
    }
    /**
     * Sends an empty JSON body; its result is handled by the editOnLoadResult observer.
     */
    fun editOnLoad() {
        var params=JsonObject().apply {
        }
        requestViewModel.editOnLoad(params)
    }
    /**
     * deviceType and userType are always "0"; id is the customer imId or the user userId, chosen
     * in the FCM token callback.
     */
    fun saveOrEdit(pushToken: String,id:String) {
        var params=JsonObject().apply {
            addProperty("pushToken",pushToken)
            addProperty("deviceType","0")
            addProperty("id",id)
            addProperty("userType","0")

        }
        requestViewModel.saveOrEdit(params)
    }
    private val requestViewModel: RequestLoginViewModel by viewModels()
    private var textToSpeechUtils: TextToSpeechUtils? = null

    /**
     * Each request's LiveData is observed here; parseState sends success data to the first lambda
     * and errors to the second.
     */
    override fun createObserver() {
        requestViewModel.appLonginDateResult.observe(this, Observer { resultState ->
            parseState(resultState, { bresponse ->
                appLoginBean=bresponse
               // Status "1" is the customer account path: the customer is cached and the token is
               // stored as an empty string in both CacheUtil and SpUtil. Any other status caches
               // ucenter as the user and saves the returned token.
               if (bresponse.status.equals("1")){
                   CacheUtil.setUcCustomer(bresponse.ucCustomer)
                   CacheUtil.setToken("");
                   SpUtil.encode("token", "");
                   appViewModel.ucCustomer.value = bresponse.ucCustomer
               }else{
                   appViewModel.userInfo.value = bresponse.ucenter
                   CacheUtil.setUser(bresponse.ucenter)
                   CacheUtil.setToken(bresponse.token);
                   SpUtil.encode("token", bresponse.token);
               }
                // Login flag and status are stored for both account kinds; userStatus is read
                // later by chickUserInfo and the FCM callback.
                CacheUtil.setIsLogin(true)
                CacheUtil.setStatus(bresponse.status);
                appViewModel.userStatus.value = bresponse.status
                SpUtil.encode("isLogin", true);

                // The credentials are read from the fields when the response arrives, not when the
                // request was sent.
                SpUtil.encode("user_name", findViewById<TextInputEditText>(R.id.edt_phone).text.toString().trim());
                SpUtil.encode("password", findViewById<TextInputEditText>(R.id.edt_password).text.toString().trim());
                val ucAdmin: UcAdmin? = bresponse.ucAdmin
                // The admin's customerId, dialoId and nickName are copied into CacheUtil and the
                // Constants globals only when ucAdmin exists and has a non-empty nickname.
                if (ucAdmin != null && ucAdmin.nickName!=null&&ucAdmin.nickName != ""){
                    CacheUtil.setKefu(ucAdmin.customerId.toString());
                    CacheUtil.setKefuconversationid(ucAdmin.dialoId.toString());
                    Constants.KEFU_ID = ucAdmin.customerId.toString()
                    Constants.KEFU_CONVERSATIONID = ucAdmin.dialoId
                    Constants.KEFU_NC = ucAdmin.nickName
                }
                // Continues the post-login chain: token registration, then the notification check,
                // then routing.
                initializationFcm()
            }, {
                // Failed login: the error message is logged and shown, and the user stays on this
                // screen.
                LogUtils.debugInfo(TAG, it.errorMsg)
                showMessage(it.errorMsg)
            })

        })

        // For a successful online call, finish() is skipped when CacheUtil.isFirst() is true;
        // errors are only logged.
        requestViewModel.editOnLoadResult.observe(this, Observer { resultState ->
            parseState(resultState, { bresponse ->
                ToastUtils.showShort("上线")
                LogUtils.debugInfo(TAG, "上线")
                if (!CacheUtil.isFirst()){
                    finish()
                }

            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
            })
        })
        // The token save result is used only for logging failures.
        requestViewModel.saveOrEditResult.observe(this, Observer { resultState ->
            parseState(resultState, { bresponse ->

            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
            })
        })
    }
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }
    /**
     * Routes after login. Status "1" opens KFMainActivity. Otherwise UserActivity opens if any of
     * the eight profile fields is empty, and MainActivity opens if all are filled. Starting from
     * the App context needs FLAG_ACTIVITY_NEW_TASK. When userInfo is null, nothing is started and
     * this activity stays open.
     */
    fun chickUserInfo(){
        dismissLoading()
        if (appViewModel.userStatus.value.equals("1")){
            val i = Intent(App.instance, KFMainActivity::class.java)
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.instance.startActivity(i)
            finish()
        }else{
            val userInfo = appViewModel.userInfo.value as UserInfo?

            if (userInfo != null) {
                if (StringUtils.isEmpty(userInfo.gender)||StringUtils.isEmpty(userInfo.nickName)||StringUtils.isEmpty(userInfo.birthday)||StringUtils.isEmpty(userInfo.avr)||StringUtils.isEmpty(userInfo.declarationDating)||StringUtils.isEmpty(userInfo.height)||StringUtils.isEmpty(userInfo.weight)||StringUtils.isEmpty(userInfo.professional)){
                    val i = Intent(App.instance, UserActivity::class.java)
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    App.instance.startActivity(i)
                    finish()
                }else{
                    val i = Intent(App.instance, MainActivity::class.java)
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    App.instance.startActivity(i)
                    finish()
                }

            }
        }

    }
    /**
     * Unregisters only if initView registered, matching the guard there.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this))  //加上判断
        {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)   //这里为线程模型，最常用的就是MainThread
    fun onMessageEvent(event: YKEventBean) {

    }
    /**
     * Turns on FCM auto-init and analytics collection if auto-init was off. The token is fetched
     * only when Google Play services are available.
     */
    fun initializationFcm() {

        if (!FirebaseMessaging.getInstance().isAutoInitEnabled) {
            FirebaseMessaging.getInstance().isAutoInitEnabled = true;
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
        }
        if (GoogleApiAvailabilityLight.getInstance()
                .isGooglePlayServicesAvailable(this) ==
            ConnectionResult.SUCCESS
        ) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener() { task: Task<String?> ->
                if (!task.isSuccessful) {
                    Log.d("****", "****1111111111")
                    Log.d(
                        "PushClient",
                        "Fetching FCM registration token failed:" + task.getException()
                    )
                    return@OnCompleteListener
                }
                // A successful task carries the registration token; failures returned above after
                // logging.
                val token = task.getResult()!!

                Log.d("**token**", "****" + token)
                // Customers register under ucCustomer.imId and other users under userInfo.userId;
                // both values are set in the login observer before this callback can run.
                if (appViewModel.userStatus.value.equals("1")) {
                    val ucCustomerInfo = appViewModel.ucCustomer.value as UcCustomer?
                    saveOrEdit(token,ucCustomerInfo!!.imId.toString())
                } else {
                    val userInfo = appViewModel.userInfo.value as UserInfo?
                    saveOrEdit(token,userInfo!!.userId.toString())
                }

            })

        }
        // Runs at once, not after the token callback, so navigation can happen before the token is
        // saved.
        askNotificationPermission()
    }
    /**
     * The POST_NOTIFICATIONS runtime permission exists only on API 33+. When it is granted, or on
     * older versions, the flow goes straight to chakUserInfo. Otherwise the app's notification
     * settings are opened, and onActivityResult resumes the flow.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("****","有权限！")
                chakUserInfo()
                // FCM SDK (and your app) can post notifications.
            } else {
                Log.e("****","需要申请权限！")
                // This action string and extra key are the values of
                // Settings.ACTION_APP_NOTIFICATION_SETTINGS and Settings.EXTRA_APP_PACKAGE.
                val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                startActivityForResult(intent, REQUEST_CODE_NOTIFICATION_PERMISSION)
            }
        } else {
            // 低版本无需申请通知权限，直接继续
            chakUserInfo()
        }
    }
    /**
     * 请求通知权限
     */
    private fun requestNotificationPermission() {
        // Creates a default-importance channel with the literal id "channel_id" and opens the
        // app's notification settings when notifications are disabled; it gets no result back,
        // unlike askNotificationPermission.
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建一个通知通道
            val channel = NotificationChannel(
                "channel_id",
                "channel_name",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        if (!notificationManager.areNotificationsEnabled()) {
            // 跳转到通知设置页面，提示用户开启通知权限
            val intent = Intent(
                Settings.ACTION_APP_NOTIFICATION_SETTINGS
            )
            intent.putExtra(
                Settings.EXTRA_APP_PACKAGE,
                packageName
            )
            startActivity(intent)
        }
    }
    /**
     * registerForActivityResult must be called before the activity is started, which is why the
     * launcher is a field initializer. Whether or not permission is granted, the flow continues to
     * chakUserInfo.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Toast.makeText(this, "已獲取通知權限", Toast.LENGTH_SHORT).show()
                chakUserInfo()
            } else {
                Toast.makeText(

                    this,
                    "不能在沒有POST_NOTIFICATIONS權限的情況下發佈通知", Toast.LENGTH_LONG
                ).show()
                chakUserInfo()
            }
        }

    /**
     * The settings screen returns no meaningful resultCode, so the permission is checked again.
     * Both outcomes show a toast and then continue the login flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode === REQUEST_CODE_NOTIFICATION_PERMISSION) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ===
                PackageManager.PERMISSION_GRANTED
            ) {
                Toast.makeText(this, "已獲取通知權限", Toast.LENGTH_SHORT).show()
                chakUserInfo()
            } else {
                Toast.makeText(

                    this,
                    "不能在沒有POST_NOTIFICATIONS權限的情況下發佈通知", Toast.LENGTH_LONG
                ).show()
                chakUserInfo()
            }
        }
    }
    /**
     * Requires appLoginBean to be set by a successful login. Accounts whose status is not "1" send
     * the online call before routing; customer accounts go straight to routing.
     */
    fun chakUserInfo(){

        if (!appLoginBean!!.status.equals("1")){
            editOnLoad()
        }
        chickUserInfo()

    }

}
