/*
 * Binds a dialog that switches between two fragment pages, one built from the list entry whose
 * type is "0" and one from the entry whose type is "1", and also shows the balance string. The
 * first page is added to the frame when the dialog binds. The second page is created up front but
 * is added to the frame only the first time its tab is tapped. Each tab click restyles both tab
 * headers, then runs a fresh fragment transaction that hides the other page and shows or adds its
 * own. Tapping lay_qcz sends "1" to the positive callback and dismisses the dialog.
 */
package com.dalnelor.attachment.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalnelor.attachment.R
import com.dalnelor.attachment.bean.GiftListNewBean
import com.dalnelor.attachment.chat.lw.VirtualGiftFragment
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class ShowLWOnBindView(private val context: AppCompatActivity,private val giftListNewBeans: ArrayList<GiftListNewBean>,private val balance:String,private val callback: CommonDialogCallback,layoutId:Int) : OnBindView<CustomDialog>(layoutId){

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBind(dialog: CustomDialog, v: View) {

        val lwxn_layout = dialog.customView.findViewById<LinearLayout>(R.id.lay_xnlw)
        val lwzs_layout = dialog.customView.findViewById<LinearLayout>(R.id.lay_zslw)
        val iv_xnlw = dialog.customView.findViewById<ImageView>(R.id.iv_xnlw)
        val tv_xnlw = dialog.customView.findViewById<TextView>(R.id.tv_xnlw)
        val iv_zslw = dialog.customView.findViewById<ImageView>(R.id.iv_zslw)
        val tv_zslw = dialog.customView.findViewById<TextView>(R.id.tv_zslw)

        val tv_syjz = dialog.customView.findViewById<TextView>(R.id.tv_syjz)
        val lay_qcz = dialog.customView.findViewById<LinearLayout>(R.id.lay_qcz)

        // The pages are managed by the fragment manager of the activity passed in, not by the
        // dialog.
        val fragmentManager = context.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Every entry is scanned, so if several entries share a type the last one wins; entries of
        // any other type are ignored.
        val len = giftListNewBeans.size
        var oneBean :GiftListNewBean? = null
        var twoBean :GiftListNewBean? = null
        for (i in 0 until len){
            if (giftListNewBeans[i].type =="0"){
                oneBean=giftListNewBeans[i]
            }
            else if(giftListNewBeans[i].type =="1"){
                twoBean=giftListNewBeans[i]
            }
        }

        // Both types are required: if the list has no type "0" entry or no type "1" entry, the
        // non-null assertion throws when the dialog binds.
        val lwOne = VirtualGiftFragment.newInstance(oneBean!!,0)
        val lwTwo = VirtualGiftFragment.newInstance(twoBean!!,1)
        // Only the first page is attached here, so the first tab starts out selected and
        // lwTwo.isAdded stays false until its tab is tapped.
        transaction.add(R.id.lw_framelayout,lwOne).commit()

        // The tapped tab gets 16f text, the darker colour and a visible indicator; the other tab
        // gets 14f, the lighter colour and GONE.
        lwxn_layout.setOnClickListener{
            tv_xnlw.textSize=16f
            tv_zslw.textSize=14f
            iv_xnlw.visibility= View.VISIBLE
            iv_zslw.visibility=View.GONE
            tv_xnlw.setTextColor(context.resources.getColor(R.color.colorBlack333))
            tv_zslw.setTextColor(context.resources.getColor(R.color.colorBlack999))

            // a committed transaction cannot be committed again
            val switchTransaction = fragmentManager.beginTransaction()
            // The branches depend on which pages are already attached: a page that is added is
            // only shown, a page that is not is added, and the other page is hidden only if it is
            // attached. For example, tapping here right after binding finds lwOne added and lwTwo
            // not, so lwOne is just shown.
            if (lwOne.isAdded) {
                if (lwTwo.isAdded) {
                    switchTransaction.hide(lwTwo).show(lwOne).commit()
                } else {
                    switchTransaction.show(lwOne).commit()
                }
            } else {
                if (lwTwo.isAdded) {
                    switchTransaction.hide(lwTwo).add(R.id.lw_framelayout,lwOne).commit()
                }
                else {
                    switchTransaction.add(R.id.lw_framelayout,lwOne).commit()
                }
            }
        }
        lwzs_layout.setOnClickListener{
            tv_xnlw.textSize=14f
            tv_zslw.textSize=16f
            iv_xnlw.visibility= View.GONE
            iv_zslw.visibility=View.VISIBLE
            tv_xnlw.setTextColor(context.resources.getColor(R.color.colorBlack999))
            tv_zslw.setTextColor(context.resources.getColor(R.color.colorBlack333))

                    val switchTransaction = fragmentManager.beginTransaction()
                    // This mirrors the branches above with the roles swapped; on the first tap
                    // after binding, lwOne is added and lwTwo is not, so lwOne is hidden and lwTwo
                    // is added to the same frame.
                    if (lwTwo.isAdded) {
                        if (lwOne.isAdded) {
                            switchTransaction.hide(lwOne).show(lwTwo).commit()
                        } else {
                            switchTransaction.show(lwTwo).commit()
                        }
                    } else {
                        if (lwOne.isAdded) {
                            switchTransaction.hide(lwOne).add(R.id.lw_framelayout,lwTwo).commit()
                        }
                        else {
                            switchTransaction.add(R.id.lw_framelayout,lwTwo).commit()
                        }
                    }
        }

        // The balance is displayed exactly as passed in, with no formatting.
        tv_syjz.text= balance
        // The positive callback receives only the literal "1"; no gift or amount is passed with
        // it.
        lay_qcz.setOnClickListener{
            callback.positive("1")
            dialog.dismiss()
        }

    }
}
