/*
 * Runs the welfare tab: it shows the daily task list from WelfareViewModel, adds up the coupons
 * earned today and the current sign-in streak, and fills the sign-in, reading-task and task lists
 * plus the watch-video bar. initView sets up refresh, the adapters and the click handlers, then
 * observes dailyTaskBaseS; each new list rebuilds every part of that UI. initData starts the first
 * getTask only for a logged-in user. Task clicks open other screens, send SwitchTab events, or
 * report completion through AppWelfareTaskAssistant. The share flow needs request code 110 to
 * match between startActivityForResult and onActivityResult.
 */
package com.teltavik.nationalreading.fragment.main

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.google.android.gms.ads.AdRequest
import com.gyf.immersionbar.ImmersionBar
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.AppWelfareTaskAssistant
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.DailyTaskBase
import com.teltavik.nationalreading.databinding.FragmentWefareBinding
import com.teltavik.nationalreading.fragment.BaseFragment
import com.teltavik.nationalreading.fragment.viewModel.WelfareViewModel
import com.teltavik.nationalreading.helper.RewardAdHelper
import com.teltavik.nationalreading.ui.activity.LoginActivity
import com.teltavik.nationalreading.ui.activity.MemberActivity
import com.teltavik.nationalreading.ui.activity.RechargeActivity
import com.teltavik.nationalreading.utils.GlideUtils
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.getShareAppIntent
import com.teltavik.nationalreading.utils.channel.receiveTag
import com.teltavik.nationalreading.utils.channel.sendEvent
import com.teltavik.nationalreading.widget.PressedConstraintLayout
import com.teltavik.nationalreading.widget.SlantedTextView
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 福利界面
 */
class WelfareFragment : BaseFragment<WelfareViewModel, FragmentWefareBinding>() {


