/*
 * Sets up process-wide services when the app process starts, and exposes the context and instance
 * through static fields. onCreate first stores the application context and instance, then sets up
 * key-value storage, the binding id, Facebook event logging, ads, the HTTP client, logging and
 * refresh-layout defaults. After that it applies the crash config and starts attribution with
 * deep-link handling. The deep-link callback writes chId later, on its own schedule, so readers
 * see null until a link carrying that parameter arrives.
 */
package com.teltavik.nationalreading.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.drake.brv.utils.BRV
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.MobileAds
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.DailyTaskBase
import com.teltavik.nationalreading.http.Request
import com.teltavik.nationalreading.utils.CaocConfig
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import kotlin.properties.Delegates

class MyApplication : Application() {


    /**
     * Shared mutable state kept for the life of the process. This class never assigns these
     * fields, so they start as null.
     */
    var dailyTask: List<DailyTaskBase>? = null
    var activity: Activity? = null
    /**
     * Set only by the deep-link listener, from the chId query parameter. It stays null when no
     * link arrives.
     */
    var chId: String? = null  //通过外链进入的推广码


    companion object {
        /**
         * Delegates.notNull makes reading these before onCreate assigns them throw
         * IllegalStateException.
         */
        var mContext: Context by Delegates.notNull()
        var mInstance: MyApplication by Delegates.notNull()
        /**
         * Read once, when the companion is first initialized. The fallback is used only if the
         * system property is unset.
         */
        val Sever_URL = System.getProperty("app.server.url") ?: " https://app.reading-service.example/api/v1/"
        /**
         * Both flags start false and are not changed in this class.
         */
        var advertise = false//是否开通广告权限
        var share = false//是否开通分享权限
    }


    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup, so code run by the later steps can already use mContext
        // and mInstance.
        mContext = applicationContext
        mInstance = this

        // MMKV must be initialized before anything reads or writes stored values.
        MMKV.initialize(this)
        /*BRV 数据绑定的变量 id*/
        BRV.modelId = 24
        /*打开Facebook对应用事件的自动记录*/
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        AppEventsLogger.activateApp(this) //fb后台 跟踪用户使用应用程序的情况
        // The completion callback is empty, so startup does not wait for ads to finish
        // initializing.
        MobileAds.initialize(this) { }

        initRequest()
        initLog()
        initSmartRefreshLayout()

        CaocConfig.Builder.create().enabled(true).apply()
        initAppsfyer()
    }

    private fun initRequest() {
        // Passes the base URL. Each configuration lambda returns its receiver, so the builders are
        // handed back as received.
        Request.init(this, Sever_URL) {
            it.okHttp { this }
            it.retrofit { this }
        }
    }

    private fun initLog() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)  // (Optional) Whether to show thread info or not. Default true
            .tag("测试一下")   // (Optional) Global tag for every log
            .build()
        // The adapter is added globally, and every Logger call after this goes through it.
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    /*SmartRefreshLayout 全局默认 */
    fun initSmartRefreshLayout() {
        // The header and footer texts are static fields, resolved once here from the current
        // locale. They must be set before any refresh layout builds its header or footer.
        ClassicsHeader.REFRESH_HEADER_PULLING = getString(R.string.pulling)
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.refreshing)
        ClassicsHeader.REFRESH_HEADER_LOADING = getString(R.string.loading)
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.release)
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.finish)
        ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.failed)
        ClassicsHeader.REFRESH_HEADER_UPDATE = getString(R.string.update)
        ClassicsHeader.REFRESH_HEADER_SECONDARY = getString(R.string.secondary)

        ClassicsFooter.REFRESH_FOOTER_PULLING = getString(R.string.footer_pulling)
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = getString(R.string.refreshing)
        ClassicsFooter.REFRESH_FOOTER_LOADING = getString(R.string.loading)
        ClassicsFooter.REFRESH_FOOTER_RELEASE = getString(R.string.footer_release)
        ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.footer_finish)
        ClassicsFooter.REFRESH_FOOTER_FAILED = getString(R.string.footer_failed)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.footer_nothing)
        // Runs for each SmartRefreshLayout that has no explicit header, and also sets that
        // layout's primary colors.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, refreshLayout ->
            refreshLayout.setPrimaryColorsId(R.color.colorAccent, R.color.black)
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    private fun initAppsfyer() {
        val afdl = object : DeepLinkListener {
            override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
                try {
                    /*DeepLink 为空时下面的取值会抛出异常，由 catch 记录*/
                    val deepLinkObj = deepLinkResult.deepLink
                    Log.i("测试一下下", "DeepLink 数据:${deepLinkObj}")
                    val deepLinkValue: String? = deepLinkObj.deepLinkValue
                    if (deepLinkValue != null) {
                        Log.i("测试一下下", "deepLinkValue：${deepLinkValue}")
                        chId = Uri.parse(deepLinkValue).getQueryParameter("chId")
                        Log.i("测试一下下", "chId数据为：${chId}")

                    }
                } catch (_Ex: Exception) {
                    Log.i("测试一下下", "DeepLink 数据返回 null,或者出现错误:${_Ex.message}")
                }
            }
        }
        /*初始化AppsFlyerConversionListener 同时实现四个回调方法*/
        val conversionDataListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
            // A null map is ignored; otherwise each attribute pair is logged at debug level.
            override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
                if (conversionData != null) {
                    for ((attrName: String, attrValue: String) in conversionData) {
                        Log.d(
                            "测试一下",
                            "在 App Open 属性上: $attrName = $attrValue"
                        )
                    }
                }
            }

            override fun onAttributionFailure(errorMessage: String?) {
                Log.e("测试一下", "关于归因失败 :  $errorMessage")
            }

            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                conversionData?.let {
                    val map = ArrayList<Unit>(conversionData.size)
                    for (entry in conversionData.entries) {
                        map.add(Unit)
                    }
                }
            }

            override fun onConversionDataFail(errorMessage: String?) {
                Log.e("测试一下", "归因转换数据失败错误 :  $errorMessage")
            }
        }
        val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()
        //AppsFlyer 调试日志
        appsFlyer.setDebugLog(false)
        /*会话之间的最小间隔时间*/
        appsFlyer.setMinTimeBetweenSessions(0)
        /*通过 subscribeForDeepLink 获取 DeepLink 数据*/
        appsFlyer.subscribeForDeepLink(afdl)
        // init registers the key and the conversion listener. start then begins tracking, so it
        // must come after init.
        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", conversionDataListener, this)
        appsFlyer.start(this)

    }
}
