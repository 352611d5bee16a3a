/*
 * Shows a static help screen of frequently asked questions in three vertical lists. Each list is a
 * RecyclerView with its own LinearLayoutManager and its own FeedBackCenterRechargeAdapter. All
 * question and answer items are hard-coded and handed to the adapters in initView, while initData
 * does nothing. Each adapter property is lateinit, so initView must assign it before its
 * setNewInstance call or any other read.
 */
package com.teltavik.nationalreading.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.adapter.FeedBackCenterRechargeAdapter
import com.teltavik.nationalreading.base.FeedBackQuestionAnswerItem
import com.teltavik.nationalreading.databinding.ActivityFeedBackCenterBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.FeedBackCenterViewModel

/**
 * @ClassName:      FeedBackCenterActivity
 * @Description:     反馈问题
 */
class FeedBackCenterActivity : BaseActivity<FeedBackCenterViewModel,ActivityFeedBackCenterBinding>() {
    /**
     * Adapter for rvRechargeQuestions. Because it is lateinit, reading it before initView assigns
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var feedBackCenterRechargeAdapter: FeedBackCenterRechargeAdapter

    /**
     * Despite its name, this adapter is attached to rvOtherQuestions and holds the four
     * reading-help items.
     */
    lateinit var feedBackCenterNovelAdapter: FeedBackCenterRechargeAdapter

    /**
     * Adapter for rvReadQuestions, which shows the comment, membership and general feedback items.
     */
    lateinit var feedBackCenterRQAdapter: FeedBackCenterRechargeAdapter

    /**
     * Intentionally empty: every list's content is set in initView, so there is no later data
     * load.
     */
    override fun initData() {

    }

    /**
     * Layout resource id that BaseActivity uses for this screen.
     */
    override fun getContentViewID(): Int = R.layout.activity_feed_back_center

