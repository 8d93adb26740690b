/*
 * Hosts one certification fragment chosen by the integer "type" intent extra: 1 adds
 * CertificationSJFragment, and any other value, including a missing extra read as 0, adds
 * CertificationZRFragment. Before that it styles the status bar and toolbar. It also sets the
 * toolbar title text and a trailing icon to match the chosen fragment. On the first down event of
 * the back key it calls onBackPressed.
 */
package com.dalnelor.attachment.ui.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.databinding.ActivityCertificationBinding
import com.dalnelor.attachment.ui.fragment.certification.CertificationSJFragment
import com.dalnelor.attachment.ui.fragment.certification.CertificationZRFragment
import com.dalnelor.attachment.util.StatusBarUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.dp2px

class CertificationActivity :BaseActivity<BaseViewModel, ActivityCertificationBinding>() {
    val TAG: String = CertificationActivity::class.java.simpleName
    var type = 0

override fun layoutId(): Int {
    return R.layout.activity_certification
}

override fun initView(savedInstanceState: Bundle?) {
    // The white, light-mode status bar is applied only when appViewModel.appColor holds a value;
    // otherwise the status bar is left unchanged here.
    if (appViewModel.appColor.value != null) {
        StatusBarUtil.setColorForSwipeBack(this,resources.getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
    }
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.transparent))
    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { v: View? -> onBackPressed() }
    supportActionBar?.title = ""
    // This generic title is always overwritten by one of the two branches below.
    findViewById<TextView>(R.id.toolbar_title).setText("認證")
    type = intent.getIntExtra("type",0)
    if (type ==1){
        findViewById<TextView>(R.id.toolbar_title).setText("手機認證")
        var drawable:Drawable = resources.getDrawable(R.mipmap.icon_me_sj_sel,null)
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to 11 by 15
        // dp first; without them the icon would have zero size.
        drawable!!.setBounds(0, 0, dp2px(this,11), dp2px(this,15))
        findViewById<TextView>(R.id.toolbar_title).setCompoundDrawables(null,null,drawable,null)
        findViewById<TextView>(R.id.toolbar_title).compoundDrawablePadding = dp2px(this,5)
        val friendCertificationSJFragment: CertificationSJFragment = CertificationSJFragment.newInstance()
        // The fragment is added into framelayout rather than replacing its contents.
        supportFragmentManager.beginTransaction().add(R.id.framelayout, friendCertificationSJFragment).commit()
    }else{
        findViewById<TextView>(R.id.toolbar_title).setText("真人認證")
        var drawable:Drawable = resources.getDrawable(R.mipmap.icon_me_zr_sel,null)
        drawable!!.setBounds(0, 0, dp2px(this,11), dp2px(this,15))
        findViewById<TextView>(R.id.toolbar_title).setCompoundDrawables(null,null,drawable,null)
        findViewById<TextView>(R.id.toolbar_title).compoundDrawablePadding = dp2px(this,5)
        val zrcertificationFragment: CertificationZRFragment = CertificationZRFragment.newInstance()
        supportFragmentManager.beginTransaction().add(R.id.framelayout, zrcertificationFragment).commit()
    }

}

override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
        onBackPressed()
    }
    return false
}
}
