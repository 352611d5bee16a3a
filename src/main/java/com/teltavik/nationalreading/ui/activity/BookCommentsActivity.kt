/*
 * Shows one book's comments in two swipeable pages, one for hot comments and one for all, under a
 * header with the book's star rating and total comment count. The caller passes the book as the
 * serialized extra "book" and the total as the int extra "count". initView stores the book in the
 * view model and fills the header. It then builds the two pages and the tab titles in matching
 * order, attaches them to the pager and sets up the tab strip. The write button opens
 * CommentActivity for the same book.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.adapter.MainPagerAdapter
import com.teltavik.nationalreading.base.BookDetailsBase
import com.teltavik.nationalreading.databinding.ActivityBookCommentsBinding
import com.teltavik.nationalreading.fragment.comments.BookCommentsFragment
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.BookCommentsViewModel
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.withArguments
import com.teltavik.nationalreading.utils.ViewPagerHelperUtlis
import com.teltavik.nationalreading.widget.ToastShow
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class BookCommentsActivity :
    BaseActivity<BookCommentsViewModel, ActivityBookCommentsBinding>() {
    /**
     * Tab titles; index i must name the page at index i of fragments, since the title click
     * handler selects pager page i.
     */
    private val mDataLists: MutableList<String> = ArrayList()
    private var fragments = ArrayList<Fragment>()

    override fun initView() {
        mDataBinding.bookComments = mViewModel
        setStatusBarStyle(1)
        val intent = intent
        // The caller must put a BookDetailsBase under "book"; the non-null cast throws if the
        // extra is missing or of another type.
        mViewModel.bookData.value = intent.getSerializableExtra("book") as BookDetailsBase
        // Maps the score onto the star bar by dividing by 20, so a score of 90 shows 4.5 stars.
        mDataBinding.bcRatingbar.setStar(mViewModel.bookData.value!!.score / 20f)
        // A missing "count" extra shows a total of 0.
        mDataBinding.bcTvAllComment.text =
            "${"共"}${intent.getIntExtra("count", 0)}${"条评论"}"
        mDataLists.add(getString(R.string.hot))
        mDataLists.add(getString(R.string.all))
        mViewModel.bookData.value?.let {
            // 1: hot comments tab, 0: all comments tab
            fragments.add(BookCommentsFragment(it, 1))
            fragments.add(BookCommentsFragment(it, 0))
        }
        // Runs after both lists are filled, so the adapter and the tab strip see two pages and two
        // titles.
        mDataBinding.bcVp.adapter = MainPagerAdapter(fragments, this)
        initMagicIndicator()
        mDataBinding.bcPllWriteComment.clickWithTrigger {
            mViewModel.bookData.value?.let {
                val commentIntent = Intent(this, CommentActivity::class.java)
                commentIntent.withArguments("storyId" to it.novelId)
                startActivity(commentIntent)
            } ?: ToastShow.warn(this,getString(R.string.abnormal_book_data))

        }
    }

    override fun initData() {

    }

    private fun initMagicIndicator() {


        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataLists.size
            }

            // Each title is a clip-style text view wrapped in a badge container, and tapping it
            // jumps the pager to that tab's page.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = ClipPagerTitleView(context)
                simplePagerTitleView.text = mDataLists[index]
                simplePagerTitleView.setTextColor(Color.parseColor("#e94220"))
                simplePagerTitleView.clipColor = Color.WHITE
                simplePagerTitleView.setOnClickListener {
                    mDataBinding.bcVp.currentItem = index
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                return badgePagerTitleView

            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                val mWidthSize = context.resources.getDimension(R.dimen.dp_30)
                // The pill is two 1 dip margins shorter than the dp_30 dimension: if that resolves
                // to 90 px and one dip is 3 px, the height is 84 px and the corner radius is 42
                // px, which gives fully rounded ends.
                val lineHeight = mWidthSize - 2 * UIUtil.dip2px(context, 1.0)
                indicator.lineHeight = lineHeight
                indicator.roundRadius = lineHeight / 2
                // Shifts the pill by one dip vertically.
                indicator.yOffset = UIUtil.dip2px(context, 1.0).toFloat()
                indicator.setColors(Color.parseColor("#66999999"))
                return indicator
            }
        }
        mDataBinding.bcMagicIndicator.navigator = commonNavigator
        ViewPagerHelperUtlis.bindViewPager2(mDataBinding.bcMagicIndicator, mDataBinding.bcVp)
    }

    /**
     * Nothing is kept for a recreate: the pages take their book in their constructors, which the fragment
     * manager can't call when it rebuilds them, so the screen is built again from its intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun getContentViewID(): Int {
        return R.layout.activity_book_comments
    }
}
