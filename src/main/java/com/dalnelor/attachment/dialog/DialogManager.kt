/*
 * Builds and shows the app's bottom-aligned dialogs from a single stateless object, so each call
 * creates a new dialog. Fifteen methods follow one pattern. Each creates a DialogX CustomDialog,
 * gives it a binder object that holds a layout resource and the caller's data or callback, sets
 * the same mask color and bottom alignment, and shows it. The manager does nothing after show(),
 * so any later behavior comes from the binder. The share, user-info and upload methods instead
 * create a MaterialDialog with a BottomSheet behavior and inflate a custom layout. They tie it to
 * the activity's lifecycle and show it, then look up views and wire clicks that report to a
 * CommonDialogCallback.
 */
package com.dalnelor.attachment.dialog

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.GiftListNewBean
import com.dalnelor.attachment.bean.JzdsBean
import com.dalnelor.attachment.bean.RecommendedPostsBean
import com.dalnelor.attachment.bean.TwListBean
import com.dalnelor.attachment.ui.adapter.MyDynamicLikeAdapter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

object DialogManager {
    private val TAG = DialogManager::class.simpleName

    /**
     * Builds a VerifyCountDownTimer for sendVerify and falls back to defaults for non-positive
     * arguments. A total_time of 0 or less becomes 1000*60*2 = 120000 ms, and an onece_time of 0
     * or less becomes a 1000 ms tick. So (0, 0) gives a two-minute countdown that ticks every
     * second, while (60000, 500) is used as given. Nothing here calls start() on the returned
     * timer.
     */
    private fun getCountDown(sendVerify: TextView, total_time: Long, onece_time: Long): CountDownTimer {
        var time = (1000 * 60 * 2).toLong()
        if (total_time > 0)
            time = total_time
        var interval = 1000L
        if (onece_time > 0)
            interval = onece_time
        return VerifyCountDownTimer(time, interval, sendVerify)
    }

    /**
     * toMutableList always creates a new list, so the binder works on a copy and the caller's
     * items are left unchanged. isShowCancel and the callback are forwarded untouched.
     */
    fun getCustomDialog(title: String, sub_title: String, items: List<String>, isShowCancel: Boolean,callback: CommonDialogCallback) {
        // The same chain of binder, mask color, bottom alignment and show() is repeated in every
        // CustomDialog method below. Changing the look of all these dialogs means editing each
        // chain separately.
        CustomDialog.build()
            .setCustomView(CustomDialogBinder(items.toMutableList(), title, sub_title, isShowCancel, callback,R.layout.dialog_common_list))
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()

    }

    fun selectProfessionDialog(callback: CommonDialogCallback) {
        CustomDialog.build()
            .setCustomView(
                SelectProfessionOnBindView(
                    callback,
                    R.layout.dialog_profession_list
                )
            )
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()

    }

    /**
     * Reuses the dialog_profession_list layout, as selectProfessionDialog and selectAreaDialog do.
     * The binder class alone decides what the shared layout shows.
     */
    fun selectDateDialog(title: String, sub_title: String, callback: CommonDialogCallback) {
        CustomDialog.build()
            .setCustomView(
                SelectDateDialogBind(
                    title,
                    sub_title,
                    callback,
                    R.layout.dialog_profession_list
                )
            )
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()

    }

    /**
     * Hands the area data in areaBean to the binder and reports through an AreaDialogCallback
     * instead of a CommonDialogCallback.
     */
    fun selectAreaDialog(
        title: String,
        sub_title: String,
        areaBean: TwListBean,
        callback: AreaDialogCallback
    ) {
        CustomDialog.build()
            .setCustomView(
                SelectAreaDialogBind(
                    title,
                    sub_title,
                    areaBean,
                    callback,
                    R.layout.dialog_profession_list
                )
            )
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()

    }

    /**
     * Both avatar URLs are passed to the binder in the order given. EndLoveDialog below does the
     * same with its own binder and layout.
     */
    fun BuildLoveDialog(
        one_avr_url: String,
        two_avr_url: String,
        callback: CommonDialogCallback
    ) {
        CustomDialog.build()
            .setCustomView(
                BuildLoveDialogBinder(
                    one_avr_url,
                    two_avr_url,
                    callback,
                    R.layout.dialog_build_love
                )
            )
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()

    }

