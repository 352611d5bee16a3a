/*
 * Shows the user's messages in a paged pull-to-refresh list where they can be marked read and
 * deleted. initData asks the view model for page 1. Refresh, load-more and the mark-all action
 * then set the shared page counter before calling getMessageList. The observer on message reads
 * that same counter to decide whether to replace or append rows. Each row binds a MessageBase,
 * toggles its expandable body, marks the message read when the body is opened, and deletes it
 * after a confirmation dialog on long press.
 */
package com.teltavik.nationalreading.ui.activity

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.blogc.android.views.ExpandableTextView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.MessageBase
import com.teltavik.nationalreading.databinding.ActivityMyMessageBinding
import com.teltavik.nationalreading.dialog.showGeneralReminderDialog
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.MyMessageViewModel
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.widget.SlantedTextView
import com.teltavik.nationalreading.widget.ToastShow
import com.scwang.smart.refresh.header.ClassicsHeader

class MyMessageActivity :
    BaseActivity<MyMessageViewModel, ActivityMyMessageBinding>() {

    /**
     * Current page, shared by the refresh, load-more and mark-all handlers and by the list
     * observer, which must see the value set before the request.
     */
    var page = 1
    override fun getContentViewID(): Int = R.layout.activity_my_message

    override fun initData() {
        mViewModel.getMessageList(page)
    }

    override fun initView() {
        mDataBinding.myMessage = mViewModel
        setStatusBarStyle(1)
        showTypeUI(mDataBinding.svLive, mDataBinding.rvLive)
        refreshLoading(mDataBinding.srMm)
        mDataBinding.srMm.setRefreshHeader(ClassicsHeader(this))
        mDataBinding.srMm.setOnRefreshListener {
            // Resetting to 1 makes the observer replace the models instead of appending them.
            page = 1
            mViewModel.getMessageList(page)
        }

        mDataBinding.srMm.setEnableLoadMore(true)
        mDataBinding.srMm.setOnLoadMoreListener {
            // The counter moves before the request, so a failed page is undone in the observer.
            page++
            mViewModel.getMessageList(page)
        }

        mViewModel.message.observe(this) { list ->
            // A failed later page steps the page back, so load-more asks for it again.
            if (list == null) {
                if (page != 1) page--
                return@observe
            }
            // Show the date header only on the first message of each day
            var timeText = ""
            // The header state starts fresh for each delivered page, so the first message of an
            // appended page always shows its date, even when it shares a day with the last row
            // already loaded.
            list.forEach { m ->
                if (timeText.isEmpty()) {
                    timeText = m.createdAt
                    m.timeShow = true
                } else {
                    if (Utils.theSameDay(m.createdAt, timeText)) {
                        m.timeShow = false
                    } else {
                        timeText = m.createdAt
                        m.timeShow = true
                    }
                }
            }
            // Page 1 replaces the whole list, and later pages are added after the existing models.
            if (page == 1) {
                mDataBinding.rvLive.bindingAdapter.models = list
            } else {
                mDataBinding.rvLive.bindingAdapter.addModels(list)
            }

            // Load-more stays on only while the loaded count keeps up with 20 per page. For
            // example, on page 2 with 35 models, 40 <= 35 is false, so loading more stops.
            mDataBinding.srMm.setEnableLoadMore(page * 20 <= (mDataBinding.rvLive.bindingAdapter.models?.size?:0))
        }

        mDataBinding.mmNb.tvTitleBarRightMenu.clickWithTrigger {
            // With no models bound, the mark-all action only shows a warning.
            if (mDataBinding.rvLive.bindingAdapter.models == null) {
                ToastShow.warn(this, getString(R.string.not_yet_readable))
                return@clickWithTrigger
            }
            // Collects the ids of every loaded MessageBase, across all pages fetched so far.
            val msgIds = arrayListOf<Int>()
            mDataBinding.rvLive.bindingAdapter.models?.let { models ->
                models.forEach { m ->
                    if (m is MessageBase) {
                        msgIds.add(m.id)
                    }
                }
            }
            // Once they are marked read, the list reloads from page 1 so every row shows its new
            // read state.
            mViewModel.readMessage(msgIds) {
                page = 1
                mViewModel.getMessageList(page)
            }
        }

        //列表
        mDataBinding.rvLive.linear().setup {
            addType<MessageBase>(R.layout.item_my_message)
            onBind {
                val model = getModel<MessageBase>()
                // The slanted badge is visible only for unread messages.
                findView<SlantedTextView>(R.id.imm_stv).visibility =
                    if (model.isRead) View.GONE else View.VISIBLE
                findView<TextView>(R.id.tv_time).apply {
                    if (model.timeShow) {
                        visibility = View.VISIBLE
                        // The day header and the row time both format createdAt, with different
                        // second arguments.
                        text = Utils.minutesSeconds(model.createdAt, 0)
                    } else {
                        visibility = View.GONE
                    }
                }
                findView<TextView>(R.id.imm_tv_time).text =
                    Utils.minutesSeconds(model.createdAt, 1)
                findView<TextView>(R.id.imm_title).text = model.title
                findView<ExpandableTextView>(R.id.imm_etv).apply {
                    text = Html.fromHtml(model.msg)
                    // A tap toggles the body, and the first tap on an unread message also reports
                    // it as read.
                    clickWithTrigger {
                        if(this.isExpanded){
                            collapse()
                        }else{
                            expand()
                        }
                        if (!model.isRead) {
                            val msgIds = arrayListOf<Int>()
                            msgIds.add(model.id)
                            mViewModel.readMessage(msgIds) {
                                // On success only the badge is hidden, and model.isRead is not
                                // changed here.
                                findView<SlantedTextView>(R.id.imm_stv).visibility = View.GONE
                            }
                        }
                    }
                }
                // The image toggles the same expandable body without marking anything read.
                findView<ImageView>(R.id.imm_iv).clickWithTrigger {
                    findView<ExpandableTextView>(R.id.imm_etv).apply {
                        if(this.isExpanded){
                            collapse()
                        }else{
                            expand()
                        }
                    }
                }

                // Long press on the body asks for confirmation and then deletes this single
                // message.
                findView<ExpandableTextView>(R.id.imm_etv).setOnLongClickListener {
                    showGeneralReminderDialog(content = "您确定删除当前消息吗？") {
                        val msgIds = arrayListOf<Int>()
                        msgIds.add(model.id)
                        mViewModel.deleteInformation(msgIds) {
                            // The model leaves the list with its row.
                            (this@setup.models as MutableList<Any?>).removeAt(position)
                            this@setup.notifyItemRemoved(position)
                        }
                        // The dialog closes right after the delete request is sent, without
                        // waiting for its result.
                        it.dismiss()
                    }
                    // Returning false leaves the long press unconsumed.
                    false
                }
                // The row layout has the same delete-on-long-press behaviour as the body text.
                findView<LinearLayout>(R.id.imm_ll).setOnLongClickListener {
                    showGeneralReminderDialog(content = "您确定删除当前消息吗？") {
                        val msgIds = arrayListOf<Int>()
                        msgIds.add(model.id)
                        mViewModel.deleteInformation(msgIds) {
                            (this@setup.models as MutableList<Any?>).removeAt(position)
                            this@setup.notifyItemRemoved(position)
                        }
                        it.dismiss()
                    }
                    false
                }

            }
        }
    }
}
