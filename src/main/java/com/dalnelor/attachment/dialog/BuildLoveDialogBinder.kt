/*
 * Shows a confirmation dialog with two avatars. DialogX inflates layoutId and then calls onBind,
 * which loads both URLs with Glide and wires the buttons. Each button reports to the
 * CommonDialogCallback before the dialog is dismissed.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import android.widget.ImageView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 构建爱情纽带对话框绑定
 * @property oneAvrUrl 我的头像
 * @property twoAvrUrl 别人头像
 * @property callback CommonDialogCallback
 */
class BuildLoveDialogBinder(
    private val oneAvrUrl: String,
    private val twoAvrUrl: String,
    private val callback: CommonDialogCallback,
    layoutId: Int
) : OnBindView<CustomDialog>(layoutId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        dialog.customView.apply {
            // All views come from dialog.customView, so the layout must contain these four ids; a
            // missing one only shows up as a null when it is used below.
            val btnOK = findViewById<MaterialButton>(R.id.btn_positive)
            val ivClose = findViewById<ImageView>(R.id.iv_close)
            val ivAvrOne = findViewById<ShapeableImageView>(R.id.iv_love_one)
            val ivAvrTwo = findViewById<ShapeableImageView>(R.id.iv_love_two)

            // Each avatar fades in over 500 ms. The two loads are independent, so either image may
            // appear first.
            Glide.with(App.instance)
                .load(oneAvrUrl)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(ivAvrOne)

            Glide.with(App.instance)
                .load(twoAvrUrl)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(ivAvrTwo)

            // Confirming carries no value, so positive receives an empty string. The callback runs
            // while the dialog is still showing.
            btnOK.setOnClickListener {
                callback.positive("")
                dialog.dismiss()
            }

            // The close icon counts as a refusal and reports negative.
            ivClose.setOnClickListener {
                callback.negative()
                dialog.dismiss()
            }
        }
    }
}
