/*
 * Base screen for the app's activities. onCreate inflates the layout through data binding,
 * registers the activity with AppManager and builds the view model. It then calls the subclass
 * hooks initView and initData around the shared observers and the status-bar setup. The view
 * model's LiveData fields drive the loading dialog, toasts, the abnormal-state view and the
 * refresh layout, all observed with this activity as lifecycle owner. Coroutines launched from the
 * activity run on the main thread under one Job that onDestroy cancels, and attachBaseContext
 * applies the stored language before any view exists.
 */
package com.teltavik.nationalreading.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.dialog.DialogUtils
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.utils.AndroidUtils
import com.teltavik.nationalreading.utils.AppManager
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.widget.LJAbnormalStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseActivity<VM : RequestViewModel, DB : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope {

    /**
     * Both properties are set in onCreate; reading either one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
        protected set
    lateinit var mDataBinding: DB
        protected set

    /**
     * 状态栏样式，默认0，100：自定义颜色，1：白色，2：全透明，3：白色
     */
    private var statusBarStyle = 0
    /**
     * Takes effect only if called before onCreate reaches setStatusBar, for example from initView;
     * a style outside 0 to 3 makes setStatusBar leave the bar untouched.
     */
    fun setStatusBarStyle(style: Int) { statusBarStyle = style }
    var job: Job = Job()

    /**
     * Registers the activity with LoadSir only on first access; a reload tap on the registered
     * views calls reLoad, which subclasses may override.
     */
    val loadService: LoadService<*> by lazy {
        LoadSir.getDefault().register(this, object : Callback.OnReloadListener {
            override fun onReload(v: View) {
                reLoad()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getContentViewID())
        //如果要使用LiveData，必须要设置LifecycleOwner
        mDataBinding.lifecycleOwner = this
        AppManager.instance.addActivity(this)
        //用反射实例VM
        mViewModel = ViewModelProvider(this).get(Utils.getClass(this))
        // initView runs before the internal observers and the status bar, so a subclass can call
        // setStatusBarStyle there; initData runs last, after the observers are attached, so they
        // catch its loading and toast events.
        initView()
        initInternalObserver()
        setStatusBar()
        initData()
    }

    abstract fun getContentViewID(): Int

    abstract fun initView()

    open fun reLoad() {}

    abstract fun initData()

    override fun attachBaseContext(newBase: Context?) {
        // 判断版本
        val language = MMKVUtils.language()
        // Throws a NullPointerException if the framework passes null.
        var context: Context = newBase!!
        if (Build.VERSION.SDK_INT >= 24) {
            context = AndroidUtils.switchLanguage(newBase, language)
        }
        // Captured once so that the override below can copy the language-switched settings.
        val configuration: Configuration = context.getResources().getConfiguration()
        super.attachBaseContext(object : ContextThemeWrapper(context, R.style.Theme_AppCompat_Empty) {
            // Copies the captured configuration over whatever override is applied, so AppCompat's
            // override keeps the chosen language instead of replacing it.
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                overrideConfiguration?.setTo(configuration)
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Records this as the current activity each time it comes to the front.
        MyApplication.mInstance.activity = this
    }

    /**
     * Launches run on the main thread as children of job, so cancelling job in onDestroy stops
     * them all.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Setting style 100 makes the private setStatusBar match none of its branches, so a colour set
     * here from initView is not overwritten later in onCreate.
     */
    fun setStatusBar(colos: Int, isDarkFont: Boolean = true) {
        statusBarStyle = 100
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .statusBarColor(colos)  //状态栏颜色，不写默认透明色
            .statusBarDarkFont(isDarkFont)
            .fitsSystemWindows(true)
            .init()
    }

    private fun setStatusBar() {
        // Example: after setStatusBarStyle(2) in initView, the bar is transparent with light text
        // and the content gets no system-window padding.
        when (statusBarStyle) {
            /*状态栏亮色且黑色字体*/
            1 -> {
                ImmersionBar.with(this)
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .statusBarColor(R.color.white)  //状态栏颜色，不写默认透明色
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .init()
            }
            /*状态栏为亮色白色字体*/
            2 -> {
                ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .init()
            }
            /*状态栏白色且黑色字体*/
            3 -> {
                ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .statusBarColor(R.color.white)  //状态栏颜色，不写默认透明色
                    .statusBarDarkFont(true)
                    .init()
            }
            /*默认状态栏透明且黑色字体*/
            0 -> {
                ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .statusBarDarkFont(true)
                    .init()
            }
        }
    }


    @SuppressLint("InlinedApi")
    protected fun showTypeUI(ljAbnormalStateViews: LJAbnormalStateView, view: View? = null) {
        mViewModel.loadingStatus.observe(this, Observer {
            when (it) {
                0 -> {
                    ljAbnormalStateViews.visibility = View.VISIBLE
                    ljAbnormalStateViews.modifyStatus(0)
                    view?.visibility = View.GONE
                }
                1 -> {
                    ljAbnormalStateViews.visibility = View.VISIBLE
                    ljAbnormalStateViews.modifyStatus(1)
                    view?.visibility = View.GONE
                }
                2 -> {
                    ljAbnormalStateViews.visibility = View.VISIBLE
                    ljAbnormalStateViews.modifyStatus(2)
                    view?.visibility = View.GONE
                }
                3 -> {
                    ljAbnormalStateViews.visibility = View.VISIBLE
                    ljAbnormalStateViews.modifyStatus(3)
                    view?.visibility = View.GONE
                }
                4 -> {
                    ljAbnormalStateViews.visibility = View.GONE
                    view?.visibility = View.VISIBLE
                }
            }
        })
    }

    protected fun refreshLoading(smartRefreshLayout: SmartRefreshLayout) {
        mViewModel.pullDownRefresh.observe(this, Observer {
            // Resetting the flag to false consumes the trigger, so a true value finishes the
            // refresh once; the false that follows is ignored.
            if (it) {
                mViewModel.pullDownRefresh.value = false
                smartRefreshLayout.finishRefresh()
            }
        })
        mViewModel.pullUpLoading.observe(this, Observer {
            if (it) {
                mViewModel.pullUpLoading.value = false
                smartRefreshLayout.finishLoadMore()
            }
        })
    }

    /**
     * 内部方法 请勿调用！
     */
    @SuppressLint("InlinedApi")
    protected fun initInternalObserver() {
        //显示网络请求的Loading弹框
        mViewModel._loadingEvent.observe(this, Observer {
            // true opens the shared loading dialog and false dismisses it.
            if (it) {
                DialogUtils.showDialog(this)
            } else {
                DialogUtils.dissDialog()
            }
        })
        //显示吐司
        mViewModel._toastEvent.observe(this, Observer {
            // Null and empty messages are skipped.
            if (!TextUtils.isEmpty(it)) {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            }
        })
        mViewModel._toastIntEvent.observe(this, Observer {
            // Non-zero values are read as string resource ids; 0 means there is no message.
            if (it != 0)
                Toast.makeText(this, this.resources.getString(it), Toast.LENGTH_LONG).show()
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Finishes on back and returns false for every key without calling super, so the
        // superclass's own key handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate and cancels the coroutines launched on this
        // activity's job.
        AppManager.instance.removeActivity(this)
        job.cancel()
    }
}