    override fun initView() {
        // Exposes the view model to the layout under the binding variable fbc.
        mDataBinding.fbc = mViewModel


        // Each RecyclerView gets a fresh LinearLayoutManager, because one layout manager instance
        // cannot be attached to two RecyclerViews.
        mDataBinding.rvRechargeQuestions.layoutManager = LinearLayoutManager(this)
        feedBackCenterRechargeAdapter = FeedBackCenterRechargeAdapter()
        mDataBinding.rvRechargeQuestions.adapter = feedBackCenterRechargeAdapter

        mDataBinding.rvOtherQuestions.layoutManager = LinearLayoutManager(this)
        // A separate instance of the same adapter class keeps this list's data independent of the
        // recharge list.
        feedBackCenterNovelAdapter = FeedBackCenterRechargeAdapter()
        mDataBinding.rvOtherQuestions.adapter = feedBackCenterNovelAdapter
        // The layout manager is set before the adapter exists; the order works as long as both are
        // set before the data arrives.
        mDataBinding.rvReadQuestions.layoutManager = LinearLayoutManager(this)

        feedBackCenterRQAdapter = FeedBackCenterRechargeAdapter()
        mDataBinding.rvReadQuestions.adapter = feedBackCenterRQAdapter

        // Only the first item sets isFold = false explicitly; the others rely on the constructor
        // default.
        val list = arrayListOf(
            FeedBackQuestionAnswerItem(
                isFold = false,
                question = "如何收费？为什么每章节扣的花币不一样？",
                answer = "亲爱的读者，我们是按照作品等级与字数来收费的哦。所以每章消费的花币是不一样的。具体可查看每一章的订阅明细。"
            ),
            FeedBackQuestionAnswerItem(
                question = "花币、书券有什么区别？",
                answer = "亲爱的读者，书券是花间小说各项促销优惠活动赠送的虚拟货币，花币、书券和都可用于订阅付费章节。\n" +
                        "除此之外，花币永久有效，书券有一定的有效期，请在有效期限内完成使用，否则将过期失效，请你留意。\n" +
                        "当您在订阅一部作品时，如有该作品可使用的书券，系统将优先选择扣除书券，其次扣除花币。"
            ),
            FeedBackQuestionAnswerItem(
                question = "如何充值？",
                answer = "亲爱的读者，目前仅支持谷歌支付方式。"
            ),
            FeedBackQuestionAnswerItem(
                question = "充值后账户无余额怎么办？",
                answer = "亲爱的读者，如果您使用的是Google play支付，点选个人中心的充值页面右上方的“恢复购买的按钮”，提示购买成功后，则表示充值已经到账，请您按照步骤操作哦。"
            ),
            FeedBackQuestionAnswerItem(
                question = "已经付费的章节重新阅读还会付费扣币吗？",
                answer = "亲爱的读者，如果您之前已经使用花币或者书券阅读过并扣费，那再次阅读是不会重复扣费的哦。"
            ),
            FeedBackQuestionAnswerItem(
                question = "为什么登录app，之前的余额不见了？",
                answer = "亲爱的读者，由于网站支持多种登录方式，每种登录方式都是不同的账号哦。可能是您登录方式不对，您可以到app个人中心切换登录方式查看一下。"
            )


        )
        // The six payment and balance items become this adapter's data source, replacing any
        // earlier list.
        feedBackCenterRechargeAdapter.setNewInstance(list)
        // Four reading-help items; none passes isFold, so each keeps the constructor default.
        val novel = arrayListOf(
            FeedBackQuestionAnswerItem(
                question = "为什么连载的小说没有更新？",
                answer = "亲爱的读者，连载中的小说更新时间取决于作者，一般作品每周都会有更新。如果遇到作者一星期以上没有更新，请点击反馈按钮进行反馈，感谢亲的支持。"
            ),
            FeedBackQuestionAnswerItem(
                question = "如何查看最近阅读过和收藏过的小说？",
                answer = "亲爱的读者，点击底部导航“书架”，点击“阅读记录”，即可查看全部读过的小说。"
            ),
            FeedBackQuestionAnswerItem(
                question = "怎么调整字体大小和繁体切换？",
                answer = "亲爱的读者，进入小说阅读页面后，点击手机屏幕中间，页面会浮现出阅读设置选项，选择设置字体大小和切换繁体。"
            ),
            FeedBackQuestionAnswerItem(
                question = "如何找到自己喜欢的书？",
                answer = "亲爱的读者，点击底部导航“书城”，进入书城页面，本页面推荐都是精品小说，选择喜欢小说即可。您还可以通过点击花间小说顶部放大镜的图标，进入搜索页面，搜索您想阅读的小说。"
            )
        )
        // The reading-help items go to the adapter that serves rvOtherQuestions.
        feedBackCenterNovelAdapter.setNewInstance(novel)

        // Four items on comments, tipping, membership and other feedback, built the same way with
        // default fold state.
        val rq = arrayListOf(
            FeedBackQuestionAnswerItem(
                question = "怎么评论和打赏？",
                answer = "亲爱的读者，您可以到书籍详情页，下拉页面，点击右上角的“写评论”，就可以发表评论。点击右上角的打赏图标，选择打赏作者。"
            ),
            FeedBackQuestionAnswerItem(
                question = "至尊VIP会员时间查看",
                answer = "在“我”可查看到期时间，季度至尊VIP会员时间为90天，年度至尊VIP会员为365天。超级会员起止时间以香港时间为准，请注意所处地区时差。"
            ),
            FeedBackQuestionAnswerItem(
                question = "关于至尊VIP会员",
                answer = "超级VIP会员有花间小说专属标识，分为季度至尊VIP会员和年度至尊VIP会员，在有效期限内，无需花币，可免费看全站所有作品。"
            ),
            FeedBackQuestionAnswerItem(
                question = "其他问题反馈",
                answer = "如果您有其他好的意见与问题，请邮件发送至feedback@mail.example，一经采用，给与相关花币奖励。"
            )

        )
        // Filling this last adapter completes the screen; nothing refreshes these lists
        // afterwards.
        feedBackCenterRQAdapter.setNewInstance(rq)
    }
}
