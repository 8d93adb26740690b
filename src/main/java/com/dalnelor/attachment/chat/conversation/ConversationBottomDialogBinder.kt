/*
 * Fills in the conversation's bottom action sheet when DialogX binds its layout. It looks up the
 * seven option rows and sets which ones are visible from the activity's loveBean. It then attaches
 * one listener object per row, each given the activity and the dialog, while Cancel only
 * dismisses.
 */
package com.dalnelor.attachment.chat.conversation

import android.view.View
import android.widget.TextView
import com.dalnelor.attachment.R
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class ConversationBottomDialogBinder(
    private val activity: ConversationActivity,
    layoutId: Int
) : OnBindView<BottomDialog?>(layoutId) {

    override fun onBind(dialog: BottomDialog?, v: View?) {
        val tvLikeMeHome = v?.findViewById<TextView>(R.id.tv_like_me_home)
        val tvEditNote = v?.findViewById<TextView>(R.id.tv_edit_note)
        val tvEditXyz = v?.findViewById<TextView>(R.id.tv_edit_xyz)
        val tvJcLove = v?.findViewById<TextView>(R.id.tv_jc_love)
        val tvJb = v?.findViewById<TextView>(R.id.tv_jb)
        val tvLh = v?.findViewById<TextView>(R.id.tv_lh)
        val tvCancel = v?.findViewById<TextView>(R.id.tv_cancel)

            // With no loveBean the rows keep the visibility the layout gives them. With relation
            // "1" the edit and love-relieve rows show and the block row hides; any other value
            // hides all three. The report row is never changed here.
            if (activity.loveBean != null) {
                if (activity.loveBean?.relation == "1") {
                    tvEditXyz?.visibility=View.VISIBLE
                    tvJcLove?.visibility=View.VISIBLE
                    tvLh?.visibility=View.GONE
                } else {
                    tvEditXyz?.visibility=View.GONE
                    tvJcLove?.visibility=View.GONE
                    tvLh?.visibility=View.GONE
                }
            }
        // Every row, Cancel included, is wired through clickNoRepeat from the MVVM helper library,
        // which guards against repeated taps.
        tvLikeMeHome?.clickNoRepeat(action = ViewUserInfoClickListener(activity, dialog))
        tvEditNote?.clickNoRepeat(action = EditNoteClickListener(activity, dialog))
        tvEditXyz?.clickNoRepeat(action = UnblockClickListener(activity, dialog))
        tvJcLove?.clickNoRepeat(action = LoveRelieveClickListener(activity, dialog))
        tvJb?.clickNoRepeat(action = ReportClickListener(activity, dialog))
        tvLh?.clickNoRepeat(action = BlockClickListener(activity, dialog))
        tvCancel?.clickNoRepeat {
            dialog?.dismiss()
        }
    }
}
