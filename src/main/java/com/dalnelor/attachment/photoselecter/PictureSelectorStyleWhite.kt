/*
 * Builds a white-themed PictureSelectorStyle for the photo picker by filling three separate style
 * objects with colors, drawables and text from the app's resources. getPictureSelectorStyle is the
 * only public entry point. It creates a title bar style, a main selection style and a bottom bar
 * style through the private builders and attaches them to one container. Every resource lookup
 * goes through the shared App instance.
 */
package com.dalnelor.attachment.photoselecter

import android.graphics.Color

import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

object PictureSelectorStyleWhite {
    /**
     * Read once, when the object is first initialized, so App.instance must already be set before
     * any style is requested.
     */
    val context: App = App.instance

    /**
     * 设置标题栏样式
     */
    private fun getTitleBarStyle(): TitleBarStyle {
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.titleBackgroundColor = context.resources.getColor(R.color.white)
        titleBarStyle.titleLeftBackResource = R.drawable.ps_ic_black_back
        titleBarStyle.titleTextColor = context.resources.getColor(R.color.black)
        titleBarStyle.titleCancelTextColor = context.resources.getColor(R.color.ps_color_53575e)
        titleBarStyle.isDisplayTitleBarLine = true
        return titleBarStyle
    }

    /**
     * 设置底部栏样式
     */
    private fun getBottomNavBarStyle(): BottomNavBarStyle {
        val bottomNavBarStyle = BottomNavBarStyle()
        // Unlike the other colors, this one is a hard-coded hex value parsed at runtime rather
        // than a color resource.
        bottomNavBarStyle.bottomNarBarBackgroundColor = Color.parseColor("#EEEEEE")
        bottomNavBarStyle.bottomPreviewSelectTextColor = context.resources.getColor(R.color.ps_color_53575e)
        bottomNavBarStyle.bottomPreviewNormalTextColor = context.resources.getColor(R.color.ps_color_9b)
        bottomNavBarStyle.bottomPreviewSelectTextColor = context.resources.getColor(R.color.ps_color_fa632d)
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.bottomEditorTextColor = context.resources.getColor(R.color.ps_color_53575e)
        bottomNavBarStyle.bottomOriginalTextColor = context.resources.getColor(R.color.ps_color_53575e)
        return bottomNavBarStyle
    }

    /**
     * 设置选择主题样式
     */
    private fun getSelectMainStyle(): SelectMainStyle {
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.statusBarColor = context.resources.getColor(R.color.white)
        selectMainStyle.isDarkStatusBarBlack = true
        selectMainStyle.selectBackground = R.drawable.ps_checkbox_selector
        selectMainStyle.selectNormalTextColor = context.resources.getColor(R.color.ps_color_9b)
        selectMainStyle.selectTextColor = context.resources.getColor(R.color.ps_color_fa632d)
        // The label is read from a string resource and is never formatted here, so any count it
        // shows is filled in by the picker library.
        selectMainStyle.selectText = context.getString(R.string.ps_done_front_num)
        selectMainStyle.mainListBackgroundColor = context.resources.getColor(R.color.white)
        return selectMainStyle
    }

    /**
     * Each read calls the builder again, so every access returns a new PictureSelectorStyle with
     * new sub-styles rather than a shared cached instance.
     */
    val pictureSelectorStyle: PictureSelectorStyle
        /**
         * Without this rename, the generated JVM getter getPictureSelectorStyle() would have the
         * same signature as the function below, and compilation would fail.
         */
        @JvmName("pictureSelectorStyle") get() = getPictureSelectorStyle()

    fun getPictureSelectorStyle(): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        selectorStyle.titleBarStyle = getTitleBarStyle()
        selectorStyle.selectMainStyle = getSelectMainStyle()
        selectorStyle.bottomBarStyle = getBottomNavBarStyle()
        return selectorStyle
    }
}
