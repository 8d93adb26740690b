/*
 * Shows another user's profile and lets the viewer open a chat with them. initView sets up the
 * toolbar and click handlers, then getUserInfo asks RequestUserViewModel for the profile using the
 * "userid" extra and the current customer's imId. The observer registered in createObserver
 * receives the result and does the rest. It fills the photo grid and header fields, decides which
 * buttons show, and saves the profile to the local database. While isEventbus is false it also
 * rebuilds the posts pager. EventBus messages 103, 104 and 209 call getUserInfo again, so the same
 * observer re-renders the screen.
 */
package com.dalnelor.attachment.kf.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.UcCustomer
import com.dalnelor.attachment.bean.UserInfoA
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.ActivityUserInfoBinding
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.UserEntity
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import com.dalnelor.attachment.photoselecter.PictureSelectorStyleWhite
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.adapter.UserPicsAdapter
import com.dalnelor.attachment.ui.fragment.MyDynamicFragment
import com.dalnelor.attachment.util.GlideEngine
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.android.synthetic.main.activity_user_info.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.copyToClipboard
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KFUserInfoActivity : BaseActivity<BaseViewModel, ActivityUserInfoBinding>() {

    val TAG: String = KFUserInfoActivity::class.java.simpleName

    private val editNoteResult = 101
    lateinit var adapter: UserPicsAdapter
    /**
     * Latest profile from the observer; toSendMsg and the menu dialog read it, and both treat null
     * as no profile loaded yet.
     */
    var userinfo: UserInfoA? = null
    /**
     * Signed-in customer, copied from appViewModel in initView; getUserInfo and the pager labels
     * dereference it with !!.
     */
    var userinfoA: UcCustomer? = null
    private val requestViewModel: RequestUserViewModel by viewModels()
    /**
     * Gates the pager and title setup in the observer; that block runs on each result while this
     * stays false.
     */
    var isEventbus = false
    /**
     * From the "isQZ" intent extra; when true, the send-message button stays hidden for other
     * users' profiles.
     */
    var isQZ = false
    var dialog: CustomDialog? = null
    lateinit var mMenu: Menu
    private var number = 0

    override fun layoutId(): Int {
        return R.layout.activity_user_info
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_info, menu)
        mMenu = menu
        return true
    }

    /**
     * The dialog's label is the note, or the nickname when the note is null or empty. For example,
     * note null and nickName "Amy" gives "Amy".
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_more) {
            val note = if ((userinfo?.note ?: "") == "") userinfo?.nickName ?: "" else userinfo?.note ?: ""
            DialogManager.UserInfoMoreDialog(this, note, userinfo?.id, userinfo?.relation, object :
                CommonDialogCallback {
                override fun positive(text: String?) {

                }

                // The negative action only shows a notice, and only when the loaded relation is
                // "1"; with no profile or any other relation it does nothing.
                override fun negative() {
                        if (userinfo != null) {
                            if(userinfo?.relation =="1"){
                                showMessage("虛擬戀愛關係不可以舉報呦！")
                            }
                        }
                }

                override fun dismiss() {

                }

            })
        }
        // Returns the superclass result for every item, including menu_more.
        return super.onOptionsItemSelected(item)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The isRegistered check keeps a second initView call from registering twice, which
        // EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setSupportActionBar(toolbar)
        toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
        toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.title = ""
        StatusBarUtil.setTranslucentForCoordinatorLayout(this@KFUserInfoActivity, 0)
        StatusBarUtil.setLightMode(this@KFUserInfoActivity)
        isQZ = intent.getBooleanExtra("isQZ", false)
        // clickNoRepeat is used so a fast double tap does not open two conversation screens.
        btn_send_msg.clickNoRepeat {
         toSendMsg()
        }
        // Both sections start hidden; the observer decides later whether cl_like appears.
        user_info_lay.visibility = View.GONE
        cl_like.visibility = View.GONE
        tv_id.clickNoRepeat {
            // Removes the "ID:" prefix written by the observer, so "ID:12345" copies as "12345".
            val copyID =
                tv_id.text.toString().trim().replace("ID:", "")
            PictureSelectorStyleWhite.context.copyToClipboard(copyID)
            ToastUtils.showShort("已複製到剪貼板")
        }
        // Must come before getUserInfo, which needs imId from this value.
        userinfoA = appViewModel.ucCustomer.value
        getUserInfo()
    }

    val data = ArrayList<String>()
    /**
     * Empty until the first result arrives, so an early toSendMsg passes an empty conversationId.
     */
    var conversationId = ""

    /**
     * Opens ConversationKFActivity with the user's id, conversation id and avatar. The display
     * name is the note, falling back to the nickname when the note is null or empty. Type is
     * always "0".
     */
    fun toSendMsg() {
        if (userinfo != null) {
            val intent =
                Intent(this@KFUserInfoActivity, ConversationKFActivity::class.java)
            intent.putExtra("toUserId", userinfo?.userId.toString())
            intent.putExtra("conversationId", conversationId)
            var noteNamed = userinfo?.note
            if (noteNamed == "" || noteNamed == null) {
                noteNamed = userinfo?.nickName
            }
            intent.putExtra("avr", userinfo?.avr.toString())
            intent.putExtra("nickName", noteNamed)
            intent.putExtra("type", "0")

            startActivity(intent)
        } else {
            showMessage("用戶信息錯誤!")
        }
    }

    /**
     * Requests the profile only when the "userid" extra is positive; a missing extra defaults to 0
     * and nothing is sent. If userinfoA is null, the !! throws and the catch swallows it, so no
     * request is made and the screen keeps its hidden sections.
     */
    fun getUserInfo() {
        try {
            val userid = intent.getLongExtra("userid", 0)
            if (userid > 0) {
                requestViewModel.customerByUserId(userid,userinfoA!!.imId)
            }
        } catch (e: Exception) {

        }


    }


    override fun createObserver() {
        requestViewModel.getUserInfoAResult.observe(this) {
            parseState(it, {
                 userinfo = it
                // The list is cleared and refilled on every result, so a refresh replaces the old
                // photos rather than adding to them.
                data.clear()
                conversationId=userinfo!!.conversationId
                val photoAlbum = it.photoAlbum?.toList()
                var imgstr = ""
                if (photoAlbum != null) {
                    for (item in photoAlbum) {
                        data.add(item)
                        if (imgstr == "") {
                            imgstr = item
                        }
                    }
                }
                // An empty or null album hides the grid and shows the empty-state image instead.
                if (data.size != 0) {
                    rv.visibility = View.VISIBLE
                    user_info_loading_emptyimg.visibility = View.GONE
                } else {
                    rv.visibility = View.GONE
                    user_info_loading_emptyimg.visibility = View.VISIBLE
                }
                // A new adapter is built for each result, so the click listener below is attached
                // to that new adapter each time.
                adapter = UserPicsAdapter(data, 0)

                rv.init(
                    GridLayoutManager(this, 2),
                    adapter
                ).apply {
                    // rv.init may run many times; adding the spacing decoration only when none
                    // exists stops gaps from piling up on refresh.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            SpaceItemDecoration(
                                ConvertUtils.dp2px(5F),
                                ConvertUtils.dp2px(10F),
                                true
                            )
                        )
                    }
                }
                adapter.setOnItemClickListener { _, v, position ->

                    var selectList = ArrayList<LocalMedia>()
                    // The preview gets every album path, not just the tapped one. The clicked
                    // position picks the starting page, so tapping the third photo opens the
                    // preview at index 2.
                    data.forEach {
                        val l = LocalMedia()
                        l.setPath(it)
                        selectList.add(l)
                    }
                    PictureSelector.create(this)
                        .openPreview()
                        .setSelectorUIStyle(PictureSelectorStyleWhite.getPictureSelectorStyle())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, selectList)
                }

                Glide.with(this).load(it.avr)
                    .transition(DrawableTransitionOptions.withCrossFade(500)).into(iv_avatar)
                tv_id.text = "ID:${it.id}"
                tv_sign.text = it.declarationDating
                // Any gender value other than "0", null included, takes the else branch.
                if (it.gender == "0") {
                    iv_xb.text = "男"
                } else {
                    iv_xb.text = "女"
                }

                if (it.note != "" && it.note != null) {
                    tv_nickname.text = "${it.note}"
                } else {
                    tv_nickname.text = it.nickName
                }

                tv_xz.text = "${it.age}  ${it.constellation}"

                // The face badge shows only for realCerti "2" and the phone badge only for
                // phoneCerti "1"; every other value hides them.
                if (it.realCerti == "2") {
                    iv_rz_face.visibility = View.VISIBLE
                } else {
                    iv_rz_face.visibility = View.GONE
                }
                if (it.phoneCerti == "1") {
                    iv_rz_phone.visibility = View.VISIBLE
                } else {
                    iv_rz_phone.visibility = View.GONE
                }
                // When hasNoLike is null the icon is left as it was, so a refresh can keep an
                // earlier state.
                if (it.hasNoLike != null) {
                    if (it.hasNoLike == "1") {
                        iv_like.setImageResource(R.mipmap.icon_user_info_online_sel)
                    } else {
                        iv_like.setImageResource(R.mipmap.icon_user_info_online_nor)
                    }
                }
                val likeMe = it.likeMeNum
                tv_like_mea.text = "${likeMe}"
                val like = it.myLikeNum
                tv_me_likea.text = "${like}"
                // This branch is for viewing one's own profile, matched on userId. In both
                // branches the like section and the menu_more item end up hidden; the send button
                // differs. It is shown only when the profile is someone else's and isQZ is false.
                if (appViewModel.userInfo.value != null && appViewModel.userInfo.value?.userId ==it.userId) {
                    btn_send_msg.visibility = View.GONE
                    cl_like.visibility = View.GONE
                    val itemReport =  mMenu?.findItem(R.id.menu_more)
                    itemReport?.isVisible = false
                } else {
                    if(isQZ){
                        btn_send_msg.visibility = View.GONE
                    }else{
                        btn_send_msg.visibility = View.VISIBLE
                    }
                    cl_like.visibility = View.GONE
                    val itemReport =  mMenu?.findItem(R.id.menu_more)
                    itemReport?.isVisible = false
                }
                // Relation "1" switches to the pink button color and the love header image; every
                // other value, null included, uses the accent color and default header.
                when (it.relation) {
                    "1" -> {
                        btn_send_msg.setBackgroundColor(resources.getColor(R.color.color_FF5096))
                        iv_top.setImageResource(R.drawable.bg_info_top_love)
                    }

                    else -> {
                        btn_send_msg.setBackgroundColor(resources.getColor(R.color.colorAccent))
                        iv_top.setImageResource(R.drawable.bg_info_top)
                    }
                }

                tv_sq.text = it.nowAddress
                tv_hw.text = "${it.height} • ${it.weight}"
                tv_zy.text = it.professional



                // The entity id is 0, and existing rows are found by the userId string, not by
                // this id.
                val entity = UserEntity(
                    0,
                    it.age.toString(),
                    it.avr,
                    it.birthday,
                    it.declarationDating,
                    it.delFlag,
                    it.distance,
                    it.education,
                    it.email,
                    it.height,
                    it.userName,
                    it.userId.toString(),
                    it.introduceMyself,
                    it.nickName,
                    it.personalSignature,
                    it.remark,
                    it.gender,
                    it.tel,
                    it.note
                )
                // Both branches do the same upsert: look the user up by userId, then insert if no
                // row exists, otherwise update.
                if (newdbHelper == null) {
                    newdbHelper = NewDemoDbHelper.getInstance(App.instance)
                    if (newdbHelper.newUserDao.getUserId(it.userId.toString()) == null) {
                        newdbHelper.newUserDao.insertMechanism(entity)

                    } else {
                        newdbHelper.newUserDao.updateMechanism(entity)
                    }
                } else {
                    if (newdbHelper.newUserDao.getUserId(it.userId.toString()) == null) {
                        newdbHelper.newUserDao.insertMechanism(entity)
                    } else {
                        newdbHelper.newUserDao.updateMechanism(entity)
                    }
                }
                if (!isEventbus) {
                    // Gender "1" gets the first set of titles and labels; every other value gets
                    // the second.
                    if (it.gender == "1") {
                        mTitles = arrayOf("她的貼文")
                        tv_tdtw.text = "她的貼文"
                        // An "imUserName" extra that is present and not "admin" is compared with
                        // the signed-in customer's name. Otherwise the "userid" extra is compared
                        // with the customer's imId. A match picks the first-person like labels.
                        if (intent.getStringExtra("imUserName") != null && intent.getStringExtra("imUserName") !="admin") {
                            if (intent.getStringExtra("imUserName") ==userinfoA!!.name) {
                                txh.text = "我喜欢"
                                Log.e("**nv**","**imUserName**"+intent.getStringExtra("imUserName")+userinfoA!!.name)
                                xht.text = "喜欢我"
                            } else {
                                txh.text = "她喜欢"
                                xht.text = "喜欢她"
                            }
                        }else{
                            if (intent.getLongExtra("userid",0) ==userinfoA!!.imId) {
                                txh.text = "我喜欢"
                                Log.e("**nv**","**userid**"+intent.getLongExtra("userid",0)+userinfoA!!.imId)
                                xht.text = "喜欢我"
                            } else {
                                txh.text = "她喜欢"
                                xht.text = "喜欢她"
                            }
                        }

                    } else {
                        mTitles = arrayOf("他的貼文")
                        tv_tdtw.text = "他的貼文"
                        if (intent.getStringExtra("imUserName") != null&& intent.getStringExtra("imUserName") !="admin")  {
                            if (intent.getStringExtra("imUserName")== userinfoA!!.name ) {
                                txh.text = "我喜欢"
                                Log.e("**nan**","**imUserName**"+intent.getStringExtra("imUserName")+userinfoA!!.name)
                                xht.text = "喜欢我"
                            } else {
                                txh.text = "他喜欢"
                                xht.text = "喜欢他"
                            }
                        }else{
                            if (intent.getLongExtra("userid",0) ==userinfoA!!.imId) {
                                txh.text = "我喜欢"
                                Log.e("**nan**","**userid**"+intent.getLongExtra("userid",0)+userinfoA!!.imId)
                                xht.text = "喜欢我"
                            } else {
                                txh.text = "他喜欢"
                                xht.text = "喜欢他"
                            }
                        }

                    }
                    // A fresh list with a single MyDynamicFragment replaces the pager adapter each
                    // time this block runs. mTitles must have at least as many entries as
                    // mFagments, because getPageTitle indexes it by position.
                    mFagments = ArrayList<Fragment>()
                    mFagments.add(MyDynamicFragment.newInstance(it.userId, "", 2, 2))
                    val mFagAdapter = MyPagerAdapter(supportFragmentManager, mFagments, mTitles)
                    view_pager.adapter = mFagAdapter
                    table_layout.setViewPager(view_pager, mTitles)
                }
            }, {
                // On failure the error message is logged and shown as a toast, and the previous
                // view state is kept.
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
            })


        }
    }

    /**
     * Serves a fixed fragment list with matching titles. A null FragmentManager throws at
     * construction because of the !!.
     */
    class MyPagerAdapter(
        fm: FragmentManager?,
        val mFragments: ArrayList<Fragment>,
        val mTitles: Array<String>
    ) :
        FragmentPagerAdapter(fm!!) {


        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments.get(position)
        }
    }

    var mFagments: ArrayList<Fragment> = ArrayList<Fragment>()
    var mTitles: Array<String> = arrayOf("她的貼文")

    /**
     * Filled when the activity is constructed from the database singleton, using App.instance as
     * the context.
     */
    var newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance);

    /**
     * Handles only the first press of Back, ignoring key repeats. It returns false for every key
     * and does not pass the event to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when {
            keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 -> {
                onBackPressed()
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Unregistering here pairs with the registration in initView, so no events reach a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread, so getUserInfo and the views it triggers are touched from the UI
     * thread. Messages 103, 104 and 209 each refetch the profile; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {
          if (event.messg == 104){
              getUserInfo()
          }else if (event.messg == 103){
              getUserInfo()
          }
        if (event.messg == 209){
            getUserInfo()
        }
    }

}
