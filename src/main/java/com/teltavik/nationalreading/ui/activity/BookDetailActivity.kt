/*
 * Shows one book's detail page and keeps it in sync with BookDetailViewModel. The story id comes
 * from the intent into mViewModel.storyId, and setData asks the view model for details, comments,
 * fan ranking and recommendations. The observers registered in updateData then fill the header,
 * rating, comment list, fan list and recommendation grid from those LiveData values. setData runs
 * on every resume, on pull-to-refresh and when a recommended book is tapped, so the page always
 * reflects the current storyId. Most buttons read the latest bookData value and show a warning
 * instead of navigating while it is still null.
 */
package com.teltavik.nationalreading.ui.activity

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.hedgehog.ratingbar.RatingBar
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.CommentBase
import com.teltavik.nationalreading.base.FansRankingBase
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.databinding.ActivityBookDetailBinding
import com.teltavik.nationalreading.dialog.RewardDialog
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.BookDetailViewModel
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.startActivity
import com.teltavik.nationalreading.widget.PressedLinearLayout
import com.teltavik.nationalreading.widget.ToastShow
import com.scwang.smart.refresh.header.ClassicsHeader
import jp.wasabeef.blurry.Blurry
import java.io.File
import kotlin.math.roundToInt

/**
 * mViewModel and mDataBinding are not declared here; the generic arguments fix their types.
 */
class BookDetailActivity : BaseActivity<BookDetailViewModel, ActivityBookDetailBinding>() {

