/*
 * Shows a book's chapter list, and each tap either opens the reader at that chapter or opens a
 * purchase dialog. The lock test is written twice, once in the click handler and once in onBind:
 * the chapter is not free, not bought, and MMKVUtils.svip() is false. Keeping the two tests alike
 * keeps the gray text in step with what a tap does, so both must change together. The list shows
 * chapterContents, while the dialog receives chapterContentsAll.
 */
package com.teltavik.nationalreading.fragment.catalogs

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.BookDetailsBase
import com.teltavik.nationalreading.base.ChapterContentsBase
import com.teltavik.nationalreading.databinding.FragmentCatalogsBinding
import com.teltavik.nationalreading.dialog.BuyCatalogsDialog
import com.teltavik.nationalreading.fragment.BaseFragment
import com.teltavik.nationalreading.fragment.viewModel.CatalogsViewModel
import com.teltavik.nationalreading.ui.activity.ReadActivity
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.withArguments

/**
 * bookDetailsBase and chapterContentsAll are used only to build the purchase dialog;
 * chapterContents is the list that is displayed.
 */
class CatalogsFragment(
    val bookDetailsBase: BookDetailsBase,
    val chapterContentsAll: List<ChapterContentsBase>,
    val chapterContents: List<ChapterContentsBase>
) :
    BaseFragment<CatalogsViewModel, FragmentCatalogsBinding>() {


    override fun getContentViewID(): Int = R.layout.fragment_catalogs
    override fun initView(view: View) {
        // Binds the view model to the layout's catalogs variable; the fragment's own code reads
        // nothing else from it.
        mDataBinding.catalogs = mViewModel

    }

    override fun initData() {
        mDataBinding.catalogsRv.setup {
            addType<ChapterContentsBase> { R.layout.item_catalogs }
            // Only the chapter-name view is registered for clicks, so the when branch below always
            // receives that id.
            onClick(R.id.ic_tv_chapterName) {
                when (it) {
                    R.id.ic_tv_chapterName -> {
                        with(getModel<ChapterContentsBase>()) {
                            // Locked chapter: it must be neither free nor bought, and svip() must
                            // be false, before the purchase dialog is shown.
                            if (!isFree && !isBuy && !MMKVUtils.svip()) {
                                //购买兑换
                                val lifecycleActivity = lifecycleActivity
                                // Without a host activity there is no fragment manager to show the
                                // dialog on, so the tap does nothing.
                                if (lifecycleActivity != null)
                                    BuyCatalogsDialog.getInstance(
                                        bookDetailsBase,
                                        this,
                                        chapterContentsAll
                                    )
                                        .show(
                                            lifecycleActivity.supportFragmentManager,
                                            "BuyCatalogsDialog"
                                        )
                            } else {
                                context?.let { ctx ->
                                    val intent = Intent(ctx, ReadActivity::class.java)
                                    // Passes the book id and this chapter's orderNum so
                                    // ReadActivity opens at the tapped chapter rather than the
                                    // start.
                                    intent.withArguments(
                                        "storyId" to novelId,
                                        "SpecifyChapter" to orderNum
                                    )
                                    ctx.startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }
            onBind {
                val tvChapterName = findView<TextView>(R.id.ic_tv_chapterName)
                with(getModel<ChapterContentsBase>()) {
                    // Gray marks the same locked state the click handler tests; every other
                    // chapter is drawn in black.
                    tvChapterName.setTextColor(
                        if (!isFree && !isBuy && !MMKVUtils.svip())
                            tvChapterName.resources.getColor(R.color.gray_light)
                        else
                            tvChapterName.resources.getColor(R.color.black)
                    )
                }
            }
        }.models = chapterContents

    }
}