    fun EndLoveDialog(one_avr_url: String, two_avr_url: String, callback: CommonDialogCallback) {
        CustomDialog.build()
            .setCustomView(
                EndLoveDialogBinder(
                    one_avr_url,
                    two_avr_url,
                    callback,
                    R.layout.dialog_end_love
                )
            )
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()
    }

    fun RulesDescriptionDialog(callback: CommonDialogCallback) {
        CustomDialog.build()
            .setCustomView(
                RulesDescriptionDialogBinder(
                    callback,
                    R.layout.dialog_rules_description
                )
            )
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()

    }

    /**
     * Unlike the other CustomDialog methods, this one also passes the activity to its binder and
     * reports through a LoveAddJzdsDialogCallback.
     */
    fun addXyzDialog(
        jzdsBean: JzdsBean,
        context: AppCompatActivity,
        avr: String,
        callback: LoveAddJzdsDialogCallback
    ) {
        CustomDialog.build()
            .setCustomView(
                AddXyzDialogBinder(
                    jzdsBean,
                    context,
                    avr,
                    callback,
                    R.layout.dialog_add_xyz
                )
            )
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()
    }

    fun kfczDialog(jzdsBean: JzdsBean, callback: CommonDialogCallback) {
        CustomDialog.build()
            .setCustomView(KfczDialogBind(jzdsBean, callback, R.layout.dialog_kfcz))
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()

    }


    /**
     * The dialog is always built with a BottomSheet behavior. The dialogBehavior argument, which
     * defaults to ModalDialog, is used only for the setBackgroundColor call. The type argument is
     * not read here.
     */
    fun ShareDialog(
        context: AppCompatActivity,
        type: String,
        callback: CommonDialogCallback,
        dialogBehavior: DialogBehavior = ModalDialog
    ) {
        // cancelable(true) lets the back key or an outside touch close the sheet. No dismiss
        // listener is registered here, so the callback is not told when that happens.
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).cancelable(true)

        // Passing null as the view makes the dialog inflate R.layout.dialog_share. getCustomView()
        // further down returns this inflated view, so this call must come first.
        dialog.customView(
            R.layout.dialog_share,
            null,
            scrollable = true,
            noVerticalPadding = true,
            horizontalPadding = false
        )

        // Binds the dialog to the activity's lifecycle, so the library dismisses it when the
        // activity is destroyed.
        dialog.lifecycleOwner(context)

        dialog.show()

        val mCustomView = dialog.getCustomView()


        dialogBehavior.setBackgroundColor(
            dialog.view,
            context.resources.getColor(R.color.transparent), 25F
        )

        val tv_link = mCustomView.findViewById<TextView>(R.id.tv_link)
        val tv_qr = mCustomView.findViewById<TextView>(R.id.tv_qr)
        val lay_into_share = mCustomView.findViewById<LinearLayout>(R.id.lay_into_share)
        val dialog_share_qx = mCustomView.findViewById<TextView>(R.id.dialog_share_qx)

        // The share row is forced visible on every call, whatever the layout's default, so the "1"
        // option is always offered.
        lay_into_share.visibility = View.VISIBLE

