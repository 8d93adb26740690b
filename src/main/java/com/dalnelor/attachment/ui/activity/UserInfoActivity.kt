/*
 * Shows another user's profile and lets the viewer like, message, report or block that user.
 * initView wires the toolbar and buttons, keeps a snapshot of the logged-in user and calls
 * getData. getData asks RequestUserViewModel for the profile, either by the imUserName extra or by
 * the numeric userid extra. The getUserInfoResult observer registered in createObserver stores the
 * result in userinfo, fills the photo grid, labels and badges, upserts the user into the local
 * database and builds the posts pager. Like, upload, report and block requests go out through the
 * view models, and the other observers apply their results, sometimes posting YKEventBean codes
 * 106 or 107.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.chat.conversation.ConversationActivity
import com.dalnelor.attachment.databinding.ActivityUserInfoBinding
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.UserEntity
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.photoselecter.PictureSelectorStyleWhite
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.adapter.UserPicsAdapter
import com.dalnelor.attachment.ui.fragment.MyDynamicFragment
import com.dalnelor.attachment.util.GlideEngine
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestHomeViewModel
import com.dalnelor.attachment.viewmodel.RequestPhotoViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.dalnelor.attachment.weight.LikeAnimationView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonObject
import com.kongzue.dialogx.dialogs.CustomDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.copyToClipboard
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 說明：個人詳細訊息詳細
 */
class UserInfoActivity : BaseActivity<BaseViewModel, ActivityUserInfoBinding>() {
    /**
     * Log tag used by every LogUtils.debugInfo call in the observers.
     */
    val TAG = UserInfoActivity::class.java.simpleName
    /**
     * While false, each profile load also rewrites the gendered labels and rebuilds the posts
     * pager; nothing shown here sets it to true.
     */
    var isEventbus=false
    /**
     * Request code passed to startActivityForResult when opening EditNoteActivity from the
     * more-menu dialog.
     */
    private val editNoteResult = 101  // 提交修改備註
    /**
     * Each of the three view models is scoped to this activity by viewModels(), so its LiveData
     * results reach only the observers registered in createObserver.
     */
    private val requestViewModel: RequestUserViewModel by viewModels()
    private val requestPhotoViewModel: RequestPhotoViewModel by viewModels()
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    /**
     * Assigned again on every successful profile load, so it is only usable after the first result
     * has arrived.
     */
    lateinit var adapter: UserPicsAdapter
    /**
     * The profile being viewed. It stays null until getUserInfoResult succeeds, and the menu,
     * messaging, like and report paths all read it.
     */
    var userinfo: UserInfo?=null
    /**
     * Logged-in user captured in initView before loading starts; the label logic in createObserver
     * dereferences it with !!, so it must be non-null by then.
     */
    var userinfoA: UserInfo?=null
    /**
     * Set only in onCreateOptionsMenu; the profile observer calls findItem on it, so the menu must
     * be created before the first profile result is handled.
     */
    lateinit var mMenu: Menu
    /**
     * Photo URLs of the viewed user, shared by the grid adapter and by the preview list built on
     * item click.
     */
    var data: ArrayList<String> = arrayListOf()
    private var oldPics = arrayListOf<String>()
    /**
     * Direction of the pending like request: true means like, false means unlike. The
     * updateIsNoLikeResult observer reads it when the server answers.
     */
    var isLike =false
    /**
     * Read once from the isQZ intent extra; when true, the send-message button stays hidden even
     * on someone else's profile.
     */
    var isQZ =false
    override fun layoutId(): Int = R.layout.activity_user_info

