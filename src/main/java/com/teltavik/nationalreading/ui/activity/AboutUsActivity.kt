/*
 * Shows an about screen with the app version and two buttons, each of which opens WebViewActivity
 * on a bundled text asset by passing a title and a file URL as extras.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.Intent
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.databinding.ActivityAboutBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.AboutUsViewModel
import com.teltavik.nationalreading.utils.AndroidUtils
import com.teltavik.nationalreading.utils.clickWithTrigger

class AboutUsActivity : BaseActivity<AboutUsViewModel, ActivityAboutBinding>() {
    override fun initView() {
        mDataBinding.aboutUs = mViewModel
        setStatusBarStyle(1)
        // The version text is filled in here from AndroidUtils rather than through the layout's
        // aboutUs variable.
        mDataBinding.tvVersion.text = AndroidUtils.getVersion(this)
    }

    override fun initData() {

        mDataBinding.btnPrivacy.clickWithTrigger {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", getString(R.string.privacy))
            intent.putExtra("url", "file:///android_asset/隐私策略-花间.txt")
            startActivity(intent)
        }
        mDataBinding.btnTerm.clickWithTrigger {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", getString(R.string.service_term))
            intent.putExtra("url", "file:///android_asset/服务条款-花间.txt")
            startActivity(intent)
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_about
    }


}
