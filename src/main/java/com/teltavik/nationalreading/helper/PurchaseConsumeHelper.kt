/*
 * Wraps the Play Billing client in a process-wide singleton and consumes purchases in a background
 * job. init builds the client and connects it. runConsumePurchaseWorker then schedules
 * ConsumeProductWork, which calls queryInAppPurchase on INSTANCE. That method gathers in-app and
 * subscription records and sends each acknowledged, purchased one through handlePurchase to
 * consume. init must run before the worker does, because every billing call reads the lateinit
 * billingClient.
 */
package com.teltavik.nationalreading.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
class PurchaseConsumeHelper : CoroutineScope {
    companion object {
        /**
         * The worker reaches the helper only through this instance, so the client it uses is the
         * one set by init.
         */
        val INSTANCE = PurchaseConsumeHelper()
    }

    /**
     * Reading this before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    /**
     * The context has no Job, so coroutines launched from this scope are not cancelled as a group.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    fun init(ac: FragmentActivity) {
        // 初始化BillingClient.
        val purchasesUpdatedListener = PurchasesUpdatedListener { _, _ -> }
        // The listener ignores purchase updates, so purchases are handled only when the worker
        // queries them.
        billingClient = BillingClient.newBuilder(ac)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        startConnection()
    }

    fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
            }

            // Each disconnect schedules one new connection attempt after 10000 ms (10 s), and a
            // later disconnect schedules another.
            override fun onBillingServiceDisconnected() {
                // 10秒后重新连接
                this@PurchaseConsumeHelper.launch {
                    delay(10000)
                    startConnection()
                }
            }
        })
    }

    /**
     * Each call enqueues a separate one-time request, and nothing merges repeated calls.
     */
    fun runConsumePurchaseWorker(context: Activity) {
        // The job runs only while a network connection is available.
        val work = OneTimeWorkRequest.Builder(ConsumeProductWork::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        WorkManager
            .getInstance(context)
            .enqueue(work)
    }

    class ConsumeProductWork(appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams) {
        override suspend fun doWork(): Result {
            return withContext(Dispatchers.Default) {
                // A false result maps to failure rather than retry, so WorkManager does not run
                // this request again.
                if (INSTANCE.queryInAppPurchase(this.coroutineContext)) Result.success()
                else Result.failure()
            }
        }
    }

    /**
     * Turns the callback-based consumeAsync into a suspending call that returns true only when the
     * response code is OK.
     */
    suspend fun consume(purchase: Purchase, coroutineContext: CoroutineContext): Boolean {
        return withContext(coroutineContext) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            async(coroutineContext) {
                var result = false
                var isContinue = true
                billingClient.consumeAsync(consumeParams) { billingResult, _ ->
                    result = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    isContinue = false
                }
                // Checks the flag every 100 ms and stops only after the consume callback has set
                // it.
                while (isContinue) delay(100)
                result
            }.await()
        }
    }

    /**
     * 查询InAppPurchase和订阅的购买记录并消耗已确认的订单
     * @return 没有购买记录或最后一次处理成功时为true
     */
    suspend fun queryInAppPurchase(coroutineContext: CoroutineContext): Boolean {
        return withContext(coroutineContext) {
            val inAppPurchases = withContext(coroutineContext) {
                // A null result or list counts as no records.
                billingClient.queryPurchases(BillingClient.SkuType.INAPP)?.purchasesList
            }
            val subPurchases = withContext(coroutineContext) {
                billingClient.queryPurchases(BillingClient.SkuType.SUBS)?.purchasesList
            }

            var result = false

            val allRecord = arrayListOf<Purchase>()
            if (!inAppPurchases.isNullOrEmpty()) {
                allRecord.addAll(inAppPurchases)
            }
            if (!subPurchases.isNullOrEmpty()) {
                allRecord.addAll(subPurchases)
            }
            // With no records, the method returns true. With records but none both purchased and
            // acknowledged, result stays false.
            if (allRecord.isEmpty()) {
                result = true
            }

            val purchases = allRecord
                .filter {
                    it.purchaseState == Purchase.PurchaseState.PURCHASED
                }

            // Records are consumed one after another, and each one overwrites result. For example,
            // if two records qualify, the first consume succeeds and the second fails, the method
            // returns false.
            purchases.forEach { oldPurchase ->
                if (oldPurchase.isAcknowledged) {
                    result = handlePurchase(oldPurchase, coroutineContext)
                }
            }
            result
        }
    }

    /**
     * 处理购买的记录
     * @param purchase 购买的订单
     * @param coroutineContext 协程上下文
     * @return 是否消耗成功
     */
    suspend fun handlePurchase(purchase: Purchase, coroutineContext: CoroutineContext): Boolean {
        return withContext(coroutineContext) {
            // 只消耗已购买状态的订单
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Records from queryInAppPurchase are already filtered to PURCHASED, so on that
                // path this check always passes.
                consume(purchase, coroutineContext)
            } else {
                false
            }
        }
    }
}
