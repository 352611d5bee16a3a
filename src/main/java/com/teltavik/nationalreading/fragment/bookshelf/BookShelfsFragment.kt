/*
 * Shows the bookshelf that the view model loads. The first book fills a header card with its
 * cover, progress bar and a continue-reading button, and the remaining books go into a list. In
 * read mode, tapping a book opens ReadActivity. In edit mode, each row shows a checkbox, the
 * header gets its own checkbox, and a delete or cancel button appears. The selection lives in
 * selectedSet, keyed by novelId, and is shared by the row binder, the header checkbox and the
 * delete handler. Each new bookshelf value from the view model puts the screen back into read mode
 * with an empty selection.
 */
package com.teltavik.nationalreading.fragment.bookshelf

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.BookShelfBookBase
import com.teltavik.nationalreading.databinding.FragmentBookShelfsBinding
import com.teltavik.nationalreading.fragment.BaseFragment
import com.teltavik.nationalreading.fragment.viewModel.BookShelfsViewModel
import com.teltavik.nationalreading.ui.activity.LoginActivity
import com.teltavik.nationalreading.ui.activity.ReadActivity
import com.teltavik.nationalreading.utils.GlideUtils
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.startActivity
import com.teltavik.nationalreading.widget.PressedImageView
import com.teltavik.nationalreading.widget.ToastShow
import com.scwang.smart.refresh.header.ClassicsHeader

class BookShelfsFragment : BaseFragment<BookShelfsViewModel, FragmentBookShelfsBinding>() {

    private var currentMode = false //true is edit mode,false is read mode
    /**
     * Books marked for deletion, keyed by novelId, so toggling the same book a second time removes
     * it. Every setCurrentMode call clears it.
     */
    val selectedSet: HashMap<Int, BookShelfBookBase> = hashMapOf()


    override fun getContentViewID(): Int = R.layout.fragment_book_shelfs

    override fun initView(view: View) {
        mDataBinding.bss = mViewModel

        showTypeUI(mDataBinding.bssAsv, mDataBinding.bsRv)

        refreshLoading(mDataBinding.bssSl)

        mDataBinding.bssSl.setRefreshHeader(ClassicsHeader(lifecycleActivity))
        // Pull-to-refresh reloads the shelf only when logged in; otherwise it opens the login
        // screen.
        mDataBinding.bssSl.setOnRefreshListener {
            if (MMKVUtils.isLogin()) {
                mViewModel.getBookshelf()
            } else {
                startActivity<LoginActivity>()
            }
        }
        mDataBinding.bssSl.setEnableLoadMore(false)

        setUpAdapter()
        onClickEvent()

        // Without a login, no request is made and loadingStatus is set to 3 directly.
        if (MMKVUtils.isLogin()) {
            mViewModel.getBookshelf()
        } else {
            mViewModel.loadingStatus.value = 3
        }
    }

    private fun onClickEvent() {
        mDataBinding.bsPtvDelete.clickWithTrigger {
            // nothing selected: the button acts as "cancel" and leaves edit mode
            if (selectedSet.size <= 0) {
                setCurrentMode()
                return@clickWithTrigger
            }

            if (selectedSet.size <= 0) {
                lifecycleActivity?.let { atv ->
                    {
                        ToastShow.warn(
                            atv,
                            this@BookShelfsFragment.getString(R.string.select_delete_data)
                        )
                    }
                }
                return@clickWithTrigger
            }

            // Joins the selected novelIds in map iteration order into a comma list; for example,
            // ids 12 and 7 give "12,7," before the trailing comma is dropped below.
            val books = StringBuilder()
            for (book in selectedSet) {
                books.append("${book.value.novelId.toString()},")
            }

            if (books.isEmpty()) {
                lifecycleActivity?.let { atv ->
                    ToastShow.warn(
                        atv,
                        this@BookShelfsFragment.getString(R.string.abnormal_data)
                    )
                }
                return@clickWithTrigger
            }

            // At least one id was appended, so the last character is always the trailing comma.
            books.deleteCharAt(books.length - 1)
            mViewModel.removeBookshelf(books.toString())
        }

        // The first book sits in the header card rather than in the list adapter, so its selection
        // is toggled here; the delete label is refreshed afterwards.
        mDataBinding.bsPivSelect.clickWithTrigger {
            if ((mViewModel.bookShelfBook.value?.size ?: 0) > 0) {
                mViewModel.bookShelfBook.value?.get(0)?.let { bookShelfBookBase ->
                    if (selectedSet[bookShelfBookBase.novelId] == null) {
                        selectedSet[bookShelfBookBase.novelId] = bookShelfBookBase
                        mDataBinding.bsPivSelect.setImageResource(R.mipmap.change_chapter_seek_thumb_icon)
                    } else {
                        selectedSet.remove(bookShelfBookBase.novelId)
                        mDataBinding.bsPivSelect.setImageResource(R.mipmap.icon_unck_choose_chapter_for_buy)
                    }
                    setSelectedSet()
                }
            }
        }

        // Ignored in edit mode; otherwise opens the first book at its lastChapterOrder.
        mDataBinding.bsTvContinueReading.clickWithTrigger {
            if (!currentMode) {
                mViewModel.bookShelfBook.value?.get(0)?.let { bookShelfBookBase ->
                    startActivity<ReadActivity>(
                        "storyId" to bookShelfBookBase.novelId,
                        "SpecifyChapter" to bookShelfBookBase.lastChapterOrder
                    )
                }
            }
        }
    }