    /**
     * Keeps the inflated menu in mMenu so the profile observer can hide or show the more item
     * later.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_user_info, menu)
        mMenu = menu
        return true
    }

    /**
     * Every tap on the more item opens the same dialog, and its three callbacks are mapped to edit
     * note, report and block. The method always returns the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_more) {
            // 備註為空時顯示暱稱
            val note = userinfo?.note ?: ""
            // A null note counts as empty here, so a user with no note is shown under the
            // nickname, and as an empty string when both are null.
            val name = if (note == "") {
                userinfo?.nickName ?: ""
            } else {
                note
            }
            DialogManager.UserInfoMoreDialog(
                this,
                name,
                userinfo?.id,
                userinfo?.relation,
                object: CommonDialogCallback {
                    // Passes the whole userinfo object as the userinfo extra, so EditNoteActivity
                    // receives whatever profile is currently loaded, even null.
                    override fun positive(text: String?) {
                        //編輯備註
                        val intent =
                            Intent(this@UserInfoActivity, EditNoteActivity::class.java)
                        intent.putExtra("userinfo", userinfo)
                        startActivityForResult(intent, editNoteResult)
                    }

                    override fun negative() {
                        //舉報
                        if (userinfo != null) {
                            // Reporting is refused for relation "1", the same value that switches
                            // the profile to the love-themed header in createObserver.
                            if (userinfo?.relation!="1") {
                                val intent = Intent(this@UserInfoActivity, JbActivity::class.java)
                                intent.putExtra("userid", userinfo?.userId?:null)
                                startActivity(intent)
                            }else{
                                showMessage("虛擬戀愛關係不可以舉報呦！")
                            }
                        }
                    }

                    // If neither the logged-in user nor userinfo is loaded, both ids are null and
                    // compare equal, so the self-block message is shown in that case too.
                    override fun dismiss() {
                        //拉黑名單
                        if (appViewModel.userInfo.value?.userId == userinfo?.userId) {
                            showMessage("不能拉黑自己")
                        } else {
                            showMessage(
                                "拉黑后，對方將無法看到你的主頁，也無法喜歡你或向你發消息。",
                                "拉黑",
                                "確定",
                                {
                              // Block is sent only when the viewed user has an id; otherwise the
                              // error string resource is shown instead.
                              userinfo?.userId?.let {
                                  ucShieldAdd(it)
                              }?: showMessage(getString(R.string.base_no_being_shield_person_info_error))
                         },
                                "取消",
                                {}
                            )

                        }
                    }
                }
            )
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * All setup is done here, and the profile request is started last, once the click handlers and
     * the userinfoA snapshot are in place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // EventBus refuses to register the same subscriber twice, so the check guards against a
        // second call; onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.transparent))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
         supportActionBar?.title = ""
        // The status bar is made translucent with alpha 0 and set to dark icons, so the
        // transparent toolbar sits over the header image.
        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0)
        StatusBarUtil.setLightMode(this)
        isQZ=intent.getBooleanExtra("isQZ",false)
        findViewById<MaterialButton>(R.id.btn_send_msg).clickNoRepeat { toSendMsg() }
        // The tap decides the new state from the cached hasNoLike: "1" (already liked) gives
        // isLike false and sends delFlag 0, anything else gives true and sends delFlag 1 with the
        // animation. The icon itself changes only when the server result arrives.
        findViewById<ImageView>(R.id.iv_like).clickNoRepeat {
            if (userinfo!=null){
                var us = if(userinfo!=null){
                    userinfo?.hasNoLike?:"0"
                }else{
                    "0"
                }
                // On one's own profile, isLike keeps its previous value instead of being
                // recomputed.
                if (appViewModel.userInfo.value?.userId==userinfo?.userId){
                    showMessage("不能添加自己為喜歡")
                }else isLike = us!="1"
            }
            if (isLike){
                updateIsNoLike(userinfo?.userId?:null,1)
                findViewById<LikeAnimationView>(R.id.wei_like).visibility=View.VISIBLE
                findViewById<LikeAnimationView>(R.id.wei_like).start()
            }else {
                updateIsNoLike(userinfo?.userId?:null,0)
                findViewById<LikeAnimationView>(R.id.wei_like).visibility=View.GONE
            }
        }

        // Copies the user id shown in tv_id to the clipboard.
        findViewById<TextView>(R.id.tv_id).clickNoRepeat {
            // Strips the "ID:" prefix that createObserver puts in front of info.id, so only the id
            // is copied.
            val id=findViewById<TextView>(R.id.tv_id).text.toString().trim().replace("ID:","")
            PictureSelectorStyleWhite.context.copyToClipboard(id)
            ToastUtils.showShort("已複製到剪貼板")
        }
        // Snapshot taken once. Later loads compare the intent extras against this copy rather than
        // the live value.
        userinfoA=appViewModel.userInfo.value
        getData()
    }

    /**
     * Chooses the lookup from the imUserName extra. For "abc", the lookup is by name. For null, it
     * falls back to the numeric userid extra. For "admin", no request is made at all. Any
     * exception is swallowed, so a failed start just leaves the screen empty.
     */
    fun getData() {

            try {
                val imUserName = intent.getStringExtra("imUserName")
                if (imUserName != null && imUserName != "admin") {
                    getUserInfo(imUserName)
                } else if (imUserName != "admin") {
                    getUserInfo()
                }
            } catch (e: Exception) {
            }

    }
    private var imUserName: String? = null
    /**
     * Opens the chat with this user, titled by the note when one is set and by the nickname
     * otherwise. It only shows an error message when no profile has loaded yet.
     */
    fun toSendMsg(){
        if(userinfo != null) {
            Log.e("**对方id**",userinfo?.userId.toString())
            var i = Intent(this, ConversationActivity::class.java)
            // The id is sent as a String extra, so the receiver has to read it with
            // getStringExtra.
            i.putExtra("toUserId", userinfo?.userId.toString())
            i.putExtra("nickName", if(userinfo?.note==""||userinfo?.note==null){
                userinfo?.nickName
            }else{
                userinfo?.note
            })
            i.putExtra("type","0")
            startActivity(i)
        }else{
            showMessage("用戶信息錯誤!")
        }
    }
    /**
     * A missing userid extra reads as 0 and a negative one is also rejected, so only ids greater
     * than 0 trigger a request.
     */
    fun getUserInfo() {

        try {
            var userid = intent.getLongExtra("userid", 0)

            if (userid > 0) {
                requestViewModel.getUserInfo( userid)
            }
        } catch (e: Exception) {

        }
    }

