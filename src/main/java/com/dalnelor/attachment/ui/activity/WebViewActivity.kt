/*
 * Shows either a remote page or an HTML fragment in a WebView under a toolbar titled from the
 * launching intent. initView first copies the url, title, content and isJb extras into fields, and
 * then initAndSetupView configures the WebView and picks what to load, so that order must be kept.
 * An empty url makes the view wrap content with getHtmlData and load it as data. The back key
 * first steps through the WebView history, and the activity lifecycle callbacks are forwarded to
 * the WebView, which is torn down in onDestroy.
 */
package com.dalnelor.attachment.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.databinding.ActivityRegisterBinding
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.MainViewModel

class WebViewActivity : BaseActivity<MainViewModel, ActivityRegisterBinding>() {
    companion object {
        val TAG = WebViewActivity::class.simpleName
    }

    /**
     * Default to empty or false and are overwritten from intent extras in initView; getHtmlData
     * and initAndSetupView read them afterwards.
     */
    private var title = ""
    private var WEB_URL = ""
    private var content = ""
    private var isJb: Boolean? = false

    override fun layoutId(): Int = R.layout.activity_webview

    override fun initView(savedInstanceState: Bundle?) {
        WEB_URL = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("title") ?: ""
        content = intent.getStringExtra("content") ?: ""
        // getBooleanExtra returns a non-null Boolean, so isJb ends up true or false despite its
        // nullable type.
        isJb = intent.getBooleanExtra("isJb", false)
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.transparent))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        supportActionBar?.setTitle("")
        findViewById<TextView>(R.id.toolbar_title).setText(title)
        addLoadingObserve(appViewModel)
        initAndSetupView()
        // The soft-input pan mode and transparent light status bar are applied only when appColor
        // already holds a value.
        if(appViewModel.appColor.value != null){
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            StatusBarUtil.setTransparent(this)
            StatusBarUtil.setLightMode(this)
        }

    }

    fun initAndSetupView(){
        val webSettings: WebSettings = findViewById<WebView>(R.id.webview)!!.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        // LOAD_NO_CACHE makes each load go to the network instead of using cached copies.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.webview)!!.setOnKeyListener(OnKeyEvent)
        findViewById<WebView>(R.id.webview)!!.webViewClient = webClient
        findViewById<WebView>(R.id.webview).setBackgroundResource(android.R.color.transparent);
        findViewById<WebView>(R.id.webview).setLayerType(
            View.LAYER_TYPE_SOFTWARE,
            null
        )
        // The empty string selects the inline path; for example, url "" with content "<b>Hi</b>"
        // loads the wrapped fragment, while any non-empty url ignores content.
        if(WEB_URL != ""){
            findViewById<WebView>(R.id.webview)!!.loadUrl(WEB_URL)
        }else{
            // Overview mode is switched off for inline content because the wrapper sets its own
            // viewport of device width.
            webSettings.loadWithOverviewMode = false
            // A null base URL and null history URL are passed, with the fragment given as UTF-8
            // text/html.
            findViewById<WebView>(R.id.webview)!!.loadDataWithBaseURL(
                null,
                getHtmlData(content),
                "text/html",
                "UTF-8",
                null
            ); // 载入页面内容
        }
    }

    override fun createObserver() {
    }

    /**
     * Returning false lets the WebView load every navigation itself, so followed links stay inside
     * this activity and are only logged.
     */
    private val webClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                Log.d(TAG, url)
            }
            return false
        }
    }

    // Back key navigates the web history before leaving the page
    private val OnKeyEvent: View.OnKeyListener = View.OnKeyListener { v, keycode, event ->
        val action = event.action
        // The cast holds because this listener is attached only to the webview.
        val webView = v as WebView
        // Consumes back only on key-down when there is history. In every other case it returns
        // false so the activity handles the key and closes normally.
        if (action == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keycode && webView.canGoBack()) {
            webView.goBack()
            true
        } else false
    }

    /**
     * Both wrappers fix the viewport to device width without user scaling and cap images at 100%
     * width. When isJb is true, the body also goes inside a paragraph styled with grey 14-size
     * text. bodyHTML is concatenated unescaped, so it is rendered as markup.
     */
    private fun getHtmlData(bodyHTML: String): String {
        if(isJb == true){
            return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}p{auto;color: #666666;font-size:14; font-family: 'mysimhei';}</style></head><body><p>" + bodyHTML + "</p></body></html>"
        }else{
            return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + bodyHTML + "</body></html>"
        }

    }

    override fun onResume() {
        super.onResume()
        // Forwarding resume and pause lets the WebView restart or suspend its own page processing
        // along with the activity.
        findViewById<WebView>(R.id.webview)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<WebView>(R.id.webview)?.onPause()
    }

    /**
     * Cache clearing, stopping the load, detaching the chrome client and removing child views all
     * happen before destroy(), because the WebView must not be used after destroy().
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<WebView>(R.id.webview)?.clearCache(true)
        findViewById<WebView>(R.id.webview)?.stopLoading()
        findViewById<WebView>(R.id.webview)?.setWebChromeClient(null)
        findViewById<WebView>(R.id.webview)?.removeAllViews()
        findViewById<WebView>(R.id.webview)?.destroy()
    }

}
