/*
 * Extension functions on Context that each build an AnyDialog popup from a layout, fill its views
 * and wire its click handlers; the functions share no state apart from the language preference
 * read and written through MMKVUtils. Every popup dims the background, calls onFullScreenShow on
 * itself, and uses clickWithTrigger for its buttons. Most buttons dismiss the dialog first and
 * only then run the caller's callback. The general reminder dialog is the exception: it hands the
 * dialog to its callbacks, so they decide when it closes. The two list-based dialogs fill a
 * RecyclerView through the BRV setup builder and report the clicked IndexStory.
 */
package com.teltavik.nationalreading.dialog

import android.content.Context
import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.imageview.ShapeableImageView
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.utils.GlideUtils
import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.onFullScreenShow
import com.teltavik.nationalreading.widget.PressedImageView
import com.teltavik.nationalreading.widget.PressedTextView
import com.teltavik.nationalreading.widget.ToastShow
import com.teltavik.nationalreading.widget.selectColor.HSLColorPicker
import com.teltavik.nationalreading.widget.selectColor.SimpleColorSelectionListener
import per.goweii.anydialog.AnyDialog

/**
 * 领取积分成功弹窗
 */
fun Context.showGotSuccessDialog(
    couponNum: String,
    coupon: Int
){
    // Both the title and the sentence show couponNum, and the large number shows coupon; for
    // example, couponNum "签到" with coupon 20 gives "恭喜您完成签到任务" and "20". The only button just
    // dismisses.
    AnyDialog.with(this)
        .backgroundDimAmount(0.3f)
        .contentView(R.layout.dialog_got_reward).apply {
            onFullScreenShow()
            getView<PressedImageView>(R.id.gr_piv_knowledge).clickWithTrigger(){
                dismiss()
            }

            getView<TextView>(R.id.gr_tv_illustrate).text = "恭喜您完成${couponNum}任务"
            getView<TextView>(R.id.gr_tv_coupon).text = coupon.toString()
            getView<TextView>(R.id.gr_tv_title).text = couponNum
        }

}

/**
 * 温馨提示-取消和确定
 */
fun Context.showGeneralReminderDialog(
    hint:String = "温馨提示",
    content: String,
    cancel:String = "取消",
    sure:String = "确定",
    onCancel: ((AnyDialog) -> Unit)? = null,
    onSure: ((AnyDialog) -> Unit)? = null,
){
    AnyDialog.with(this)
        .backgroundDimAmount(0.3f)
        .contentView(R.layout.back_prompt_box_dialog).apply {
            onFullScreenShow()
            getView<TextView>(R.id.bpbd_title).text = hint
            getView<TextView>(R.id.bpbd_content).text = content
            // When onCancel is supplied, this button does not dismiss on its own. The callback
            // receives the dialog and must close it itself; without a callback, the button only
            // dismisses.
            getView<TextView>(R.id.bpbd_no).run {
                text = cancel
                clickWithTrigger (){
                    if (onCancel != null){
                        onCancel(this@apply)
                    }else{
                        this@apply.dismiss()
                    }
                }
            }
            // Follows the same rule as the cancel button: a supplied onSure owns dismissal, and a
            // null onSure just closes the dialog.
            getView<TextView>(R.id.bpbd_yes).run {
                text = sure
                clickWithTrigger {
                    if (onSure != null){
                        onSure(this@apply)
                    }else{
                        this@apply.dismiss()
                    }
                }
            }

        }
}

/**
 * 选择语言弹窗
 */
fun Context.showSelectLanguageDialog(
    onNext: () -> Unit
){
    AnyDialog.with(this)
        .backgroundDimAmount(0.3f)
        .contentView(R.layout.dialog_choose_language).apply {
            onFullScreenShow()
            getView<ImageView>(R.id.dcl_iv_close).clickWithTrigger() {
                this@apply.dismiss()
            }
            // Choosing the language already stored only shows a toast and returns, so the dialog
            // stays open and onNext is not called. Otherwise the new language is persisted before
            // onNext runs, so onNext can read the updated value from MMKVUtils.
            getView<PressedTextView>(R.id.dcl_rd_simplecn).clickWithTrigger(){
                if (MMKVUtils.language() == Language.Simple.type){
                    ToastShow.warn(this@showSelectLanguageDialog, getString(R.string.simplified_chinese))
                    return@clickWithTrigger
                }
                this@apply.dismiss()
                MMKVUtils.setLanguage(Language.Simple.type)
                onNext()
            }
            // Mirrors the simplified-Chinese handler, using the Complex language type.
            getView<PressedTextView>(R.id.dcl_rd_complexcn).clickWithTrigger(){
                if (MMKVUtils.language() == Language.Complex.type){
                    ToastShow.warn(this@showSelectLanguageDialog, getString(R.string.traditional_chinese))
                    return@clickWithTrigger
                }
                this@apply.dismiss()
                MMKVUtils.setLanguage(Language.Complex.type)
                onNext()
            }
        }
}

/**
 * 多条推荐弹框
 */
