/*
 * Shows the user's reading history in a pull-to-refresh list and lets them select entries to
 * delete. initData observes the view model's history, hands the list to the adapter and leaves
 * edit mode; pull-down refresh and showHiddenStatusChange reload the history. Edit mode is a flag
 * plus a map of selected entries keyed by novelId. The row binder reads both, and setCurrentMode
 * clears the map and rebinds every row whenever the flag flips. The delete button either sends the
 * selected ids to the view model or, with nothing selected, toggles edit mode.
 */
package com.teltavik.nationalreading.fragment.bookshelf

import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.HistoricalReadingBase
import com.teltavik.nationalreading.databinding.FragmentHistoryBinding
import com.teltavik.nationalreading.fragment.BaseFragment
import com.teltavik.nationalreading.fragment.viewModel.HistoryViewModel
import com.teltavik.nationalreading.ui.activity.BookDetailActivity
import com.teltavik.nationalreading.ui.activity.LoginActivity
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.startActivity
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.widget.PressedConstraintLayout
import com.teltavik.nationalreading.widget.PressedImageView
import com.teltavik.nationalreading.widget.ToastShow
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 历史
 */
class HistoryFragment : BaseFragment<HistoryViewModel, FragmentHistoryBinding>() {


    override fun getContentViewID(): Int {
        return R.layout.fragment_history
    }


    override fun initView(view: View) {
        mDataBinding.history = mViewModel
        showTypeUI(mDataBinding.historyAsv, mDataBinding.historyRv)
        refreshLoading(mDataBinding.historySl)
        mDataBinding.historySl.setRefreshHeader(ClassicsHeader(lifecycleActivity))
        // A logged-in user gets a reload of the history; anyone else is sent to the login screen
        // instead.
        mDataBinding.historySl.setOnRefreshListener {
            if (MMKVUtils.isLogin()) {
                mViewModel.geTreadHis()
            } else {
                startActivity<LoginActivity>()
            }
        }
        // Paging is switched off, so pull-down refresh is the only trigger on this layout.
        mDataBinding.historySl.setEnableLoadMore(false)
        setUpAdapter()
        onClickEvent()
    }

    /**
     * 隐藏或显示状态发生改变
     */
    fun showHiddenStatusChange(show: Boolean) {
        //执行刷新
        mViewModel.geTreadHis()
    }

    /**
     * Keyed by novelId, so one book can be selected only once; every mode change empties it.
     */
    val selectedSet = HashMap<Int, HistoricalReadingBase>() //编辑状态
    /**
     * True while rows show their select icons and the delete button is visible.
     */
    var currentMode: Boolean = false

    //点击事件
    private fun onClickEvent() {
        mDataBinding.historyPtvDelete.clickWithTrigger {
            // With a selection, the novelIds of all selected entries go to removeTreadHis. With
            // none, the press toggles the mode; in edit mode the button then reads cancel, so the
            // press leaves edit mode.
            if (selectedSet.size > 0) {
                //执行删除
                if (selectedSet.size <= 0) {
                    lifecycleActivity?.let { it1 -> { ToastShow.warn(it1, getString(R.string.select_delete_data)) } }
                    return@clickWithTrigger
                }
                val infoList = mutableListOf<Int>()
                selectedSet.forEach { (_, info) ->
                    infoList.add(info.novelId)
                }
                mViewModel.removeTreadHis(infoList)
            } else {
                //切换编辑状态
                setCurrentMode()
            }
        }
    }


    override fun initData() {
        //加载阅读历史
        mViewModel.historicalReading.observe(this) {
            mDataBinding.historyRv.bindingAdapter.models = it?.list
            // Forcing true before the toggle means every newly loaded list shows in normal mode
            // with an empty selection.
            currentMode = true
            setCurrentMode()
        }

        if (MMKVUtils.isLogin()) {
            mViewModel.geTreadHis()
        } else {
            // Without login no request is made; the view model only gets a loading status.
            mViewModel.loadingStatus.value = 3
        }
    }


    private fun setUpAdapter() {
        mDataBinding.historyRv.setup {
            addType<HistoricalReadingBase>(R.layout.item_tread_his)
            onBind {
                val model = getModel<HistoricalReadingBase>()
                findView<PressedImageView>(R.id.ibbl_piv_select).apply {
                    visibility = if (currentMode) View.VISIBLE else View.GONE
                    // Every bind shows the icon that matches the row's membership in selectedSet,
                    // which a mode change clears before rebinding.
                    setImageResource(if (selectedSet[model.novelId] != null) R.mipmap.change_chapter_seek_thumb_icon else R.mipmap.icon_unck_choose_chapter_for_buy)
                    clickWithTrigger {
                        // Tapping the icon adds or removes the row's entry and swaps the icon in
                        // place without a rebind; setSelectedSet then updates the button label.
                        if (selectedSet[model.novelId] == null) {
                            selectedSet[model.novelId] = model
                            setImageResource(R.mipmap.change_chapter_seek_thumb_icon)
                        } else {
                            selectedSet.remove(model.novelId)
                            setImageResource(R.mipmap.icon_unck_choose_chapter_for_buy)
                        }
                        setSelectedSet()
                    }
                }

                // A row tap opens the book details in either mode, passing novelId as "storyId".
                findView<PressedConstraintLayout>(R.id.th_pcl).clickWithTrigger {
                    //点击书籍 跳到书籍详情
                    startActivity<BookDetailActivity>("storyId" to model.novelId)
                }
            }
        }
    }

    fun setSelectedSet() {
        // For example, three selected rows format the delete string with "3", while an empty
        // selection shows cancel. If the activity is gone, the label becomes null.
        mDataBinding.historyPtvDelete.text = if (selectedSet.size > 0) {
            lifecycleActivity?.resources?.let {
                String.format(it.getString(R.string.delete), selectedSet.size.toString())
            }
        } else getString(R.string.cancel)
    }


    /**
     * 设置当前模式 可编辑或者不可编辑
     */
    fun setCurrentMode() {
        currentMode = !currentMode
        selectedSet.clear()
        // Rebinds all rows, because each row's icon visibility and checked image depend on the
        // flag and the cleared map.
        mDataBinding.historyRv.bindingAdapter.notifyDataSetChanged()
        if (currentMode) {
            mDataBinding.historyPtvDelete.visibility = View.VISIBLE
            // The map was just cleared, so on entering edit mode the button reads cancel.
            setSelectedSet()
        } else {
            mDataBinding.historyPtvDelete.visibility = View.GONE
        }
    }


}
