/*
 * Lets the signed-in user edit their profile: it loads the current user, fills the form, and sends
 * every field back as one update. The photo grid is backed by mList, which holds server album
 * photos and newly picked local ones, plus a shared "add" placeholder at the end while there are
 * fewer than six photos. newList holds only the local pictures not yet uploaded. Saving with
 * pending pictures uploads them first, and the upload observer then sends the profile update.
 * createObserver must register the result observers before initView calls getUserInfo. The update
 * observer caches the returned user and closes the screen.
 */
package com.dalnelor.attachment.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.utils.MDUtil
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.app.weight.photoselecter.ImageCompressEngine
import com.dalnelor.attachment.bean.PicBean
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.databinding.ActivityUserEditBinding
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.generalpurposerview.CalendarSelector
import com.dalnelor.attachment.photoselecter.ImageCropRectangleEngine
import com.dalnelor.attachment.photoselecter.PictureSelectorStyleWhite
import com.dalnelor.attachment.recyclerview.SpaceItemDecoration
import com.dalnelor.attachment.ui.adapter.EditUserPicsAdapter
import com.dalnelor.attachment.ui.fragment.AvatarFragment
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.GlideEngine
import com.dalnelor.attachment.util.LocationUtils
import com.dalnelor.attachment.util.SoftHideKeyBoardUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestPhotoViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils

class UserEditActivity : BaseActivity<BaseViewModel, ActivityUserEditBinding>() {
    private var amapLocationUtil: LocationUtils? = null
    private var isLocation = false
    /**
     * Tag used when logging request errors from the observers in createObserver.
     */
    val TAG = UserEditActivity::class.simpleName
    private val requestViewModel: RequestUserViewModel by viewModels()
    private val requestPhotoViewModel: RequestPhotoViewModel by viewModels()
    /**
     * Local pictures picked in this session and not yet uploaded; save() turns each into a File,
     * and the upload observer clears the list after a non-empty result.
     */
    var newList: ArrayList<PicBean> = ArrayList()
    /**
     * Backing list of the photo grid adapter; it may end with addPicBean, so counts shown to the
     * user exclude or strip that placeholder.
     */
    var mList: ArrayList<PicBean> = ArrayList()
    /**
     * Remote picture whose delete request is in flight; delImgResult removes it from mList when
     * the server confirms.
     */
    var deleteItem: PicBean? = null
    /**
     * Single shared placeholder instance; code checks isAdd on the last element before appending
     * it, so only one copy sits at the end.
     */
    val addPicBean = PicBean("", true)
    lateinit var adapter: EditUserPicsAdapter
    var userinfo: UserInfo? = null
    override fun layoutId() = R.layout.activity_user_edit
    /**
     * Inflates the save action and recolours its whole title black with a span covering index 0 to
     * the title length.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_edit, menu)
        val item: MenuItem = menu.findItem(R.id.user_save)
        val spanString = SpannableString(item.title)
        spanString.setSpan(
            ForegroundColorSpan(Color.BLACK), 0, spanString.length, 0
        )
        item.title = spanString
        return true
    }

    /**
     * The save action asks for confirmation and runs save() only on confirm; every item, including
     * save, is still passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.user_save) {
            showMessage("確認更新編輯的內容嗎？",
                confirmCall = {
                    save()
                }, cancelCall = {}, cancelText = "取消"
            )
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets up the toolbar, status bar, keyboard handling, photo grid, field pickers and text
     * counters, then requests the user profile to fill them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.transparent))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.title = ""
        findViewById<TextView>(R.id.toolbar_title).text = "資料編輯"
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        StatusBarUtil.setColorForSwipeBack(
            this, resources.getColor(R.color.white), 0
        )
        StatusBarUtil.setLightMode(this)
        SoftHideKeyBoardUtil.assistActivity(this)
        // The adapter shares mList by reference, so later edits to mList need only
        // notifyDataSetChanged.
        adapter = EditUserPicsAdapter(mList, 0)
        val manager = GridLayoutManager(this, 3)
        val rv = findViewById<SwipeRecyclerView>(R.id.srv).init(manager, adapter)
        // Adds the spacing decoration only when none is attached, so running setup again does not
        // stack extra spacing.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(
                SpaceItemDecoration(
                    ConvertUtils.dp2px(4f), ConvertUtils.dp2px(8f), true
                )
            )
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = (adapter.data[position] as PicBean)
            // Tapping a photo opens a preview of all real photos. The placeholder is skipped when
            // building the list, and the grid position is passed as the start index.
            if (view.getId() == R.id.iv_avatar) {
                val selectList = ArrayList<LocalMedia>()
                for (item in this@UserEditActivity.adapter.data) {
                    if (!item.isAdd) {
                        val media = LocalMedia()
                        media.path = item.imgPath
                        selectList.add(media)
                    }
                }
                PictureSelector.create(this).openPreview().setSelectorUIStyle(
                    PictureSelectorStyleWhite.pictureSelectorStyle
                ).setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectList)
            } else if (view.getId() == R.id.ll_add) {
                // Free slots out of six, not counting the trailing add placeholder
                val stillMaxNum = 6 - if (mList[mList.size - 1].isAdd) {
                    mList.size - 1
                } else {
                    mList.size
                }
                if (stillMaxNum <= 0) {
                    return@setOnItemChildClickListener
                }
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(
                        stillMaxNum
                    ).setCropEngine(ImageCropRectangleEngine()).setCompressEngine(
                        ImageCompressEngine()
                    ).forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                            if (result != null) {
                                // The placeholder is removed before appending so new pictures land
                                // after existing photos; it is added back after the loop if there
                                // is room.
                                val bean = mList[mList.size - 1]
                                if (bean.isAdd) {
                                    mList.remove(bean)
                                }
                                for (media in result) {
                                    if (media != null) {
                                        // Uses the compressed file when one exists, otherwise the
                                        // cropped one.
                                        val path = if (media.compressPath == null) {
                                            media.cutPath
                                        } else {
                                            media.compressPath
                                        }
                                        LogUtils.debugInfo(AvatarFragment.TAG, media.toString())
                                        val bean = PicBean(path, false)
                                        val size = mList.size
                                        // Each picture is added only while fewer than six are
                                        // present. This caps the grid even if the picker returns
                                        // more than the free slots.
                                        if (size < 6) {
                                            newList.add(bean)
                                            mList.add(bean)
                                        }
                                    }
                                }
                                // The placeholder has already been removed here, so mList.size is
                                // the real photo count. Example: 4 + 2 picked shows "6/6" and no
                                // placeholder is re-added.
                                findViewById<TextView>(R.id.tv_photo_num).text =
                                    "${mList.size}/6"
                                if (mList.size < 6) {
                                    mList.add(addPicBean)
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }

                        override fun onCancel() {}
                    })
            } else if (view.getId() == R.id.iv_delete) {
                // Deleting asks for confirmation first. Paths containing an http or https scheme
                // are server photos and go through deletePic; local picks are dropped from both
                // lists at once.
                showMessage("確定要刪除嗎？",
                    confirmCall = {
                        if (data != null) {
                            val s = data.imgPath
                            if (s.contains("http://") || s.contains("https://")) {
                                deleteItem = data
                                deletePic(s)
                            } else {
                                mList.remove(data)
                                newList.remove(data)
                                // The count excludes the placeholder, because it may still sit at
                                // the end of mList after the removal.
                                findViewById<TextView>(R.id.tv_photo_num).text =
                                    "${mList.count { !it.isAdd }}/6"
                                // Re-adds the placeholder only when the list has room and its last
                                // element is a real photo. This restores it after deleting from a
                                // full grid of six.
                                if (mList.size < 6) {
                                    val bean = mList[mList.size - 1]
                                    if (!bean.isAdd) {
                                        mList.add(addPicBean)
                                    }
                                }
                                this@UserEditActivity.adapter.notifyDataSetChanged()
                            }
                        }
                    })
            }
        }
        // Height, weight, education and income each show a list dialog built from a string array
        // resource; choosing an entry writes it into the tapped TextView.
        findViewById<TextView>(R.id.tv_height).clickNoRepeat {
            val list = with(MDUtil) { getStringArray(R.array.height_array) }.toList()
            DialogManager.getCustomDialog(
                "你的身高是？", "填寫你的身高，讓對方更了解你", list, true,
                object : CommonDialogCallback {
                    override fun positive(str: String) {
                        findViewById<TextView>(R.id.tv_height).text = str
                    }

                    override fun dismiss() {}

                    override fun negative() {}
                }
            )
        }
        findViewById<TextView>(R.id.tv_weight).clickNoRepeat {
            val list = with(MDUtil) { getStringArray(R.array.height_weight) }.toList()
            DialogManager.getCustomDialog(
                "你的體重是？", "填寫你的體重，讓對方更了解你", list, true,
                object : CommonDialogCallback {
                    override fun positive(str: String) {
                        findViewById<TextView>(R.id.tv_weight).text = str
                    }

                    override fun dismiss() {}

                    override fun negative() {}
                }
            )
        }
        // Profession uses its own selection dialog rather than a list resource, but writes its
        // result the same way.
        findViewById<TextView>(R.id.tv_profession).clickNoRepeat {
            DialogManager.selectProfessionDialog(
                object : CommonDialogCallback {
                    override fun positive(str: String) {
                        findViewById<TextView>(R.id.tv_profession).text = str
                    }

                    override fun dismiss() {}

                    override fun negative() {}
                }
            )
        }
        findViewById<TextView>(R.id.tv_education).clickNoRepeat {
            val list = with(MDUtil) { getStringArray(R.array.education_array) }.toList()
            DialogManager.getCustomDialog(
                "你的學歷是？", "填寫你的學歷，讓對方更了解你", list, true,
                object : CommonDialogCallback {
                    override fun positive(str: String) {
                        findViewById<TextView>(R.id.tv_education).text = str
                    }

                    override fun dismiss() {}

                    override fun negative() {}
                }
            )
        }
        findViewById<TextView>(R.id.tv_income).clickNoRepeat {
            val list = with(MDUtil) { getStringArray(R.array.income_array) }.toList()
            DialogManager.getCustomDialog(
                "你的收入是？", "填寫你的收入，讓對方更了解你", list, true,
                object : CommonDialogCallback {
                    override fun positive(str: String) {
                        findViewById<TextView>(R.id.tv_income).text = str
                    }

                    override fun dismiss() {}

                    override fun negative() {}
                }
            )
        }
        findViewById<TextView>(R.id.tv_birthday).clickNoRepeat {
            // The selector returns year, month and day strings with a unit suffix; stripping the
            // suffixes gives, for example, 1990, 05 and 12 joined as "1990-05-12". A missing key
            // prints as "null".
            val calendars = CalendarSelector(this, 0, false) { map ->
                val year = map["year"]?.replace("年", "")
                val month = map["month"]?.replace("月", "")
                val days = map["day"]?.replace("日", "")
                findViewById<TextView>(R.id.tv_birthday).text = "${year}-${month}-${days}"
            }
            calendars.show(findViewById<TextView>(R.id.tv_birthday))
        }
        findViewById<EditText>(R.id.edt_meet_friend)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // The counter is display only. At 201 characters it shows "201/200" in the
                    // warning colour, but the text is neither cut nor blocked from saving.
                    if (s != null) {
                        findViewById<TextView>(R.id.tv_meet_friend_num).text =
                            "${s.length}/200"
                        if (s.length > 200) {
                            findViewById<TextView>(R.id.tv_meet_friend_num).setTextColor(
                                resources.getColor(
                                    R.color.color_F65555
                                )
                            )
                        } else {
                            findViewById<TextView>(R.id.tv_meet_friend_num).setTextColor(
                                resources.getColor(
                                    R.color.colorBlack999
                                )
                            )
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        // The bottom button runs the same confirm-then-save flow as the toolbar action.
        findViewById<MaterialButton>(R.id.btn_confirm).clickNoRepeat {
            showMessage("確認更新編輯的內容嗎？",
                confirmCall = {
                    save()
                }, cancelCall = {}, cancelText = "取消"
            )
        }
        // Called last so the grid adapter and views exist before the profile result fills them.
        getUserInfo()
    }

    /**
     * Chooses between two save paths. With pending local pictures it uploads them, and the form is
     * sent later from the upload observer; otherwise the form is sent right away.
     */
    fun save() {
        val files = ArrayList<File>()
        for (bean in newList) {
            if (bean != null) {
                // Collects one File per pending picture path; the gallery handler has already
                // limited how many pictures newList can receive.
                if (files.size <= 6) {
                    files.add(File(bean.imgPath))
                }
            }
        }
        if (files.size > 0) {
            // An upload needs a loaded profile with a user id; without one the user only gets an
            // error toast and nothing is sent.
            if (userinfo?.userId != null) {
                uploadImage(files)
            } else {
                ToastUtils.showLong(getString(R.string.base_no_user_info_error))
            }
        } else {
            // Reads every field as currently displayed, so unchanged values are resent as they
            // are.
            updateUserInfo(
                findViewById<EditText>(R.id.edt_nickname).text.toString(),
                findViewById<TextView>(R.id.tv_height).text.toString(),
                findViewById<TextView>(R.id.tv_weight).text.toString(),
                findViewById<TextView>(R.id.tv_profession).text.toString(),
                findViewById<TextView>(R.id.tv_education).text.toString(),
                findViewById<TextView>(R.id.tv_income).text.toString(),
                findViewById<TextView>(R.id.tv_birthday).text.toString(),
                findViewById<EditText>(R.id.edt_meet_friend).text.toString(),
                findViewById<EditText>(R.id.edt_self_introduce).text.toString(),
                findViewById<TextView>(R.id.tv_location).text.toString()
            )
        }
    }

