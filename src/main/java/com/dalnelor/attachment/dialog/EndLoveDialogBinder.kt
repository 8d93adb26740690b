/*
 * Loads two avatar URLs into the dialog's layout with Glide and turns its two buttons into a yes
 * or no answer for the CommonDialogCallback. DialogX inflates layoutId before calling onBind, and
 * every view is taken from dialog.customView. Whichever button is pressed, the callback is told
 * first and the dialog is dismissed afterwards.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 结束纽带对话框绑定
 * @property oneAvrUrl 我的头像
 * @property twoAvrUrl 别人头像
 * @property callback CommonDialogCallback
 */
class EndLoveDialogBinder(
    private val oneAvrUrl: String,
    private val twoAvrUrl: String,
    private val callback: CommonDialogCallback,
    layoutId: Int
) : OnBindView<CustomDialog>(layoutId) {

    override fun onBind(dialog: CustomDialog, v: View) {
        dialog.customView.apply {
            val btnOK = findViewById<MaterialButton>(R.id.btn_positive)
            // Here btn_negative takes the place of the close icon used by the other binders, so
            // this layout needs both button ids as well as both image ids.
            val btnCancel = findViewById<MaterialButton>(R.id.btn_negative)
            val ivAvrOne = findViewById<ShapeableImageView>(R.id.iv_love_one)
            val ivAvrTwo = findViewById<ShapeableImageView>(R.id.iv_love_two)

            // A 500 ms crossfade replaces whatever the view showed before the load finished.
            Glide.with(App.instance)
                    .load(oneAvrUrl)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(ivAvrOne)

            Glide.with(App.instance)
                    .load(twoAvrUrl)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(ivAvrTwo)

            // positive gets an empty string because this dialog returns no value.
            btnOK.setOnClickListener {
                callback.positive("")
                dialog.dismiss()
            }

            btnCancel.setOnClickListener {
                callback.negative()
                dialog.dismiss()
            }
        }
    }
}
