/*
 * Lets the user edit an existing post passed in through the intent: change its text and images,
 * and see its fixed topic and the current location. Existing server images go into mList with
 * their ids in idList, and pictures picked during this session go into both mList and newList. A
 * shared placeholder bean with isAdd true stands for the add tile at the end of mList. Saving
 * either uploads the new files first and sends the edit from the upload observer with old and new
 * ids joined, or sends the edit at once with only the old ids. A successful edit posts
 * YKEventBean(105) and closes the screen once the message is confirmed.
 */
package com.dalnelor.attachment.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.PicBean
import com.dalnelor.attachment.bean.RecommendedPostsBean
import com.dalnelor.attachment.bean.YKEventBean
import com.dalnelor.attachment.databinding.ActivityEditDynamicBinding
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.photoselecter.PictureSelectorStyleWhite
import com.dalnelor.attachment.ui.adapter.EditUserPicsNewAdapter
import com.dalnelor.attachment.util.GlideEngine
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @描述 编辑话题
 */

@Suppress("UNCHECKED_CAST")
class EditPostsActivity : BaseActivity<BaseViewModel, ActivityEditDynamicBinding>() {
    /**
     * Used as the tag for debug logs whenever a request observed in createObserver fails.
     */
    val TAG = "EditPostsActivity"
    private val requestViewModel: RequestUserViewModel by viewModels()
    /**
     * Handles the hot-topic request and the edit request, whose results are observed in
     * createObserver.
     */
    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()
    /**
     * Handles image upload and delete; both results are observed in createObserver.
     */
    private val requestPhotoViewModel: RequestPhotoViewModel by viewModels()
    private lateinit var adapter: EditUserPicsNewAdapter                   //图片适配器
    /**
     * Holds only the PicBeans picked in this session, and these are the only ones turned into
     * files for upload. The same objects are also in mList, so a local removal must drop them from
     * both lists.
     */
    private  val newList = ArrayList<PicBean>()                       //本地新获取的图片
    /**
     * Backs the adapter. Existing images come first, in the same order as idList, then new picks,
     * then at most one placeholder. The list is capped at six entries, and the placeholder is kept
     * only while there are fewer than six.
     */
    private  val mList = ArrayList<PicBean>()                         //网络图片
    /**
     * Server ids of the existing images, as strings, aligned by index with the front of mList.
     * They are joined with commas into dynImgIds.
     */
    private  val idList = ArrayList<String>()                         //网络图片Id
    /**
     * A single shared placeholder instance, so removing or re-adding it always refers to the same
     * object. Its isAdd flag marks the add tile and keeps it out of previews and emptiness checks.
     */
    private  val addPicBean = PicBean("", true)   //添加Item
    /**
     * The post being edited, read from the intent in initView. Its id is sent with every edit
     * request.
     */
    private lateinit var item: RecommendedPostsBean
    /**
     * Set either from a request-101 activity result or from a tap on a hot topic.
     */
    private var flowItem: FlowItem? = null    //标签
    private var topic: String? = null     //标签
    /**
     * FlowItems built from the hot-topic records and handed to the FlowLayout. The list is cleared
     * on each successful result.
     */
    val data = ArrayList<FlowItem>()                 //标签集合
    /**
     * Ids returned by the latest upload, cleared at the start of each non-empty upload result.
     */
    var olImgList: ArrayList<String> = ArrayList()
    /**
     * The server image whose delete request is pending. delImgResult removes it from mList and
     * idList only on success.
     */
    private var deleteItem:PicBean? = null