    /**
     * Handles only the first back key event, so a held key does not trigger onBackPressed
     * repeatedly; returning false leaves the event to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
        }
        return false
    }

    /**
     * Uses the app-wide user id; a missing id becomes 0, and no request is made for ids that are
     * not positive, leaving the form empty.
     */
    fun getUserInfo() {
        val userId = appViewModel.userInfo.value?.userId ?: 0L
        if (userId > 0) {
            requestViewModel.getUserInfo(userId)
        }
    }

    fun uploadImage(files: java.util.ArrayList<File>) {
        files.size
        // Result arrives in uploadImgResult, which then continues the save.
        requestPhotoViewModel.uploadImg(files, 2)
    }

    /**
     * Builds a flat JSON body with one string property per field; photos are not part of it.
     */
    fun updateUserInfo(
        nickname: String,
        height: String,
        weight: String,
        professional: String,
        education: String,
        income: String,
        birthday: String,
        declarationDating: String,
        introduceMyself: String,
        nowAddress: String,
    ) {
        val json = JsonObject()
        json.addProperty("nickName", nickname)
        json.addProperty("birthday", birthday)
        json.addProperty("height", height)
        json.addProperty("weight", weight)
        json.addProperty("professional", professional)
        json.addProperty("education", education)
        json.addProperty("income", income)
        json.addProperty("declarationDating", declarationDating)
        json.addProperty("introduceMyself", introduceMyself)
        json.addProperty("nowAddress", nowAddress)
        requestViewModel.updateUserInfo(json)
    }
    /**
     * Sends the remote path to delete; the grid changes only when delImgResult reports success.
     */
    fun deletePic(path: String) {
        val json = JsonObject()
        json.addProperty("path", path)
        requestPhotoViewModel.delImg(json)
    }

