/*
 * LoadSir callback whose onCreateView supplies the layout_empty resource as its view.
 */
package com.dalnelor.fruitchat.app.weight.loadCallBack

import com.dalnelor.attachment.R
import com.kingja.loadsir.callback.Callback

class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty
}