    override fun layoutId(): Int {
        return R.layout.activity_edit_dynamic
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so the check guards a repeated
        // initView; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Turns the shared title bar into a text save button with its icon hidden.
        findViewById<LinearLayout>(R.id.layout1).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout1).setBackgroundResource(R.drawable.bg_ffffff_r0)
        findViewById<TextView>(R.id.tv_posting).setTextColor(resources.getColor(R.color.colorBlack333))
        findViewById<View>(R.id.dy_toble_view).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_posting).visibility = View.GONE
        findViewById<TextView>(R.id.tv_posting).text = "保存"
        findViewById<LinearLayout>(R.id.layout).clickNoRepeat {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_title).text = "編輯貼文"
        // The screen cannot start without this extra: the non-null cast throws if it is missing or
        // of another type.
        item = intent.getSerializableExtra("recommendedPostsBean") as RecommendedPostsBean
        // With images, the horizontal list is shown and the standalone add icon is hidden; without
        // images, the reverse.
        if (item.dynamicImgs.size > 0){
            findViewById<SwipeRecyclerView>(R.id.srv).visibility = View.VISIBLE
            findViewById<View>(R.id.view).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_add).visibility = View.GONE
            // Fills mList and idList in step, so index i refers to the same image in both. get(i)
            // throws if dynamicImgIds is shorter than dynamicImgs.
            for (i in 0..item.dynamicImgs.size-1){
                val bb = PicBean(
                    "", true
                )
                bb.imgPath = item.dynamicImgs.get(i)
                bb.isAdd = false
                mList.add(bb)
                idList.add(item.dynamicImgIds.get(i).toString())
            }
        }else{
            findViewById<SwipeRecyclerView>(R.id.srv).visibility = View.GONE
            findViewById<View>(R.id.view).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_add).visibility = View.VISIBLE
        }
        topic = item.topic.toString()
        findViewById<TextView>(R.id.tv_add_topic).text = topic
        findViewById<EditText>(R.id.editText).setText(item.context.toString())
        StatusBarUtil.setColorForSwipeBack(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
        // The adapter shares mList itself, so list edits appear after notifyDataSetChanged.
        adapter = EditUserPicsNewAdapter(mList, 0)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<SwipeRecyclerView>(R.id.srv).init(linearLayoutManager, adapter)

//        创建一个 onItemChildClickListener 的监听器
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as PicBean
            // Previews every real image, skipping the placeholder. Because the placeholder is
            // always last, the tapped position matches the index in selectList. For example, with
            // mList [A,B,+] and a tap on B, position 1 opens [A,B] at B.
            if (view.id == R.id.iv_avatar) {
                val selectList = java.util.ArrayList<LocalMedia?>()
                for (i in this@EditPostsActivity.adapter.data){
                    if (!i.isAdd){
                        val media = LocalMedia()
                        media.path = i.imgPath
                        selectList.add(media)
                    }
                }
                PictureSelector.create(this)
                    .openPreview()
                    .setSelectorUIStyle(PictureSelectorStyleWhite.getPictureSelectorStyle())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, selectList)
            } else if (view.id == R.id.ll_add) {
                // The add tile inside the list opens the same picker dialog as the standalone
                // icons.
                addPic()
            } else if (view.id == R.id.iv_delete) {
                showMessage(
                    msg = "確定要刪除嗎？",
                    sureMethod = {
                        if (item != null) {
                            // Server images are only requested for deletion here, and the lists
                            // change in delImgResult. Local picks are dropped from both lists at
                            // once, and no request is sent.
                            if (item.imgPath.contains("http://") ||  item.imgPath.contains("https://")) {
                                deleteItem = item
                                deletePic(item.imgPath)
                            }else{
                                mList.remove(item)
                                newList.remove(item)
                                this@EditPostsActivity.adapter.notifyDataSetChanged()
                            }
                        }
                    }
                )
            }
        }


        // This save handler is attached only if the post already has text at start. The
        // TextWatcher below rebinds layout1 on every text change.
        if (findViewById<EditText>(R.id.editText).text.toString() != "" && !TextUtils.isEmpty(
                findViewById<EditText>(
                    R.id.editText
                ).text.toString()
            )
        ) {
            //保存贴文
            findViewById<LinearLayout>(R.id.layout1).clickNoRepeat {
                //上传图片
                val fileList = java.util.ArrayList<File>()
                // Only this session's picks are turned into Files from their local paths.
                for (i in newList) {
                    if (i != null) {
                        if (fileList.size <= 6) fileList.add(File(i.imgPath))
                    }
                }
                // With new files, the upload is sent first, and the edit request follows from
                // uploadImgResult. A logged-in user id is required; without one, only a toast
                // shows.
                if (fileList.size > 0) {
                    val value = appViewModel.userInfo?.value
                    if (value?.userId!=null){
                        uploadImage(fileList)
                    }else{
                        ToastUtils.showLong(getString(R.string.base_no_user_info_error))
                    }
                } else {
                    if (flowItem != null || findViewById<TextView>(R.id.tv_add_topic).text.toString() != null) {
                        if (idList.size > 0){
                            // Joins the existing ids with commas; the first id is appended without
                            // a leading comma. For example, ["11","12"] becomes "11,12".
                            val sb = StringBuilder()
                            for (i in 0..idList.size-1){
                                if (sb.isEmpty()) {
                                    if (idList.size != 0) {
                                        sb.append(idList[i])
                                    }
                                }else{
                                    sb.append(",")
                                    sb.append(idList[i])
                                }
                            }
                            // Sends the topic text shown on screen and the trimmed post text.
                            ucDynamicAdd(findViewById<TextView>(R.id.tv_add_topic).text.toString(),findViewById<EditText>(R.id.editText).text.toString().trim()
                            ,sb.toString())
                        }else{
                            // With no existing images left, dynImgIds is sent as an empty string.
                            ucDynamicAdd(findViewById<TextView>(R.id.tv_add_topic).text.toString(),findViewById<EditText>(R.id.editText).text.toString().trim()
                                ,"")
                        }
                    }
                }
            }
        }

