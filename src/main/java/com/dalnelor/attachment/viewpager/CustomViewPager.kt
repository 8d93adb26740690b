/*
 * ViewPager whose drag paging is off while isCanScroll is true, which is its starting value;
 * setScanScroll flips that flag, and both touch overrides read it on every event.
 */
package com.dalnelor.attachment.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {

    private var isCanScroll = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 设置其是否拦截滑动换页
     *  true 不能滑动
     *  false 可以滑动
     */
    fun setScanScroll(isCanScroll: Boolean) {
        this.isCanScroll = isCanScroll
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false here and in onTouchEvent keeps drags away from the pager's own paging
        // logic.
        return if (isCanScroll) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) false else super.onTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int) {
        // Single-argument page changes always jump instantly, with smoothScroll false.
        super.setCurrentItem(item, false)
    }

}
