/*
 * Base bottom sheet for screens backed by a RequestViewModel. onCreateView inflates the subclass
 * layout through data binding, gets the view model from a ViewModelProvider scoped to this
 * fragment, and registers it as a lifecycle observer. It then runs the subclass hooks initView and
 * initData, with the three view-model events wired between them: loading drives the shared
 * DialogUtils dialog, and the other two show long toasts. onStart clears the sheet container's
 * background. onDestroyView unbinds the binding and removes the view-model observer, pairing the
 * setup done in onCreateView.
 */
package com.teltavik.nationalreading.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.utils.Utils

abstract class BaseBottomSheetDialogFragment<VM : RequestViewModel, DB : ViewDataBinding> : BottomSheetDialogFragment() {

    protected lateinit var mViewModel: VM
    protected lateinit var mDataBinding: DB
    /** The host activity, or null while the dialog is not attached. */
    val lifecycleActivity get() = activity

    /**
     * Layout resource that onCreateView inflates into mDataBinding.
     */
    abstract fun getContentViewID(): Int
    abstract fun initView(rootView: View)
    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getContentViewID(), container, false)
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[Utils.getClass(this)]
        lifecycle.addObserver(mViewModel)
        initView(mDataBinding.root)
        initInternalObserver()
        initData()
        return mDataBinding.root
    }

    private fun initInternalObserver() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // even if the fragment itself lives on.
        mViewModel.`_loadingEvent`.observe(viewLifecycleOwner) {
            onLoadingChanged(this, it)
        }
        mViewModel.`_toastEvent`.observe(viewLifecycleOwner){
            onToastMessage(this,it)
        }
        mViewModel.`_toastIntEvent`.observe(viewLifecycleOwner){
            onToastResource(this,it)
        }
    }

    private fun onLoadingChanged(vmfBottomSheetDialogFragment: BaseBottomSheetDialogFragment<VM, DB>, show: Boolean) {
        // Showing needs a host activity, so it is skipped while detached. Hiding needs none,
        // because DialogUtils keeps the dialog instance itself.
        if (show){
            vmfBottomSheetDialogFragment.lifecycleActivity?.let {
                DialogUtils.showDialog(it)
            }
        }else{
            DialogUtils.dissDialog()
        }
    }

    private fun onToastMessage(vmfBottomSheetDialogFragment: BaseBottomSheetDialogFragment<VM, DB>, message: String?){
        // Null and empty messages produce no toast.
        if (!TextUtils.isEmpty(message)){
            Toast.makeText(vmfBottomSheetDialogFragment.context,message,Toast.LENGTH_LONG).show()
        }
    }

    private fun onToastResource(vmfBottomSheetDialogFragment: BaseBottomSheetDialogFragment<VM, DB>, integer: Int?){
        // Zero is treated as "no resource id", so it shows no toast.
        if (integer != 0){
            Toast.makeText(vmfBottomSheetDialogFragment.context,vmfBottomSheetDialogFragment.resources.getString(integer!!),Toast.LENGTH_LONG).show()
        }

    }

    override fun onStart() {
        super.onStart()
        // Clear the sheet container's background so the content layout's own background shows
        val bottomSheet = dialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's references to views that are now gone.
        mDataBinding.unbind()
        lifecycle.removeObserver(mViewModel)
    }



}