        // Codes passed to the callback: tv_link sends positive("0"), lay_into_share sends
        // positive("1"), and tv_qr calls negative() instead of a third code. Each handler calls
        // the callback before dismiss(), so the callback runs while the sheet is still showing.
        tv_link.setOnClickListener {
            callback.positive("0")
            dialog.dismiss()
        }
        lay_into_share.setOnClickListener {
            callback.positive("1")
            dialog.dismiss()
        }
        tv_qr.setOnClickListener {
            callback.negative()
            dialog.dismiss()
        }
        // The cancel text only closes the sheet, and the callback receives nothing.
        dialog_share_qx.setOnClickListener {
            dialog.dismiss()
        }

    }


    /**
     * 个人信息更多操作Dialog [relation=1本人][relation=0他人]
     */
    fun UserInfoMoreDialog(
        context: AppCompatActivity,
        name: String?,
        id: String?,
        relation: String?,
        callback: CommonDialogCallback,
        dialogBehavior: DialogBehavior = ModalDialog
    ) {
        // Same bottom-sheet setup as ShareDialog, but with the dialog_user_info_more layout.
        var dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).cancelable(true)
        dialog.customView(
            R.layout.dialog_user_info_more,
            null,
            scrollable = true,
            noVerticalPadding = true,
            horizontalPadding = false
        )
        dialog.lifecycleOwner(context)
        dialog.show()
        val view = dialog.getCustomView()
        dialogBehavior.setBackgroundColor(dialog.view, context.resources.getColor(R.color.transparent), 25f)
        val tv_name = view.findViewById<TextView>(R.id.tv_name)
        val tv_id = view.findViewById<TextView>(R.id.tv_id)
        val tv_nick_edit = view.findViewById<TextView>(R.id.tv_nick_edit)
        val tv_jb = view.findViewById<TextView>(R.id.tv_jb)
        val tv_lh = view.findViewById<TextView>(R.id.tv_lh)
        val closeIv = view.findViewById<ImageView>(R.id.iv_close)


        // A null name leaves the TextView empty, but a null id is rendered by the string template
        // as "ID:null".
        tv_name.text = name
        tv_id.text = "ID:$id"
        // When relation is "1", both tv_jb and tv_lh are hidden. Any other value, including null
        // or "0", shows tv_jb. tv_lh is GONE in both branches, so the handler attached to it
        // cannot be reached while these settings hold.
        if (relation == "1") {
            tv_jb.visibility = View.GONE
            tv_lh.visibility = View.GONE
        } else {
            tv_jb.visibility = View.VISIBLE
            tv_lh.visibility = View.GONE
        }

        // The copy handler receives the TextView itself, whose text carries the "ID:" prefix added
        // above, not the raw id.
        tv_id.clickNoRepeat(action = UserInfoCopyIdClick(tv_id))

        // 修改昵称 (positive), 举报 (negative), 拉黑 (dismiss): the callers' CommonDialogCallback
        tv_nick_edit.clickNoRepeat(action = UserInfoPositiveClick(callback, dialog))
        tv_jb.clickNoRepeat(action = UserInfoNegativeClick(callback, dialog))
        tv_lh.clickNoRepeat(action = UserInfoDismissClick(callback, dialog))

        //关闭
        closeIv.clickNoRepeat(action = UserInfoCloseClick(dialog))
    }


    /**
     * 上传头像Dialog
     */
    fun UploadAvatarDialog(
        context: AppCompatActivity,
        title: String,
        isShowHGTP: Boolean = true,
        callback: CommonDialogCallback,
        dialogBehavior: DialogBehavior = ModalDialog
    ) {
        // Same bottom-sheet setup as the other MaterialDialog methods, with the
        // dialog_upload_avatar layout.
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).cancelable(true)
        dialog.customView(
            R.layout.dialog_upload_avatar,
            null,
            scrollable = true,
            noVerticalPadding = true,
            horizontalPadding = false
        )
        dialog.lifecycleOwner(context)
        // Registered before show(), so every dismissal reports callback.dismiss(). That includes
        // the back key, an outside touch, and any click handler that closes the dialog after
        // calling positive.
        dialog.setOnDismissListener { callback.dismiss() }
        dialog.show()
        val view = dialog.getCustomView()
        dialogBehavior.setBackgroundColor(
            dialog.view,
            context.resources.getColor(R.color.transparent),
            25f
        )
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val sub_title: TextView = view.findViewById<TextView>(R.id.sub_title)
        val ll_hgtp_bar = view.findViewById<LinearLayout>(R.id.ll_hgtp_bar)
        val tv_camera = view.findViewById<TextView>(R.id.tv_camera)
        val tv_photo = view.findViewById<TextView>(R.id.tv_photo)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)

        tv_title.text = title

        // The isShowHGTP flag always toggles sub_title and ll_hgtp_bar together. Its default of
        // true shows both.
        if (isShowHGTP) {
            sub_title.visibility = View.VISIBLE
            ll_hgtp_bar.visibility = View.VISIBLE
        } else {
            sub_title.visibility = View.GONE
            ll_hgtp_bar.visibility = View.GONE
        }

        // 拍摄 / 从手机相册选择: the picked (cropped, compressed) file's path goes to callback.positive
        tv_camera.clickNoRepeat(action = UploadAvatarCameraClick(context, callback, dialog))
        tv_photo.clickNoRepeat(action = UploadAvatarGalleryClick(context, callback, dialog))

        // 取消
        tv_cancel.clickNoRepeat(action = UploadAvatarDismissClick(dialog))
    }


    /**
     * 上传图片Dialog
     */

    fun UploadPhotoDialog(
        context: AppCompatActivity,
        callback: CommonDialogCallback,
        dialogBehavior: DialogBehavior = ModalDialog
    ) {
        // Works like UploadAvatarDialog, but has no title or optional bar, and its layout uses
        // photo_-prefixed view IDs.
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).cancelable(true)
        dialog.customView(
            R.layout.dialog_upload_photo,
            null,
            scrollable = true,
            noVerticalPadding = true,
            horizontalPadding = false
        )
        dialog.lifecycleOwner(context)
        // As in UploadAvatarDialog, any way of closing the sheet ends in callback.dismiss().
        dialog.setOnDismissListener { callback.dismiss() }
        dialog.show()
        val view = dialog.getCustomView()
        dialogBehavior.setBackgroundColor(
            dialog.view,
            context.resources.getColor(R.color.transparent),
            25f
        )
        val tv_camera = view.findViewById<TextView>(R.id.photo_tv_camera)
        val tv_photo = view.findViewById<TextView>(R.id.photo_tv_photo)
        val tv_cancel = view.findViewById<TextView>(R.id.photo_tv_cancel)

        // 拍摄 / 从手机相册选择: the picked (cropped, compressed) file's path goes to callback.positive
        tv_camera.clickNoRepeat(action = UploadPhotoCameraClick(context, callback, dialog))
        tv_photo.clickNoRepeat(action = UploadPhotoGalleryClick(context, callback, dialog))

        // 取消
        tv_cancel.clickNoRepeat(action = UploadPhotoCancelClick(dialog))
    }



    /**
     * The binder receives the title, the activity and the callback, which is written here with its
     * fully qualified name.
     */
    fun getpostsMore(title: String, context: AppCompatActivity, callback: com.dalnelor.attachment.dialog.CommonDialogCallback) {
        CustomDialog.build()
            .setCustomView(
                PostsMoreDialogBind(
                    title,
                    context,
                    callback,
                    R.layout.dialog_posts_more
                )
            )
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()
    }

    /**
     * The binder receives the activity and a MyDynamicLikeAdapter that the caller has already
     * prepared. The dialog displays that adapter instead of building its own data.
     */
    fun getpostsLike(likeDyAvrs: MyDynamicLikeAdapter, context: AppCompatActivity, callback: com.dalnelor.attachment.dialog.CommonDialogCallback) {
        CustomDialog.build()
            .setCustomView(
                PostsLikeDialogBind(
                    context,
                    likeDyAvrs,
                    R.layout.dialog_my_like_list
                )
            )
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()
    }


    /**
     * Only the callback and the layout reach DeletePostsBinder.
     */
    fun delectPosts(likeDyAvrs: RecommendedPostsBean, context: AppCompatActivity, callback: com.dalnelor.attachment.dialog.CommonDialogCallback) {
        CustomDialog.build()
            .setCustomView(
                DeletePostsBinder(
                    callback,
                    R.layout.dialog_my_posts_more
                )
            )
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()
    }

    /**
     * flag is forwarded as the binder's first argument, together with the callback and the
     * activity.
     */
    fun getNotifpermissions(
        context: AppCompatActivity,
        flag: Int,
        callback: CommonDialogCallback
    ) {
        CustomDialog.build()
            .setCustomView(NotifPermissionsDialogBind(flag, callback, context, R.layout.dialog_dktzqx))
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()
    }

    fun EditUserPhoto(
        context: AppCompatActivity,
        callback: CommonDialogCallback
    ) {
        // EditUserPhotoBinder receives only the callback and the dialog_edit_photo layout.
        CustomDialog.build()
            .setCustomView(EditUserPhotoBinder(callback, R.layout.dialog_edit_photo))
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()
    }


    /**
     * The gift list and the ye string are handed to the binder together with the activity and the
     * callback.
     */
    fun showLW(
        giftListNewBeans: ArrayList<GiftListNewBean>,
        ye: String,
        context: AppCompatActivity,
        callback: CommonDialogCallback
    ) {
        CustomDialog.build()
            .setCustomView(
                ShowLWOnBindView(
                    context,
                    giftListNewBeans,
                    ye,
                    callback,
                    R.layout.dialog_lw
                )
            )
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .show()

    }
}
