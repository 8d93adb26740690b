package com.dalnelor.attachment.back

import com.dalnelor.attachment.R
import com.kingja.loadsir.callback.Callback

/**
 * LoadSir state callback whose view is inflated from layout_loading.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading
}
