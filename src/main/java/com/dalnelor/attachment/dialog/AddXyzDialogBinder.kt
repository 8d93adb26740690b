/*
 * Shows a dialog where the user enters an amount that may not exceed jzdsBean.jzds, and tapping
 * the title switches between two modes. onBind finds the views and prefills the input and label
 * with jzds. It loads the avatar from avr with Glide. Confirm checks the input and then calls
 * either callback.negative or callback.positive with the mode and the amount. The mode lives in
 * the local type, which both the title and confirm listeners capture, so every new bind starts
 * again in mode 0.
 */
package com.dalnelor.attachment.dialog

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.bean.JzdsBean
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.button.MaterialButton
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 增加信用值
 */
class AddXyzDialogBinder(private val jzdsBean: JzdsBean?, private val context: AppCompatActivity, private val avr: String, private val callback: LoveAddJzdsDialogCallback,layout: Int) :
    OnBindView<CustomDialog>(layout) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val customView = dialog.customView
        val llBg = customView.findViewById<LinearLayout>(R.id.ll_bg)
        val ivAvatar = customView.findViewById<ImageView>(R.id.iv_avatar)
        val edtXyz = customView.findViewById<EditText>(R.id.edt_xyz)
        val tvJzz = customView.findViewById<TextView>(R.id.tv_jzz)
        val tvHint = customView.findViewById<TextView>(R.id.tv_hint)
        val tvTitle = customView.findViewById<TextView>(R.id.tv_title)
        val btnPositive = customView.findViewById<MaterialButton>(R.id.btn_positive)
        val ivClose = customView.findViewById<ImageView>(R.id.iv_close)

        //点击标题切换类型
        var type = 0
        // Each tap flips type between 0 and 1 and swaps the title, hint and background to match,
        // so the first tap after binding moves to mode 1.
        tvTitle.clickNoRepeat(action = {
            if (type == 0) {
                tvTitle.text = "增漲信用值數"
                tvHint.text = "可抵扣增漲指數數量"
                llBg.background = App.instance.resources.getDrawable(R.mipmap.bg_dialog_add_xyz_f)
                type = 1
            } else {
                tvTitle.text = "增加信用總值數"
                tvHint.text = "可抵扣信用總值數量"
                llBg.background = App.instance.resources.getDrawable(R.mipmap.bg_dialog_add_xyz_z)
                type = 0

            }
        })



        //头像
        jzdsBean?.apply {
            // When the bean is null, both fields keep the text from the layout.
            tvJzz.text = "" + jzdsBean.jzds
            edtXyz.text = Editable.Factory.getInstance().newEditable("" + jzdsBean.jzds)
        }
        Glide.with(context)
            .load(avr)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(ivAvatar)

        //确认
        btnPositive.setOnClickListener {
            val content = edtXyz.text.toString().trim()
            if (content == "") {
                ToastUtils.showLong("請輸入信用值")
                return@setOnClickListener
            }

            // With jzds 50, an entry of 60 or 0 takes this branch: negative is called and the
            // dialog closes without positive. An entry of 30 falls through to positive.
            if (content.toInt() > jzdsBean!!.jzds || content.toInt()==0) {
                callback.negative()
                dialog.dismiss()
                return@setOnClickListener
            }

            // type is sent as "0" or "1", matching the mode chosen by the last title tap.
            callback.positive(type.toString(), edtXyz.text.toString().trim())
            dialog.dismiss()
        }
        //关闭
        ivClose.setOnClickListener { dialog.dismiss() }

    }
}
