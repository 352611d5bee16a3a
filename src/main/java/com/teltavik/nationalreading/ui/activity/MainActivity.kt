/*
 * Hosts the main screen: a four-page ViewPager2 of home, shelf, welfare and profile fragments,
 * with a bottom tab strip built with MagicIndicator. Tab icons, titles and fragments are parallel
 * arrays indexed by tab position, so their order must stay aligned. Pages change only through tab
 * clicks or Int events tagged "SwitchTab" on the shared channel, because swiping is turned off. A
 * chId arriving from a deferred app link, a Firebase dynamic link or the application object is
 * saved, reported to the view model and opens ReadActivity. Recommendation bullet data is
 * requested at most once per tab per activity instance, or as type 4 on a new day, and the results
 * are shown as dialogs.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.facebook.applinks.AppLinkData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.gyf.immersionbar.ImmersionBar
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.adapter.MainPagerAdapter
import com.teltavik.nationalreading.app.AppWelfareTaskAssistant
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.databinding.ActicityMainBinding
import com.teltavik.nationalreading.dialog.showGeneralReminderDialog
import com.teltavik.nationalreading.dialog.showMultipleRecommendationsDialog
import com.teltavik.nationalreading.dialog.showSingleRecommendationsDialog
import com.teltavik.nationalreading.fragment.main.BookShelfFragment
import com.teltavik.nationalreading.fragment.main.HomeFragment
import com.teltavik.nationalreading.fragment.main.MineFragment
import com.teltavik.nationalreading.fragment.main.WelfareFragment
import com.teltavik.nationalreading.helper.PurchaseConsumeHelper
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.MainViewModel
import com.teltavik.nationalreading.utils.AndroidUtils
import com.teltavik.nationalreading.utils.AppManager
import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.utils.ViewPagerHelperUtlis
import com.teltavik.nationalreading.utils.channel.ChannelScope
import com.teltavik.nationalreading.utils.channel._channel
import com.teltavik.nationalreading.widget.AdvertisingIdClient
import com.teltavik.nationalreading.widget.ToastShow
import com.teltavik.nationalreading.utils.withArguments
import com.yanzhenjie.permission.AndPermission
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MainActivity : BaseActivity<MainViewModel, ActicityMainBinding>() {

    /**
     * Selected-state icons; onSelected reads them by tab index, so there must be one for each
     * entry in mDataLists.
     */
    val mImgList =
        arrayOf(
            R.mipmap.nav_book_pressed, R.mipmap.nav_frame_pressed,
            R.mipmap.nav_welfare_pressed, R.mipmap.nav_me_pressed
        )
    /**
     * Unselected-state icons; each tab starts with one of these and returns to it in onDeselected.
     */
    val mImgNoList =
        arrayOf(
            R.mipmap.nav_book, R.mipmap.nav_frame, R.mipmap.nav_welfare,
            R.mipmap.nav_me
        )
    /**
     * Tab titles; the size of this array is the tab count returned by getCount, which is 4 here.
     */
    private val mDataLists =
        arrayOf(
            R.string.bookCity,
            R.string.bookShelf,
            R.string.welfare,
            R.string.mine
        )
    /**
     * Position in this list is both the pager page and the tab index; the click handler compares
     * entries by identity against the four fields below.
     */
    private var fragments = ArrayList<Fragment>()

    private val homeFragment: HomeFragment = HomeFragment()
    private val bookShelfFragment: BookShelfFragment = BookShelfFragment()
    private val welfareFragment: WelfareFragment = WelfareFragment()
    private val mineFragment: MineFragment = MineFragment()


    override fun getContentViewID() = R.layout.acticity_main

    /**
     * 记录上次点击返回的时间
     */
    private var mExitTime: Long = 0

    /**
     * Flags that go from 0 to 1 so that each tab triggers getBulletData(1) only once per activity
     * instance; home is also set by the same-day branch in initData.
     */
    private var home = 0
    private var book = 0
    private var welfare = 0
    private var mine = 0

    override fun initView() {
        mDataBinding.main = mViewModel
        MMKVUtils.setIsFirstLaunch(false)
        MMKVUtils.setDeviceId(AndroidUtils.getDeviceId(MyApplication.mContext))
        //获取广告id
        Executors.newSingleThreadExecutor().execute {
            try {
                val advertisingIdK = AdvertisingIdClient.getGoogleAdId(applicationContext)
                MMKVUtils.setAdvertisingID(advertisingIdK)
            } catch (e: Throwable) {
                throw e
            }
        }

        // With four pages, a limit of 3 on each side keeps every page alive, whichever page is
        // current.
        mDataBinding.ivpMain.offscreenPageLimit = 3

        //收听切换标签通知
        val tags = arrayOf("SwitchTab")
        // Listens on the shared channel until ON_DESTROY; only events tagged "SwitchTab" whose
        // payload is an Int move the pager.
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            for (s in _channel.openSubscription())
                if ((s.event is Int && (tags.isEmpty() || tags.contains(s.tag)))) {
                    val value = s.event as Int
                    launch {
                        // Jumps straight to the page, without the smooth scroll that a tab click
                        // uses.
                        mDataBinding.ivpMain.setCurrentItem(value, false);
                    }
                }
        }

        //推荐书籍弹窗
        mViewModel.bulletFrameBook.observe(this) {
            // A list of four or more books goes to the multiple-choice dialog; a shorter list
            // shows only its first book in the single dialog.
            it?.let {
                if (it.size > 3)
                    showMultipleRecommendationsDialog(it) {
                        // The clicked book's novelId is passed to the reader as "storyId".
                        startActivity(Intent(this, ReadActivity::class.java).withArguments(
                                "storyId" to it.novelId
                        ))
                    }
                else {
                    showSingleRecommendationsDialog(it[0], {
                        startActivity(Intent(this, ReadActivity::class.java).withArguments(
                                "storyId" to it.novelId
                        ))
                    })
                }
            }
        }

        // Both calls log signing-certificate digests each time initView runs.
        getHashKey()
        sHA1()
    }

    override fun initData() {


        fragments.add(homeFragment)
        fragments.add(bookShelfFragment)
        fragments.add(welfareFragment)
        fragments.add(mineFragment)

        // Swiping is off, so the page changes only through the tab clicks and channel events
        // handled in this class.
        mDataBinding.ivpMain.isUserInputEnabled = false
        mDataBinding.ivpMain.adapter = MainPagerAdapter(
            fragments,
            this
        )
        initMagicIndicator()

        PurchaseConsumeHelper.INSTANCE.init(this)
        // Logs APP_OPEN each time initData runs, which includes recreations of the activity.
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.APP_OPEN, null)
        val task = AppWelfareTaskAssistant()
        task.getTask(mViewModel)
        //拉起app之前有Facebook广告的点击 有返回值
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            var id: String?
            try {
                // The chId query parameter of the deferred link's target URI opens the reader and
                // is saved; mViewModel.chId() runs whenever a target URI exists, even one without
                // chId. Any exception is caught and dropped.
                val d = appLinkData?.targetUri
                if (d != null) {
                    id = d.getQueryParameter("chId")
                    if (id != null) {
                        startActivity(Intent(this, ReadActivity::class.java).withArguments(
                                "chId" to id
                        ))
                        MMKVUtils.setChId(id)
                    }
                    mViewModel.chId()

                }

            } catch (e: Exception) {
                e.message
            }
        }

        //Firebase动态链接
        Firebase.dynamicLinks.getDynamicLink(this.intent)
            .addOnSuccessListener(
                this
            ) { pendingDynamicLinkData ->
                val link: Uri? = pendingDynamicLinkData?.link
                // Unlike the deferred-link path, this path ignores an empty chId, and it saves the
                // id before opening the reader.
                if (link != null) {
                    try {
                        val id = link.getQueryParameter("chId")
                        if (!id.isNullOrEmpty()) {
                            MMKVUtils.setChId(id)
                            mViewModel.chId()
                            startActivity(
                                    Intent(this, ReadActivity::class.java).withArguments(
                                            "chId" to id
                                    ))
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            .addOnFailureListener(
                this
            ) { e -> Log.w("测试一下", "获取动态链接:失败:", e) }


        if (MMKVUtils.isLogin()) {
            val day = Utils.dayOfMonth
            // Bullet data is requested once per day. Within the day of the month recorded in MMKV,
            // type 1 is fetched once per activity instance, guarded by home. A new day stores
            // that day and fetches type 4 instead.
            if (day == MMKVUtils.quarterGridTime()) {
                if (home == 0) {
                    home = 1
                    mViewModel.getBulletData(1)
                }
            } else {
                MMKVUtils.quarterGridTime(day)
                mViewModel.getBulletData(4)
            }
        }

        // Asks for WRITE_SETTINGS through AndPermission. The rationale dialog either resumes or
        // cancels the request, its text follows the chosen Chinese script, and a denial only shows
        // a warning toast.
        AndPermission.with(this)
            .runtime()
            .permission(arrayOf(android.Manifest.permission.WRITE_SETTINGS))
            .rationale { _, rationale, executor ->
                showGeneralReminderDialog(
                    onSure = {
                        it.dismiss()
                        executor.execute()
                    }, onCancel = {
                        it.dismiss()
                        executor.cancel()
                    },
                    content = if (MMKVUtils.language() == Language.Simple.type) "为了更好的阅读体验,需要您给与相应权限!" else "為了更好的閱讀體驗,需要您給與相應權限!",
                )
            }
            .onGranted {

            }
            .onDenied {
                ToastShow.warn(
                    this,
                    if (MMKVUtils.language() == Language.Simple.type) "您拒绝了相应权限，部分功能可能无法使用!" else "您拒絕了相應權限，部分功能可能無法使用!"
                )
            }
    }

    /**
     * Nothing is kept for a recreate (the language switch recreates every screen): the pager's pages must be the
     * fragments made above, which a restored pager would replace with restored copies that onResume can't reach.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * Runs each time the screen returns to the foreground, so the steps below must stay cheap and
     * repeatable.
     */
    override fun onResume() {
        super.onResume()
        // A pending chId on the application object is used once. "0" counts as no id, and
        // resetting it to null stops the reader from opening again on the next resume.
        MyApplication.mInstance.chId?.let {
            if ("0" != it) {
                Log.i("测试一下下", "ccccccccccccccccc$it")
                startActivity(Intent(this, ReadActivity::class.java).withArguments(
                        "chId" to it
                ))
                MMKVUtils.setChId(it)
                mViewModel.chId()
                MyApplication.mInstance.chId = null
            }
        }
        // A logged-in user gets the current tab's fragment refreshed; page 0 (home) has no refresh
        // call here.
        if (!MMKVUtils.isLogin()) return
        when (mDataBinding.ivpMain.currentItem) {
            1 -> bookShelfFragment.showHiddenStatusChange(true)
            2 -> welfareFragment.showHiddenStatusChange(true)
            3 -> mineFragment.showHiddenStatusChange(true)
        }

    }


    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataLists.size;
            }

            // Builds each tab from item_main_bottem, starting in the unselected look; the listener
            // swaps icon, colour and scale as the pager moves.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val view = LayoutInflater.from(context).inflate(R.layout.item_main_bottem, null)
                val titleImg = view.findViewById<ImageView>(R.id.title_img)
                val titleText = view.findViewById<TextView>(R.id.title_text)
                titleImg.setImageResource(mImgNoList[index])
                titleText.text = getString(mDataLists[index])
                commonPagerTitleView.contentView = view
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            titleText.setTextColor(getColor(R.color.lovelyPink))
                            titleImg.setImageResource(mImgList[index])
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            titleText.setTextColor(getColor(R.color.unselected))
                            titleImg.setImageResource(mImgNoList[index])
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                            // The scale falls from 1.3 at leavePercent 0 to about 0.9 at 1; at 0.5
                            // it is about 1.1.
                            titleImg.scaleX = 1.3f + (-0.40000004f) * leavePercent
                            titleImg.scaleY = 1.3f + (-0.40000004f) * leavePercent
                            titleText.scaleX = 1.3f + (-0.40000004f) * leavePercent
                            titleText.scaleY = 1.3f + (-0.40000004f) * leavePercent
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                            // The scale rises from 0.8 at enterPercent 0 to 1.1 at 1; at 0.5 it is
                            // 0.95.
                            titleImg.scaleX = 0.8f + 0.3f * enterPercent
                            titleImg.scaleY = 0.8f + 0.3f * enterPercent
                            titleText.scaleX = 0.8f + 0.3f * enterPercent
                            titleText.scaleY = 0.8f + 0.3f * enterPercent
                        }
                    }

                // A logged-out user is sent to LoginActivity and the page stays as it is. A
                // logged-in user gets a one-time bullet fetch, a status-bar style and a fragment
                // refresh for the tab, then the page switch.
                commonPagerTitleView.setOnClickListener {
                    if (MMKVUtils.isLogin()) {
                        // The fragment at the clicked index decides the branch, so fragments and
                        // the tab arrays must share the same order.
                        val frig = fragments[index]
                        if (frig == homeFragment) {
                            if (home == 0) {
                                home = 1
                                mViewModel?.getBulletData(1)
                            }
                            // The status bar is transparent on every tab; only the welfare tab
                            // uses light status-bar text, and the others use dark text.
                            ImmersionBar.with(this@MainActivity).fitsSystemWindows(false).transparentStatusBar()
                                .statusBarDarkFont(true).init();
                        } else if (frig == bookShelfFragment) {
                            if (book == 0) {
                                book = 1
                                mViewModel?.getBulletData(1)
                            }
                            ImmersionBar.with(this@MainActivity).fitsSystemWindows(false).transparentStatusBar()
                                .statusBarDarkFont(true).init();
                            bookShelfFragment.showHiddenStatusChange(true)
                        } else if (frig == welfareFragment) {
                            if (welfare == 0) {
                                welfare = 1
                                mViewModel.getBulletData(1)
                            }
                            ImmersionBar.with(this@MainActivity).fitsSystemWindows(false).transparentStatusBar()
                                .statusBarDarkFont(false).init();
                            welfareFragment.showHiddenStatusChange(true)
                        } else if (frig == mineFragment) {
                            if (mine == 0) {
                                mine = 1
                                mViewModel?.getBulletData(1)
                            }
                            ImmersionBar.with(this@MainActivity).fitsSystemWindows(false).transparentStatusBar()
                                .statusBarDarkFont(true).init();
                            mineFragment.showHiddenStatusChange(true)
                        }
                        // Setting currentItem smooth-scrolls the pager, unlike the direct jump
                        // used for channel events.
                        mDataBinding.ivpMain.currentItem = index
                    } else {
                        this@MainActivity.startActivity(
                            Intent(
                                this@MainActivity,
                                LoginActivity::class.java
                            )
                        )
                    }

                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // The indicator wraps the selected tab's content.
                return WrapPagerIndicator(context)
            }
        }
        mDataBinding.magicIndicator.navigator = commonNavigator
        ViewPagerHelperUtlis.bindViewPager2(mDataBinding.magicIndicator, mDataBinding.ivpMain)
    }

    /**
     * Back needs two presses within 2000 ms to exit. Presses at t and t+1500 ms close the app,
     * while a second press at t+2500 ms only shows the toast again and resets the timer. Back is
     * always consumed; other keys go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                //System.currentTimeMillis()无论何时调用，肯定大于2000
                ToastShow.success(this, getString(R.string.exit_program))
                mExitTime = System.currentTimeMillis()
            } else {
                AppManager.instance.exitApp(this)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Takes a SHA digest of every signing signature, Base64-encodes it and logs it. Base64.DEFAULT
     * adds a trailing newline, and any exception is swallowed.
     */
    fun getHashKey() {
        try {
            val info = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val something = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                Log.e("tyl", "KeyHash=$something")
            }
        } catch (e: Exception) {
        }
    }


    //SHA1
    fun sHA1() {
        try {
            val info = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            // Only the first signature is used here, unlike getHashKey, which loops over all of
            // them.
            val cert = info.signatures[0].toByteArray()
            val md = MessageDigest.getInstance("SHA1")
            val publicKey = md.digest(cert)
            val hexString = StringBuffer()
            for (b in publicKey) {
                // Masking with 0xFF removes sign extension, so byte -1 becomes "FF" instead of
                // "FFFFFFFF". A byte 10 gives "A", which the next line pads to "0A".
                val appendString = Integer.toHexString(0xFF and b.toInt()).uppercase(Locale.US)
                if (appendString.length == 1) hexString.append("0")
                hexString.append(appendString)
                hexString.append(":")
            }
            val result = hexString.toString()
            // Every byte is followed by ":", so the last character is dropped. A 20-byte SHA-1
            // then gives 59 characters: 40 hex digits and 19 colons.
            val s1 = result.substring(0, result.length - 1)
            Log.e("tyl", "KeyHash=$s1")
        } catch (e: Exception) {
        }
    }
}
