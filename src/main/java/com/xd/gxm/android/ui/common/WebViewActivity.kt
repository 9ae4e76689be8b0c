/*
 * Shows a web page from the URL and title extras, with a progress bar, back handling that walks
 * the WebView history before closing, and slide animations on entry and exit. Page script can call
 * the object registered as "androidMethodHandle": postHandle logs a string and finishWebView shows
 * a toast and closes the screen. For an HTML file input, onShowFileChooser keeps the page's
 * callback in uploadMessageAboveL, checks file permission, then opens a single-image picker with
 * compression. startGallery answers that callback with the picked image's Uri, or null on cancel,
 * and clears it so the next chooser starts fresh.
 */
package com.xd.gxm.android.ui.common

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityWebViewBinding
import com.xd.gxm.android.utils.FileUtils
import com.xd.gxm.android.utils.GlideEngine
import com.xd.gxm.android.utils.ToastUtil
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

open class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    /**
     * The page's pending file-chooser callback; at most one is held, and each is answered once and
     * then set to null.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private var webViewTitle = ""
    /**
     * Kept so onPageFinished can tell the requested page from pages reached later by navigation.
     */
    private var paramsUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent()
            .setTranslucent()
            .setNavigationTitle(webViewTitle).setNavigationBack {
                // Same rule as the back key in onKeyDown: step back through web history first,
                // finish only when none is left.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    finish()
                }
            }
    }

    override fun initView() {
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true //支持js
        settings.setSupportZoom(true) //支持缩放
        settings.builtInZoomControls = false //不显示缩放控件
        settings.defaultTextEncodingName = "GBK" //设置字符编码
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true // 开启 DOM storage API 功能
        settings.cacheMode = WebSettings.LOAD_NO_CACHE //取消缓存，按照标准来更新页面数据
        settings.textZoom = 100 // 设置webView显示文字大小不随系统字体大小而变化
        // Only the methods marked @JavascriptInterface are callable from page script, as
        // androidMethodHandle.postHandle and androidMethodHandle.finishWebView.
        binding.webView.addJavascriptInterface(mJSInterface, "androidMethodHandle")
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar hides; any lower value shows it again and sets its progress, so
                // the bar reappears for each new load.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE //加载完网页进度条消失
                } else {
                    if (binding.progressBar.visibility == View.GONE) {
                        binding.progressBar.visibility = View.VISIBLE //开始加载时进度条显示
                    }
                    binding.progressBar.progress = newProgress //更新进度
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // Answers an older pending request with null first, so it is not left waiting when
                // a new chooser opens.
                uploadMessageAboveL?.onReceiveValue(null)
                uploadMessageAboveL = filePathCallback // 配置系统相册资源
                checkFilePermission({ openGallery() }) {
                    // A refused permission answers the page too, so its file input works again.
                    uploadMessageAboveL?.onReceiveValue(null)
                    uploadMessageAboveL = null
                }
                // True tells the WebView the app shows its own chooser and will answer
                // filePathCallback later.
                return true
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                //标题多数情况(有可能加载的其它网页也有标题)下会与自定义标题一致，根据地址判断
                if (paramsUrl == url && !TextUtils.isEmpty(webViewTitle)) {
                    binding.navigationView.setNavigationTitle(webViewTitle)
                } else {
                    binding.navigationView.setNavigationTitle(view.title!!)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Shows the bar when a link is followed; returning super's result lets the WebView
                // load the URL itself.
                if (binding.progressBar.visibility == View.GONE) {
                    binding.progressBar.visibility = View.VISIBLE
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun initData() {
        if (intent.hasExtra("TITLE")) {
            // A missing value becomes the text "null" through toString.
            webViewTitle = intent.getStringExtra("TITLE").toString()
            binding.navigationView.setNavigationTitle(webViewTitle)
        }
        if (intent.hasExtra("URL")) {
            // Kept in paramsUrl before loading, so the onPageFinished check can match it.
            paramsUrl = intent.getStringExtra("URL").toString()
            binding.webView.loadUrl(paramsUrl)
        }
    }

    /**
     * Single-select mode with direct return hands back the first tap at once; each picked file
     * goes through the Luban compressor, which writes into the disk cache directory.
     */
    fun openGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE) // 单选
            .isDirectReturnSingle(true)
            .isCameraAroundState(false)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source)
                    .ignoreBy(256)
                    .setTargetDir(FileUtils.getDiskCacheDir(context))
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(source: String?, compressFile: File?) {
                            // On success the picker is told the compressed file's path for the
                            // source.
                            if (call != null && compressFile != null)
                                call.onCallback(source, compressFile.absolutePath)
                        }
                        override fun onError(source: String?, e: Throwable?) {
                            if (call != null)
                                // On failure the picker is told null as the compressed path for
                                // that source.
                                call.onCallback(source, null)
                        }
                    }).launch()
            }).forResult(startGallery)
    }

    //获取相册资源
    private val startGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        var uris: Array<Uri>? = null
        // A cancelled pick, no data or an empty list all leave uris null, and the page is still
        // answered with null.
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val selectList = PictureSelector.obtainSelectorList(data)
                // Only the first selection is used; its path string is parsed into the Uri given
                // to the page.
                if (selectList != null && selectList.isNotEmpty())
                    //这里是input type="file"打开相册的回调，对返回参数的处理
                    uris = arrayOf(Uri.parse(selectList[0].path))
            }
        }
        uploadMessageAboveL?.onReceiveValue(uris)
        // Cleared after answering so a later result cannot answer the same callback twice.
        uploadMessageAboveL = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, not only the first, so the slide-in override applies each time
        // the activity starts.
        enterAnimation()
    }

    // 进入时底部弹出
    private fun enterAnimation() {
        overridePendingTransition(R.anim.public_slide_in_bottom, R.anim.public_no_move)
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish, so every exit path, including the navigation back button and
        // finishWebView, slides out to the bottom.
        finishAnimation()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回键判断webView是否可以返回
            if (binding.webView.canGoBack()) {
                //返回WebView上一个页面
                binding.webView.goBack()
                // Consuming the key keeps the activity open while web history remains.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    // 退出时从底部滑出
    private fun finishAnimation() {
        overridePendingTransition(0, R.anim.public_slide_out_bottom)
    }

    private val mJSInterface = JSInterface()

    inner class JSInterface() {

        suspend fun dispatchJSMethod(webView: WebView, data: String) {
            // Builds a javascript: URL that calls the page's nativeMethod with data inserted as
            // raw text, so data must already be a valid script expression such as JSON.
            webView.loadUrl("javascript:nativeMethod(" + data + ")")
        }

        @JavascriptInterface
        fun postHandle(str: String) {
            // Only logs the string under the tag "postHandle" at error level.
            Log.e("postHandle", str)
        }

        @JavascriptInterface
        fun finishWebView() {
            ToastUtil.toastShortMessage("提交成功！")
            // Goes through the overridden finish, so the slide-out animation plays.
            finish();
        }

    }
}