    override fun initData() {

        mViewModel.bookShelfBook.observe(this) {
            if (it == null || it.isEmpty()) {
                mDataBinding.bsPllBook.visibility = View.GONE
                mDataBinding.bsIv.visibility = View.GONE

                // Hands the empty or null value to the adapter so that old rows disappear.
                mDataBinding.bsRv.bindingAdapter.models = it

                // Set to true so that the toggle in setCurrentMode lands on false, which is read
                // mode, and clears any leftover selection.
                currentMode = true
                setCurrentMode()
            } else {
                mDataBinding.bsPllBook.visibility = View.VISIBLE
                mDataBinding.bsIv.visibility = View.VISIBLE

                val lastReadBook = it[0]
                lifecycleActivity?.let { atv ->
                    GlideUtils.loadImage(
                        atv,
                        lastReadBook.cover,
                        mDataBinding.bsSivBookCover
                    )
                }
                // With 120 chapters and lastChapterOrder 30, the bar is a quarter full.
                mDataBinding.bsPbBook.max = lastReadBook.chapterCount
                mDataBinding.bsPbBook.progress = lastReadBook.lastChapterOrder
                mDataBinding.bsTvBookTitle.text = lastReadBook.title
                mDataBinding.bsTvReadingNow.text =
                    "${getString(R.string.reading_now)}  ${"第${lastReadBook.lastChapterOrder}章"}   ${lastReadBook.lastChapterName}"

                if (it.size > 1) {
                    // The header card already shows element 0, so the list gets elements 1 onward,
                    // copied into a new list by toList.
                    mDataBinding.bsRv.bindingAdapter.models = it.subList(1, it.size).toList()
                } else {
                    mDataBinding.bsRv.bindingAdapter.models = arrayListOf()
                }

                currentMode = true
                setCurrentMode()
            }

        }
    }

    private fun setUpAdapter() {
        mDataBinding.bsRv.setup {
            addType<BookShelfBookBase> {
                R.layout.item_bookshelf_book_list
            }
            onBind {
                val bookItem = getModel<BookShelfBookBase>()
                // The checkbox is visible only in edit mode. Its icon is read from selectedSet on
                // every bind, so it stays correct after notifyDataSetChanged rebinds the rows.
                findView<PressedImageView>(R.id.ibbl_piv_select).apply {
                    visibility = if (currentMode) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    setImageResource(
                        if (selectedSet[bookItem.novelId] != null) R.mipmap.change_chapter_seek_thumb_icon
                        else R.mipmap.icon_unck_choose_chapter_for_buy
                    )
                    // Updates selectedSet and this icon in place without rebinding the row, then
                    // refreshes the delete label.
                    clickWithTrigger {
                        if (selectedSet[bookItem.novelId] == null) {
                            selectedSet[bookItem.novelId] = bookItem
                            setImageResource(R.mipmap.change_chapter_seek_thumb_icon)
                        } else {
                            selectedSet.remove(bookItem.novelId)
                            setImageResource(R.mipmap.icon_unck_choose_chapter_for_buy)
                        }
                        setSelectedSet()
                    }
                }

                // A lastChapterOrder of 0 or less shows the unread label; otherwise the row shows
                // the chapter number followed by its name.
                findView<TextView>(R.id.ibb_tv_have_read).text =
                    if (bookItem.lastChapterOrder > 0) "第${bookItem.lastChapterOrder}章${bookItem.lastChapterName}" else "未读"
                // Row taps do nothing in edit mode, so selecting a book never opens the reader.
                findView<ConstraintLayout>(R.id.bbl_pll).clickWithTrigger {
                    if (currentMode) {
                        return@clickWithTrigger
                    }
                    // When lastChapterId is 0, no chapter extra is passed; otherwise the reader
                    // opens at lastChapterOrder.
                    if (bookItem.lastChapterId == 0) {
                        startActivity<ReadActivity>(
                            "storyId" to bookItem.novelId,
                        )
                    } else {
                        startActivity<ReadActivity>(
                            "storyId" to bookItem.novelId,
                            "SpecifyChapter" to bookItem.lastChapterOrder
                        )
                    }
                }
            }
        }
    }

    /**
     * With items selected, the count is formatted into the delete string, so 3 selected fills in
     * "3". With none selected, the label becomes cancel, which matches the delete handler leaving
     * edit mode on an empty set.
     */
    private fun setSelectedSet() {
        mDataBinding.bsPtvDelete.text =
            if (selectedSet.size > 0) lifecycleActivity?.getResources()
                ?.getString(R.string.delete)?.format(selectedSet.size.toString()) else this@BookShelfsFragment.getString(
                R.string.cancel
            )
    }


    /**
     * Reloads whenever the fragment is shown; unlike initView, it does not check login first.
     */
    fun showHiddenStatusChange(isShow: Boolean) {
        if (isShow) {
            mViewModel.getBookshelf()
        }
    }


    /**
     * Flips between read and edit mode, so a caller that needs a specific mode sets currentMode to
     * the opposite value first, as the observer does. It clears the selection and rebinds every
     * row so their checkboxes show or hide.
     */
    fun setCurrentMode() {
        currentMode = !currentMode
        selectedSet.clear()
        mDataBinding.bsRv.bindingAdapter.notifyDataSetChanged()
        if (currentMode) {
            mDataBinding.bsPtvDelete.visibility = View.VISIBLE
            mDataBinding.bsPivSelect.visibility = View.VISIBLE
            setSelectedSet()
        } else {
            mDataBinding.bsPtvDelete.visibility = View.GONE
            mDataBinding.bsPivSelect.visibility = View.GONE
        }

        // The header checkbox is reset to unchecked in both modes because the selection was just
        // cleared.
        mDataBinding.bsPivSelect.setImageResource(R.mipmap.icon_unck_choose_chapter_for_buy)
    }
}
