/*
 * Binds a two-wheel picker dialog in which the first wheel lists categories and choosing one loads
 * that category's names into the second wheel, whose choice is returned on confirm. The chosen
 * name lives in one local variable that the name wheel's listener writes and the confirm button
 * reads. Confirm therefore reports whatever the name wheel last selected, or the initial literal
 * if that listener never ran. Cancel calls only the negative callback, and both buttons dismiss
 * the dialog.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import android.widget.TextView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.generalpurposerview.StringScrollPicker
import com.blankj.utilcode.util.StringUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class SelectProfessionOnBindView(private val callback: CommonDialogCallback,layoutId:Int) : OnBindView<CustomDialog>(layoutId){

    override fun onBind(dialog: CustomDialog, v: View) {

        // Fallback value passed to callback.positive when the name wheel's listener has not
        // replaced it; every name selection overwrites it.
        var selectedType = "客服"

        val typeWheelView = dialog.customView.findViewById<StringScrollPicker>(R.id.profession_type)
        val nameWheelView = dialog.customView.findViewById<StringScrollPicker>(R.id.profession_name)
        // The order of this array must match the indices 0 to 18 in the when below, because the
        // category is picked by wheel position, not by its text.
        val types = StringUtils.getStringArray(R.array.profession_type_array).toList()

        typeWheelView.setIsCirculation(false)
        typeWheelView.setData(types)
        typeWheelView.setOnSelectedListener { _, position ->

            var names:List<String> = arrayListOf()

            // A position outside 0 to 18 matches no branch and leaves names empty, so the name
            // wheel gets an empty list; for example, position 2 loads profession_type_sc_array.
            when(position){
                0-> names = StringUtils.getStringArray(R.array.profession_type_rs_array).toList()
                1-> names = StringUtils.getStringArray(R.array.profession_type_xs_array).toList()
                2-> names = StringUtils.getStringArray(R.array.profession_type_sc_array).toList()
                3-> names = StringUtils.getStringArray(R.array.profession_type_wl_array).toList()
                4-> names = StringUtils.getStringArray(R.array.profession_type_fw_array).toList()
                5-> names = StringUtils.getStringArray(R.array.profession_type_jy_array).toList()
                6-> names = StringUtils.getStringArray(R.array.profession_type_gg_array).toList()
                7-> names = StringUtils.getStringArray(R.array.profession_type_jr_array).toList()
                8-> names = StringUtils.getStringArray(R.array.profession_type_fdc_array).toList()
                9-> names = StringUtils.getStringArray(R.array.profession_type_mt_array).toList()
                10-> names = StringUtils.getStringArray(R.array.profession_type_ggsc_array).toList()
                11-> names = StringUtils.getStringArray(R.array.profession_type_cm_array).toList()
                12-> names = StringUtils.getStringArray(R.array.profession_type_yy_array).toList()
                13-> names = StringUtils.getStringArray(R.array.profession_type_fl_array).toList()
                14-> names = StringUtils.getStringArray(R.array.profession_type_it_array).toList()
                15-> names = StringUtils.getStringArray(R.array.profession_type_jypx_array).toList()
                16-> names = StringUtils.getStringArray(R.array.profession_type_zf_array).toList()
                17-> names = StringUtils.getStringArray(R.array.profession_type_zxxs_array).toList()
                18-> names = StringUtils.getStringArray(R.array.profession_type_yl_array).toList()
            }

            nameWheelView.setIsCirculation(false)
            nameWheelView.setData(names)
            // A new listener is registered on each category change so that it indexes the names
            // list of the current category rather than an earlier one.
            nameWheelView.setOnSelectedListener { _, position02 ->
                selectedType = names[position02]
            }
            // Each category change restarts the name wheel at its first entry, which the listener
            // above takes as the chosen name.
            nameWheelView.selectedPosition=0

        }
        //否则无法重置滑轮选中位置
        typeWheelView.selectedPosition=0

        val tv_confirm = dialog.customView.findViewById<TextView>(R.id.tv_confirm)
        val tv_cancel = dialog.customView.findViewById<TextView>(R.id.tv_cancel)

        // selectedType is read when the button is clicked, so it reflects the latest wheel change
        // made before the tap.
        tv_confirm.setOnClickListener{
            callback.positive(selectedType)
            dialog.dismiss()
        }
        tv_cancel.setOnClickListener{
            callback.negative()
            dialog.dismiss()
        }


    }
}
