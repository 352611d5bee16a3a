/*
 * Robolectric tests of writing, listing and replying to comments, driven through
 * ActivityControllers so each screen goes through pause, resume and destroy as it would when the
 * user moves between screens. Every test resets the server and signs in first. details builds a
 * book's detail screen and waits for its data, opens and back move between screens, and
 * seedComments posts comments one at a time through CommentViewModel. tab finds the comments
 * fragment by its isHot flag, 1 for the hot tab and 0 for the all tab.
 */
package com.teltavik.nationalreading

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.bindingAdapter
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.teltavik.nationalreading.base.CommentBase
import com.teltavik.nationalreading.databinding.FragmentBookCommentsBinding
import com.teltavik.nationalreading.fragment.comments.BookCommentsFragment
import com.teltavik.nationalreading.ui.activity.BookCommentsActivity
import com.teltavik.nationalreading.ui.activity.BookDetailActivity
import com.teltavik.nationalreading.ui.activity.CommentActivity
import com.teltavik.nationalreading.ui.activity.SubCommentsActivity
import com.teltavik.nationalreading.ui.viewModel.CommentViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Write a comment with a star score, read the hot and all tabs, read and post replies. */
@RunWith(AppTestRunner::class)
class CommentsTest {
    @Before
    fun setUp() {
        AppTestRunner.SERVER.reset()
        likeAPhone()
        signIn()
    }

    private fun details(storyId: Int): ActivityController<BookDetailActivity> {
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(BookDetailActivity::class.java,
            Intent(app, BookDetailActivity::class.java).putExtra("storyId", storyId)).setup()
        // Waits on the view model rather than on views, so callers start from a loaded book.
        waitUntil("book") { detail.get().mViewModel.bookData.value != null }
        return detail
    }

    /** Comments other readers' devices have posted (the app's own view model). */
    private fun seedComments(storyId: Int, n: Int) {
        // Each callback counts one comment and posts the next, so they are numbered 第1 to 第n in
        // posting order and never overlap.
        var done = 0
        val vm = CommentViewModel().apply { this.storyId = storyId }
        fun post() {
            vm.postComment("第${done + 1}条书评", 60) { if (++done < n) post() }
        }
        post()
        waitUntil("$n comments") { done == n }
    }

    /** The next activity the given one starts, built the way the system does, the given one going to the background. */
    private fun <T : android.app.Activity> ActivityController<*>.opens(c: Class<T>): ActivityController<T> {
        // The current screen is paused first, so a later resume or back brings it to the front
        // again.
        pause()
        return get().startedNext(c)
    }

    private fun ActivityController<*>.back(to: ActivityController<*>) {
        // The top screen is torn down fully before the one below resumes, so the resumed screen
        // reloads what changed.
        pause().stop().destroy()
        to.resume()
    }

    /**
     * single throws unless exactly one fragment has that flag.
     */
    private fun BookCommentsActivity.tab(hot: Int): FragmentBookCommentsBinding =
        supportFragmentManager.fragments.filterIsInstance<BookCommentsFragment>().single { it.isHot == hot }.mDataBinding

