/*
 * LoadSir callback whose onCreateView supplies the layout_error resource as its view.
 */
package com.dalnelor.fruitchat.app.weight.loadCallBack

import com.dalnelor.attachment.R
import com.kingja.loadsir.callback.Callback

class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