    fun getUserInfo(imUserName: String) {
        try {
            // The name is sent under the key userId, so this overload and the numeric one feed the
            // same getUserInfoResult observer.
            var id = JsonObject().apply {
                addProperty("userId", imUserName)
            }
            requestViewModel.getUserInfo(id)
        } catch (e: Exception) {
        }

    }

    private var number = 0
    /**
     * Report dialog; the upload observer reads the other_reasons field from its custom view and
     * the report-success callback dismisses it.
     */
    var dialog: CustomDialog? = null
    /**
     * Reason text sent with a report; it is read by the upload observer, not passed through
     * uploadImage.
     */
    var reportReasons = "" //舉報理由
    /**
     * Builds the report body with type 0 and the comma-joined image ids; the reply comes back
     * through submitReportResult.
     */
    fun submitReport(
        reportReasons: String,
        otherReasons: String,
        reportImages: String,
        beReportedId: Long
    ) {
        var param = JsonObject().apply {
            addProperty("beUserId", beReportedId)
            addProperty("context", reportReasons)
            addProperty("explains", otherReasons)
            addProperty("reportImgId", reportImages)
            addProperty("type", 0)
        }
        requestViewModel.report(param)
    }

    /**
     * Requests adding beUserId to the block list with delFlag 1; on success, ucShieldAddResult
     * posts event 107 and closes the screen.
     */
    fun ucShieldAdd(beUserId:Long) {
        val param = JsonObject().apply {
            addProperty("beUserId", beUserId)
            addProperty("delFlag", 1)

        }
        requestViewModel.ucShieldAdd(param)

    }