    @Test
    fun commentWithAStarScoreThenReadTheTabsAndReply() {
        val detail = details(2)
        // Book 2 starts without comments, so the grab-couch prompt shows.
        waitUntil("no comments yet") { detail.get().mDataBinding.bdLlGrabCouch.visibility == View.VISIBLE }
        detail.get().mDataBinding.bdPtvGrabCouch.performClick()
        val write = detail.opens(CommentActivity::class.java)
        // The fourth star; the comment is later stored with score 80, or 20 per star.
        write.get().mDataBinding.commentRatingbar.getChildAt(3).performClick() // four stars
        write.get().mDataBinding.commentEt.setText("文笔细腻，期待后续")
        write.get().mDataBinding.commentNb.tvTitleBarRightMenu.performClick()
        // The screen finishes itself once the post succeeds.
        waitUntil("posted") { write.get().isFinishing }
        write.back(detail)

        val d = detail.get().mDataBinding
        waitUntil("comment on the details") { d.bdRvComments.itemCount() == 1 }
        assertEquals("文笔细腻，期待后续", d.bdRvComments.row(0).findViewById<TextView>(R.id.tv_remark).text.toString())
        assertEquals(80, (d.bdRvComments.bindingAdapter.models!![0] as CommentBase).score)
        assertEquals("全部书评1条", d.bdPtvSp.text.toString())

        d.bdPtvSp.performClick()
        val all = detail.opens(BookCommentsActivity::class.java)
        val hot = all.get().tab(1)
        waitUntil("hot tab") { hot.bcRv.itemCount() == 1 }
        // Tapping the reply count of a comment opens its replies.
        hot.bcRv.row(0).findViewById<View>(R.id.tv_remarkComments).performClick()
        val replies = all.opens(SubCommentsActivity::class.java)
        val r = replies.get().mDataBinding
        r.scEditSearch.setText("同感，等更新")
        r.scPtvSendComment.performClick()
        // A reply is confirmed with the moderation toast, and its input box is cleared.
        waitUntil("reply sent") { latestToast() == replies.get().getString(R.string.comment_successful_moderated) }
        assertEquals("", r.scEditSearch.text.toString())
        r.scMm.autoRefresh()
        // Each poll idles 16 ms so the refresh can bind the new row.
        waitUntil("reply listed") { idleFor(16); r.scRv.itemCount() == 1 }
        replies.back(all)

        // After a refresh, the parent comment's reply count reads 1.
        hot.bcMm.autoRefresh()
        waitUntil("the parent's reply count") {
            idleFor(16); hot.bcRv.row(0).findViewById<TextView>(R.id.tv_remarkComments).text.toString() == "1"
        }

        // The wait reads all.get() again because the rotation creates a new activity and new tabs.
        all.recreate() // a rotation builds the tabs again
        waitUntil("the hot tab after a rotation") { idleFor(16); all.get().tab(1).bcRv.itemCount() == 1 }
    }

    @Test
    fun theHotAndAllTabsArePagedBy20() {
        // 21 comments give a first page of 20 and a second page of 1.
        seedComments(3, 21)
        val detail = details(3)
        waitUntil("comment count") { detail.get().mDataBinding.bdPtvSp.text.toString() == "全部书评21条" }
        detail.get().mDataBinding.bdPtvSp.performClick()
        val all = detail.opens(BookCommentsActivity::class.java).get()
        assertEquals("共21条评论", all.mDataBinding.bcTvAllComment.text.toString())
        val hot = all.tab(1)
        waitUntil("first page") { hot.bcRv.itemCount() == 20 }
        // autoLoadMore returns true when a load starts; after page two it returns false, as
        // nothing is left.
        assertTrue(hot.bcMm.autoLoadMore())
        waitUntil("second page") { idleFor(16); hot.bcRv.itemCount() == 21 }
        idleFor(1000)
        assertEquals(RefreshState.None, hot.bcMm.state)
        assertFalse("no third page", hot.bcMm.autoLoadMore())

        // The second title is wrapped in a badge view, and the click goes to the title view inside
        // it.
        val allTitle = (all.mDataBinding.bcMagicIndicator.navigator as CommonNavigator).titleContainer.getChildAt(1) as BadgePagerTitleView
        (allTitle.innerPagerTitleView as View).performClick()
        waitUntil("all tab") {
            // The all-tab fragment may only exist after switching tabs, so the wait checks it is
            // there before reading its rows.
            idleFor(16); all.supportFragmentManager.fragments.any { it is BookCommentsFragment && it.isHot == 0 } && all.tab(0).bcRv.itemCount() == 20
        }
        // The all tab puts the newest comment, 第21条书评, first.
        assertEquals("第21条书评", all.tab(0).bcRv.row(0).findViewById<TextView>(R.id.tv_remark).text.toString())
    }

    @Test
    fun anEmptyCommentOrReplyShowsItsToastAndPostsNothing() {
        seedComments(4, 1)
        val detail = details(4)
        detail.get().mDataBinding.btnCommentBook.performClick()
        val write = detail.opens(CommentActivity::class.java).get()
        // Posting with no text only toasts, and the screen stays open.
        write.mDataBinding.commentNb.tvTitleBarRightMenu.performClick()
        assertEquals(write.getString(R.string.tucao), latestToast())
        assertFalse(write.isFinishing)

        // opens paused the details, so they are resumed before their views are used again.
        detail.resume()
        val d = detail.get().mDataBinding
        waitUntil("comment") { d.bdRvComments.itemCount() == 1 }
        d.bdRvComments.row(0).findViewById<View>(R.id.img_subComments).performClick()
        val replies = detail.opens(SubCommentsActivity::class.java).get()
        // An empty reply toasts its own message.
        replies.mDataBinding.scPtvSendComment.performClick()
        assertEquals(replies.getString(R.string.dear_spit_few_words), latestToast())
    }
}
