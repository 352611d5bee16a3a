/*
 * A bottom sheet that sends a coin reward for the novel identified by novelId. initView fills the
 * list with five fixed amounts and a custom entry. A tapped preset is stored in amount, which the
 * main button passes to mViewModel.reward, while the custom entry opens a separate AnyDialog that
 * checks its own input and rewards at once. initData shows the stored coin balance through
 * getBalanceSpan and repeats this whenever the "OnUserRefreshComplete" tag arrives. One instance
 * is cached in the companion object and cleared in onDestroy.
 */
package com.teltavik.nationalreading.dialog

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.adapter.RewardAdapter
import com.teltavik.nationalreading.base.ChooseNumItem
import com.teltavik.nationalreading.databinding.RewardDialogBinding
import com.teltavik.nationalreading.dialog.viewModel.RewardViewModel
import com.teltavik.nationalreading.ui.activity.RechargeActivity
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.setOnEditorListener
import com.teltavik.nationalreading.utils.setOnTextChange
import com.teltavik.nationalreading.utils.channel.receiveTag
import com.teltavik.nationalreading.widget.ToastShow
import per.goweii.anydialog.AnyDialog

//打赏、支持要花钱的，统一打赏
class RewardDialog(val novelId: Int) : BaseBottomSheetDialogFragment<RewardViewModel, RewardDialogBinding>() {

    /**
     * Amount the main reward button sends. initView sets it to the first preset (100), and only
     * preset taps change it; the custom dialog never writes it.
     */
    var amount = 0