    override fun initView(view: View) {
        mDataBinding.welfare = mViewModel
        showTypeUI(mDataBinding.welfareSv, mDataBinding.welfareLl)
        refreshLoading(mDataBinding.welfareSrl)
        mDataBinding.welfareSrl.setRefreshHeader(ClassicsHeader(this@WelfareFragment.lifecycleActivity))
        // Pull-to-refresh reloads tasks only when logged in; otherwise it opens LoginActivity and
        // requests no tasks.
        mDataBinding.welfareSrl.setOnRefreshListener {
            if (MMKVUtils.isLogin()){
                mViewModel.getTask()
            }else{
                context?.let { ctx -> ctx.startActivity(Intent(ctx, LoginActivity::class.java)) }
            }
        }
        // Only pull-to-refresh is used, since one getTask call delivers the whole task list.
        mDataBinding.welfareSrl.setEnableLoadMore(false)
        initAdapter()
        initializeClickEvent()
        // Runs on every emission, including null or empty lists; the status bar uses dark text
        // only when there are no tasks.
        mViewModel.dailyTaskBaseS.observe(this) {
            if (it != null && it.isNotEmpty()) {
                //透明状态栏，不写默认透明色
                ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .init()

            } else {
                //透明状态栏，不写默认透明色
                ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init()
            }
            // Compared with the number after "week_" in each sign sub-task's cycleType, so both
            // must count the days of the week the same way.
            val todayWeek = Utils.getDayOfWeek()
            val models = ArrayList<DailyTaskBase>()
            // continueSignIn holds the coupons earned today, and continueCheckinSky holds the
            // current run of consecutive sign-ins.
            var continueSignIn = 0
            var continueCheckinSky = 0
            it?.forEach { item ->
                if (item.hasSub) {//有子任务
                    when (item.taskType) {
                        "sign" -> {//签到一周
                            item.subs?.forEach { sub_item ->
                                if (sub_item.isDone) {//已经完成
                                    // Sub-tasks are read in list order, so the streak depends on
                                    // that order. Example with todayWeek 3: week_1, week_2 and
                                    // week_3 all done give a streak of 1, 2, 3, and on week_3 both
                                    // the coupon and the reward (if above 0) are added, because
                                    // the streak equals 3.
                                    continueCheckinSky += 1
                                    // toInt throws NumberFormatException if the text after "week_"
                                    // is not a number.
                                    if (todayWeek == sub_item.cycleType.replace("week_","").toInt()){//今天
                                        continueSignIn += sub_item.coupon
                                        if (sub_item.reward > 0 && continueCheckinSky == todayWeek) {//完成周任务
                                            continueSignIn += sub_item.reward
                                        }
                                    }
                                } else {
                                    // Only an earlier day left undone resets the streak; an undone
                                    // future day leaves it as it is. Example: week_1 missed and
                                    // week_2 and week_3 done give a streak of 2, which is not 3,
                                    // so no weekly reward is added.
                                    if (sub_item.cycleType.replace("week_","").toInt() < todayWeek) {//以前已经错过
                                        continueCheckinSky = 0
                                    }
                                }
                            }
                        }
                        else -> {//其他任务
                            // For task types other than sign, each done sub-task adds its coupon
                            // whatever its day.
                            if (!item.subs.isNullOrEmpty()) {//有子任务
                                item.subs?.forEach { sub_item ->
                                    if (sub_item.isDone) {//已经完成
                                        continueSignIn += sub_item.coupon
                                    }
                                }
                            }
                        }
                    }
                } else {
                    when (item.taskType) {
                        "welfare" -> {//看广告
                            // Adds the coupon for each time the video was watched, e.g. coupon 10
                            // and doneTimes 3 add 30.
                            continueSignIn += item.coupon * item.doneTimes
                        }
                        else -> {//其他任务
                            // Tasks without sub-tasks count only once they are done.
                            if (item.isDone) {
                                continueSignIn += item.coupon
                            }
                        }
                    }
                }

                // This placement is separate from the coupon sum above. reward, recharge and
                // subscribe always go into the task list, and share only when ads are enabled.
                // readTask and sign replace their own lists with their sub-tasks. Other types only
                // add to the sum.
                when (item.taskType) {
                    "reward" -> {
                        models.add(item)
                    }
                    "readTask" -> {
                        mDataBinding.welfareRvReadingTask.bindingAdapter.models = item.subs
                    }
                    "recharge" -> {
                        models.add(item)
                    }
                    "sign" -> {
                        mDataBinding.welfareRvSignDays.bindingAdapter.models = item.subs
                    }
                    "share" -> {
                        if (MyApplication.advertise) {
                            models.add(item)
                        }
                    }
                    "subscribe" -> {
                        models.add(item)
                    }
                    "welfare" -> {
                        if (MyApplication.advertise) {
                            mDataBinding.welfareTvJg.text = "${item.coupon}${getString(R.string.book_coupon_times)}"
                            mDataBinding.welfareTvVideo.text = item.taskName
                            mDataBinding.welfareSeekWatchVideoReward.apply {
                                // The thumb icon depends on whether at least one video has been
                                // watched.
                                if (item.doneTimes < 1){
                                    setThumbDrawable(this.resources.getDrawable(R.mipmap.sign_in_process_icon2))
                                }else{
                                    setThumbDrawable(this.resources.getDrawable(R.mipmap.sign_in_process_icon1))
                                }
                                // The bar has one tick per allowed watch, covers 1 to times, and
                                // is positioned at doneTimes.
                                tickCount = item.times
                                max = item.times.toFloat()
                                min = 1f
                                setProgress(item.doneTimes.toFloat())
                            }
                            // The banner ad is loaded again on each emission that holds a welfare
                            // task while ads are enabled.
                            val adRequest: AdRequest = AdRequest.Builder().build()
                            mDataBinding.welfareAv.loadAd(adRequest)
                        }
                    }
                }
            }
            val welfare = String.format(
                getString(R.string.book_coins_obtained_today),
                continueSignIn
            )
            // Assumes the formatted number starts at character 5. The number is shown at double
            // size, e.g. 120 covers characters 5 to 8. If the string resource puts it elsewhere,
            // the span lands on the wrong text, or setSpan throws when it runs past the end.
            val signInSpanString = SpannableString(welfare)
            signInSpanString.setSpan(
                RelativeSizeSpan(2f),
                5,
                5 + continueSignIn.toString().length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            mDataBinding.welfareTvContinueSignIn.text = signInSpanString

            val continuous_checkin_sky = String.format(
                getString(R.string.continuous_checkin_sky),
                continueCheckinSky
            )
            // Uses the same offset of 5 as above: the text before the number is dark, the streak
            // digits are teal, and the rest is dark again.
            val checkBigSpanString = SpannableString(continuous_checkin_sky)
            checkBigSpanString.setSpan(
                ForegroundColorSpan(Color.parseColor("#605050")),
                0,
                5,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            checkBigSpanString.setSpan(
                ForegroundColorSpan(Color.parseColor("#90D4DD")),
                5,
                5 + continueCheckinSky.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            checkBigSpanString.setSpan(
                ForegroundColorSpan(Color.parseColor("#605050")),
                5 + continueCheckinSky.toString().length,
                checkBigSpanString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mDataBinding.welfareTvContinuousCheckinSky.text = checkBigSpanString

            // The task list keeps the order of the matching tasks in the received list.
            mDataBinding.welfareRvTask.bindingAdapter.models = models
        }


        // A "onRefresh_welfare" event reloads tasks without the login check that pull-to-refresh
        // uses.
        receiveTag("onRefresh_welfare") {
            mViewModel.getTask()
        }
        // The video card's visibility is set once when the view is created; the observer does not
        // change it later.
        if (MyApplication.advertise) {
            mDataBinding.welfareCvVideo.setVisibility(View.VISIBLE)
        } else {
            mDataBinding.welfareCvVideo.setVisibility(View.GONE)
        }

    }

    override fun initData() {
        if (MMKVUtils.isLogin()){
            mViewModel.getTask()
        }else{
            // For a logged-out user, sets loadingStatus to 3 instead of requesting tasks.
            mViewModel.loadingStatus.value = 3
        }
    }


    override fun getContentViewID(): Int {
        return R.layout.fragment_wefare
    }

    private fun initAdapter() {
        // Read once when the adapters are set up, so later rebinds keep this day even if the date
        // changes while the fragment is alive.
        val todayWeek = Utils.getDayOfWeek()
        mDataBinding.welfareRvSignDays.setup {
            addType<DailyTaskBase.SubtasksBase>(R.layout.item_sign_in_days)

            onBind {
                val item = getModel<DailyTaskBase.SubtasksBase>()
                val dayOfWeek = item.cycleType.replace("week_","").toInt()
                val stv = findView<SlantedTextView>(R.id.isid_stv)
                val iv = findView<ImageView>(R.id.isid_iv)
                // The reward icon is loaded only for days with a reward, and day 7 gets its own
                // icon.
                if (item.reward > 0) {
                    if (dayOfWeek == 7) {
                        GlideUtils.loadImage(iv.context, R.mipmap.icon_sign_ew_smdj, iv)
                    }else{
                        GlideUtils.loadImage(iv.context, R.mipmap.icon_sign_ew, iv)
                    }
                }
                val pllView = findView<PressedConstraintLayout>(R.id.cl_item)
                // The make-up label shows only for past days that are not done; today and future
                // days never show it.
                if (dayOfWeek >= todayWeek) {
                    stv.setVisibility(View.GONE)
                } else {
                    if (item.isDone) {
                        stv.setVisibility(View.GONE)
                    } else {
                        stv.setVisibility(View.VISIBLE)
                        stv.setText("去补签")
                    }
                }

                pllView.clickWithTrigger {
                    // A click on today or an earlier undone day reports completion with code 1 and
                    // the item's adapter position.
                    if (dayOfWeek <= todayWeek && !item.isDone) {
                        AppWelfareTaskAssistant().missionAccomplished(mViewModel,1,absoluteAdapterPosition)
                    }
                }
            }
        }

        mDataBinding.welfareRvTask.setup {
            addType<DailyTaskBase>(R.layout.item_welfare_task)
            onBind {
                val item = getModel<DailyTaskBase>()
                val pllView = findView<PressedConstraintLayout>(R.id.iwt_pll)
                val tvName = findView<TextView>(R.id.iwt_tv_name)
                val tvAmount = findView<TextView>(R.id.iwt_tv_amount)
                val ivBookVousher = findView<ImageView>(R.id.iwt_book_vousher)
                tvName.text = item.taskName
                tvAmount.text = "＋"+item.coupon
                // The cast requires the name view's background to be a GradientDrawable; any other
                // background throws ClassCastException.
                val gradientDrawable = tvName.background as GradientDrawable
                // share reuses the recharge colours and background; types not listed here keep
                // whatever styling the layout has.
                when (item.taskType) {
                    "reward" -> {
                        //设置背景色
                        pllView.setBackgroundResource(R.mipmap.icon_iwt_ds)
                        //设置金额和书券颜色
                        ivBookVousher.setColorFilter(Color.parseColor("#99478C60"))
                        tvAmount.setTextColor(Color.parseColor("#99478C60"))
                        //设置字体背景色
                        gradientDrawable.setColor(Color.parseColor("#478C60"))
                    }
                    "recharge" -> {
                        //设置背景色
                        pllView.setBackgroundResource(R.mipmap.icon_iwt_cz)
                        //设置金额和书券颜色
                        ivBookVousher.setColorFilter(Color.parseColor("#9918266A"))
                        tvAmount.setTextColor(Color.parseColor("#9918266A"))
                        //设置字体背景色
                        gradientDrawable.setColor(Color.parseColor("#18266a"))
                    }
                    "share" -> {
                        //设置背景色
                        pllView.setBackgroundResource(R.mipmap.icon_iwt_cz)
                        //设置金额和书券颜色
                        ivBookVousher.setColorFilter(Color.parseColor("#9918266A"))
                        tvAmount.setTextColor(Color.parseColor("#9918266A"))
                        //设置字体背景色
                        gradientDrawable.setColor(Color.parseColor("#18266a"))
                    }
                    "subscribe" -> {
                        //设置背景色
                        pllView.setBackgroundResource(R.mipmap.icon_iwt_dy)
                        //设置金额和书券颜色
                        ivBookVousher.setColorFilter(Color.parseColor("#99DA642B"))
                        tvAmount.setTextColor(Color.parseColor("#99DA642B"))
                        //设置字体背景色
                        gradientDrawable.setColor(Color.parseColor("#DA642B"))
                    }
                }
                // reward and subscribe send SwitchTab with 0, and the read button in
                // initializeClickEvent sends 1.
                pllView.clickWithTrigger {
                    when (item.taskType) {
                        "reward" -> {
                            sendEvent(0,"SwitchTab")
                        }
                        "recharge" -> {
                            this@WelfareFragment.context?.let { ctx ->
                                ctx.startActivity(Intent(ctx, RechargeActivity::class.java))
                            }
                        }
                        "share" -> {
                            // Request code 110 must match the branch in onActivityResult that
                            // marks sharing as done.
                            lifecycleActivity?.let { startActivityForResult(getShareAppIntent(it), 110) }
                        }
                        "subscribe" -> {
                            sendEvent(0,"SwitchTab")
                        }
                    }
                }


            }
        }
        // Reading tasks bind only through the item layout; no onBind code runs for them.
        mDataBinding.welfareRvReadingTask.setup {
            addType<DailyTaskBase.SubtasksBase>(R.layout.item_welfare_reading_task)
        }
    }

    /**
     * 初始化点击事件
     */
    private fun initializeClickEvent() {
        mDataBinding.welfarePtvToRead.clickWithTrigger {
            sendEvent(1,"SwitchTab")
        }
        mDataBinding.welfarePtvWatchAd.clickWithTrigger {
            // The reward ad gets the view model, so its callback can update task progress there.
            lifecycleActivity?.let { activity ->
                RewardAdHelper.showOnCallBack(activity, mViewModel)
            }
        }
        mDataBinding.welfarePivVip.clickWithTrigger {
            context?.let { ctx -> ctx.startActivity(Intent(ctx, MemberActivity::class.java)) }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            // Sharing is reported as done with code 5 for any resultCode, including cancellation.
            110 ->{//分享
                AppWelfareTaskAssistant().missionAccomplished(mViewModel,5,0)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun showHiddenStatusChange(show: Boolean) {
        // Loads tasks only if no list has arrived yet; an existing list is not refreshed here.
        if (mViewModel.dailyTaskBaseS.value == null){
            mViewModel.getTask()
        }
    }

}
