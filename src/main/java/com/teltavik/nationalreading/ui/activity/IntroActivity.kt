/*
 * Shows the first-run choice between simplified and traditional script. Either button saves the
 * chosen Language type and a fixed Sex value through MMKVUtils, opens MainActivity and closes this
 * screen. initView binds the view model to the layout, and initData wires the two buttons.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.Intent
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.databinding.ActicityInteoBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.IntroViewModel
import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.Sex
import com.teltavik.nationalreading.utils.clickWithTrigger

class IntroActivity : BaseActivity<IntroViewModel, ActicityInteoBinding>() {
    override fun initData() {

        // The two handlers differ only in the saved Language value; both store Sex.Girl.
        mDataBinding.btnSimplify.clickWithTrigger {
            MMKVUtils.setLanguage(Language.Simple.type)
            MMKVUtils.setSex(Sex.Girl.type)
            startActivity(Intent(this@IntroActivity, MainActivity::class.java))
            // Finishing removes the intro from the back stack, so pressing back in MainActivity
            // does not return here.
            finish()
        }
        mDataBinding.btnTraditional.clickWithTrigger {
            MMKVUtils.setLanguage(Language.Complex.type)
            MMKVUtils.setSex(Sex.Girl.type)
            startActivity(Intent(this@IntroActivity, MainActivity::class.java))
            finish()
        }

    }

    /**
     * Layout resource id for this screen.
     */
    override fun getContentViewID(): Int = R.layout.acticity_inteo

    override fun initView() {
        // Makes the view model available to the layout as the binding variable intro.
        mDataBinding.intro=mViewModel

    }
}