    /**
     * Nothing is kept for a recreate: the tip dialog takes its book in its constructor, which the fragment manager
     * can't call when it rebuilds the dialog, so the screen is built again from its intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun getContentViewID(): Int = R.layout.activity_book_detail

    /**
     * Assigns the view model to the layout's book variable so bound views update from it, and
     * hands the loading view, scroll view and refresh layout to the base-class helpers.
     */
    override fun initView() {
        mDataBinding.book = mViewModel
        showTypeUI(mDataBinding.bdLsv, mDataBinding.bdNsv)
        refreshLoading(mDataBinding.bdSrl)

        mDataBinding.bdSrl.setRefreshHeader(ClassicsHeader(this))
        // A pull reloads all four sections at once; load-more stays off because the page has no
        // paging.
        mDataBinding.bdSrl.setOnRefreshListener { setData() }
        mDataBinding.bdSrl.setEnableLoadMore(false)

        // A missing extra leaves storyId at 0, and every request made by setData then uses that
        // id.
        intent.getIntExtra("storyId", 0).let {
            mViewModel.storyId = it
        }
        // The toolbar starts fully transparent so it blends into the blurred cover; the scroll
        // listener below raises the alpha as content scrolls under it. mutate() first: the white
        // drawable's state is otherwise shared with every white background (the reader's buy panel).
        mDataBinding.bdToolbar.background.mutate().alpha = 0
        mDataBinding.bdNsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val rv = mDataBinding.bdToolbar.height
            if (scrollY < rv) {
                //根据当前滑动距离计算出百分比，然后换算成以255为基础的透明度
                val progress = (scrollY.toFloat() / rv * 255).roundToInt()
                mDataBinding.bdToolbar.background.alpha = progress
                mDataBinding.tvTitleBarTitle.setTextColor(Color.argb(progress, 0, 0, 0))
            } else {
                mDataBinding.bdToolbar.background.alpha = 255
                mDataBinding.tvTitleBarTitle.setTextColor(Color.argb(255, 0, 0, 0))
            }
        })
        // The same membership check decides what the supporting-works button does in onClickEvent,
        // so the label and the action agree.
        if (MMKVUtils.svip()) {
            mDataBinding.bdTvSupportingWorks.text = getString(R.string.supporting_works)
        } else {
            mDataBinding.bdTvSupportingWorks.text = getString(R.string.join_membership)
        }
        setAdapter()
        onClickEvent()
    }

    override fun initData() {

        // Observers are registered once here; later reloads only push new values into them.
        updateData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up bookshelf, comment and tip changes made on screens
        // opened from this page.
        setData()
    }

    private fun onClickEvent() {
        mDataBinding.ivTitleBarReturn.clickWithTrigger {
            finish()
        }
        mDataBinding.bdEtvBookIntro.clickWithTrigger {
            if (mDataBinding.bdEtvBookIntro.isExpanded) mDataBinding.bdEtvBookIntro.collapse()
            else mDataBinding.bdEtvBookIntro.expand()
        }

        mDataBinding.bdPivBookIntroToggle.clickWithTrigger {
            if (mDataBinding.bdEtvBookIntro.isExpanded) mDataBinding.bdEtvBookIntro.collapse()
            else mDataBinding.bdEtvBookIntro.expand()
        }
        // Opens the book list for this book's classify; nothing happens until bookData has a
        // value.
        mDataBinding.bdPtvType.clickWithTrigger {
            mViewModel.bookData.value?.let {
                startActivity<BookListActivity>(
                    "title" to it.classifyName,
                    "getType" to 1,
                    "type" to it.classifyId
                )
            }

        }
        // Login is checked before the data check, so a logged-out user goes to LoginActivity even
        // when the book is not loaded.
        mDataBinding.bdPtvAddBookshelf.clickWithTrigger{
            if (!MMKVUtils.isLogin()) {
                startActivity<LoginActivity>()
                return@clickWithTrigger
            }
            if (mViewModel.bookData.value==null) {
                ToastShow.warn(this,getString(R.string.abnormal_book_data))
                return@clickWithTrigger
            }
            mViewModel.bookData.value?.let {
                // Sends the opposite of the current inBookShelf flag, so each tap toggles the
                // state; the label changes only when the view model updates bookData.
                mViewModel.operateBookshelf(it.novelId,!it.inBookShelf)
            }
        }
        mDataBinding.bdPllContents.clickWithTrigger {
            if (mViewModel.bookData.value==null) {
                ToastShow.warn(this,getString(R.string.abnormal_book_data))
                return@clickWithTrigger
            }
            startActivity<CatalogsActivity>(
                "bookData" to mViewModel.bookData.value
            )
        }
        // Non-members are sent to MemberActivity, matching the join-membership label set in
        // initView.
        mDataBinding.bdPllSupportingWorks.clickWithTrigger {
            if (MMKVUtils.svip()){
                if (mViewModel.bookData.value==null) {
                    ToastShow.warn(this,getString(R.string.abnormal_book_data))
                    return@clickWithTrigger
                }

                // The null check above returns first, so the !! runs only with loaded book data.
                mViewModel.bookData.value!!.let {
                    RewardDialog.getInstance(it.novelId)
                        .show(supportFragmentManager, "dialog")
                }
            }else{
                startActivity<MemberActivity>()
            }
        }
        mDataBinding.btnCommentBook.clickWithTrigger {
            //书评
            if (mViewModel.bookData.value==null) {
                ToastShow.warn(this,getString(R.string.abnormal_book_data))
                return@clickWithTrigger
            }
            startActivity<CommentActivity>(
                "storyId" to mViewModel.bookData.value!!.novelId
            )
        }
        mDataBinding.bdPtvSp.clickWithTrigger {
            //全部书评
            if (mViewModel.bookData.value==null) {
                ToastShow.warn(this,getString(R.string.abnormal_book_data))
                return@clickWithTrigger
            }
            // The comment count falls back to 0 when no comment data has arrived.
            startActivity<BookCommentsActivity>(
                "count" to (mViewModel.commentData.value?.count?:0),
                "book" to mViewModel.bookData.value
            )
        }
        mDataBinding.bdPtvGrabCouch.clickWithTrigger {
            //抢占沙发
            if (mViewModel.bookData.value==null) {
                ToastShow.warn(this,getString(R.string.abnormal_book_data))
                return@clickWithTrigger
            }
            startActivity<CommentActivity>(
                "storyId" to mViewModel.bookData.value!!.novelId
            )
        }
        mDataBinding.bdPllFanList.clickWithTrigger {
            // Only a null value blocks navigation; an empty ranking list still opens
            // FansRankActivity.
            if (mViewModel.fansRankingData.value==null) {
               ToastShow.warn(this,getString(R.string.no_fan_data))
                return@clickWithTrigger
            }
            startActivity<FansRankActivity>(
                "fansRanks" to mViewModel.fansRankingData.value
            )
        }
        mDataBinding.bdPtvChangeIt.clickWithTrigger {
            //换一批
            mViewModel.boutiqueExplosion()
        }
        mDataBinding.bdPtvReadNow.clickWithTrigger {
            if (mViewModel.bookData.value==null) {
                ToastShow.warn(this,getString(R.string.abnormal_book_data))
                return@clickWithTrigger
            }
            startActivity<ReadActivity>(
                "storyId" to mViewModel.bookData.value!!.novelId
            )
        }

    }

    private fun setAdapter() {
        // Both the reply icon and the reply label open SubCommentsActivity with the current book
        // and the tapped comment.
        mDataBinding.bdRvComments.setup {
            addType<CommentBase>(R.layout.item_book_comment)
            onBind {
                val listBean = getModel<CommentBase>()
                findView<ImageView>(R.id.img_subComments).clickWithTrigger {
                    startActivity<SubCommentsActivity>("book" to mViewModel.bookData.value,"comment" to listBean)
                }
                findView<TextView>(R.id.tv_remarkComments).clickWithTrigger {
                    startActivity<SubCommentsActivity>("book" to mViewModel.bookData.value,"comment" to listBean)
                }
                // Divides the score by 20 for the star widget: a score of 90 shows 4.5 stars.
                findView<RatingBar>(R.id.ibc_ratingbar).setStar(listBean.score/20f)

            }
        }
        // Fan rows need no click handling; the layout binds the whole row.
        mDataBinding.bdRvFanList.setup {
            addType<FansRankingBase>(R.layout.item_fan_list)
        }
        mDataBinding.bdRvRecommendSimilarity.setup {
            addType<IndexStory>(R.layout.item_book_vertical)
            onBind {
                val listBean = getModel<IndexStory>()
                findView<PressedLinearLayout>(R.id.item).clickWithTrigger {
                    // Switches this same activity to the tapped book and reloads it in place, so
                    // no new screen is pushed and Back leaves the page instead of returning to the
                    // previous book.
                    mViewModel.storyId = listBean.novelId
                    setData()
                }

            }
        }
    }


    private fun updateData() {
        mViewModel.run {
            bookData.observe(this@BookDetailActivity,{
                // A null value leaves the header as it was.
                if (it!=null) {
                    mDataBinding.bdRatingbar.setStar(it.score/20f)
                    // The cover is downloaded to a file, decoded into a bitmap and blurred at
                    // sampling 10 into the header image; a book without a cover keeps the previous
                    // background.
                    it.cover?.let { cover ->
                        Glide.with(this@BookDetailActivity).load(cover).downloadOnly(object :
                            SimpleTarget<File>(){
                            override fun onResourceReady(
                                resource: File,
                                transition: Transition<in File>?
                            ) {
                                val bitmap = BitmapFactory.decodeFile(resource.path)
                                Blurry.with(this@BookDetailActivity).sampling(10).from(bitmap).into(mDataBinding.bdIvTop)
                            }
                        })
                    }
                }
            })
            commentData.observe(this@BookDetailActivity,{
                // With at least one comment, the list and the all-reviews link are shown and the
                // be-the-first prompt is hidden; a null or empty result reverses all three.
                if(it?.list!=null&&it.list.isNotEmpty()) {
                    mDataBinding.bdRvComments.visibility = View.VISIBLE
                    mDataBinding.bdPtvSp.visibility = View.VISIBLE
                    mDataBinding.bdLlGrabCouch.visibility = View.GONE
                    // Builds the link text from the server's total count, not from the list size,
                    // so it can exceed the three rows shown.
                    mDataBinding.bdPtvSp.text = "全部书评" + it.count + "条"

                    // Takes min(size, 3): 2 comments show 2 rows and 10 comments show 3.
                    val subIndex = if (it.list.size<=3){
                        it.list.size
                    }else 3
                    // 按回复数从多到少排序
                    mDataBinding.bdRvComments.bindingAdapter.models = it.list.sortedWith { t1, t2 ->
                        if (t1.childNum < t2.childNum) {
                            1
                        } else if (t1.childNum == t2.childNum) {
                            0
                        } else -1
                    }.subList(0,subIndex)

                }else{
                    mDataBinding.bdRvComments.visibility = View.GONE
                    mDataBinding.bdPtvSp.visibility = View.GONE
                    mDataBinding.bdLlGrabCouch.visibility = View.VISIBLE
                }
            })
            fansRankingData.observe(this@BookDetailActivity,{

                // A null or empty ranking clears the list, so no stale fans stay visible from a
                // previously shown book.
                mDataBinding.bdRvFanList.bindingAdapter.models = if (it?.isNotEmpty()==true){
                                    // Shows at most the top three fans, in the order the list
                                    // arrives.
                                    val subIndex = if (it.size<=3){
                                        it.size
                                    }else 3
                    it.subList(0,subIndex)
                }else ArrayList<FansRankingBase>()

            })
            boutiqueExplosion.observe(this@BookDetailActivity,{
                // Shows up to six recommendations in a fixed grid; a null or empty result clears
                // it.
                mDataBinding.bdRvRecommendSimilarity.bindingAdapter.models = if (it?.isNotEmpty()==true){
                    val subIndex = if (it.size<=6){
                        it.size
                    }else 6
                    it.subList(0,subIndex)
                }else ArrayList<IndexStory>()
            })
        }

    }
    /**
     * Starts the four loads one after another without waiting for any of them; each result reaches
     * the screen only through its observer in updateData.
     */
    fun setData() {
        mViewModel.getBookDetails()
        mViewModel.getComments()
        mViewModel.getFansRank()
        mViewModel.boutiqueExplosion()
    }
}