    /**
     * Registers four result observers that drive the screen: profile load, picture upload, profile
     * update and picture delete. Each logs and shows the error message on failure.
     */
    override fun createObserver() {
        requestViewModel.getUserInfoResult.observe(this) { resultState ->
            parseState(resultState,
                { data ->
                    userinfo = data
                    // The nickname is shown in tv_nickname here, and also in the nickname editor
                    // further down when it is non-null.
                    findViewById<TextView>(R.id.tv_nickname).text = userinfo?.nickName
                    findViewById<TextView>(R.id.tv_birthday).text = userinfo?.birthday
                    // Gender code "0" and "1" map to two fixed labels, and any other value,
                    // including null, maps to a third.
                    if (userinfo?.gender == "0") {
                        findViewById<TextView>(R.id.tv_gender).text = "男"
                    } else if (userinfo?.gender == "1") {
                        findViewById<TextView>(R.id.tv_gender).text = "女"
                    } else {
                        findViewById<TextView>(R.id.tv_gender).text = "未知"
                    }
                    findViewById<TextView>(R.id.tv_height).text = userinfo?.height
                    findViewById<TextView>(R.id.tv_weight).text = userinfo?.weight
                    findViewById<TextView>(R.id.tv_profession).text = userinfo?.professional
                    findViewById<TextView>(R.id.tv_education).text = userinfo?.education
                    findViewById<TextView>(R.id.tv_income).text = userinfo?.income
                    // Editors are filled only for non-null values, so a missing field keeps
                    // whatever text the editor already has.
                    if (userinfo?.nickName != null) {
                        findViewById<EditText>(R.id.edt_nickname).setText(userinfo?.nickName)
                    }
                    if (userinfo?.declarationDating != null) {
                        findViewById<EditText>(R.id.edt_meet_friend).setText(
                            userinfo?.declarationDating
                        )
                    }
                    if (userinfo?.introduceMyself != null) {
                        findViewById<EditText>(R.id.edt_self_introduce).setText(
                            userinfo?.introduceMyself
                        )
                    }
                    // A non-empty saved address wins. Otherwise the app-wide location is shown as
                    // "city-district", or left empty when no location is known.
                    if (userinfo?.nowAddress != null && userinfo?.nowAddress != "") {
                        findViewById<TextView>(R.id.tv_location).text = userinfo?.nowAddress
                    } else {
                        val location = appViewModel.location.value
                        findViewById<TextView>(R.id.tv_location).text = if (location == null) "" else "${
                            location.city
                        }-${location.district}"
                    }
                    // Server album URLs are appended after any entries already in mList, then the
                    // count and placeholder rule is applied.
                    userinfo?.photoAlbum?.let {
                        it.forEach {
                            var sBean = PicBean(it, false)
                            mList.add(sBean)
                        }
                    }
                    // No placeholder has been added yet at this point, so the size equals the
                    // number of photos.
                    findViewById<TextView>(R.id.tv_photo_num).text = "${mList.size}/6"
                    if (mList.size < 6) {
                        mList.add(addPicBean)
                    }
                    adapter.notifyDataSetChanged()
                },
                { error -> LogUtils.debugInfo("${TAG}", error.errorMsg)
                    ToastUtils.showShort(error.errorMsg)
                })
        }
        requestPhotoViewModel.uploadImgResult.observe(this) { resultState ->
            parseState(resultState,
                { data ->
                    if (data.isNotEmpty()) {
                        // Clearing here stops a later save from uploading the same pictures again.
                        newList.clear()
                        // Takes the id from the app-wide user rather than the loaded profile; the
                        // success toast still appears when the id is missing and no update is
                        // sent.
                        val userId = appViewModel.userInfo?.value?.userId
                        if (userId != null) {
                            updateUserInfo(
                                findViewById<EditText>(R.id.edt_nickname).text.toString(),
                                findViewById<TextView>(R.id.tv_height).text.toString(),
                                findViewById<TextView>(R.id.tv_weight).text.toString(),
                                findViewById<TextView>(R.id.tv_profession).text.toString(),
                                findViewById<TextView>(R.id.tv_education).text.toString(),
                                findViewById<TextView>(R.id.tv_income).text.toString(),
                                findViewById<TextView>(R.id.tv_birthday).text.toString(),
                                findViewById<EditText>(R.id.edt_meet_friend).text.toString(),
                                findViewById<EditText>(R.id.edt_self_introduce).text.toString(),
                                findViewById<TextView>(R.id.tv_location).text.toString()
                            )
                        }
                        ToastUtils.showShort("圖像上傳成功")
                    }
                },
                { error -> LogUtils.debugInfo("${TAG}", error.errorMsg)
                    showMessage(
                        error.errorMsg,
                    )
                })
        }
        requestViewModel.updateUserInfoResult.observe(this) { resultState ->
            parseState(resultState,
                { data ->
                    CacheUtil.setUser(data)
                    appViewModel.userInfo.value = data
                    showMessage("更改完成", confirmCall = {
                        finish()
                    })
                },
                { error -> LogUtils.debugInfo("${TAG}", error.errorMsg)
                    showMessage(
                        error.errorMsg,
                    )
                })
        }
        requestPhotoViewModel.delImgResult.observe(this) { resultState ->
            parseState(resultState,
                { data ->
                    deleteItem?.let { mList.remove(it) }
                    findViewById<TextView>(R.id.tv_photo_num).text = "${mList.count { !it.isAdd }}/6"
                    if (mList.size < 6) {
                        val bean = mList[mList.size - 1]
                        if (!bean.isAdd) {
                            mList.add(addPicBean)
                        }
                    }
                    adapter.notifyDataSetChanged()
                },
                { error -> LogUtils.debugInfo("${TAG}", error.errorMsg)
                    showMessage(
                        error.errorMsg,
                    )
                })
        }
    }
}
