/*
 * Shows a web page in a WebView, with the title from the "title" extra and the address from the
 * "url" extra. The url field is set in initView and loaded in initData, so the page comes from the
 * extra only when initView runs first.
 */
package com.teltavik.nationalreading.ui.activity

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.databinding.ActivityWebViewBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.WebViewViewModel

class WebViewActivity : BaseActivity<WebViewViewModel, ActivityWebViewBinding>() {
    /**
     * Default address, kept only until initView replaces it with the extra.
     */
    var url = "www.baidu.com"
    override fun initView() {
        mDataBinding.web = mViewModel
        setStatusBarStyle(1)
        mDataBinding.wvLj.title(intent.getStringExtra("title"))
        url = intent.getStringExtra("url").toString()
    }

    override fun initData() {
        val webSettings = mDataBinding.webView.settings
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.blockNetworkImage = false
        webSettings.javaScriptEnabled = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true

        // Colour 0 is fully transparent, so the layout behind shows through until the page draws.
        mDataBinding.webView.setBackgroundColor(0)

        mDataBinding.webView.webChromeClient = WebChromeClient()
        // With no caching, each load goes to the network again.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        mDataBinding.webView.loadUrl(url)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_web_view
    }
}
