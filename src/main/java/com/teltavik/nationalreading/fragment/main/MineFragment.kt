/*
 * The profile tab fragment binds MineViewModel to its layout, fills the header with the user's
 * name, coin and coupon counts, avatar and membership status, and routes each menu tap to another
 * screen or action. User data comes from mViewModel.getUser(), which runs on pull-to-refresh, at
 * start when logged in, on the "OnUserLoginComplete" tag, and from showHiddenStatusChange when no
 * user is held. Every result lands in userDetails, and the observer set up in dataUpdate redraws
 * the header from it. Logging out writes null into that same LiveData, so the observer also resets
 * the header to its signed-out state.
 */
package com.teltavik.nationalreading.fragment.main

import android.view.View
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.databinding.FragmentMineBinding
import com.teltavik.nationalreading.dialog.showGeneralReminderDialog
import com.teltavik.nationalreading.dialog.showSelectLanguageDialog
import com.teltavik.nationalreading.fragment.BaseFragment
import com.teltavik.nationalreading.fragment.viewModel.MineViewModel
import com.teltavik.nationalreading.ui.activity.AboutUsActivity
import com.teltavik.nationalreading.ui.activity.AutomaticPurchaseActivity
import com.teltavik.nationalreading.ui.activity.BookPurchaseRecordActvity
import com.teltavik.nationalreading.ui.activity.FeedBackCenterActivity
import com.teltavik.nationalreading.ui.activity.LoginActivity
import com.teltavik.nationalreading.ui.activity.MyMessageActivity
import com.teltavik.nationalreading.ui.activity.RechargeActivity
import com.teltavik.nationalreading.ui.activity.SecuritiesActivity
import com.teltavik.nationalreading.utils.AppManager
import com.teltavik.nationalreading.utils.GlideUtils
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.utils.channel.receiveTag
import com.teltavik.nationalreading.utils.channel.sendEvent
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.launchAppDetail
import com.teltavik.nationalreading.utils.openFacebookMessagerChat
import com.teltavik.nationalreading.utils.startActivity
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 我的
 */
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    override fun getContentViewID(): Int {
        return R.layout.fragment_mine
    }

    override fun initView(view: View) {
        mDataBinding.mine = mViewModel
        refreshLoading(mDataBinding.mineSrl)
        mDataBinding.mineSrl.setRefreshHeader(ClassicsHeader(lifecycleActivity))
        // Pulling down refetches the user, and the userDetails observer redraws the header with
        // the result.
        mDataBinding.mineSrl.setOnRefreshListener {
            mViewModel.getUser()
        }
        // Only pull-down refresh is used here, so loading more is turned off.
        mDataBinding.mineSrl.setEnableLoadMore(false)
        dataUpdate()
        // When no one is logged in, no fetch is made and the header is left as it is until
        // userDetails changes.
        if (MMKVUtils.isLogin()) mViewModel.getUser()


    }


    private fun dataUpdate() {
        mViewModel.userDetails.observe(this) {
            // A null user means signed out: placeholder name and hint, zero coins and coupons, the
            // default avatar, and a hidden badge that still keeps its space because it is
            // INVISIBLE.
            if (it == null) {
                mDataBinding.tvMainName.text = "登录/注册"
                mDataBinding.tvMainUid.text = getString(R.string.kqdl)
                mDataBinding.tvMainSb.text = "0"
                mDataBinding.tvMainSj.text = "0"
                mDataBinding.sivMainAvatar.setImageResource(R.mipmap.head_icon)
                mDataBinding.sivMainVipAvatar.visibility = View.INVISIBLE

            } else {
                mDataBinding.tvMainName.text = it.nickName
                mDataBinding.tvMainSb.text = it.coin.toString()
                mDataBinding.tvMainSj.text = it.coupon.toString()
                // If the fragment has no activity at that moment, the avatar load is skipped while
                // the text fields are still updated.
                lifecycleActivity?.let { activity ->
                    GlideUtils.loadImage(
                        activity,
                        it.avatar,
                        R.mipmap.head_icon,
                        mDataBinding.sivMainAvatar
                    )
                }
                // SVIP is checked before VIP, so a user whose SVIP and VIP expiry times are both
                // after today sees the SVIP date and annual badge. With SVIP expired yesterday and
                // VIP ending next month, the VIP branch shows the quarterly badge. When neither
                // time is after today, the UID line is shown and the badge is hidden.
                if (Utils.afterToday(it.sVipExpireTime)) {
                    mDataBinding.tvMainUid.text =
                        "SVIP到期时间${Utils.minutesSeconds(it.sVipExpireTime)}"
                    mDataBinding.sivMainVipAvatar.visibility = View.VISIBLE
                    mDataBinding.sivMainVipAvatar.setImageResource(R.mipmap.annual_membership)
                } else if (Utils.afterToday(it.vipExpireTime)) {
                    mDataBinding.tvMainUid.text =
                        "VIP到期时间${Utils.minutesSeconds(it.vipExpireTime)}"
                    mDataBinding.sivMainVipAvatar.visibility = View.VISIBLE
                    mDataBinding.sivMainVipAvatar.setImageResource(R.mipmap.quarterly_member)
                } else {
                    mDataBinding.tvMainUid.text = "UID:${it.userId}"
                    mDataBinding.sivMainVipAvatar.visibility = View.INVISIBLE
                }
            }

        }
    }


    override fun initData() {
        eventHandling()
        //接收刷新标识
        receiveTag("OnUserLoginComplete") {
            mViewModel.getUser()
        }
    }


    /**
     * The user is fetched again only when none is held, so switching tabs does not re-request a
     * user that is already loaded.
     */
    fun showHiddenStatusChange(show: Boolean) {
        if (mViewModel.userDetails.value == null) {
            mViewModel.getUser()
        }
    }


    /**
     * 页面事件处理
     */
    private fun eventHandling() {
        //点击登陆
        mDataBinding.clMainLogin.clickWithTrigger {
            // The login area also serves as logout when a user is stored, and asks for
            // confirmation first.
            if (MMKVUtils.isLogin()) {
                lifecycleActivity?.let { context ->
                    context.showGeneralReminderDialog(content = "确定退出登录吗？"){
                        it.dismiss()
                        // The stored user and the LiveData are both cleared, and the LiveData
                        // write makes the observer reset the header.
                        MMKVUtils.setUser(null)
                        mViewModel.userDetails.value = null
                    }
                }

            } else {
                startActivity<LoginActivity>()
            }
        }
        //充值
        mDataBinding.ptvMainRecharge.clickWithTrigger {
            //充值
            startActivity<RechargeActivity>()
        }

        //兑换卡券
        mDataBinding.pllMainCoupon.clickWithTrigger {
            //兑换卡券
            startActivity<SecuritiesActivity>()
        }

        //我的通知
        mDataBinding.pllMainMyNews.clickWithTrigger {
            startActivity<MyMessageActivity>()
        }

        //福利中心
        mDataBinding.pllMainWelfareCenter.clickWithTrigger {
            // Instead of opening an activity, this posts the value 2 under the "SwitchTab" tag for
            // whatever receives that tag.
            sendEvent(2, "SwitchTab")
        }

        //使用帮助
        mDataBinding.pllMainUsingHelp.clickWithTrigger {
            startActivity<FeedBackCenterActivity>()
        }

        //自动购买设置
        mDataBinding.pllMainAutomaticPurchase.clickWithTrigger {
            startActivity<AutomaticPurchaseActivity>()

        }

        //购买的书
        mDataBinding.pllMainPurchasedBooks.clickWithTrigger {
            startActivity<BookPurchaseRecordActvity>()
        }
        //联系客服
        mDataBinding.pllMainContactCustomerService.clickWithTrigger {
            requireContext().openFacebookMessagerChat()
        }
        //语言设置
        mDataBinding.pllMainLanguageSettings.clickWithTrigger {
            lifecycleActivity?.let { activity ->
                activity.showSelectLanguageDialog {
                    // Each activity returned by AppManager is recreated so the chosen language
                    // applies across the whole back stack. The loop variable shadows the outer
                    // activity.
                    for (activity in AppManager.instance.getActivity()) {
                        activity.recreate()
                    }

                }
            }
        }

        //检测更新
        mDataBinding.pllMainCheckUpdates.clickWithTrigger {
            // This passes the Google Play Store package name, so update checks go through the
            // store's app page.
            requireContext().launchAppDetail("com.android.vending")
        }

        //关于我们
        mDataBinding.pivMainPersonalSettings.clickWithTrigger {
            startActivity<AboutUsActivity>()
        }
    }

}
