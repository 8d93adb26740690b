/*
 * Shows whether the system allows this app to post notifications and lets the user switch four
 * reminder categories on or off, with the categories ("1" to "4") stored on the server. initView
 * reads the system permission into zkg, wires the row clicks and asks for the list. The list
 * observer fills in each category's id and on/off flag. A tap calls setEdit, and a successful edit
 * shows a toast and fetches the list again. onResume reads the permission again after the master
 * row has been tapped, so the page stays in step with changes made outside it.
 */
package com.dalnelor.attachment.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.databinding.ActivityMessagetoremindBinding
import com.dalnelor.attachment.dialog.CommonDialogCallback
import com.dalnelor.attachment.dialog.DialogManager
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestNoticeMarkDataViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * @desc 消息提醒
 */
class MessageToRemindActivity: BaseActivity<BaseViewModel,ActivityMessagetoremindBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_messagetoremind
    }

    val TAG = MessageToRemindActivity::class.simpleName
    private val requestNoticeMarkDataViewModel: RequestNoticeMarkDataViewModel by viewModels()
    /**
     * All flags use "0" for on and "1" for off. zkg mirrors the system permission, and a category
     * flag is "0" only when the server says on and zkg is also "0". Every flag starts at "1", so
     * each row counts as off until the list response arrives.
     */
    var zkg = "1"
    var twkg = "1"
    var xhkg = "1"
    var ltkg = "1"
    var hdkg = "1"

    /**
     * Server ids for each category, filled by the list observer and sent as "id" by setEdit. A row
     * tapped before the list has loaded sends id 0.
     */
    var twid = 0
    var xhid = 0
    var ltid = 0
    var hdid = 0
    private var zkid = 0

    /**
     * The type and onOff of the most recent setEdit call. The edit observer reads them to choose
     * its toast, because the edit result does not carry them. "-1" means no edit has been sent
     * yet. If two edits overlap, the toast follows the later one.
     */
    var atype = "-1"
    var aonOff = "-1"

    /**
     * Stays -1 until the master row is tapped. It is then 0 if notifications were enabled at the
     * tap and 1 if they were disabled; onResume moves it from 0 to 1 once it sees them disabled.
     * onResume re-checks the permission only once this is set.
     */
    private var flage = -1
    /**
     * Sets up the status bar, toolbar and click handlers from the current permission state, then
     * starts the first list request. createObserver must already have registered the observers for
     * the response to be handled.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The status bar is only painted white in light mode when appColor holds a value.
        // Otherwise it is left unchanged.
        if (appViewModel.appColor.value != null){
            StatusBarUtil.setColorForSwipeBack(this, resources.getColor(R.color.white),0)
            StatusBarUtil.setLightMode(this)
        }
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        val isOpened = notificationManagerCompat.areNotificationsEnabled()
        // When notifications are blocked, every category is forced off and drawn with the off
        // image, whatever the server holds. When they are allowed, only zkg changes, and the rows
        // wait for the list response.
        if (!isOpened)
        {
            findViewById<TextView>(R.id.tv_kg).text = "已關閉"
            zkg = "1"
            twkg = "1"
            xhkg = "1"
            ltkg = "1"
            hdkg = "1"
            findViewById<ImageView>(R.id.iv_ttxx).setBackgroundResource(R.mipmap.img_xxtxg)
            findViewById<ImageView>(R.id.iv_xh).setBackgroundResource(R.mipmap.img_xxtxg)
            findViewById<ImageView>(R.id.iv_ltxx).setBackgroundResource(R.mipmap.img_xxtxg)
            findViewById<ImageView>(R.id.iv_hdtz).setBackgroundResource(R.mipmap.img_xxtxg)
        }else {
            findViewById<TextView>(R.id.tv_kg).text = "已開啓"
            zkg = "0"
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.transparent))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        supportActionBar?.title= ""
        findViewById<TextView>(R.id.toolbar_title).text = "消息提醒"

        // Tapping the master row never changes a flag directly. It records in flage whether
        // notifications were on at the moment of the tap and opens the DialogManager dialog with
        // that value. All the dialog callbacks are empty, so any new state is picked up in
        // onResume.
        findViewById<LinearLayout>(R.id.lay_kg).clickNoRepeat {
            val notificationManagerCompat = NotificationManagerCompat.from(this)
            val isOpened = notificationManagerCompat.areNotificationsEnabled()
            if (isOpened)
            {
                flage = 0
                DialogManager.getNotifpermissions(this,flage,object :
                    CommonDialogCallback {
                    override fun positive(str: String?) {
                        if (str.equals("1")){

                        }
                    }
                    override fun negative() {
                    }

                    override fun dismiss() {
                    }

                })

            }else{
                flage = 1
                DialogManager.getNotifpermissions(this,flage,object :
                    CommonDialogCallback {
                    override fun positive(str: String?) {
                        if (str.equals("1")){

                        }
                    }
                    override fun negative() {
                    }

                    override fun dismiss() {
                    }

                })
            }

        }
        // Each category row follows the same rule. If the row is on, it sends "1" to turn it off.
        // If it is off, it sends "0" only when zkg is "0", and otherwise shows a toast. For
        // example, with twkg "1", zkg "0" and twid 7, the call is setEdit("1","0",7). The local
        // flag is not flipped here; the next list fetch updates it.
        findViewById<ImageView>(R.id.iv_ttxx).clickNoRepeat {//貼文消息提醒
            if (twkg == "0"){
                setEdit("1","1",twid)
            }else{
                if (zkg == "0"){
                    setEdit("1","0",twid)
                }else{
                    ToastUtils.showShort("請先開啓接受推送通知！")
                }
            }

        }
        findViewById<ImageView>(R.id.iv_xh).clickNoRepeat {//喜好通知
            if (xhkg == "0"){
                setEdit("2","1",xhid)
            }else{
                if (zkg == "0"){
                    setEdit("2","0",xhid)
                }else{
                    ToastUtils.showShort("請先開啓接受推送通知！")
                }
            }

        }
        findViewById<ImageView>(R.id.iv_ltxx).clickNoRepeat {//聊天消息
            if (ltkg == "0"){
                setEdit("3","1",ltid)
            }else{
                if (zkg == "0"){
                    setEdit("3","0",ltid)
                }else{
                    ToastUtils.showShort("請先開啓接受推送通知！")
                }
            }

        }
        findViewById<ImageView>(R.id.iv_hdtz).clickNoRepeat {//互动通知
            if (hdkg == "0"){
                setEdit("4","1",hdid)
            }else{
                if (zkg == "0"){
                    setEdit("4","0",hdid)
                }else{
                    ToastUtils.showShort("請先開啓接受推送通知！")
                }
            }


        }

        getList()
    }

    /**
     * Only the first back press calls onBackPressed, because key repeats are ignored. The method
     * returns false for every key, so the event is always reported as not handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
        }
        return false
    }
    /**
     * Sends an empty request body. The result arrives through ucMsgRemindListResult, which is
     * handled in createObserver.
     */
    fun getList(){

        val json = JsonObject()
        requestNoticeMarkDataViewModel.getucMsgRemindListData(json)
    }

    /**
     * Stores type and onOff before sending, so the edit observer can tell which category it is
     * confirming.
     */
    fun setEdit(type:String,onOff:String,id:Int){
        atype = type
        aonOff = onOff
        val json = JsonObject()
        json.addProperty("id",id)
        json.addProperty("type",type)
        json.addProperty("onOff",onOff)
        requestNoticeMarkDataViewModel.getucMsgRemindeditData(json)
    }
    /**
     * Registers both observers. The list result sets the ids, flags and row images. The edit
     * result shows a toast and then fetches the list again.
     */
    override fun createObserver() {
        requestNoticeMarkDataViewModel.ucMsgRemindListResult.observe(this) { resultState ->
            parseState(resultState,
                {
                       // Each item is matched against the four types, and items of any other type
                       // are skipped. If a type appears more than once, the last item wins. For
                       // example, type "3" with onOff "0" while zkg is "1" gives ltkg "1" and the
                       // off image, because a category cannot show as on while system
                       // notifications are blocked.
                       for(data in it){
                           if (data.type == "1"){//貼文消息提醒
                            twid = data.id
                            if (data.onOff == "0"){
                                twkg = if (zkg == "0") "0" else "1"
                                if (zkg == "0"){
                                    findViewById<ImageView>(R.id.iv_ttxx).setBackgroundResource(R.mipmap.img_xxtxk)
                                }else{
                                    findViewById<ImageView>(R.id.iv_ttxx).setBackgroundResource(R.mipmap.img_xxtxg)
                                }
                            }else{
                                twkg = "1"
                                findViewById<ImageView>(R.id.iv_ttxx).setBackgroundResource(R.mipmap.img_xxtxg)
                            }


                        }
                        if (data.type == "2"){//喜好通知
                            xhid = data.id
                            if (data.onOff == "0"){
                                xhkg = if (zkg == "0") "0" else "1"
                                if (zkg == "0"){
                                    findViewById<ImageView>(R.id.iv_xh).setBackgroundResource(R.mipmap.img_xxtxk)
                                }else{
                                    findViewById<ImageView>(R.id.iv_xh).setBackgroundResource(R.mipmap.img_xxtxg)
                                }
                            }else{
                                xhkg = "1"
                                findViewById<ImageView>(R.id.iv_xh).setBackgroundResource(R.mipmap.img_xxtxg)
                            }


                        }
                        if (data.type == "3"){//聊天消息1
                            ltid = data.id
                            if (data.onOff == "0"){
                                ltkg = if (zkg == "0") "0" else "1"
                                if (zkg == "0"){
                                    findViewById<ImageView>(R.id.iv_ltxx).setBackgroundResource(R.mipmap.img_xxtxk)
                                }else{
                                    findViewById<ImageView>(R.id.iv_ltxx).setBackgroundResource(R.mipmap.img_xxtxg)
                                }
                            }else{
                                ltkg = "1"
                                findViewById<ImageView>(R.id.iv_ltxx).setBackgroundResource(R.mipmap.img_xxtxg)
                            }


                        }
                        if (data.type == "4"){//互动通知
                            hdid = data.id
                            if (data.onOff == "0"){
                                hdkg = if (zkg == "0") "0" else "1"
                                if (zkg == "0"){
                                    findViewById<ImageView>(R.id.iv_hdtz).setBackgroundResource(R.mipmap.img_xxtxk)
                                }else{
                                    findViewById<ImageView>(R.id.iv_hdtz).setBackgroundResource(R.mipmap.img_xxtxg)
                                }
                            }else{
                                hdkg = "1"
                                findViewById<ImageView>(R.id.iv_hdtz).setBackgroundResource(R.mipmap.img_xxtxg)
                            }


                        }
                       }
                },
                {
                                // On a failed list request the flags keep their previous values
                                // and only the error is shown.
                                LogUtils.debugInfo("****", it.errorMsg)
                                ToastUtils.showShort(it.errorMsg)
                }
            )
        }
        requestNoticeMarkDataViewModel.ucMsgRemindeditResult.observe(this) { resultState ->
            parseState(resultState,
                {
                    // The toast is chosen from atype and aonOff: "0" means the category was just
                    // turned on, any other value means it was turned off.
                    if (atype == "1"){
                        if (aonOff == "0"){
                            ToastUtils.showShort("貼文消息通知開啓成功！")
                        }else{
                            ToastUtils.showShort("貼文消息通知關閉成功！")
                        }

                    }
                    if (atype == "2"){
                        if (aonOff == "0"){
                            ToastUtils.showShort("喜歡通知開啓成功！")
                        }else{
                            ToastUtils.showShort("喜歡通知關閉成功！")
                        }
                    }
                    if (atype == "3"){
                        if (aonOff == "0"){
                            ToastUtils.showShort("聊天消息通知開啓成功！")
                        }else{
                            ToastUtils.showShort("聊天消息關閉成功！")
                        }

                    }
                    if (atype == "4"){
                        if (aonOff == "0"){
                            ToastUtils.showShort("互動通知開啓成功！")
                        }else{
                            ToastUtils.showShort("互動通知關閉成功！")
                        }

                    }
                    // The list is fetched again so the flags and images match the server. The
                    // click handlers never flip the flags themselves, so without this fetch the
                    // rows would stay in their old state.
                    getList()
                },
                {
                    // On a failed edit nothing is refetched, so the rows keep showing their state
                    // from before the tap.
                    LogUtils.debugInfo(TAG, it.errorMsg)
                    ToastUtils.showShort(it.errorMsg)
                }
            )
        }
    }

    /**
     * Does nothing until the master row has been tapped. With flage 0, if notifications are now
     * blocked, every row is reset to off, a toast is shown and flage becomes 1; if they are still
     * allowed, only zkg is set again. With flage 1, if they are still blocked, the rows are reset
     * without a toast; if they are now allowed, a toast is shown, zkg becomes "0" and the list is
     * fetched so the categories show their server state again.
     */
    override fun onResume() {
        super.onResume()
        if (flage == 0){
            val notificationManagerCompat = NotificationManagerCompat.from(this)
            val isOpened = notificationManagerCompat.areNotificationsEnabled()
            if (!isOpened)
            {
                findViewById<TextView>(R.id.tv_kg).text = "已關閉"
                zkg = "1"
                twkg = "1"
                xhkg = "1"
                ltkg = "1"
                hdkg = "1"
                findViewById<ImageView>(R.id.iv_ttxx).setBackgroundResource(R.mipmap.img_xxtxg)
                findViewById<ImageView>(R.id.iv_xh).setBackgroundResource(R.mipmap.img_xxtxg)
                findViewById<ImageView>(R.id.iv_ltxx).setBackgroundResource(R.mipmap.img_xxtxg)
                findViewById<ImageView>(R.id.iv_hdtz).setBackgroundResource(R.mipmap.img_xxtxg)
                ToastUtils.showShort("接收推送通知關閉成功！")
                flage = 1
            }else {
                findViewById<TextView>(R.id.tv_kg).text = "已開啓"
                zkg = "0"
            }
        }else  if (flage == 1){
            val notificationManagerCompat = NotificationManagerCompat.from(this)
            val isOpened = notificationManagerCompat.areNotificationsEnabled()
            if (!isOpened)
            {
                findViewById<TextView>(R.id.tv_kg).text = "已關閉"
                zkg = "1"
                twkg = "1"
                xhkg = "1"
                ltkg = "1"
                hdkg = "1"
                findViewById<ImageView>(R.id.iv_ttxx).setBackgroundResource(R.mipmap.img_xxtxg)
                findViewById<ImageView>(R.id.iv_xh).setBackgroundResource(R.mipmap.img_xxtxg)
                findViewById<ImageView>(R.id.iv_ltxx).setBackgroundResource(R.mipmap.img_xxtxg)
                findViewById<ImageView>(R.id.iv_hdtz).setBackgroundResource(R.mipmap.img_xxtxg)
            }else {
                ToastUtils.showShort("接收推送通知開啓成功！")
                findViewById<TextView>(R.id.tv_kg).text = "已開啓"
                zkg = "0"
                getList()
            }
        }
    }
}
