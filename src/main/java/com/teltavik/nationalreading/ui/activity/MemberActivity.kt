/*
 * Membership purchase screen that shows the logged-in user's profile and VIP or SVIP expiry, lists
 * featured books, and sells two in-app products through Google Play Billing. initView sends
 * logged-out users to LoginActivity. initData opens the billing connection, and on success
 * querySkuDetails fills the quarterly and yearly cards. Tapping a card replaces the shared
 * skuDetails, which the buy button passes to startPay. Billing results return through the
 * PurchasesUpdatedListener, which forwards each purchased order to the view model's recharge.
 * queryNotifyResult re-sends purchases that are bought but not yet acknowledged.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.databinding.ActivityMemberBinding
import com.teltavik.nationalreading.dialog.DialogUtils
import com.teltavik.nationalreading.helper.PurchaseConsumeHelper
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.MemberViewModel
import com.teltavik.nationalreading.utils.GlideUtils
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.withArguments
import com.teltavik.nationalreading.widget.ToastShow
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MemberActivity : BaseActivity<MemberViewModel, ActivityMemberBinding>() {

    /**
     * These ids are queried as INAPP products, and querySkuDetails builds a card only for the two
     * literal ids matched in its when branches.
     */
    var productIds: List<String> = listOf("product_5", "product_6")
    var billingClient: BillingClient? = null
    /**
     * Holds the product that buy, the purchase listener and reportEvent all act on. It stays null
     * until a product query returns a non-empty list, then changes on each card tap.
     */
    var skuDetails: SkuDetails? = null
    var isPayAvailable = false

    override fun getContentViewID(): Int = R.layout.activity_member

    override fun initView() {
        mDataBinding.member = mViewModel
        setStatusBarStyle(3)
        // A logged-out user is sent to login, and the return skips the observers, click handlers
        // and adapter setup.
        if (MMKVUtils.isLogin()) {
            mDataBinding.tvMemberName.text = MMKVUtils.userName()
            MMKVUtils.avatar()?.let {
                GlideUtils.loadImage(this, it, R.mipmap.head_icon, mDataBinding.sivMemberAvatar)
            }
            // SVIP is checked before VIP, so a user with both sees the SVIP expiry and the annual
            // badge.
            if (MMKVUtils.svip()) {
                mDataBinding.tvMemberVip.text = "SVIP到期时间${Utils.minutesSeconds(MMKVUtils.svipExpirationTime())}"
                mDataBinding.sivMemberVipAvatar.visibility = View.VISIBLE
                mDataBinding.sivMemberVipAvatar.setImageResource(R.mipmap.annual_membership)
            } else if (MMKVUtils.vip()) {
                mDataBinding.tvMemberVip.text = "VIP到期时间${Utils.minutesSeconds(MMKVUtils.vipExpirationTime())}"
                mDataBinding.sivMemberVipAvatar.visibility = View.VISIBLE
                mDataBinding.sivMemberVipAvatar.setImageResource(R.mipmap.quarterly_member)
            } else {
                mDataBinding.tvMemberVip.text = getString(R.string.not_member)
                mDataBinding.sivMemberVipAvatar.visibility = View.INVISIBLE
            }
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        mViewModel.boutiqueExplosion.observe(this) {
            mDataBinding.rvMemberFeaturedBooks.bindingAdapter.models = it
        }
        onClickEvent()
        setUpAdapter()
    }

    override fun initData() {
        // Billing setup starts here, so the product cards and the default skuDetails appear only
        // after the asynchronous connection and query finish.
        initializeGooglePay() //初始化谷歌支付
        mViewModel.boutiqueExplosion()
        mDataBinding.clMemberQuarterlyOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mDataBinding.clMemberQuarterlyOriginalPrice.paint.isAntiAlias = true
        mDataBinding.clMemberYearCardOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mDataBinding.clMemberYearCardOriginalPrice.paint.isAntiAlias = true
    }

    private fun initializeGooglePay() {
        // A single listener receives the result of every purchase flow this client launches.
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->

            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    DialogUtils.showDialog(this)
                    purchases?.let {
                        // Only PURCHASED items are recharged; pending ones are skipped here and
                        // can be sent later by queryNotifyResult. The sku and price sent come from
                        // skuDetails at callback time, not from the purchase itself.
                        for (purchase in it.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                            launch {
                                skuDetails?.let {
                                    // Removes everything before the first number, e.g. "US$12.99"
                                    // gives prefix "12.99", and the next regex removes the
                                    // numbers, giving price "US$". So prefix holds the amount and
                                    // price holds the currency text.
                                    val regex1 = "^(((?![1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])).)*".toRegex()
                                    val prefix = it.price.replace(regex1, "")
                                    val regex = "([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])".toRegex()
                                    val price = it.price.replace(regex, "")
                                    mViewModel.recharge(
                                        purchase.orderId,
                                        it.sku,
                                        purchase.purchaseToken,
                                        prefix,
                                        price
                                    )
                                }
                            }
                        }
                    }
                }
                // Cancellation closes the progress dialog and logs the event with the currently
                // selected product.
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    DialogUtils.dissDialog()
                    reportEvent("user_cancel_purchase")
                }
                // An owned, unconsumed item blocks a new purchase, so the screen resyncs existing
                // orders instead.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    ToastShow.err(this, getString(R.string.unconsumed_orders))
                    queryNotifyResult()
                }
                BillingClient.BillingResponseCode.ERROR -> {
                    DialogUtils.dissDialog()
                    reportEvent("user_purchase_fail")
                }
                else -> {
                    DialogUtils.dissDialog()
                }
            }
        }
        //宣布接收支付状态的通知
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener).enablePendingPurchases()
            .build()
        // On a successful connection, the screen marks billing usable, starts the consume worker
        // and loads product details. Any other setup code only shows an error toast.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    ToastShow.success(this@MemberActivity, getString(R.string.get_successful))
                    isPayAvailable = true
                    PurchaseConsumeHelper.INSTANCE.runConsumePurchaseWorker(this@MemberActivity)
                    querySkuDetails()
                } else {
                    ToastShow.err(this@MemberActivity, getString(R.string.google_pay_connection_failed))
                }
            }

            // Nothing here reconnects, so a later purchase goes through a disconnected client
            // until the activity is recreated.
            override fun onBillingServiceDisconnected() {
                ToastShow.success(this@MemberActivity, getString(R.string.google_loses_connection))
                isPayAvailable = false
                DialogUtils.dissDialog()
            }
        })
    }

    /**
     * Shows the dialog, queries product details off the main thread, then builds the cards on the
     * main thread. A null client or a null details list reaches the !! and throws
     * NullPointerException.
     */
    fun querySkuDetails() {
        launch {
            withContext(Dispatchers.Main) { DialogUtils.showDialog() }

            val skuDetailsParamsBuilder = SkuDetailsParams.newBuilder()
            skuDetailsParamsBuilder.setSkusList(productIds).setType(BillingClient.SkuType.INAPP)

            val skuDetailsResult = withContext(Dispatchers.IO) {
                billingClient?.querySkuDetails(skuDetailsParamsBuilder.build())
            }

            val skuDetailsList: MutableList<SkuDetails> = mutableListOf()
            skuDetailsList.addAll(skuDetailsResult?.skuDetailsList!!)
            withContext(Dispatchers.Main) {
                DialogUtils.dissDialog()
                if (skuDetailsList.size > 0) {
                    // The first returned product becomes the default, so Buy works even before the
                    // user taps a card.
                    skuDetails = skuDetailsList[0]
                    skuDetailsList.forEach { sd ->
                        val regex1 = "^(((?![1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])).)*".toRegex()
                        val prefix = sd.price.replace(regex1, "")
                        val regex = "([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])".toRegex()
                        val price = sd.price.replace(regex, "")
                        when (sd.sku) {
                            "product_5" -> { //季度会员
                                mDataBinding.pllMemberQuarterly.visibility = View.VISIBLE
                                mDataBinding.clMemberQuarterlyAmount.text = prefix
                                mDataBinding.clMemberQuarterlyUnit.text = price
                                try {
                                    val maths = 1.2
                                    val originalPrice = (prefix.toDouble() * maths).toInt()
                                    mDataBinding.clMemberQuarterlyOriginalPrice.text =
                                        getString(R.string.original_price) + originalPrice + ".99" + price
                                } catch (e: Exception) {
                                    e.message
                                }
                                // Tapping sets selected to true, which highlights the quarterly
                                // card, and makes this product the one Buy will purchase.
                                mDataBinding.pllMemberQuarterly.clickWithTrigger {
                                    mViewModel.selected.value = true
                                    skuDetails = sd
                                }
                            }
                            "product_6" -> { //年卡
                                mDataBinding.pllMemberYearCard.visibility = View.VISIBLE
                                mDataBinding.clMemberYearCardAmount.text = prefix
                                mDataBinding.clMemberYearCardUnit.text = price
                                try {
                                    val maths = 1.2
                                    val originalPrice = (prefix.toDouble() * maths).toInt()
                                    mDataBinding.clMemberYearCardOriginalPrice.text =
                                        getString(R.string.original_price) + originalPrice + ".99" + price
                                } catch (e: Exception) {
                                    e.message
                                }
                                // False in selected stands for the year card. The observer in
                                // onClickEvent reads it that way.
                                mDataBinding.pllMemberYearCard.clickWithTrigger {
                                    mViewModel.selected.value = false
                                    skuDetails = sd
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //装配推荐书籍
    private fun setUpAdapter() {
        // Featured books scroll horizontally. Tapping an item opens its detail page with novelId
        // passed as "storyId".
        mDataBinding.rvMemberFeaturedBooks.apply {
            layoutManager = LinearLayoutManager(this@MemberActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            setup {
                addType<IndexStory>(R.layout.item_book_vertical_no)
                onClick(R.id.item) {
                    startActivity(
                        Intent(this@MemberActivity, BookDetailActivity::class.java)
                            .apply { withArguments("storyId" to getModel<IndexStory>().novelId) }
                    )
                }
            }
        }
    }

    private fun onClickEvent() {
        // Before the product query returns, skuDetails is null and the button only shows a
        // warning.
        mDataBinding.ptvMemberBuyNow.clickWithTrigger {
            if (skuDetails != null) {
                startPay(skuDetails!!)
            } else {
                ToastShow.warn(this, getString(R.string.buy_goods))
            }
        }
        //同步订单
        mDataBinding.ptvMemberSx.clickWithTrigger {
            queryNotifyResult()
        }
        // The two cards always get opposite backgrounds, chosen by the boolean that the card taps
        // set.
        mViewModel.selected.observe(this) {
            if (it) {
                mDataBinding.pllMemberQuarterly.setBackgroundResource(R.drawable.member_selected_bg)
                mDataBinding.pllMemberYearCard.setBackgroundResource(R.drawable.member_unchecked_bg)
            } else {
                mDataBinding.pllMemberQuarterly.setBackgroundResource(R.drawable.member_unchecked_bg)
                mDataBinding.pllMemberYearCard.setBackgroundResource(R.drawable.member_selected_bg)
            }
        }
    }

    /**
     * 启动支付
     */
    fun startPay(mySkuDetails: SkuDetails) {
        // Only whether the flow launched is checked here. The purchase outcome arrives later
        // through the PurchasesUpdatedListener.
        val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(mySkuDetails).build()
        if (billingClient?.launchBillingFlow(this, billingFlowParams)?.responseCode == BillingClient.BillingResponseCode.OK) {
            reportEvent("user_launch_purchase")
        } else {
            ToastShow.err(this, getString(R.string.failed_initiate_payment))
        }
    }

    /**
     * 查询交易结果
     */
    fun queryNotifyResult() {
        // Resyncs orders: it gathers cached INAPP and SUBS purchases, keeps those PURCHASED but
        // not acknowledged, and sends each to recharge. Nothing is sent when the user is logged
        // out.
        DialogUtils.showDialog(this)
        launch {
            // Running in this coroutine's own context, these queries execute in sequence on
            // whatever dispatcher launch uses.
            val inappResult =
                withContext(this.coroutineContext) { billingClient?.queryPurchases(BillingClient.SkuType.INAPP)?.purchasesList }
            val subsResult =
                withContext(this.coroutineContext) { billingClient?.queryPurchases(BillingClient.SkuType.SUBS)?.purchasesList }
            val list: MutableList<Purchase> = mutableListOf()
            if (!inappResult.isNullOrEmpty()) list.addAll(inappResult)
            if (!subsResult.isNullOrEmpty()) list.addAll(subsResult)
            val purchase = list.filter { it -> it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
            // The dialog closes before the recharge calls are made, so it does not wait for the
            // server.
            withContext(Dispatchers.Main) { DialogUtils.dissDialog() }
            purchase.forEach {
                if (MMKVUtils.isLogin()) {
                    val productJson = it.originalJson
                    // The product id comes from the purchase's original JSON because Purchase is
                    // read here without a SkuDetails. A missing key turns into the string "null".
                    val map = Gson().fromJson<Map<String, Any>>(
                        productJson,
                        object : TypeToken<Map<String?, Any?>?>() {}.type
                    )
                    mViewModel.recharge(it.orderId, map["productId"].toString(), it.purchaseToken)
                }
            }
        }
    }

    /**
     *上报充值
     * <p>eventName类型表<Br/>
     * user_cancel_purchase  用户取消购买<Br/>
     * user_launch_purchase  用户发起购买<Br/>
     * user_purchase_fail    购买失败<Br/>
     */
    fun reportEvent(eventName: String) {
        // Logs nothing while skuDetails is null, so events before the product query returns are
        // dropped.
        skuDetails?.let {
            // Formats the timestamp with the device's default locale and time zone.
            val mTimeFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = mTimeFormatter.format(Date())
            val map = HashMap<String, String>()
            MMKVUtils.id()?.let { map["userId"] = it }
            val price = it.price
            val regex1 = "^(((?![1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])).)*".toRegex()
            // Only the numeric part of the price is reported, e.g. "US$12.99" gives "12.99".
            // Currency is sent separately as the ISO code.
            val prefix = price.replace(regex1, "")
            map["product_price"] = prefix
            val regex = "([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])".toRegex()
            price.replace(regex, "")
            map["product_name"] = it.title
            map["product_id"] = it.sku
            map["date"] = date
            map["af_currency"] = it.priceCurrencyCode
            // Every branch is empty, so every event name carries the same parameters.
            when (eventName) {
                //用户发起购买
                "user_launch_purchase" -> {}
                "user_purchase_fail" -> {
                }
                "user_cancel_purchase" -> {
                }
            }
            val params: Bundle = Bundle()
            val params1 = HashMap<String, Any>()
            // Values are copied into the Bundle as strings, because both loggers below receive
            // that Bundle.
            map.entries.forEach { entry ->
                params.putString(entry.key, entry.value.toString())
                params1[entry.key] = entry.value
            }

            // 支持谷歌在线
            FirebaseAnalytics.getInstance(this).logEvent(eventName, params)

            // 支持Facebook在线
            AppEventsLogger.newLogger(this).logEvent(eventName, params)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the billing connection with the activity, so the listeners stop reporting to a
        // destroyed screen.
        billingClient?.endConnection()
    }

}
