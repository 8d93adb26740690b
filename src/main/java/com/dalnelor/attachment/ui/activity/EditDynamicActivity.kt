/*
 * Runs the compose-a-post screen: the user writes up to 500 characters, attaches up to six
 * pictures, picks a topic, and the post is sent with the current coordinates. Pictures are kept in
 * two lists. mList backs the horizontal adapter and may end with the shared add tile. newList
 * holds only pictures picked through the dialog, and these are the ones uploaded. Publishing runs
 * from the submit button through uploadImage, then the upload observer (which joins the returned
 * ids), then checkLocServiceA, then startLocaion, then ucDynamicAdd. The publish observer finishes
 * the screen. Without pictures the upload step is skipped and an empty id string is sent.
 */
package com.dalnelor.attachment.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.LocationBean
import com.dalnelor.attachment.bean.PicBean
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.ActivityEditDynamicBinding
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.photoselecter.PictureSelectorStyleWhite
import com.dalnelor.attachment.ui.adapter.EditUserPicsNewAdapter
import com.dalnelor.attachment.util.GlideEngine
import com.dalnelor.attachment.util.LocationUtils
import com.dalnelor.attachment.util.SpUtil
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestDynamicViewModel
import com.dalnelor.attachment.viewmodel.RequestPhotoViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.evtavio.flowlayout.FlowItem
import com.evtavio.flowlayout.FlowLayout
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.android.synthetic.main.activity_edit_dynamic.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 编辑动态页
 */
class EditDynamicActivity : BaseActivity<BaseViewModel, ActivityEditDynamicBinding>() {
    /**
     * Tag passed to LogUtils by every error callback in the observers below.
     */
    val TAG: String = EditDynamicActivity::class.java.simpleName
    private val requestViewModel: RequestPhotoViewModel by viewModels()
    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()
    private val requestUserViewModel: RequestUserViewModel by viewModels()

    lateinit var adapter: EditUserPicsNewAdapter
    /**
     * Created lazily by startLocaion, reused on later calls, and stopped in onDestroy.
     */
    private var amapLocationUtil: LocationUtils? = null
    /**
     * Current topic; its name is sent as the post topic. It is set from the launch intent, from
     * AddTopicActivity's result (request 101), or by tapping a hot topic.
     */
    var flowItem: FlowItem? = null
    /**
     * Server-side picture awaiting deletion; the delImgResult observer removes it from mList once
     * the request succeeds.
     */
    var deleteItem: PicBean? = null
    var isEditaddTop: String? = null
    /**
     * Only pictures added by AddPictureContent; the submit button turns these paths into the files
     * to upload.
     */
    val newList = ArrayList<PicBean>()
    /**
     * Adapter data: real pictures first, then addPicBean last while fewer than six pictures are
     * held.
     */
    val mList = ArrayList<PicBean>()
    /**
     * One shared placeholder instance, so mList.remove and the isAdd checks always find the same
     * add tile.
     */
    private val addPicBean = PicBean("", true)
    /**
     * Hot topics shown in mFlMultiple, rebuilt from scratch on each successful topic response.
     */
    var data: ArrayList<FlowItem> = ArrayList()

