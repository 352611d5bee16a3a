package com.teltavik.nationalreading.ui.activity

import android.content.Intent
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.databinding.ActivityWelcomeBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.WelcomeViewModel
import com.teltavik.nationalreading.utils.MMKVUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : BaseActivity<WelcomeViewModel, ActivityWelcomeBinding>() {
    override fun initView() {
        mDataBinding.welcome = mViewModel
    }

    override fun initData() {
        mViewModel.getAppParam()
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_welcome
    }

    /**
     * The screen finishes once it has opened the next one, so Back from there leaves the app rather
     * than resuming here and navigating again.
     */
    override fun onResume() {
        super.onResume()
        launch {
            // Holds the welcome screen for 1.5 s while the app parameters requested in initData
            // load.
            delay(1500)
            if (MMKVUtils.isFirstLaunch()) {
                startActivity(Intent(this@WelcomeActivity, IntroActivity::class.java))
            } else {
                startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
            }
            finish()
        }
    }
}