    companion object {

        /**
         * Volatile lets the unlocked first read in getInstance see an instance another thread has
         * just stored.
         */
        @Volatile
        private var INSTANCE: RewardDialog? = null

        /**
         * Double-checked creation under the companion lock. novelId is used only when no instance
         * is cached, so a cached dialog is returned unchanged.
         */
        fun getInstance(novelId: Int): RewardDialog {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: RewardDialog(novelId).also { INSTANCE = it }
            }
        }
    }

    override fun getContentViewID(): Int = R.layout.reward_dialog

    lateinit var rewardAdapter:RewardAdapter

    override fun initView(view: View) {
        with(mDataBinding){
            rewarg  = mViewModel
        }
        // The last entry opens a dialog for entering a custom amount
        val rewardList = arrayListOf(
            ChooseNumItem("100", getString(R.string.bookCoin), 100,img = R.mipmap.onehundred_one),
            ChooseNumItem("500", getString(R.string.bookCoin), 500,img = R.mipmap.fivehundred_one),
            ChooseNumItem("1500", getString(R.string.bookCoin), 1500,img = R.mipmap.onethousandfive_one),
            ChooseNumItem("5000", getString(R.string.bookCoin), 5000,img = R.mipmap.fivethousand_one),
            ChooseNumItem("10000", getString(R.string.bookCoin), 10000,img = R.mipmap.tenthousand_one),
            ChooseNumItem("自定义", "", 0,img = R.mipmap.thecustom_one)
        )
        mDataBinding.rvRewardNum.run {
            rewardAdapter = RewardAdapter()
            adapter = rewardAdapter
            rewardAdapter.setNewInstance(rewardList)
        }
        // Starts with the first item's value, so pressing the reward button without tapping a
        // preset sends 100.
        amount = rewardList[0].value as Int
        rewardAdapter.setOnSelectedClickListener(object : RewardAdapter.OnSelectedClickLister{
            override fun onSelectedClick(position: Int) {
                // With six items, position 5 is the custom entry. Every other position is a
                // preset.
                if (position == rewardList.size - 1 ){
                    AnyDialog.with(requireContext())
                        .contentView(R.layout.dialog_custom_reward_num)
                        .backgroundDimAmount(0.5F)
                        .apply {
                            show()
                            getView<ImageView>(R.id.btn_close).clickWithTrigger {
                                dismiss()
                            }
                            val btnReward = findViewById<TextView>(R.id.btn_reward)
                            val etNum = findViewById<EditText>(R.id.edit_num)
                            btnReward.clickWithTrigger {
                                val text = etNum.text.toString()
                                when{
                                    text.isEmpty() -> {
                                        lifecycleActivity?.let {
                                            ToastShow.warn(it,mDataBinding.rvRewardNum.context.getString(R.string.number_rewards))
                                        }
                                    }
                                    // The empty check runs first so toInt is never called on "".
                                    // After it, "9" only shows a warning, while "10" goes on to
                                    // the reward.
                                    text.toInt()<10 -> {
                                        lifecycleActivity?.let {
                                            ToastShow.warn(it,getString(R.string.kless_than_10_book_coins))
                                        }
                                    }
                                    else ->{
                                        // The custom amount goes straight to the view model and
                                        // does not pass through the amount field.
                                        mViewModel.reward(novelId,text.toInt())
                                        dismiss()
                                    }
                                }
                            }
                            etNum.run {
                                setOnEditorListener { }
                                setOnTextChange {
                                    // The button label follows the typed text and shows "0" while
                                    // the field is empty.
                                    btnReward.text = "${getString(R.string.reward_author)}：${if (it.isEmpty()) "0" else it}"
                                }
                            }
                            findViewById<TextView>(R.id.tv_myBalance).run {
                                // Same balance text as the main sheet, but with the number drawn
                                // at 12 instead of 24.
                                text = getBalanceSpan(balanceTextSize = 12)
                            }
                        }
                }else {
                    // A preset tap only records the value. Nothing is sent until btnReward is
                    // pressed.
                    amount = rewardList[position].value as Int
                }
            }
        })

        mDataBinding.btnReward.clickWithTrigger{
            mViewModel.reward(novelId,amount)
        }

        // The warning text and the balance button both open RechargeActivity. The context check
        // skips the launch once the fragment has no context.
        mDataBinding.tvMybalanceLessWarning.clickWithTrigger {
            context?.let { it.startActivity(Intent(it, RechargeActivity::class.java)) }
        }

        mDataBinding.btnMyBalance.clickWithTrigger {
            context?.let { it.startActivity(Intent(it, RechargeActivity::class.java)) }
        }

    }

    override fun initData() {
        mDataBinding.tvMyBalance.text = getBalanceSpan(balanceTextSize = 24)
        // The low-balance warning is shown only while the stored coin count is zero or below.
        mDataBinding.tvMybalanceLessWarning.isVisible = MMKVUtils.coin()<=0

        // Redraws the balance and the warning whenever the tag is received, so a recharge shows up
        // without reopening the sheet.
        receiveTag("OnUserRefreshComplete"){
            mDataBinding.tvMyBalance.text = getBalanceSpan(balanceTextSize = 24)
            mDataBinding.tvMybalanceLessWarning.isVisible = MMKVUtils.coin()<=0
        }

    }

    /**
     * Builds "label：coin" and styles only the digits. It looks up the first occurrence of the coin
     * text and spans to its end. With coin 250 and a label of length L, the span covers [L+1,
     * L+4). The true flag makes the size dip, and the color span shares the same range.
     */
    fun getBalanceSpan(balanceTextSize:Int): SpannableString {
        val balance = "${getString(R.string.money_balance)}：${MMKVUtils.coin()}"
        val valueSpan = SpannableString(balance)
        val firstStart = balance.indexOf("${MMKVUtils.coin()}")
        val end = firstStart + "${MMKVUtils.coin()}".length
        valueSpan.setSpan(AbsoluteSizeSpan(balanceTextSize,true),firstStart, end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        valueSpan.setSpan(ForegroundColorSpan(resources.getColor(R.color.lovelyPink)),firstStart, end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return valueSpan
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the cached instance makes the next getInstance call build a new dialog with the
        // novelId passed then.
        INSTANCE = null
    }
}
