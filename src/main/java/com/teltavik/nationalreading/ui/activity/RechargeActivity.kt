/*
 * Runs a Google Play in-app purchase screen for buying coin products and sends each completed
 * purchase to the view model's recharge call. After login is confirmed, the billing client
 * connects, loads details for the fixed product IDs and shows them in a two-column grid. The
 * selected product is held in skuDetails, which the grid, the pay button, the purchase listener
 * and the analytics reporter all read. Purchases reported through the listener are sent to the
 * server right away. Purchases found later by queryNotifyResult are sent again only if they are
 * purchased but not yet acknowledged.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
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
import com.teltavik.nationalreading.databinding.ActivityRechargeBinding
import com.teltavik.nationalreading.dialog.DialogUtils
import com.teltavik.nationalreading.helper.PurchaseConsumeHelper
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.RechargeViewModel
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.utils.channel.receiveTag
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.widget.PressedLinearLayout
import com.teltavik.nationalreading.widget.ToastShow
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RechargeActivity : BaseActivity<RechargeViewModel, ActivityRechargeBinding>() {
    /**
     * Created in initializeGooglePay and closed in onDestroy; every billing call goes through a
     * safe call, so it quietly does nothing while this is null.
     */
    var billingClient: BillingClient? = null
    /**
     * The product IDs requested from Play; the "product_1" and "product_4" entries also pick
     * special layouts in the grid's onBind.
     */
    var productIds: List<String> = listOf("product_1", "product_2", "product_3", "product_4")
    /**
     * The currently selected product. It starts as the first loaded product and changes when a
     * grid cell is tapped; null means nothing is selected yet.
     */
    var skuDetails: SkuDetails? = null
    /**
     * Set true only after a successful billing setup and false again on disconnect.
     */
    var isPayAvailable = false
    override fun getContentViewID(): Int {
        return R.layout.activity_recharge
    }

    override fun initView() {
        // Binds the view model to the layout so data-binding expressions in activity_recharge can
        // read it.
        mDataBinding.recharge = mViewModel
        setStatusBarStyle(1)
        // Without a login there is no user to credit, so the screen goes to login and closes
        // itself before any listeners or adapters are set up.
        if (!MMKVUtils.isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else {
            onClickEvent()
            setUpAdapter()
            // Subscribes to the "OnUserRefreshComplete" tag so the balances shown are re-read from
            // MMKV whenever that event arrives, not only once on open.
            receiveTag("OnUserRefreshComplete") {
                //刷新余额
                mDataBinding.rechargePtvBookCurrencyBalance.text = MMKVUtils.coin().toString()
                mDataBinding.rechargePtvBookCouponBalance.text = MMKVUtils.coupon().toString()
            }
            // Fills the balances right away from what is stored, before any refresh event arrives.
            mDataBinding.rechargePtvBookCurrencyBalance.text = MMKVUtils.coin().toString()
            mDataBinding.rechargePtvBookCouponBalance.text = MMKVUtils.coupon().toString()
        }
    }

    override fun initData() {
        initializeGooglePay()
    }

    private fun initializeGooglePay() {
        // Handles the result of every billing flow that launchBillingFlow starts; it is attached
        // to the client when the client is built below.
        val purchasesUpdatedListener: PurchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult, list ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // The dialog opened here is not dismissed in this branch.
                        DialogUtils.showDialog(this@RechargeActivity)
                        // Only purchases in the PURCHASED state are sent on; pending purchases are
                        // dropped here and can later be picked up by queryNotifyResult.
                        list?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                            ?.forEach {
                                launch {
                                    // The price, unit and SKU come from the product currently
                                    // selected on screen, not from the purchase object; only
                                    // orderId and purchaseToken come from the purchase itself.
                                    skuDetails?.let { skuDetail ->
                                        val myAmount =
                                            skuDetail.price.replace("^(((?![1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])).)*".toRegex(),
                                                "")
                                        val myUnit =
                                            skuDetail.price.replace("([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])".toRegex(),
                                                "")
                                        mViewModel.recharge(
                                            it.orderId,
                                            skuDetail.sku,
                                            it.purchaseToken,
                                            myAmount,
                                            myUnit
                                        )
                                    }
                                }
                            }
                    }
                    BillingClient.BillingResponseCode.USER_CANCELED -> {
                        DialogUtils.dissDialog()
                        //用户取消订单
                        reportEvent("user_cancel_purchase")
                    }
                    // Play reports that the user already owns this item, which means an earlier
                    // purchase was never consumed. queryNotifyResult resubmits it to the server.
                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                        ToastShow.err(
                            this@RechargeActivity,
                            getString(R.string.unconsumed_orders)
                        )
                        //需查询到此订单，并验证成功再消耗订单,这边只会返回已拥有的，代表上一笔订单没有处理
                        queryNotifyResult()
                    }
                    // Reports the failure while skuDetails still holds the product being bought.
                    BillingClient.BillingResponseCode.ERROR -> {
                        DialogUtils.dissDialog()

                        reportEvent("user_purchase_fail")
                        //发生严重错误
                    }
                    else -> {
                        DialogUtils.dissDialog()

                    }
                }
            }

        // enablePendingPurchases must be called when the client is built; purchases may then
        // arrive in the PENDING state, which the listener above filters out.
        billingClient =
            BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    //Success connected
                    ToastShow.success(
                        this@RechargeActivity,
                        getString(R.string.get_successful)
                    )
                    isPayAvailable = true
                    // Runs after a successful connection so the consume worker starts only when
                    // billing is usable.
                    PurchaseConsumeHelper.INSTANCE.runConsumePurchaseWorker(this@RechargeActivity)
                    // Product details can be queried only after setup reports OK, so the grid is
                    // loaded from this point.
                    querySkuDetails()
                } else {
                    ToastShow.err(
                        this@RechargeActivity,
                        getString(R.string.google_pay_connection_failed)
                    )
                }
            }

            // Billing is marked unavailable and any open loading dialog is closed; this code does
            // not reconnect on its own.
            override fun onBillingServiceDisconnected() {
                //failed connect to Google play
                ToastShow.success(
                    this@RechargeActivity,
                    getString(R.string.google_loses_connection)
                )
                isPayAvailable = false
                DialogUtils.dissDialog()
            }
        })
    }

    /**
     * Loads price and description details for productIds and pushes them into the grid. The first
     * product becomes the default selection.
     */
    fun querySkuDetails() {
        launch {
            val mList = ArrayList<SkuDetails>()
            withContext(Dispatchers.Main) {
                DialogUtils.showDialog()
            }
            // The suspending querySkuDetails extension runs on IO. Its result is null when
            // billingClient is null.
            val skuDetail1 = withContext(Dispatchers.IO) {
                return@withContext billingClient?.querySkuDetails(
                    SkuDetailsParams.newBuilder()
                        .setSkusList(this@RechargeActivity.productIds)
                        .setType(BillingClient.SkuType.INAPP)
                        .build()
                )
            }

            // A null result or a null list leaves mList empty. The grid then shows nothing and
            // skuDetails keeps its old value.
            skuDetail1?.skuDetailsList?.let { mList.addAll(it) }
            withContext(Dispatchers.Main) {
                DialogUtils.dissDialog()
                if (mList.size > 0)
                    skuDetails = mList[0]
                Utils.log(mList.toString())
                mDataBinding.rechargeRv.bindingAdapter.models = mList
            }
        }
    }

    private fun setUpAdapter() {
        mDataBinding.rechargeRv.run {
            // Two-column grid; every cell uses item_recharge and binds a SkuDetails model.
            layoutManager = GridLayoutManager(this@RechargeActivity, 2)
            setup {
                addType<SkuDetails> { R.layout.item_recharge }
                onBind {
                    val item = getModel<SkuDetails>()
                    // Marks the cell whose SKU matches the selected one. When nothing is selected
                    // it compares with "", so no cell is highlighted.
                    findView<PressedLinearLayout>(R.id.rf_pcl).setBackgroundResource(
                        if (item.sku == skuDetails?.sku ?: "")
                            R.drawable.item_recharge_yes_bg
                        else
                            R.drawable.item_recharge_no_bg
                    )

                    // Tapping a cell changes the selection and redraws the whole grid, so the old
                    // highlight is cleared and the new one is drawn.
                    findView<PressedLinearLayout>(R.id.rf_pcl).clickWithTrigger {
                        skuDetails = item
                        notifyDataSetChanged()
                    }

                    // Splits the price into amount and unit with the same two regexes used for the
                    // recharge and analytics calls.
                    findView<TextView>(R.id.rf_tv_amount).text =
                        item.price.replace("^(((?![1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])).)*".toRegex(),
                            "")
                    findView<TextView>(R.id.rf_tv_unit).text =
                        item.price.replace("([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])".toRegex(), "")

                    when (item.sku) {
                        "product_1" -> {
                            findView<TextView>(R.id.rf_tv_book_currency).text =
                                item.description
                            findView<TextView>(R.id.rf_tv_give_away).visibility = View.GONE
                        }
                        "product_4" -> {
                            findView<TextView>(R.id.rf_tv_give_away).visibility = View.VISIBLE
                            // The description is split on "+". For "100+20" the second part "20"
                            // is added after the fixed give_more, 10000 and bookCoin text, and the
                            // currency line reads "100" and "20" on two lines.
                            val myGiveArray = item.description.split("+")
                            if (myGiveArray.size > 1) {
                                findView<TextView>(R.id.rf_tv_give_away).text =
                                    context.getString(R.string.give_more) + 10000 + context
                                        .getString(R
                                            .string.bookCoin) + "+" + myGiveArray[1]
                            } else {
                                findView<TextView>(R.id.rf_tv_give_away).text =
                                    context.getString(R.string.give_more) + 10000 + context
                                        .getString(R
                                            .string.bookCoin)
                            }
                            findView<TextView>(R.id.rf_tv_book_currency).text =
                                item.description.replace("+", "\n")
                        } else -> {
                            // Other products show the give-away line only when the description has
                            // a "+" part; otherwise the view is hidden, because recycled cells may
                            // still show it from an earlier bind.
                            val myGiveArray = item.description.split("+")
                            if (myGiveArray.size > 1) {
                                findView<TextView>(R.id.rf_tv_give_away).apply {
                                    visibility = View.VISIBLE
                                    text=context.getString(R.string.give_more)+myGiveArray[1]
                                }
                            } else {
                                findView<TextView>(R.id.rf_tv_give_away).visibility = View.GONE
                            }
                            findView<TextView>(R.id.rf_tv_book_currency).text =
                                item.description.replace("+", "\n")
                        }
                    }
                }
            }
        }
    }

    private fun onClickEvent() {
        //充值记录
        mDataBinding.rechargeNb.tvTitleBarRightMenu.clickWithTrigger {
            //充值记录
            startActivity(Intent(this, RechargeRecordActivity::class.java))
        }
        //立即充值
        mDataBinding.rechargePtvNow.clickWithTrigger {
            // Without a selection the user is asked to pick a product instead of starting a
            // payment.
            skuDetails?.let {
                startPay(it)
            } ?: ToastShow.warn(this, getString(R.string.buy_goods))
        }
        //刷新
        mDataBinding.rechargePtvRefresh.clickWithTrigger {
            queryNotifyResult()
        }
        //开通vip
        mDataBinding.rechargePivVip.clickWithTrigger {
            startActivity(Intent(this,MemberActivity::class.java))
        }
    }

    /**
     * @param mySkuDetails ->需要購買的項目
     */
    fun startPay(mySkuDetails: SkuDetails) {
        //以SkuDetails創建BillingFlowParams
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(mySkuDetails)
            .build()


        //開始購買流程
        val responseCode = billingClient?.launchBillingFlow(this, billingFlowParams)?.responseCode

        // 0 is BillingResponseCode.OK. A null code, which happens when billingClient is null, also
        // fails this check and shows the error toast.
        if (responseCode != 0) {
            ToastShow.err(this, getString(R.string.failed_initiate_payment))
        } else {
            // Only a flow that started is reported here; its outcome arrives later in
            // purchasesUpdatedListener.
            reportEvent("user_launch_purchase")
        }
    }

    /**
     * Collects in-app and subscription purchases that are PURCHASED but not acknowledged, and
     * sends each one to the server again. It is called from the refresh button and from
     * ITEM_ALREADY_OWNED.
     */
    fun queryNotifyResult() {
        DialogUtils.showDialog(this)
        launch {
            val myPurchaseList = ArrayList<Purchase>()
            // queryPurchases returns cached results synchronously; withContext(coroutineContext)
            // keeps these calls in the launching coroutine's own context.
            val inAppPurchases = withContext(coroutineContext) {
                billingClient?.queryPurchases(BillingClient.SkuType.INAPP)?.purchasesList
            }
            val subPurchases = withContext(coroutineContext) {
                billingClient?.queryPurchases(BillingClient.SkuType.SUBS)?.purchasesList
            }
            if (!inAppPurchases.isNullOrEmpty()) {
                myPurchaseList.addAll(inAppPurchases)
            }
            if (!subPurchases.isNullOrEmpty()) {
                myPurchaseList.addAll(subPurchases)
            }
            val unacknowledged =
                myPurchaseList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
            withContext(Dispatchers.Main) {
                DialogUtils.dissDialog()
            }
            // Login is checked for each purchase, so nothing is sent once the user has logged out.
            // The product ID is read from the purchase's own JSON, so this works even when nothing
            // is selected on screen.
            unacknowledged.forEach {
                if (MMKVUtils.isLogin()) {
                    val myMap: Map<String, Any?> = Gson().fromJson(
                        it.originalJson,
                        object : TypeToken<Map<String, Any?>>() {}.type
                    )
                    // This recharge call takes only the order ID, product ID and token, with no
                    // amount or unit.
                    mViewModel.recharge(it.orderId, myMap["productId"].toString(), it.purchaseToken)
                }
            }
        }
    }

    /**
     * Sends the named event with details of the selected product to both Firebase Analytics and
     * the Facebook event logger. Nothing is sent when no product is selected.
     */
    fun reportEvent(eventName: String) {
        skuDetails?.let { detail ->
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val myNowValueString: String = simpleDateFormat.format(Date())
            val myMap = HashMap<String, Any>()
            // userId is added only when MMKV holds an ID.
            MMKVUtils.id()?.let {
                myMap["userId"] = it
            }
            val myAmount=detail.price.replace("^(((?![1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])).)*".toRegex(),"")
            val myUnit=detail.price.replace("([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])".toRegex(),"")
            myMap["product_price"] =myAmount
            myMap["product_name"] = detail.title
            myMap["product_id"] = detail.sku
            myMap["date"] = myNowValueString
            myMap["af_currency"] = detail.priceCurrencyCode
            when (eventName) {
                "user_purchase_fail", "user_cancel_purchase", "user_launch_purchase" -> {
                }
            }
            // Firebase and the Facebook logger take a Bundle, so every value is turned into a
            // string with toString.
            val params = Bundle()
            val params2 = HashMap<Any, Any>()
            for (item in myMap.entries) {
                params.putString(item.key, item.value.toString())
                params2[item.key] = item.value
            }
            FirebaseAnalytics.getInstance(this).logEvent(eventName, params)
            AppEventsLogger.newLogger(this).logEvent(eventName, params)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the Play connection tied to this activity, so a finished screen does not keep the
        // billing service connected.
        billingClient?.endConnection()
    }
}