    /**
     * Read from the launch intent; when true the topic label does not open AddTopicActivity, so
     * the topic can only change through the hot-topic list.
     */
    private var isSelect: Boolean? = false
    override fun layoutId(): Int {
        return R.layout.activity_edit_dynamic
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registration is guarded so a repeated initView does not register twice; onDestroy undoes
        // it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // layout1 is the submit button; the text watcher below swaps its background and click
        // action.
        layout1.visibility = View.VISIBLE
        layout.clickNoRepeat { onBackPressed() }
        tv_title.text = "發佈貼文"
        StatusBarUtil.setColorForSwipeBack(
            this,
            resources.getColor(R.color.white),
            0
        )
        StatusBarUtil.setLightMode(this)
        // The topic name comes from the launch extra; the next line dereferences flowItem with !!,
        // which is safe here because it was assigned just above.
        flowItem = FlowItem(intent.getStringExtra("flowItem"), true)
        tv_add_topic.text = "${flowItem!!.name}"
        // The adapter shares mList, so every mutation of mList below is followed by
        // notifyDataSetChanged.
        adapter = EditUserPicsNewAdapter(mList, 0)
        srv.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), adapter)
        adapter.setOnItemChildClickListener { baseAdapter, v, p ->
            val bean = baseAdapter.data[p] as PicBean
            when (v.id) {
                R.id.ll_add -> {//添加图片
                    addPic()
                }
                R.id.iv_delete -> {//删除图片
                    showMessage("確定要刪除嗎？", successListener = {
                        val url = bean.imgPath
                        if (url.contains("http://")) {
                            deleteItem = bean
                            deletePic(url)
                        }
                        else {
                            mList.remove(bean)
                            newList.remove(bean)
                            adapter.notifyDataSetChanged()
                        }
                    })
                }
                // The preview list skips the add tile. Because that tile is always last, position
                // p of a real picture is also its index in selectList.
                R.id.iv_avatar -> {
                    var selectList = ArrayList<LocalMedia>()
                    for (body in adapter.data) {
                        if (!body.isAdd) {
                            val media = LocalMedia()
                            media.path = body.imgPath
                            selectList.add(media)
                        }
                    }
                    PictureSelector.create(this).openPreview()
                        .setSelectorUIStyle(PictureSelectorStyleWhite.pictureSelectorStyle)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(p, false, selectList)
                }
            }
        }
        // Each text change rebinds layout1's click, so the submit action always matches the
        // current length. At 0 characters, or above 500, it is grey and does nothing. From 1 to
        // 500 it is blue and publishes. For example, 501 characters shows a red "501/500" and a
        // dead button.
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tv_num.text = s.length.toString() + "/" + 500
                if (s.length > 500) {
                    tv_num.setTextColor(resources.getColor(R.color.color_F65555))
                    layout1.setBackgroundResource(R.drawable.bg_e0e2e6_r35)
                    layout1.clickNoRepeat {

                    }
                } else {
                    tv_num.setTextColor(resources.getColor(R.color.colorBlack333))
                    when (s.length) {
                        0 -> {
                            layout1.setBackgroundResource(R.drawable.bg_e0e2e6_r35)
                            layout1.clickNoRepeat {

                            }
                        }
                        else -> {
                            layout1.setBackgroundResource(R.drawable.bg_2b89f4_r35)
                            layout1.clickNoRepeat {
                                // This local list shadows the mList field and holds the File for
                                // each picked path in newList.
                                var mList: ArrayList<File> = ArrayList()
                                for (item in newList) {
                                    if (item != null && mList.size <= 6) {
                                        mList.add(File(item.imgPath))
                                    }
                                }
                                // With files, publishing waits for the upload observer, which
                                // needs a logged-in userId. Without files, the post goes straight
                                // to the location gate with an empty image-id string.
                                if (mList.size > 0) {
                                    if (appViewModel.userInfo.value?.userId != null) {
                                        uploadImage(mList)
                                    } else {
                                        ToastUtils.showLong(getString(R.string.base_no_user_info_error))
                                    }
                                } else {
                                    flowItem?.let {
                                        checkLocServiceA(
                                            "${it.name}",
                                            editText.text.toString().trim(),
                                            ""
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        // Without the isSelect extra this defaults to false, so the topic label stays clickable.
        isSelect = intent.getBooleanExtra("isSelect", false)
        if (isSelect != true) {
            tv_add_topic.clickNoRepeat {
                val intent = Intent(this, AddTopicActivity::class.java)
                intent.putExtra("isEditaddTop", true)
                // Request code 101 is matched in onActivityResult to read the chosen topic back.
                startActivityForResult(intent, 101)
            }
        }
        tv_location.clickNoRepeat {
        }
        iv_add.clickNoRepeat {
            addPic()
        }
        iv_add_v.clickNoRepeat {
            addPic()
        }
        // The list is empty at this point, so the add tile becomes its only item.
        if (mList.size < 6) {
            mList.add(addPicBean)
        }
        // Loads the hot topics into the flow layout, then shows the cached location or asks to
        // turn location services on.
        hotTopicList()
        checkLocService()
    }

    /**
     * Opens the photo dialog. A returned path goes to AddPictureContent. When the dialog closes,
     * the picture strip or the large add button is shown, depending on whether any real picture
     * exists.
     */
    fun addPic() {
        DialogManager.UploadPhotoDialog(this@EditDynamicActivity, object : CommonDialogCallback{
            override fun positive(text: String?) {
                if (text != null)
                {
                    AddPictureContent(text)
                } else{
                    ToastUtils.showLong("選擇圖片錯誤")
                }
            }

            override fun negative() {
                // True when mList holds only the add tile (or nothing), so the large iv_add button
                // replaces the empty strip.
                if (mList.none { !it.isAdd }) {
                    srv.visibility = View.GONE
                    view.visibility = View.GONE
                    iv_add.visibility = View.VISIBLE
                } else {
                    srv.visibility = View.VISIBLE
                    view.visibility = View.VISIBLE
                    iv_add.visibility = View.GONE
                }
            }

            override fun dismiss() {
                if (mList.none { !it.isAdd }) {
                    srv.visibility = View.GONE
                    view.visibility = View.GONE
                    iv_add.visibility = View.VISIBLE

                } else {
                    srv.visibility = View.VISIBLE
                    view.visibility = View.VISIBLE
                    iv_add.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Appends one picture while keeping the add tile last. max counts the free slots. For [a, b,
     * add], size is 3 and the last item is the tile, so max = 6 - 2 = 4. For six pictures with no
     * tile, max = 0 and nothing changes.
     */
    fun AddPictureContent(path:String) {
        val max = 6 - if (mList[mList.size - 1].isAdd) mList.size - 1 else mList.size
        if (max <= 0) return
        // The tile is taken off before appending so the new picture lands before it. It is added
        // back below only if room remains. For example, 5 pictures plus a new one makes 6, so no
        // tile is added.
        if (mList[mList.size - 1].isAdd) mList.remove(mList[mList.size - 1])
        val newData = PicBean(path, false)
        if (mList.size < 6) {
            newList.add(newData)
            mList.add(newData)
        }
        if (mList.size < 6) {
            mList.add(addPicBean)
            iv_add.visibility = View.GONE
        }
        else {
            iv_add.visibility = View.GONE

        }
        adapter.notifyDataSetChanged()
        srv.visibility = View.VISIBLE
        view.visibility = View.VISIBLE
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Only the first down event of a held back key calls onBackPressed, so auto-repeat
            // does not trigger it again.
            KeyEvent.KEYCODE_BACK -> if (event.repeatCount == 0) {

                onBackPressed()
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of AddTopicActivity (launched with request 101); it replaces the topic and its
        // label.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            flowItem = FlowItem(data.getStringExtra("flowItem"), true)
            tv_add_topic.text = "${flowItem?.name}"
        }
        // Return from the system location settings (request 111). The result code is ignored and
        // the service state is checked directly. startLocaion(true, ...) then only refreshes and
        // uploads the coordinates, so publishing needs another tap on submit.
        if (requestCode == 111) { //GPS开关
            if (LocationUtils.isLocServiceEnable(App.instance)) { //检查GPS是否开启
                startLocaion(true, "", "", "")
            }
        }
    }

    /**
     * 删除单张图片
     */
    fun deletePic(path: String) {
        var jObj = JsonObject()
        jObj.addProperty("path", path)
        // The outcome arrives in delImgResult, which removes deleteItem from mList.
        requestViewModel.delImg(jObj)
    }

    /**
     * 上传图片 (多图)
     */
    fun uploadImage(files: ArrayList<File>) {
        // The returned image records arrive in uploadImgResult, which builds the id string and
        // continues publishing.
        requestViewModel.uploadImg(files, 3)
    }

    /**
     * 请求推荐话题
     */
    fun hotTopicList() {
        // Requests the first page with 20 topics; the records go to getHotTopicListResult.
        val jObj = JsonObject()
        jObj.addProperty("current", 1)
        jObj.addProperty("size", 20)
        requestDynamicViewModel.hotTopicList(jObj)
    }

    /**
     * 上传当前经纬度
     */
    fun updateLongitudeLatitude() {
        // Sends the coordinates cached in appViewModel.location, which startLocaion fills just
        // before calling this.
        val jObj = JsonObject()
        jObj.addProperty("userId", appViewModel.userInfo.value?.userId)
        jObj.addProperty("latitude", appViewModel.location.value?.latitude)
        jObj.addProperty("longitude", appViewModel.location.value?.longitude)
        requestUserViewModel.updateLongitudeLatitude(jObj)
    }

    /**
     * Ids from the latest successful upload, cleared and refilled by the upload observer.
     */
    var olImgList = ArrayList<String>()
    /**
     * 添加动态
     */
    fun ucDynamicAdd(topic: String, current: String, dynamicImgIds: String) {
        // The post text is sent under the key "context" and the picture ids as one comma-separated
        // string. The coordinates come from appViewModel.location.
        val jObj = JsonObject()
        jObj.addProperty("topic", topic)
        jObj.addProperty("context", current)
        jObj.addProperty("dynImgIds", dynamicImgIds)
        jObj.addProperty("longitude", appViewModel.location.value?.longitude)
        jObj.addProperty("latitude", appViewModel.location.value?.latitude)
        requestDynamicViewModel.ucDynamicAdd(jObj)
    }

    override fun createObserver() {
        requestViewModel.uploadImgResult.observe(this, Observer {
            // Joins the returned ids with commas and no trailing separator. For example, ids 7 and
            // 9 give "7,9". Publishing continues only when a userId and a topic exist, but the
            // success toast shows either way.
            parseState(it, { body ->
                if (body.isNotEmpty()) {
                    olImgList.clear()
                    var imgIds = StringBuilder()
                    body.forEach {
                        if (imgIds.isEmpty()) {
                            imgIds.append(it.id)
                        } else {
                            imgIds.append(",").append(it.id)
                        }
                        olImgList.add(it.id)
                    }
                    val userId = appViewModel.userInfo.value?.userId
                    if (userId != null) {
                        flowItem?.let {
                            checkLocServiceA(
                                "${it.name}",
                                this@EditDynamicActivity.editText.text.toString().trim(),
                                imgIds.toString()
                            )
                        }
                    }
                    ToastUtils.showShort("圖像上傳成功")
                }
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                showMessage(it.errorMsg)
            })
        })

        requestViewModel.delImgResult.observe(this, Observer {
            parseState(it, { body ->
                if (deleteItem != null) {
                    mList.remove(deleteItem)
                }
                adapter.notifyDataSetChanged()
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                showMessage(it.errorMsg)
            })
        })

        requestDynamicViewModel.getHotTopicListResult.observe(this) {
            parseState(
                resultState = it,
                onSuccess = { page ->
                    val records = page.records
                    if (records != null) {
                        // Clears the list first so a repeated response does not duplicate topics.
                        data.clear()
                        for (bean in records) {
                            data.add(FlowItem(bean.context, true))
                        }
                        mFlMultiple.setMDatas(data)
                        mFlMultiple.setMOnItemClickListener(object :
                            FlowLayout.OnItemClickListener {
                            override fun onItemClick(
                                itemName: CharSequence?,
                                position: Int,
                                isSelected: Boolean,
                                selectedData: ArrayList<in FlowItem>,
                            ) {
                               // A tapped hot topic replaces flowItem. The label shows its name
                               // followed by "#".
                               flowItem = FlowItem(itemName, true)
                                tv_topic.text = "${flowItem?.name}" + "#"

                            }

                            override fun onDelete(
                                itemName: CharSequence?,
                                position: Int,
                                selectedData: ArrayList<in FlowItem>,
                            ) {
                            }
                        })
                    }
                },
                onError = {
                    LogUtils.debugInfo(TAG, it.errorMsg)
                    ToastUtils.showShort(it.errorMsg)
                }
            )
        }

        requestDynamicViewModel.ucDynamicAddResult.observe(this) {
            // On success both picture lists are cleared, a YKEventBean with code 205 goes to
            // EventBus subscribers, and the screen closes after the user confirms the message.
            parseState(
                resultState = it,
                onSuccess = {
                    newList.clear()
                    mList.clear()
                    //发布成功
                    EventBus.getDefault().post(YKEventBean(205))
                    showMessage("添加貼文成功", successListener = {
                        finish()
                    })
                },
                onError = {
                    LogUtils.debugInfo(TAG, it.errorMsg)
                    ToastUtils.showShort(it.errorMsg)
                }
            )
        }

        // Coordinate uploads only log their outcome; the UI does not depend on them.
        requestUserViewModel.updateLongitudeLatitudeResult.observe(this) {
            parseState(
                resultState = it,
                onSuccess = {
                    LogUtils.debugInfo(TAG, "上传经纬度成功")

                },
                onError = {
                    LogUtils.debugInfo(TAG, it.errorMsg)

                }
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any location request still running from startLocaion, so the callback no longer
        // touches this screen's views.
        amapLocationUtil?.stopLocation()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }


    /**
     * Updates only the location label. Users of type "4" skip the service check. For others with
     * location services off, a prompt offers the settings screen (request 111). The label is
     * "city•district", or just the city when the district is empty.
     */
    fun checkLocService() {
        val loginBean = appViewModel.userInfo.value

        if (loginBean?.userType == "4") {
            var londi = appViewModel.location.value
            if (londi?.district == "") {
                tv_location.text = londi?.city
            } else {
                tv_location.text = "${londi?.city}•${londi?.district}"
            }
        } else {
            if (!LocationUtils.isLocServiceEnable(App.instance)) { //检查GPS是否开启

                showMessage(
                    msg = getString(R.string.dwsb_server_ts),
                    successButtonTxt = getString(R.string.kaiqidw),
                    successListener = {
                        val i =
                            Intent()
                        i.action =
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        try {
                            // Not every device has an activity for this settings action; the catch
                            // prevents a crash when none exists.
                            startActivityForResult(i, 111)
                        } catch (ex: ActivityNotFoundException) {
                            ex.printStackTrace()
                        }
                    },
                    cancleButtonTxt = getString(R.string.cancel),
                    cancleListener = {
                    }
                )
            } else {
                var londi = appViewModel.location.value
                if (londi?.district == "") {
                    tv_location.text = londi?.city
                } else {
                    tv_location.text = "${londi?.city}•${londi?.district}"
                }

            }
        }
    }

    /**
     * For type "4" users the post is sent at once with the cached coordinates. Everyone else gets
     * a fresh fix first. loca selects what happens after the fix: true uploads the coordinates
     * only, and false publishes the post with the given arguments.
     */
    private fun startLocaion(loca: Boolean, topic: String, current: String, dynamicImgIds: String, ) {
        val loginBean = appViewModel.userInfo.value
        if (loginBean?.userType == "4") {
            ucDynamicAdd(topic, current, dynamicImgIds)
        } else {
            if (amapLocationUtil == null) {
                amapLocationUtil = LocationUtils(App.instance)
            }
            amapLocationUtil!!.initLocation()
            amapLocationUtil!!.startLocation()
            // A successful fix is saved to SpUtil and appViewModel.location every time. Location
            // is stopped and work continues only once a non-empty city arrives. A failed fix
            // restarts location, so it keeps retrying until one succeeds.
            amapLocationUtil!!.setOnCallBackListener { longitude, latitude, city, isLoca, errText ->
                if (isLoca) {
                    SpUtil.encode("longitude", longitude)
                    SpUtil.encode("latitude", latitude)
                    val lb = LocationBean(
                        city.city,
                        city.district,
                        latitude.toString(),
                        longitude.toString()
                    )
                    appViewModel.location.value = lb
                    if (city.city != "") {
                        amapLocationUtil?.stopLocation()
                        if (appViewModel.location.value != null) {
                            var londi = appViewModel.location.value
                            if (londi?.district == "") {
                                tv_location.text = londi?.city
                            } else {
                                tv_location.text = "${londi?.city}•${londi?.district}"
                            }

                        }
                        if (loca) {
                            updateLongitudeLatitude()
                        } else {
                            ucDynamicAdd(topic, current, dynamicImgIds)
                        }

                    }
                } else {
                    amapLocationUtil!!.startLocation()
                }
            }
        }
    }

    /**
     * Location gate run before every publish. When location services are off it only shows the
     * settings prompt, and nothing is sent from this path.
     */
    fun checkLocServiceA(topic: String, current: String, dynamicImgIds: String) {
        val loginBean = appViewModel.userInfo.value

        if (loginBean?.userType == "4") {
            startLocaion(false, topic, current, dynamicImgIds)
        } else {
            if (!LocationUtils.isLocServiceEnable(App.instance)) { //检查GPS是否开启

                showMessage(
                    msg = getString(R.string.dwsb_server_ts),
                    successButtonTxt = getString(R.string.kaiqidw),
                    successListener = {
                        val i =
                            Intent()
                        i.action =
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        try {
                            startActivityForResult(i, 111)
                        } catch (ex: ActivityNotFoundException) {
                            ex.printStackTrace()
                        }
                    },
                    cancleButtonTxt = getString(R.string.cancel),
                    cancleListener = {
                    }
                )
            } else {
                startLocaion(false, topic, current, dynamicImgIds)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: YKEventBean) {
    }

}