    /**
     * Uploads report images with type 1. The uploadImgResult observer then submits the report
     * using the ids the server returns.
     */
    fun uploadImage(files: ArrayList<File>) {
        files.size
        requestPhotoViewModel.uploadImg(files, 1)
    }
      /**
       * delFlag 1 records a like and 0 removes it, as chosen by the like button in initView. The
       * result is applied by updateIsNoLikeResult.
       */
      fun updateIsNoLike(beUserId:Long?,delFlag:Int) {
        val param = JsonObject().apply {
            addProperty("beUserId", beUserId)
            addProperty("delFlag", delFlag)
            addProperty("type", 0)

        }
        requestHomeViewModel.updateIsNoLike(param)

    }
    /**
     * Replaced with a fresh list on each profile load, so the pager never holds fragments from an
     * earlier load.
     */
    var mFagments: ArrayList<Fragment>  = arrayListOf()
    /**
     * Default tab title; the profile observer replaces it according to gender before the pager is
     * built.
     */
    var mTitles =arrayOf("她的貼文")
     /**
      * Serves fixed fragment and title lists to the ViewPager. fm is asserted non-null with !!,
      * and getPageTitle indexes mTitles by page position, so there must be at least as many titles
      * as fragments.
      */
     class MyPagerAdapter (fm: FragmentManager?,val mFragments:ArrayList<Fragment>,val mTitles:Array<String>) : FragmentPagerAdapter(fm!!) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }
    /**
     * Shared database helper, obtained once from the application-wide instance when the activity
     * is created.
     */
    var newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)
    override fun createObserver() {
        // Receives the profile requested by either getUserInfo overload and rebuilds the whole
        // screen from it on every load, including the reloads triggered by events.
        requestViewModel.getUserInfoResult.observe(this) { resultState ->
            parseState(resultState, { info ->
                userinfo = info
                // The list is cleared and refilled in place, so the same list instance is kept for
                // the adapter and the preview.
                data.clear()
                var da = info.photoAlbum?.toList()
                var str = ""
                da?.forEach { b ->
                    data.add(b)
                    if (str == "") str = b
                }
                // An empty album hides the grid and shows the empty-state image instead.
                if(data.size != 0) {
                    findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.user_info_loading_emptyimg).visibility = View.GONE
                }else {
                    findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
                    findViewById<ImageView>(R.id.user_info_loading_emptyimg).visibility = View.VISIBLE
                }
                adapter = UserPicsAdapter(data,0)
                val lm = GridLayoutManager(this, 2)
                val rv = findViewById<RecyclerView>(R.id.rv).init(lm, adapter).apply {
                    // The RecyclerView survives reloads, so the spacing decoration is added only
                    // once; adding it again would add the 5dp/10dp spacing a second time.
                    if (this.itemDecorationCount == 0) {
                        this.addItemDecoration(
                            SpaceItemDecoration(
                                ConvertUtils.dp2px(5f),
                                ConvertUtils.dp2px(10f), true
                            )
                        )
                    }
                }
                // Previews all album photos as LocalMedia built from their URLs, starting at the
                // tapped position; for example, tapping the third of four photos opens the preview
                // at index 2.
                adapter.setOnItemClickListener { adapter, view, position ->
                    val selectList = arrayListOf<LocalMedia>()
                    data.forEachIndexed { i, s ->
                        val media = LocalMedia()
                        media.path = s
                        selectList.add(media)
                    }
                    PictureSelector.create(this as AppCompatActivity).openPreview()
                        .setSelectorUIStyle(PictureSelectorStyleWhite.getPictureSelectorStyle())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectList)
                }
                var portraitUrl = info.avr
                // Loads the avatar URL with a 500 ms cross-fade.
                Glide.with(this).load(portraitUrl).transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(findViewById<ShapeableImageView>(R.id.iv_avatar))

                // The "ID:" prefix written here is stripped again by the tv_id copy handler in
                // initView.
                findViewById<TextView>(R.id.tv_id)?.text = "ID:" + info.id
                findViewById<TextView>(R.id.tv_sign)?.text = info.declarationDating
                // Gender "0" shows 男 and any other value shows 女; the title logic below tests for
                // "1" instead.
                if (info.gender=="0") {
                    findViewById<TextView>(R.id.iv_xb)?.text = "男"
                     }
                else{
                    findViewById<TextView>(R.id.iv_xb)?.text = "女"
                }
                // Same rule as the menu and chat: a non-empty note replaces the nickname.
                if (info.note != "" && info.note != null) {
                    findViewById<TextView>(R.id.tv_nickname)?.text = info.note

                } else {
                    findViewById<TextView>(R.id.tv_nickname)?.text = info.nickName
                }

                findViewById<TextView>(R.id.tv_xz)?.text = info.age.toString()+"  "+info.constellation

                // Face badge shows only for realCerti "2", phone badge only for phoneCerti "1".
                if (info.realCerti == "2") {
                    findViewById<ImageView>(R.id.iv_rz_face)?.visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_rz_face)?.visibility = View.GONE
                }
                if (info.phoneCerti == "1") {
                    findViewById<ImageView>(R.id.iv_rz_phone)?.visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_rz_phone)?.visibility = View.GONE
                }
                // When hasNoLike is null, the like icon is left unchanged.
                info?.hasNoLike?.let {
                    if (it == "1") {
                        //已點讚
                        findViewById<ImageView>(R.id.iv_like)?.setImageResource(R.mipmap.icon_user_info_online_sel)
                    } else {
                        //未點讚
                        findViewById<ImageView>(R.id.iv_like)?.setImageResource(R.mipmap.icon_user_info_online_nor)
                    }
                }

                findViewById<TextView>(R.id.tv_like_mea)?.text = info.likeMeNum.toString()
                findViewById<TextView>(R.id.tv_me_likea)?.text = info.myLikeNum.toString()
                // On the logged-in user's own profile, messaging, liking and the more menu are all
                // hidden.
                if (appViewModel.userInfo.value != null && appViewModel.userInfo.value?.userId == info.userId) {
                    findViewById<MaterialButton>(R.id.btn_send_msg)?.visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.cl_like)?.visibility = View.GONE
                    mMenu.findItem(R.id.menu_more)?.setVisible(false)
                } else {
                    // isQZ hides only the send button; the like area and menu stay visible.
                    if(isQZ){
                        findViewById<MaterialButton>(R.id.btn_send_msg)?.visibility = View.GONE
                    }else {
                        findViewById<MaterialButton>(R.id.btn_send_msg)?.visibility = View.VISIBLE
                    }
                    findViewById<ConstraintLayout>(R.id.cl_like)?.visibility = View.VISIBLE
                    mMenu.findItem(R.id.menu_more)?.setVisible(true)
                }
                // Relation "1" switches the send button and header to the love theme.
                if (info.relation=="1") {
                    findViewById<MaterialButton>(R.id.btn_send_msg)?.setBackgroundColor(resources.getColor(R.color.color_FF5096))
                    findViewById<ImageView>(R.id.iv_top)?.setImageResource(R.drawable.bg_info_top_love)

                } else {
                    findViewById<MaterialButton>(R.id.btn_send_msg)?.setBackgroundColor(resources.getColor(R.color.colorAccent))
                    findViewById<ImageView>(R.id.iv_top)?.setImageResource(R.drawable.bg_info_top)
                }
                findViewById<TextView>(R.id.tv_sq).text = info.nowAddress
                findViewById<TextView>(R.id.tv_hw).text =  info.height.toString() + " • "+info.weight.toString()
                findViewById<TextView>(R.id.tv_zy).text = info.professional
                // Builds the local cache row with id 0 and the user id as a String. The upsert
                // below looks the row up by that same string.
                var uinn = UserEntity(0,  info.age.toString(), info.avr, info.birthday, info.declarationDating, info.delFlag, info.distance, info.education, info.email, info.height,
                    info.userName, info.userId.toString(), info.introduceMyself
                    , info.nickName, info.personalSignature, info.remark, info.gender, info.tel, info.note)

                // 已存在則更新，否則插入
                if (newdbHelper == null) {
                    newdbHelper = NewDemoDbHelper.getInstance(App.instance)
                    if (newdbHelper.getNewUserDao().getUserId(info.userId.toString()) == null) {
                        newdbHelper.getNewUserDao().insertMechanism(uinn)
                    } else {
                        newdbHelper.getNewUserDao().updateMechanism(uinn)
                    }
                } else {
                    // Looks the user up by id string, then inserts a new row or updates the
                    // existing one, so repeated loads keep one row per user.
                    if (newdbHelper.getNewUserDao().getUserId(info.userId.toString()) == null) {
                        newdbHelper.getNewUserDao().insertMechanism(uinn)
                    } else {
                        newdbHelper.getNewUserDao().updateMechanism(uinn)
                    }
                }
                // Besides the labels, this block also sets the tab title and builds the pager; its
                // closing brace is the one after setViewPager.
                if (!this.isEventbus){
                if (info.gender=="1"){
                    mTitles=arrayOf("她的貼文")
                    findViewById<TextView>(R.id.tv_tdtw)?.text="她的貼文"
                    // A name-based lookup is treated as one's own profile when the name equals the
                    // snapshot's userName, and an id-based lookup when the userid extra equals its
                    // userId. In that case the counters read first person, otherwise third person
                    // for the gender.
                    if (intent.getStringExtra("imUserName")!=null&&intent.getStringExtra("imUserName")!="admin"){
                    if(intent.getStringExtra("imUserName").equals(userinfoA!!.userName)) {
                        findViewById<TextView>(R.id.txh)?.text = "我喜欢"
                        Log.e("**nv**","**imUserName**"+intent.getStringExtra("imUserName")+userinfoA!!.userName)
                        findViewById<TextView>(R.id.xht)?.text = "喜欢我"
                    }else {
                        findViewById<TextView>(R.id.txh)?.text = "她喜欢"
                        findViewById<TextView>(R.id.xht)?.text = "喜欢她"
                    }
                    }else{
                        // With no imUserName extra, the userid extra reads as 0 when absent, so it
                        // matches only a logged-in user whose id is 0.
                        if(intent.getLongExtra("userid", 0)==userinfoA!!.userId) {
                            findViewById<TextView>(R.id.txh)?.text = "我喜欢"
                            Log.e("**nv**","**userid**"+intent.getLongExtra("userid", 0)+userinfoA!!.userId)
                            findViewById<TextView>(R.id.xht)?.text = "喜欢我"
                        }else {
                            findViewById<TextView>(R.id.txh)?.text = "她喜欢"
                            findViewById<TextView>(R.id.xht)?.text = "喜欢她"
                        }
                    }}
                else{
                    mTitles=arrayOf("他的貼文")
                    findViewById<TextView>(R.id.tv_tdtw)?.text="他的貼文"
                    if (intent.getStringExtra("imUserName")!=null&&intent.getStringExtra("imUserName")!="admin"){
                        if(intent.getStringExtra("imUserName").equals(userinfoA!!.userName)) {
                            findViewById<TextView>(R.id.txh)?.text = "我喜欢"
                            Log.e("**nan**","**imUserName**"+intent.getStringExtra("imUserName")+userinfoA!!.userName)
                            findViewById<TextView>(R.id.xht)?.text = "喜欢我"
                        }else {
                            findViewById<TextView>(R.id.txh)?.text = "他喜欢"
                            findViewById<TextView>(R.id.xht)?.text = "喜欢他"
                        }
                    }else{
                    if(intent.getLongExtra("userid", 0)==userinfoA!!.userId) {
                        findViewById<TextView>(R.id.txh)?.text = "我喜欢"
                        Log.e("**nan**","**userid**"+intent.getLongExtra("userid", 0)+userinfoA!!.userId)
                        findViewById<TextView>(R.id.xht)?.text = "喜欢我"
                    }else {
                        findViewById<TextView>(R.id.txh)?.text = "他喜欢"
                        findViewById<TextView>(R.id.xht)?.text = "喜欢他"
                    }
                    }
                }
                // One page showing this user's posts, paired with the single title in mTitles.
                mFagments= arrayListOf<Fragment>()
                mFagments.add(MyDynamicFragment.newInstance(info.userId,"",2,2))
                // The tab layout takes the same mTitles array as the adapter, so the tab text and
                // page titles agree.
                val adapter = MyPagerAdapter(supportFragmentManager,mFagments,mTitles)
                findViewById<ViewPager>(R.id.view_pager).setAdapter(adapter)
                findViewById<SlidingTabLayout>(R.id.table_layout).setViewPager(findViewById<ViewPager>(R.id.view_pager), mTitles)}
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)

            })
        }
        // An empty or null upload result returns early, so no report is submitted without images.
        requestPhotoViewModel.uploadImgResult.observe(this) { resultState ->
            parseState(resultState, { list ->
                if (list.isNullOrEmpty()) {
                    return@parseState
                }
                // Joins the returned ids with commas without a leading separator; ids 5 and 9
                // become "5,9".
                val sb = StringBuilder()
                list?.forEach {
                    sb.append(if (sb.isEmpty()) "" else ",")
                    sb.append(it.id)
                }
                // Reads the free-text reason from the report dialog's custom view, if one is set.
                val otherReasons = dialog?.customView?.findViewById<EditText>(R.id.other_reasons)
                // The report is sent only when a profile with a user id is loaded. The success
                // toast is shown either way.
                userinfo?.userId?.let {
                    submitReport(
                        reportReasons,
                        otherReasons?.text.toString(),
                        sb.toString(),
                        it
                    )
                }
                ToastUtils.showShort("圖片上傳成功")
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                showMessage(it.errorMsg)

            })
        }
        requestViewModel.submitReportResult.observe(this) { resultState ->
            parseState(resultState, { list ->
                LogUtils.debugInfo(TAG, "提交舉報信息成功")
                // The report dialog is dismissed only after the user confirms the success message.
                showMessage("提交舉報信息成功", confirm = {
                    dialog?.dismiss()
                })
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        }
        requestViewModel.ucShieldAddResult.observe(this) { resultState ->
            parseState(resultState, { list ->
                LogUtils.debugInfo(TAG, "添加黑名單成功")
                // The message cannot be cancelled, so the user must confirm. Confirming posts
                // event 107 and then finishes this activity.
                showMessage("添加黑名單成功\n將退出該會話",
                        confirm = {
                            EventBus.getDefault().post(YKEventBean(107))
                            finish()
                        }, cancelable = false)
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        }
        // Applies isLike to the icon and to the cached hasNoLike, so the next tap toggles the
        // other way; then it broadcasts event 106.
        requestHomeViewModel.updateIsNoLikeResult.observe(this) { resultState ->
            parseState(resultState, { it ->
                if (isLike) {
                    //已點讚
                    findViewById<ImageView>(R.id.iv_like)?.setImageResource(R.mipmap.icon_user_info_online_sel)
                    // Keeps the cache in step with the server, because the next like tap computes
                    // its direction from this field.
                    userinfo?.hasNoLike = "1"
                } else {
                    //未點讚
                    findViewById<ImageView>(R.id.iv_like)?.setImageResource(R.mipmap.icon_user_info_online_nor)
                    userinfo?.hasNoLike = "0"
                }
                EventBus.getDefault().post(YKEventBean(106))
                LogUtils.debugInfo(TAG, "提交更新成功")
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        }
    }



    /**
     * Back is acted on only for the first press (repeatCount 0), so holding the key does not call
     * onBackPressed repeatedly. Every key is reported as not handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Unregisters the EventBus subscription made in initView, so no further events reach this
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * ThreadMode.MAIN delivers events on the main thread, so getData and the view updates it leads
     * to run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {
        // Events 103, 104 and 209 reload the profile the way it was first loaded.
        if (event.messg==104||event.messg==103){
           getData()
        }
        if (event.messg == 209) {
            getData()
        }
    }
}
