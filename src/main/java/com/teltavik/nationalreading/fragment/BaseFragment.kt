/*
 * Generic base fragment that inflates a data-binding layout, obtains a ViewModel scoped to the
 * fragment and attaches it to the fragment lifecycle. It then calls the subclass hooks initView
 * and initData in that order. LiveData on the ViewModel drives a loading dialog, toasts, an
 * abnormal-state view and the ending of SmartRefreshLayout refresh and load-more. onDestroyView
 * unbinds the layout and detaches the ViewModel, pairing with the setup in onCreateView.
 */
package com.teltavik.nationalreading.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.teltavik.nationalreading.dialog.DialogUtils
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.widget.LJAbnormalStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseFragment<VM : RequestViewModel, DB : ViewDataBinding> : Fragment() {
    /** 获取布局id */
    abstract fun getContentViewID(): Int

    /** 创建页面UI */
    abstract fun initView(view: View)

    /** 初始化数据 */
    abstract fun initData()

    /** dataBinding */
    lateinit var mDataBinding: DB
        protected set

    /** ViewModel */
    lateinit var mViewModel: VM
        protected set

    /** The host activity, or null while the fragment is not attached. */
    val lifecycleActivity get() = activity


    /** 加载布局 */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses attachToParent false because the fragment manager adds the returned root view
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getContentViewID(), container, false)
        // Lets LiveData expressions in the layout update while this fragment is active.
        mDataBinding.lifecycleOwner = this
        // The class comes from Utils.getClass(this), and the provider keeps one instance per
        // fragment, so a recreated view gets the same ViewModel.
        mViewModel = ViewModelProvider(this).get(Utils.getClass(this))  // 初始化 viewModel
        // Added on every view creation and removed in onDestroyView, so the fragment holds one
        // registration at a time.
        lifecycle.addObserver(mViewModel)
        initView(mDataBinding.root)  // 初始化 ui
        // Registered after initView and before initData, so dialog and toast events raised by
        // initData's requests have observers.
        initInternalObserver()  // 注册内部消息
        initData()  // 请求网络数据
        return mDataBinding.root
    }

    /** 根据加载状态切换异常页面和数据页面 */
    protected fun showTypeUI(
        ljAbnormalStateViews: LJAbnormalStateView, data: View? = null
    ) {
        // Observed with the view lifecycle as owner, so the observer is removed with the view and
        // not stacked when it is recreated.
        mViewModel.loadingStatus.observe(viewLifecycleOwner)
        { throwable: Int? ->  //根据加载状态做处理
            when (throwable) {
                // Handles only statuses 0 to 4; any other value or null leaves both views as they
                // were. For example, 4 hides the state view and shows data.
                0 -> {
                    // 加载中
                    ljAbnormalStateViews.visibility = View.VISIBLE
                    // With data null, only the state view is switched.
                    data?.visibility = View.GONE
                    ljAbnormalStateViews.modifyStatus(0)
                }
                1 -> {// 数据为空
                    ljAbnormalStateViews.visibility = View.VISIBLE
                    ljAbnormalStateViews.modifyStatus(1)
                    data?.visibility = View.GONE
                }
                2 -> {// 数据加载错误
                    ljAbnormalStateViews.visibility = View.VISIBLE
                    ljAbnormalStateViews.modifyStatus(2)
                    data?.visibility = View.GONE
                }
                3 -> {// 网络出错
                    ljAbnormalStateViews.visibility = View.VISIBLE
                    ljAbnormalStateViews.modifyStatus(3)
                    data?.visibility = View.GONE
                }
                4 -> {// 网络连接正常
                    ljAbnormalStateViews.visibility = View.GONE
                    data?.visibility = View.VISIBLE
                }
            }
        }
    }

    /** 停止 刷新 和 加载更多 状态 */
    protected fun refreshLoading(smartRefreshLayout: SmartRefreshLayout) {
        mViewModel.pullDownRefresh.observe(this) {
            if (it) {
                // Resetting to false means each true finishes the refresh once; the false it
                // dispatches fails the if and does nothing.
                mViewModel.pullDownRefresh.value = false
                smartRefreshLayout.finishRefresh()
            }
        }
        mViewModel.pullUpLoading.observe(this) {
            if (it) {
                mViewModel.pullUpLoading.value = false
                smartRefreshLayout.finishLoadMore()
            }
        }
    }

    /** 注册内部消息 */
    private fun initInternalObserver() {
        mViewModel._loadingEvent.observe(viewLifecycleOwner) { showDialog ->
            if (showDialog) {
                // While the fragment is detached, lifecycleActivity is null and no dialog is
                // shown.
                lifecycleActivity?.let { DialogUtils.showDialog(it) }
            } else {
                DialogUtils.dissDialog()
            }
        }
        mViewModel._toastEvent.observe(viewLifecycleOwner) { message ->
            if (!TextUtils.isEmpty(message)) {
                // Null or empty messages are skipped by the check above.
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
        mViewModel._toastIntEvent.observe(viewLifecycleOwner) { resInt ->
            if (resInt != 0) {
                // 0 is treated as no message; any other value must be a valid string resource id.
                Toast.makeText(context, resources.getString(resInt), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding from the destroyed view tree before a new one is inflated.
        mDataBinding.unbind()
        lifecycle.removeObserver(mViewModel)
    }
}