//        输入框限制字数
        findViewById<EditText>(R.id.editText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                // Updates the "n/500" counter and rebinds the save button each time. Over 500
                // characters the counter turns red and save gets an empty handler, so 501
                // characters shows "501/500" and tapping does nothing. Empty text also gets an
                // empty handler; any other length gets the full save flow.
                @SuppressLint("SetTextI18n")
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    findViewById<TextView>(R.id.tv_num).text = "" +
                            s.length.toString() + "/500"
                    if (s.length > 500) {
                        findViewById<TextView>(R.id.tv_num).setTextColor(
                            resources
                                .getColor(R.color.color_F65555)
                        )
                        findViewById<LinearLayout>(R.id.layout1).clickNoRepeat {
                        }
                    } else {
                        findViewById<TextView>(R.id.tv_num)
                            .setTextColor(resources.getColor(R.color.colorBlack333))
                        if (s.length == 0) {

                            findViewById<LinearLayout>(R.id.layout1).clickNoRepeat {
                            }
                        } else {
                            // Same save flow as the initial handler. It reads newList and idList
                            // at tap time, so picks and deletions made before the tap are
                            // included.
                            findViewById<LinearLayout>(R.id.layout1)
                                .clickNoRepeat {

                                //上传图片
                                val fileList = java.util.ArrayList<File>()
                                for (i in newList) {
                                    if (i != null) {
                                        if (fileList.size <= 6) fileList.add(File(i.imgPath))
                                    }
                                }
                                if (fileList.size > 0) {
                                    val value = appViewModel.userInfo?.value
                                    if (value?.userId!=null){
                                        uploadImage(fileList)
                                    }else{
                                        ToastUtils.showLong(getString(R.string.base_no_user_info_error))
                                    }
                                } else {
                                    if (flowItem != null || findViewById<TextView>(R.id.tv_add_topic).text.toString() != null) {
                                        if (idList.size > 0){
                                            val sb = StringBuilder()
                                            for (i in 0..idList.size-1){
                                                if (sb.isEmpty()) {
                                                    if (idList.size != 0) {
                                                        sb.append(idList[i])
                                                    }
                                                }else{
                                                    sb.append(",")
                                                    sb.append(idList[i])
                                                }
                                            }
                                            ucDynamicAdd(findViewById<TextView>(R.id.tv_add_topic).text.toString(),findViewById<EditText>(R.id.editText).text.toString().trim()
                                                ,sb.toString())
                                        }else{
                                            ucDynamicAdd(findViewById<TextView>(R.id.tv_add_topic).text.toString(),findViewById<EditText>(R.id.editText).text.toString().trim()
                                                ,"")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
        // The topic cannot be changed on this screen; a tap only shows a toast.
        findViewById<TextView>(R.id.tv_add_topic).clickNoRepeat {
            ToastUtils.showShort("不可更改!")
        }
        // Without a known location only the location text is skipped; the add-button listeners,
        // the add placeholder and the hot-topic request still follow.
        val value = appViewModel.location.value
        if (value == null) {
        } else if (value.district == "") {
            findViewById<TextView>(R.id.tv_location).text = value?.city
        } else {
            findViewById<TextView>(R.id.tv_location).text = value?.city + "•" + value?.district
        }
        findViewById<TextView>(R.id.tv_location).clickNoRepeat {

        }
        // Both standalone add icons open the same picker dialog.
        findViewById<ImageView>(R.id.iv_add).clickNoRepeat {
            addPic()
        }
        findViewById<ImageView>(R.id.iv_add_v).clickNoRepeat {
            addPic()
        }
        // The placeholder follows the existing images only when there are fewer than six. With six
        // existing images, no add tile appears in the list.
        if (mList.size < 6 ) {
            mList.add(addPicBean)
        }
        //获取热门话题
        hotTopicList()


    }

    /**
     * Opens the upload dialog. A returned path is added through AddPictureContent, and a null path
     * shows an error toast. Cancelling or dismissing recomputes visibility: when mList has no real
     * image, the list is hidden and the standalone add icon is shown.
     */
    fun addPic() {
        DialogManager.UploadPhotoDialog(this,
            object : CommonDialogCallback {
                override fun positive(text: String?) {
                    text?.let {
                        AddPictureContent(text)
                    }?: ToastUtils.showLong("選擇圖片錯誤")
                }
                override fun negative() {
                    if (mList.none { !it.isAdd }) {
                        findViewById<SwipeRecyclerView>(R.id.srv).visibility = View.GONE
                        findViewById<View>(R.id.view).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_add).visibility = View.VISIBLE
                    } else {
                        findViewById<SwipeRecyclerView>(R.id.srv).visibility =
                            View.VISIBLE
                        findViewById<View>(R.id.view).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_add).visibility = View.GONE
                    }
                }
                override fun dismiss() {
                    if (mList.none { !it.isAdd }) {
                        findViewById<SwipeRecyclerView>(R.id.srv).visibility = View.GONE
                        findViewById<View>(R.id.view).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_add).visibility = View.VISIBLE
                    } else {
                        findViewById<SwipeRecyclerView>(R.id.srv).visibility =
                            View.VISIBLE
                        findViewById<View>(R.id.view).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_add).visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Both branches do the same work. They strip a trailing placeholder, append the new pick to
     * mList and newList while under six, then re-append the placeholder if still under six. The
     * guards count real images as size-1 when the placeholder is last. For example, [A,B,C,D,E,+]
     * gives 6-5=1, so + is removed, F is added to reach six, and no placeholder returns. The next
     * call sees F last and 6-6=0, so nothing happens.
     */
    fun AddPictureContent(path:String) {
        if (mList[mList.size - 1].isAdd) {
            if (6 - (mList.size - 1) <= 0) {
            } else {
                if (mList[mList.size - 1].isAdd) {
                    mList.remove(mList[mList.size - 1])
                }

                val b = PicBean(path, false)
                if (mList.size < 6) {
                    newList.add(b)
                    mList.add(b)
                }
                if (mList.size < 6) {
                    mList.add(addPicBean)
                    // The standalone icon is hidden in both cases, since the list now holds at
                    // least one real image.
                    findViewById<ImageView>(R.id.iv_add).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_add).visibility = View.GONE
                }
                // Refreshes once, after all list edits, and then makes sure the list is visible.
                adapter.notifyDataSetChanged()
                findViewById<SwipeRecyclerView>(R.id.srv).visibility = View.VISIBLE
                findViewById<View>(R.id.view).visibility = View.VISIBLE
            }

        } else {
            if (6 - mList.size <= 0) {
            } else {
                if (mList[mList.size - 1].isAdd) {
                    mList.remove(mList[mList.size - 1])
                }
                val b = PicBean(path, false)
                if (mList.size < 6) {
                    newList.add(b)
                    mList.add(b)
                }
                if (mList.size < 6) {
                    mList.add(addPicBean)
                    findViewById<ImageView>(R.id.iv_add).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_add).visibility = View.GONE
                }
                adapter.notifyDataSetChanged()
                findViewById<SwipeRecyclerView>(R.id.srv).visibility = View.VISIBLE
                findViewById<View>(R.id.view).visibility = View.VISIBLE
            }
        }
    }
    /**
     * Only the first back event acts, because repeatCount is 0 there, so holding the key does not
     * call onBackPressed repeatedly. super is not called.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
        }
        return false
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 101 with data is used; it carries the new topic name
        // under "flowItem".
        if (requestCode == 101  && resultCode == Activity.RESULT_OK ){
                if (data != null){
                val name = data.getStringExtra("flowItem")
                flowItem = FlowItem(name, true)
                findViewById<TextView>(R.id.tv_add_topic).text = flowItem?.name.toString()
            }
        }
    }
    /**
     * 删除图片
     */
    fun deletePic(path:String) {
        // Identifies the image by its path, not its id. The outcome is handled in delImgResult
        // using deleteItem.
        val jsonObject = JsonObject()
        jsonObject.addProperty("path", path)
        requestPhotoViewModel.delImg(jsonObject)
    }
    /**
     * 上传图片
     */
    fun uploadImage(files: java.util.ArrayList<File>) {
        val size = files.size
        // Sends every file in one request with type argument 3. The returned ids arrive in
        // uploadImgResult.
        requestPhotoViewModel.uploadImg(files, 3)
    }
    /**
     * 热门话题列表
     */
    fun hotTopicList() {
        // Requests the first page of up to 20 hot topics.
        val jsonObject = JsonObject()
        jsonObject.addProperty("current", 1)
        jsonObject.addProperty("size", 20)
        requestDynamicViewModel.hotTopicList(jsonObject)
    }
    /**
     * 编辑贴文
     */
    fun ucDynamicAdd(topic: String,current: String,dynamicImgIds: String) {
        // Builds the edit body. The id from item ties it to the post being edited. With no known
        // location, Gson's addProperty stores JsonNull for longitude and latitude.
        val jsonObject = JsonObject()
        jsonObject.addProperty("topic", topic)
        jsonObject.addProperty("context", current)
        jsonObject.addProperty("dynImgIds",dynamicImgIds)
        jsonObject.addProperty("id", item.id)
        jsonObject.addProperty("longitude", appViewModel.location.value?.longitude)
        jsonObject.addProperty("latitude", appViewModel.location.value?.latitude)
        requestDynamicViewModel.ucDynamicEdit(jsonObject)
    }

    override fun createObserver() {
        requestPhotoViewModel.run {
            uploadImgResult.observe(this@EditPostsActivity) {
                parseState(it, {
                    // An empty upload result sends no edit. Otherwise the existing ids go before
                    // the first new id. For example, idList ["11","12"] and new ids 21 and 22 give
                    // "11,12,21", then "11,12,21,22". With an empty idList, this gives "21,22".
                    if (it.isNotEmpty()) {
                        olImgList.clear()
                        val sb = StringBuilder()
                        for (bean in it){
                            if (sb.isEmpty()){
                                if (idList.size==0){
                                    sb.append(bean.id)
                                }else{
                                    for (i in 0..idList.size-1){
                                        sb.append(idList.get(i))
                                        sb.append(",")
                                    }
                                    sb.append(bean.id)
                                }
                            }else{
                                    sb.append(",")
                                    sb.append(bean.id)
                            }
                            olImgList.add(bean.id)
                        }
                        // The edit is sent only with a user id, but the success toast shows either
                        // way.
                        val userId = appViewModel.userInfo?.value?.userId
                        if (userId!=null){
                            if (flowItem != null || findViewById<TextView>(R.id.tv_add_topic).text.toString() != null) {
                                ucDynamicAdd(
                                    findViewById<TextView>(R.id.tv_add_topic).text.toString(),
                                    findViewById<EditText>(R.id.editText).text.toString().trim(),
                                    sb.toString()
                                )
                            }

                        }
                        ToastUtils.showShort("圖像上傳成功")
                    }
                }, {
                    LogUtils.debugInfo(TAG,it.errorMsg)
                    showMessage(msg = it.errorMsg)
                })
            }

            // Removes the image from the adapter list only after the server confirms. Because
            // existing images lead mList in idList order, the index found there also removes the
            // matching id. For example, deleting B from [A,B,+] with ids ["11","12"] removes "12".
            // The range check skips the id removal when the index is -1 or past idList.
            delImgResult.observe(this@EditPostsActivity) {
                parseState(it, {
                    if (deleteItem != null){
                        deleteItem?.let { it1 ->
                            // existing images stay at the front of mList, in the same order as idList
                            val num = mList.indexOf(it1)
                            mList.remove(it1)
                            if (num in idList.indices) {
                                idList.removeAt(num)
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                }, {
                    LogUtils.debugInfo(TAG,it.errorMsg)
                    showMessage(msg = it.errorMsg)
                })
            }
            //获取热门话题
            requestDynamicViewModel.getHotTopicListResult.observe(this@EditPostsActivity, Observer { resultState ->
                parseState(resultState, {
                    // A null record list leaves the tags and their listener unchanged.
                    val arrayList = it.records
                    if (arrayList != null){
                        data.clear()
                        for (i in arrayList) {
                            // Each record's context becomes one tag label.
                            data.add(FlowItem(i.context, true))
                        }
                        val mFlMultiple: FlowLayout =  findViewById(R.id.mFlMultiple)
                        mFlMultiple.setMDatas(data)
                        mFlMultiple.setMOnItemClickListener(object : FlowLayout.OnItemClickListener {
                            override fun onItemClick(
                                itemName: CharSequence?,
                                position: Int,
                                isSelected: Boolean,
                                selectedData: ArrayList<in FlowItem>
                            ) {
                                // A tap stores the topic and shows "#name" in tv_topic. The edit
                                // request reads tv_add_topic instead.
                                flowItem =  FlowItem(itemName, true)
                                findViewById<TextView>(R.id.tv_topic).text = "#${flowItem?.name}"
                            }

                            // Deleting a tag has no effect here.
                            override fun onDelete(
                                itemName: CharSequence?,
                                position: Int,
                                selectedData: ArrayList<in FlowItem>
                            ) {

                            }
                        })
                    }
                }, {
                    LogUtils.debugInfo(TAG,it.errorMsg)
                    ToastUtils.showShort(it.errorMsg)
                })
            })
            //编辑贴文
            requestDynamicViewModel.ucDynamicEditResult.observe(this@EditPostsActivity, Observer { resultState ->
                parseState(resultState, {
                    // Both lists are cleared on success. Event 105 is posted and the screen closes
                    // only after the user confirms the message.
                    newList.clear()
                    mList.clear()
                    showMessage(msg = "添加貼文成功",sureMethod = {
                        EventBus.getDefault().post(YKEventBean(105))
                        finish()
                    })

                }, {
                    LogUtils.debugInfo(TAG,it.errorMsg)
                    ToastUtils.showShort(it.errorMsg)
                })
            })
        }
    }

    /**
     * Undoes the EventBus registration made in initView.
     */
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