fun Context.showMultipleRecommendationsDialog(
    indexStoryS: List<IndexStory>,
    onSuccess: (IndexStory) -> Unit
){
    // An empty list returns at once, so no dialog is built.
    if (indexStoryS.isEmpty()) return
    AnyDialog.with(this)
        .backgroundDimAmount(0.7f)
        .contentView(R.layout.dialog_multiple_recommendations).apply {
            onFullScreenShow()
            // The adapter is given at most the first four stories: 6 stories give indices 0 to 3,
            // and 3 stories show all three. toList copies the subList view into a separate list.
            // The when branch matches the single id registered for clicks. That branch dismisses
            // and then passes the clicked row's model to onSuccess.
            getView<RecyclerView>(R.id.mr_rv).setup {
                addType<IndexStory>(R.layout.item_multiple_recommendations)
                onClick(R.id.imr_cl_item){
                    when (it) {
                        R.id.imr_cl_item -> {
                            this@apply.dismiss()
                            getModel<IndexStory>().run {
                                onSuccess(this)
                            }
                        }
                    }
                }
            }.models = indexStoryS.subList(0,if (indexStoryS.size > 4) 4 else indexStoryS.size).toList()


            // The close button only dismisses and reports nothing to the caller.
            getView<PressedImageView>(R.id.mr_piv_gb).clickWithTrigger(){
                this@apply.dismiss()
            }

        }
}

/**
 * 单条推荐弹框
 */
fun Context.showSingleRecommendationsDialog(
    indexStory: IndexStory,
    onSuccess: (IndexStory) -> Unit,
    onFail: (() -> Unit)? = null
){
    AnyDialog.with(this)
        .backgroundDimAmount(0.7f)
        .contentView(R.layout.dialog_single_recommendations).apply {
            onFullScreenShow()
            // The title, summary and cover are filled from the same story that the click handlers
            // below pass back.
            getView<TextView>(R.id.sr_tv_name).text = indexStory.title
            getView<TextView>(R.id.sr_tv_nr).text = indexStory.summary
            GlideUtils.loadImageBook(this@showSingleRecommendationsDialog,
                indexStory.cover,
                getView<ShapeableImageView>(R.id.sr_siv_book_img))
            // The summary, the name and the cover image all do the same thing: dismiss and then
            // open the story through onSuccess.
            getView<TextView>(R.id.sr_tv_nr).clickWithTrigger(){
                this@apply.dismiss()
                onSuccess(indexStory)
            }
            getView<TextView>(R.id.sr_tv_name).clickWithTrigger(){
                this@apply.dismiss()
                onSuccess(indexStory)
            }
            getView<ShapeableImageView>(R.id.sr_siv_book_img).clickWithTrigger(){
                this@apply.dismiss()
                onSuccess(indexStory)
            }
            // Only the close button leads to onFail, and onFail is skipped when it is null.
            getView<PressedImageView>(R.id.sr_piv_gb).clickWithTrigger(){
                this@apply.dismiss()
                onFail?.let { it() }
            }
        }
}

/**
 * 添加到书架弹窗
 */
fun Context.showAddBookshelfDialog(
    storys:List<IndexStory>,
    img: String?,
    onSuccess: (IndexStory) -> Unit,
    onNotJoin:()->Unit,
    onJoin:()->Unit
){
    AnyDialog.with(this)
        .backgroundDimAmount(0.3f)
        .contentView(R.layout.dialog_add_bookshelf).apply {
            onFullScreenShow()

            // img is nullable and is passed to GlideUtils unchanged.
            getView<ShapeableImageView>(R.id.dab_siv).apply {
                GlideUtils.loadImageBook(this@showAddBookshelfDialog, img, this)
            }

            // The horizontal list receives every story in storys, with no cap of four as in the
            // multiple-recommendation dialog. Clicking an item dismisses the dialog and hands that
            // item's model to onSuccess.
            getView<RecyclerView>(R.id.dab_rv).linear(RecyclerView.HORIZONTAL).setup {
                addType<IndexStory>(R.layout.item_dab)
                onClick(R.id.qb_ll){
                    when (it) {
                        R.id.qb_ll -> {
                            this@apply.dismiss()
                            getModel<IndexStory>().run {
                                onSuccess(this)
                            }
                        }
                    }
                }
            }.models = storys
            // The not-join and join buttons both close the dialog before calling their own
            // callback.
            getView<TextView>(R.id.dab_tv_not_join).clickWithTrigger(){
                this@apply.dismiss()
                onNotJoin()
            }
            getView<TextView>(R.id.dab_tv_join).clickWithTrigger(){
                this@apply.dismiss()
                onJoin()
            }
        }

}

/**
 * 选择颜色
 */
fun Context.showSelectColorDialog(
    color: Int,
    onConfirm: ((Int) -> Unit)?
){
    AnyDialog.with(this)
        .backgroundDimAmount(0.3f)
        .contentView(R.layout.dialog_select_color).apply {
            onFullScreenShow()
            // A MULTIPLY color filter on the preview's background tints it with the starting
            // color. The listener below applies the same filter, so the preview follows the
            // picker.
            getView<ImageView>(R.id.sc_iv).background.setColorFilter(color,PorterDuff.Mode.MULTIPLY)
            // Holds the most recent color reported by the picker, starting at the given color so
            // confirming untouched keeps it.
            var colorNew = color
            getView<HSLColorPicker>(R.id.sc_color_picker).run {
                // The picker starts at the color passed in, matching the preview and the initial
                // colorNew.
                setColor(color)
                colorSelectionListener = object : SimpleColorSelectionListener() {
                    override fun onColorSelected(element: Int) {
                        colorNew = element
                        getView<ImageView>(R.id.sc_iv).background.setColorFilter(element,PorterDuff.Mode.MULTIPLY)
                    }
                }
            }

            // Cancel discards any picked color by closing without calling onConfirm.
            getView<PressedTextView>(R.id.sc_ptv_cancel).clickWithTrigger (){
                this@apply.dismiss()
            }

            // Confirm reports colorNew, which holds the last color picked or the original color.
            // When onConfirm is null, the button only dismisses.
            getView<PressedTextView>(R.id.sc_ptv_confirm).clickWithTrigger (){
                this@apply.dismiss()
                onConfirm?.let { it(colorNew) }
            }
        }
}
