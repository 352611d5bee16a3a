/*
 * Splits chapter text into pages of wrapped lines and draws the current page onto a reader canvas,
 * with a footer showing the chapter title, a clock and a battery gauge. Chapters arrive through
 * loadBook or appendContent. Each one is turned into bytes, cut into paragraphs at newline bytes
 * by readParagraphForward and wrapped by readPage, and its pages go into the shared pageBlocks
 * list while the chapter records its first and last page index in that list. pageIndex points into
 * pageBlocks: prePage, nextPage and backFlip move it and report the chapter to the Listener, and
 * onDraw renders the page it points to. Call setFontSize before any paging, because it sets the
 * lines-per-page limit readPage stops at; supply a background before onDraw and set a listener
 * before flipping.
 */
package com.teltavik.nationalreading.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;

import com.gyf.immersionbar.ImmersionBar;
import com.teltavik.nationalreading.R;
import com.teltavik.nationalreading.app.MyApplication;
import com.teltavik.nationalreading.utils.BitmapUtil;
import com.teltavik.nationalreading.utils.BookStatus;
import com.teltavik.nationalreading.utils.MMKVUtils;
import com.teltavik.nationalreading.utils.ParagraphUtil;
import com.teltavik.nationalreading.utils.StringUtil;
import com.teltavik.nationalreading.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds the paging state for one reader view of width by height pixels. Every chapter's
 * startPageIndex and endPageIndex must point into pageBlocks, and the chapters must stay in page
 * order.
 */
public class BookPageFactory implements ReaderView.PageFactory {
    /**
     * Drawn first by onDraw for any non-empty page, so it must be set through setBgBitmap or
     * switchReadBgStyle before the first draw.
     */
    private Bitmap book_bg;

    /**
     * Added to the body start Y and to each title line's Y, and subtracted from the usable height
     * when setFontSize works out lines per page.
     */
    private final int statusBarHeight;
    /**
     * Footer clock text, formatted as HH:mm on every draw; its measured width also decides where
     * the battery gauge starts.
     */
    private String date;
    /**
     * Sticky battery broadcast. It is kept as a fallback for draws in which the fresh lookup
     * returns null.
     */
    private Intent batteryInfoIntent;

    /**
     * 行距,默认为15(px)
     */
    private int lineSpace = 15;

    /**
     * 标题字体放大倍数
     */
    float titleSize = 1.2f;

    /**
     * 正文字体大小,默认为14sp
     */
    private int fontSize;

    /**
     * Used both as the thickness of the battery outline and as the inset between the outline and
     * the fill.
     */
    private final float mBorderWidth; // 电池边缘的宽度
    /**
     * Extra gap added once, before the first body line of each page; setFontSize also subtracts it
     * from the usable height.
     */
    private final float contentTopMargin; // 内容区域距离顶部边距

    /**
     * 正文字体画笔
     */
    private final Paint mPaint;
    /**
     * 标题字体画笔
     */
    private final Paint titlePaint;

    /**
     * 电池画笔
     */
    private final Paint mBatteryPaint;
    /**
     * Outer frame of the battery gauge.
     */
    private final RectF batteryRect1 = new RectF();
    /**
     * Scratch rectangle reused three times per draw: first as the hole cut out of the frame, then
     * as the charge fill, then as the terminal nub.
     */
    private final RectF batteryRect2 = new RectF();

    /**
     * 整个控件的宽度
     */
    private int width;
    /**
     * 整个控件的高度
     */
    private int height;

    /**
     * Tap area of the reward text under a chapter's last page. It is reset to all zeros whenever
     * the text is not drawn, so a hit test against it then finds nothing.
     */
    public RectF watchAdTextRectF = new RectF();//看广告文本
    private float mVisibleWidth; // 内容宽度
    private float mVisibleHeight; // 内容高度
    /**
     * contentStartX is moved again by setFontSize so that rows of full-width glyphs are centred.
     */
    private float contentStartX, contentStartY; // 内容绘制起始点
    /**
     * 存放页面行集合
     */
    private ArrayList<List<String>> pageBlocks = new ArrayList<>();
    /**
     * Red, underlined paint for the reward text; its size follows the body font size at draw time.
     */
    private final Paint watchAdRemindTextPaint; // 看广告提示文字画笔
    /**
     * Index into pageBlocks of the page onDraw renders. It can equal pageBlocks.size() after
     * findCurrentPageIndex, and onDraw then draws nothing.
     */
    private int pageIndex; // 当前页序号
    /**
     * Stays 0 until setFontSize runs. With 0, readPage adds no body lines, so a chapter would page
     * as its title only.
     */
    private int mLineCount; // 每页可以显示的行数
    /**
     * Index saved before each flip, so that cancelPage can return to it.
     */
    private int lastPageIndex; // 保存上次翻页的位置
    /**
     * Time of the last accepted flip, used for the 100 ms debounce.
     */
    private long lastFlipTime = 0; // 上次翻页时间
    /**
     * 内容字体颜色
     */
    private int textColor = Color.rgb(50, 65, 78);
    /**
     * Used to decode paragraph bytes and to measure leftover text. The bytes come from
     * String.getBytes(), which uses the platform default charset (UTF-8 on Android).
     */
    private final String m_strCharsetName = "utf-8";
    private int canDrawLineCount;
    /**
     * 是否繁体
     */
    private boolean isConvertToComplexZh;
    /**
     * The Activity passed to the constructor. It supplies resources, strings, unit conversions and
     * the battery broadcast.
     */
    Context context;
    /**
     * 书籍章节集合
     */
    private List<BookChapter> bookChapters = new ArrayList<>();
    /**
     * prePage, nextPage, backFlip, onCenterClick and getPos-based refreshes call this without a
     * null check, so it must be set first.
     */
    private Listener chapterIndexChangeListener;

    public BookPageFactory(Activity context, int width, int height) {
        this.width = width;
        this.height = height;

        // The status bar height pushes content down so text starts below the system bar.
        statusBarHeight = ImmersionBar.getStatusBarHeight(context);
        fontSize = (int) context.getResources().getDimension(R.dimen.sp_14);

        mBorderWidth = context.getResources().getDimension(R.dimen.dp_1);
        // The side margin and the top/bottom margin come from the same dimension resource; both
        // define the visible area computed at the end.
        int margin = (int) context.getResources().getDimension(R.dimen.dp_10);
        int marginTopOrBottom = (int) context.getResources().getDimension(R.dimen.dp_10);

        // 画笔-正文
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(fontSize);
        mPaint.setColor(textColor);
        mPaint.setSubpixelText(true);
        mPaint.setLetterSpacing(0.1f);
        // 电池信息
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering with a null receiver subscribes to nothing and only returns the last sticky
        // battery intent, or null.
        this.batteryInfoIntent = context.getApplicationContext().registerReceiver(null, intentFilter);

        mBatteryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBatteryPaint.setTextSize(Utils.INSTANCE.sp2px(context, 12));
        mBatteryPaint.setTextAlign(Paint.Align.LEFT);
        mBatteryPaint.setColor(textColor);
        //标题
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        titlePaint.setColor(textColor);
        titlePaint.setFakeBoldText(true);//粗体
        titlePaint.setSubpixelText(true);
        contentTopMargin =
                context.getResources().getDimension(R.dimen.dp_10);
        this.context = context;

        // 看广告提示文字
        watchAdRemindTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        watchAdRemindTextPaint.setTextAlign(Paint.Align.LEFT);
        watchAdRemindTextPaint.setColor(Color.RED);
        watchAdRemindTextPaint.setSubpixelText(true);
        watchAdRemindTextPaint.setUnderlineText(true);

        // Example: width 1080 and a 30 px margin give a visible width of 1020 and contentStartX of
        // 30; contentStartY becomes the status bar height plus 30.
        mVisibleWidth = width - margin * 2;
        mVisibleHeight = height - marginTopOrBottom * 2;
        contentStartX = (width - mVisibleWidth) / 2;
        contentStartY = statusBarHeight + (height - mVisibleHeight) / 2;
    }

    /**
     * 获取页码所属的章节,找不到时返回最后一个章节
     */
    private BookChapter getInWhichChapter(int posIndex) {
        // If no chapter range contains posIndex, the variable is left holding the last chapter
        // checked. With an empty chapter list the loop never runs and null is returned.
        BookChapter bookChapterTarget = null;
        for (int i = 0; i < bookChapters.size(); i++) {
            bookChapterTarget = bookChapters.get(i);
            if (posIndex >= bookChapterTarget.startPageIndex && posIndex <= bookChapterTarget.endPageIndex) {
                break;
            }
        }
        return bookChapterTarget;
    }

    /**
     * Draws the current page in order: background, title lines or body lines, footer title, time,
     * battery gauge and, when advertising is enabled, the reward text.
     */
    public void onDraw(Canvas c) {
        // Also covers a pageIndex that ran past the end, for example after findCurrentPageIndex
        // found no matching offset.
        if (pageBlocks == null || pageBlocks.size() == 0 || pageBlocks.size() <= pageIndex) {
            Log.i("测试一下", "onDraw数据异常");
            return;
        }
        List<String> lines = pageBlocks.get(pageIndex);
        // The footer title and the reward-text check below need this chapter even when the page
        // has no lines.
        BookChapter bookChapter = getInWhichChapter(pageIndex);
        // Stays 0 for an empty page. The reward text is placed relative to the final y.
        int y = 0;
        if (lines.size() > 0) {
            mPaint.setTextSize(fontSize);
            mPaint.setColor(textColor);

            titlePaint.setTextSize((int) (fontSize * titleSize));
            titlePaint.setColor(textColor);

            mBatteryPaint.setColor(textColor);

            // Drawn only for pages that have lines.
            c.drawBitmap(book_bg, 0, 0, null);

            y = (int) contentStartY;
            // Consumed by the first body line, then set to -1, so the gap is added once per page.
            float mTempTopMargin = contentTopMargin;
            for (int i = 0; i < lines.size(); i++) {
                if (!bookChapter.isCanDraw && i > canDrawLineCount) {
                    break;
                } else {
                    String line = lines.get(i);
                    // Conversion happens per line at draw time; the stored pages are never
                    // changed.
                    if (isConvertToComplexZh) {
                        line = StringUtil.convertToChineseComplex(line);
                    } else {
                        line = StringUtil.convertToChineseSimple(line);
                    }
                    // Title lines are the first titleLineIndex lines of the chapter's first page,
                    // and only once the title has been added. Each one is centred using its
                    // measured width plus one pixel.
                    if (i < bookChapter.titleLineIndex && pageIndex == bookChapter.startPageIndex && bookChapter.isAddedTitle) {
                        y = (int) (y + statusBarHeight + titleSize);
                        float titleTextWidth = titlePaint.measureText(line) + 1;
                        c.drawText(line, (width - titleTextWidth) / 2, y, titlePaint);
                    } else {
                        // 只有每段文字第一行需要处理,顶部消除空白区域
                        if (mTempTopMargin > 0) {
                            y = (int) (y + mTempTopMargin);
                            mTempTopMargin = -1;
                        }
                        // Body lines advance by font size plus line spacing, and y is the text
                        // baseline.
                        y = y + fontSize + lineSpace;
                        c.drawText(line, contentStartX, y, mPaint);
                    }
                }
            }
        }
        // The footer baseline sits one font size above the bottom edge.
        int bottomPadding = fontSize;

        // 绘制内容结束，绘制底部bar信息，标题、时间、电池等

        //----------绘制标题---------------
        int titleWidth = (int) mBatteryPaint.measureText(bookChapter.title);
        // The chapter title is right-aligned, keeping the same margin as the left content start.
        c.drawText(bookChapter.title, width - (titleWidth + contentStartX), height - bottomPadding, mBatteryPaint);

        // 绘制时间
        date = new SimpleDateFormat("HH:mm").format(new Date());
        // The time is left-aligned at the content start, on the same baseline as the title.
        c.drawText(date, contentStartX, height - bottomPadding, mBatteryPaint);

        // 设置电池信息
        Intent latestBatteryIntent = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // If the fresh lookup returns null, the intent from the constructor or from an earlier
        // draw is kept.
        if (latestBatteryIntent != null) {
            batteryInfoIntent = latestBatteryIntent;
        }
        // Example: level 45 and scale 100 give 0.45. Missing extras default to level 0 and scale
        // 100, which gives an empty gauge.
        float batteryPercentage = batteryInfoIntent.getIntExtra("level", 0) / (float) batteryInfoIntent.getIntExtra("scale", 100);
        // The gauge starts 10 px to the right of the time text.
        int power_left = (int) (contentStartX + mBatteryPaint.measureText(date) + 10);
        float batteryWidth = Utils.INSTANCE.convertDpToPixel(context, 20) - mBorderWidth;
        float batteryHeight = Utils.INSTANCE.convertDpToPixel(context, 10);
        // The frame is 20 dp minus one border wide and 10 dp tall, and its bottom lies on the
        // footer baseline.
        batteryRect1.set(power_left, height - batteryHeight - bottomPadding, power_left + batteryWidth, height - bottomPadding);
        // Inset by one border on every side; this is the hole that turns the frame into an
        // outline.
        batteryRect2.set(power_left + mBorderWidth,
                height - bottomPadding - batteryHeight + mBorderWidth,
                power_left + batteryWidth - mBorderWidth,
                height - mBorderWidth - bottomPadding);

        // 绘制电池外框
        c.save();
        // A DIFFERENCE clip leaves only the ring between the two rectangles paintable. save and
        // restore keep the clip from affecting later drawing.
        c.clipRect(batteryRect2, Region.Op.DIFFERENCE);
        c.drawRect(batteryRect1, mBatteryPaint);
        c.restore();

        // 绘制电池当前电量
        batteryRect2.left += mBorderWidth;
        // Insetting by one more border leaves a visible gap between the fill and the outline.
        batteryRect2.right -= mBorderWidth;
        // Example: an inner width of 40 px at 0.45 gives a fill 18 px wide, starting at the inner
        // left edge.
        batteryRect2.right = batteryRect2.left + batteryRect2.width() * batteryPercentage;
        batteryRect2.top += mBorderWidth;
        batteryRect2.bottom -= mBorderWidth;
        c.drawRect(batteryRect2, mBatteryPaint);

        // 绘制电池头
        int power_height = (int) Utils.INSTANCE.convertDpToPixel(context, 10) / 2;

        // The nub is a strip one border wide just right of the frame. It is shortened at top and
        // bottom by a quarter of half the 10 dp height. Example: 30 px gives 15, and 15 / 4 = 3 px
        // off each end.
        batteryRect2.left = batteryRect1.right;
        batteryRect2.top += power_height / 4;
        batteryRect2.right = batteryRect1.right + mBorderWidth;
        batteryRect2.bottom -= power_height / 4;
        c.drawRect(batteryRect2, mBatteryPaint);
        // The reward text is drawn only while the application-wide advertise flag is on.
        if (MyApplication.Companion.getAdvertise()) {
            //插屏广告底部绘制文本
            if (!(lines.size() < mLineCount - 1 && pageIndex == bookChapter.endPageIndex)) {
                watchAdTextRectF.set(0, 0, 0, 0);
                return;
            }
            watchAdRemindTextPaint.setTextSize(fontSize);
            // Placed one line step below the last drawn line.
            y += fontSize + lineSpace;
            String watchAdRemindText = context.getString(R.string.earnFreeCoupons);
            int msgWidth = (int) watchAdRemindTextPaint.measureText(watchAdRemindText);
            float msgLeft = (width - msgWidth) / 2.0f;
            int adMargin = 15;
            // The tap area is shifted 15 px right and down from where the text is drawn.
            watchAdTextRectF.set(msgLeft + adMargin, y - fontSize + adMargin, msgLeft + msgWidth + adMargin, y + adMargin);
            c.drawText(watchAdRemindText, msgLeft, y, watchAdRemindTextPaint);
        }
    }


    /**
     * 加载小说
     *
     * @param chapterName 章节名称
     * @param content     章节内容
     * @param chapterId   章节id
     * @param order       章节在目录中的序号
     * @param canDraw     是否可画出
     */
    public void loadBook(String chapterName, String content, int chapterId, int order, boolean canDraw) {
        // Replaces the whole session: both indexes reset and the chapter list is cleared, so this
        // chapter spans pages 0 to n-1.
        pageIndex = 0;
        lastPageIndex = 0;
        BookChapter bookChapter = getBookContentBean(chapterName, content, chapterId, order, canDraw);
        // Pagination consumes the chapter's read cursor; paging it again needs the reset done in
        // findCurrentPageIndex.
        pageBlocks = getPageBlocks(bookChapter);
        bookChapter.setStartPageIndex(pageIndex);
        bookChapter.setEndPageIndex(pageBlocks.size() - 1);
        bookChapters.clear();
        bookChapters.add(bookChapter);
    }

    private BookChapter getBookContentBean(String chapterName, String content, int chapterId, int order, boolean canDraw) {
        // A new chapter starts with read cursor 0 and no title added, so its first readPage emits
        // the title lines.
        BookChapter bookChapter = new BookChapter();
        String bookContent = ParagraphUtil.INSTANCE.formatChapterContent(content);
        // Paragraph splitting works on these bytes, not on characters. Positions saved in startPos
        // are byte offsets.
        byte[] bytes = bookContent.getBytes();
        bookChapter.setCanDraw(canDraw);
        bookChapter.setId(chapterId);
        bookChapter.setBookBytes(bytes);
        bookChapter.setByteLength(bytes.length);
        bookChapter.setContent(bookContent);
        bookChapter.setTitle(chapterName);
        bookChapter.setChapterIndex(order);
        bookChapter.setHasAddedTitle(false);
        bookChapter.setTitleLineIndex(0);
        return bookChapter;
    }

    /**
     * 更新小说目录 根据章节的id判断章节是否已经存在
     *
     * @param chapterName 章节名称
     * @param content     章节内容
     * @param chapterId   章节id
     * @param isTop       是否是顶部更新
     * @param order       章节在目录中的序号
     * @param canDraw     是否可画出
     */
    public void appendContent(String chapterName, String content, int chapterId, boolean isTop, int order, boolean canDraw) {
        // Chapters are matched by id, so content for an id already loaded is ignored, even if its
        // text differs.
        boolean isExists = false;
        for (BookChapter bookChapter : bookChapters) {
            if (bookChapter.id == chapterId) {
                isExists = true;
                break;
            }
        }
        if (isExists) {
            return;
        }
        BookChapter bookChapter = getBookContentBean(chapterName, content, chapterId, order, canDraw);
        ArrayList<List<String>> pages = getPageBlocks(bookChapter);
        // Pages are empty only when both the title and the content produce no lines; such a
        // chapter is not recorded.
        if (pages.isEmpty()) {
            return;
        }

        // When prepending, pageIndex is shifted by the new page count so the same page stays on
        // screen. Example: on page 3, prepending 5 pages moves pageIndex to 8.
        if (isTop) {
            pageIndex += pages.size();
            lastPageIndex = pageIndex;
            bookChapter.setStartPageIndex(0);
            bookChapter.setEndPageIndex(pages.size() - 1);
            // The new pages go first, so every earlier chapter's page range is now off by
            // pages.size(); sortChapterIndex corrects that.
            pages.addAll(pageBlocks);
            pageBlocks = pages;
            ArrayList<BookChapter> bookChapterList = new ArrayList<>();
            bookChapterList.add(bookChapter);
            bookChapterList.addAll(bookChapters);
            bookChapters = bookChapterList;
            sortChapterIndex();
        } else {
            // When appending, the chapter's pages follow all existing pages.
            bookChapter.setStartPageIndex(pageBlocks.size());
            pageBlocks.addAll(pages);
            bookChapter.setEndPageIndex(pageBlocks.size() - 1);
            bookChapters.add(bookChapter);
        }
    }

    /**
     * 在顶部插入章节之后,需要重新排序标记下startPageIndex和endPageIndex
     */
    private void sortChapterIndex() {
        // Moves each chapter after the first so it starts right after the previous chapter's end,
        // keeping its length of end minus start plus one. Example: a new chapter at 0..4 followed
        // by one recorded at 0..9 becomes 5..14.
        for (int i = 1; i < bookChapters.size(); i++) {//多于一个章节才需要排序计算
            if (bookChapters.size() > 1) {
                BookChapter itemBookChapterPre = bookChapters.get(i - 1);
                BookChapter itemBookChapterCurrent = bookChapters.get(i);
                // Holds the chapter's old start before it is overwritten; the span is taken from
                // the old values.
                int pagesSize = itemBookChapterCurrent.startPageIndex;
                int pageEndIndex = itemBookChapterCurrent.endPageIndex;
                itemBookChapterCurrent.setStartPageIndex(itemBookChapterPre.endPageIndex + 1);
                itemBookChapterCurrent.setEndPageIndex(Math.abs(pageEndIndex - pagesSize) + itemBookChapterCurrent.startPageIndex);
            }
        }
    }

    /**
     * 获取每一章节页码的集合
     *
     * @return ArrayList<List<String>>
     */
    private ArrayList<List<String>> getPageBlocks(BookChapter bookChapter) {
        // Calls readPage until it returns an empty page. Because readPage advances the chapter's
        // byte cursor and title flag, a second call on the same chapter without a reset returns no
        // pages.
        ArrayList<List<String>> pageBlocks = new ArrayList<>();
        for (; ; ) {
            List<String> linePage = readPage(bookChapter);
            if (!linePage.isEmpty()) {
                pageBlocks.add(linePage);
            } else {
                break;
            }
        }
        return pageBlocks;
    }

    protected List<String> readPage(BookChapter bookChapter) {
        // Builds one page for the chapter, resuming at its byte cursor. Title lines, body lines
        // and separators all count toward mLineCount.
        mPaint.setTextSize(fontSize);
        List<String> lines = new ArrayList<>();
        // The title is emitted once per chapter, at the top of its first page, and titleLineIndex
        // counts how many lines it wrapped into.
        if (!bookChapter.isAddedTitle) {// 标题
            String strParagraph = bookChapter.title;
            titlePaint.setTextSize((int) (fontSize * titleSize));
            while (strParagraph.length() > 0) {
                // breakText returns how many characters fit in the visible width at the title
                // size; that prefix becomes one line.
                int nSize = titlePaint.breakText(strParagraph, true, mVisibleWidth, null);
                lines.add(strParagraph.substring(0, nSize));
                strParagraph = strParagraph.substring(nSize);
                bookChapter.titleLineIndex += 1;
            }

            bookChapter.setHasAddedTitle(true);
        }

        String strParagraph = "";

        // Continues while the page has room and the chapter has unread bytes.
        while (lines.size() < mLineCount && bookChapter.getStartPos() < bookChapter.getByteLength()) {
            byte[] paragraphBuf = readParagraphForward(bookChapter.getStartPos(), bookChapter.getByteLength(), bookChapter.getBookBytes());
            // The cursor moves past the whole paragraph, including its newline byte. It is moved
            // back below if the page fills mid-paragraph.
            bookChapter.setStartPos(bookChapter.getStartPos() + paragraphBuf.length);
            try {
                // The decoded paragraph keeps its trailing newline character, which ends up in the
                // last wrapped piece.
                strParagraph = new String(paragraphBuf, m_strCharsetName);
            } catch (UnsupportedEncodingException e) {
                Utils.INSTANCE.log("pageDown->转换编码失败" + e.getMessage());
            }
            // 每页的段落
            if (strParagraph.length() == 0) {
                lines.add(strParagraph);
            }
            while (strParagraph.length() > 0) {
                int nSize = mPaint.breakText(strParagraph, true, mVisibleWidth, null);
                lines.add(strParagraph.substring(0, nSize));
                strParagraph = strParagraph.substring(nSize);
                // The page is full, so wrapping stops and the rest of the paragraph stays in
                // strParagraph.
                if (lines.size() >= mLineCount) {
                    break;
                }
            }
            // A separator entry follows every paragraph, including a split one. It takes a line
            // slot, can bring a page to mLineCount plus one entries, and adds two characters to
            // the position counts.
            lines.add("\n\n");
            if (strParagraph.length() != 0) {
                try {
                    // Steps the cursor back by the leftover text's byte length so the next page
                    // starts mid-paragraph. Example: for a 300-byte paragraph with 120 bytes
                    // unwrapped, the next read starts 120 bytes before the paragraph's end.
                    bookChapter.setStartPos(bookChapter.getStartPos() - (strParagraph + "").getBytes(m_strCharsetName).length);
                } catch (UnsupportedEncodingException e) {
                    Utils.INSTANCE.log("pageDown->记录结束点位置失败" + e.getMessage());
                }
            }
        }
        return lines;
    }

    @Override
    public BookStatus prePage() {
        // At the first page the listener is told and nothing moves.
        if (pageIndex <= 0) {
            chapterIndexChangeListener.onFirstPage();
            return BookStatus.NO_PRE_PAGE;
        }
        long currentTime = System.currentTimeMillis();
        // A flip within 100 ms of the last accepted one is rejected and pageIndex is left
        // unchanged.
        if (currentTime - lastFlipTime < 100) {
            return BookStatus.NO_PRE_PAGE;
        }
        lastFlipTime = currentTime;
        // Saved so cancelPage can restore it.
        lastPageIndex = pageIndex;
        pageIndex--;
        BookChapter bookChapter = getInWhichChapter(pageIndex);
        // Reports the chapter's order number and the 1-based character offset of the new page
        // within that chapter.
        chapterIndexChangeListener.onChapterIndexChanged(bookChapter.chapterIndex, getCurChapterReadPos());
        return BookStatus.LOAD_SUCCESS;
    }

    @Override
    public BookStatus nextPage() {
        // At the last page the listener is told and nothing moves.
        if (pageIndex >= pageBlocks.size() - 1) {
            chapterIndexChangeListener.onEndPage();
            return BookStatus.NO_NEXT_PAGE;
        }
        long currentTime = System.currentTimeMillis();
        // The debounce result here is NO_PRE_PAGE, the same value prePage returns.
        if (currentTime - lastFlipTime < 100) {
            return BookStatus.NO_PRE_PAGE;
        }
        lastFlipTime = currentTime;
        lastPageIndex = pageIndex;
        pageIndex++;
        BookChapter bookChapter = getInWhichChapter(pageIndex);
        chapterIndexChangeListener.onChapterIndexChanged(bookChapter.chapterIndex, getCurChapterReadPos());
        return BookStatus.LOAD_SUCCESS;
    }

    public BookStatus backFlip() {//返回最后一页
        // Jumps to the last page of the chapter currently shown, subject to the same 100 ms
        // debounce as the other flips.
        BookChapter bookChapter = getInWhichChapter(pageIndex);
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastFlipTime < 100) {
            return BookStatus.NO_PRE_PAGE;
        }
        lastFlipTime = currentTime;
        lastPageIndex = pageIndex;
        pageIndex = bookChapter.endPageIndex;
        BookChapter currentBookChapter = getInWhichChapter(pageIndex);
        chapterIndexChangeListener.onChapterIndexChanged(currentBookChapter.chapterIndex, getCurChapterReadPos());
        return BookStatus.LOAD_SUCCESS;
    }

    @Override
    public void cancelPage() {
        // Restores the index saved by the most recent flip or refresh.
        pageIndex = lastPageIndex;
    }

    public void refreshPage() {
        refreshPage(true);
    }

    /**
     * Repages every loaded chapter, for example after a font change, and keeps the reader at the
     * page holding the same character offset.
     */
    public void refreshPage(boolean notifyListener) {
        // Must run before the clear, because it sums the lines of the current page list.
        int curPos = getPos();
        pageBlocks.clear();
        // findCurrentPageIndex appends to pageBlocks, so the list has to be empty first.
        findCurrentPageIndex(curPos);
        lastPageIndex = pageIndex;
        if (notifyListener) {
            BookChapter bookChapter = getInWhichChapter(lastPageIndex);
            if (bookChapter != null) {
                chapterIndexChangeListener.onChapterIndexChanged(bookChapter.chapterIndex, getCurChapterReadPos());
            }
        }
    }

    /**
     * Sums the characters of all pages before the current one, plus one, giving the 1-based offset
     * of the current page's first character. Example: earlier pages of 300 and 280 characters give
     * 581.
     */
    private int getPos() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < pageIndex; i++) {
            List<String> lines = pageBlocks.get(i);
            for (String str : lines) {
                stringBuilder.append(str);
            }
        }
        return stringBuilder.toString().length() + 1;
    }

    /**
     * Same sum as getPos, but counted from the start of the current chapter; the chapter lookup
     * must not return null.
     */
    private int getCurChapterReadPos() {
        StringBuilder stringBuilder = new StringBuilder();
        BookChapter bookChapter = getInWhichChapter(pageIndex);
        for (int i = bookChapter.startPageIndex; i < pageIndex; i++) {
            List<String> lines = pageBlocks.get(i);
            for (String str : lines) {
                stringBuilder.append(str);
            }
        }
        return stringBuilder.toString().length() + 1;
    }

    /**
     * Resets each chapter's cursor, title flag and title line count, re-pages the chapters in list
     * order and reassigns their page ranges. It then walks lines, adding up lengths, until pos is
     * reached. If pos exceeds the total, pageIndex ends at pageBlocks.size().
     */
    public void findCurrentPageIndex(int pos) {
        for (BookChapter bookChapter : bookChapters) {
            bookChapter.setStartPos(0);
            bookChapter.setHasAddedTitle(false);
            bookChapter.setTitleLineIndex(0);
            bookChapter.setStartPageIndex(pageBlocks.size());
            pageBlocks.addAll(getPageBlocks(bookChapter));
            bookChapter.setEndPageIndex(pageBlocks.size() - 1);
        }
        int charLength = 0;
        pageIndex = 0;
        for (List<String> lines : pageBlocks) {
            for (String str : lines) {
                charLength += str.length();
                if (pos <= charLength) {
                    return;
                }
            }
            pageIndex++;
        }
    }

    public void gotoChapterFirstPage() {//跳到当前章节第一页
        // Moves to the chapter's first page, then refreshPage repages from that page's offset
        // without notifying the listener.
        BookChapter bookChapter = getInWhichChapter(pageIndex);
        pageIndex = bookChapter.startPageIndex;
        refreshPage(false);
    }

    public void gotFinallyPage() {//跳到当前章节最后一页
        // Same as gotoChapterFirstPage, but targets the chapter's last page.
        BookChapter bookChapter = getInWhichChapter(pageIndex);
        pageIndex = bookChapter.endPageIndex;
        refreshPage(false);
    }

    public boolean isChapterEndPage() {//是否是当前章节末页
        BookChapter bookChapter = getInWhichChapter(pageIndex);
        return pageIndex == bookChapter.endPageIndex;
    }

    public boolean isChapterStartPage() {//是否是当前章节首页
        BookChapter bookChapter = getInWhichChapter(pageIndex);
        return pageIndex == bookChapter.startPageIndex;
    }

    /**
     * Copies bytes from nFromPos up to and including the first 0x0a byte, or to chapterSize if
     * none is found. Example: for the bytes "ab\ncd", a read from 0 returns 3 bytes and a read
     * from 3 returns 2. The result is empty only when nFromPos is at or past chapterSize.
     */
    protected byte[] readParagraphForward(int nFromPos, int chapterSize, byte[] bookBytes) {
        int nStart = nFromPos;
        int i = nStart;
        byte b0;
        // 读到换行符(含)为止
        while (i < chapterSize) {
            b0 = bookBytes[i++];
            if (b0 == 0x0a) {
                break;
            }
        }
        int nParaSize = i - nStart;
        byte[] buf = new byte[nParaSize];
        for (i = 0; i < nParaSize; i++) {
            buf[i] = bookBytes[nFromPos + i];
        }
        return buf;
    }

    @Override
    public void onCenterClick() {
        // Forwards a centre tap to the listener, which must be set.
        chapterIndexChangeListener.onTouchMiddle();
    }

    public void switchReadBgStyle(int readerBgStyle) {
        // A new background the size of the view. RGB_565 has no alpha, so everything drawn onto it
        // is opaque.
        Bitmap decodeSampledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Resources resources = context.getResources();
        Canvas canvas = new Canvas(decodeSampledBitmap);
        // White is the base. Day styles not matched below keep it, and also keep the current text
        // color.
        canvas.drawColor(resources.getColor(R.color.white));
        // In night mode the Customize style uses the stored colors, with fixed defaults for empty
        // values, and every other style uses the night resources. Stored values go through
        // Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
        boolean isNight = MMKVUtils.INSTANCE.isNight();
        if (isNight) {
            if (readerBgStyle == ReaderBgStyle.Customize.getType()) {
                String customizeColor = MMKVUtils.INSTANCE.backgroundColor();
                String fontColor;
                if (!"".equals(customizeColor)) {
                    fontColor = MMKVUtils.INSTANCE.fontColor();
                    if (!"".equals(fontColor)) {
                        canvas.drawColor(Color.parseColor(customizeColor));
                        setTextColor(Color.parseColor(fontColor));
                    } else {
                        canvas.drawColor(Color.parseColor(customizeColor));
                        setTextColor(Color.parseColor("#373737"));
                    }
                } else {
                    fontColor = MMKVUtils.INSTANCE.fontColor();
                    if (!"".equals(fontColor)) {
                        canvas.drawColor(Color.parseColor("#e8e3e1"));
                        setTextColor(Color.parseColor(fontColor));
                    } else {
                        canvas.drawColor(Color.parseColor("#e8e3e1"));
                        setTextColor(Color.parseColor("#373737"));
                    }
                }
            } else {
                canvas.drawColor(resources.getColor(R.color.reader_view_bg_standard_night));
                setTextColor(resources.getColor(R.color.reader_textColor_standard_night));
            }
        } else {
            if (readerBgStyle == ReaderBgStyle.EyeShield.getType()) {//护眼
                setTextColor(resources.getColor(R.color.read_textColor));
                // The picture styles replace the white bitmap with a resource decoded at view
                // size.
                decodeSampledBitmap = BitmapUtil.decodeSampledBitmapFromResource(resources, R.mipmap.reader_yellow_bg, width, height);
            } else if (readerBgStyle == ReaderBgStyle.Green.getType()) {//绿色
                setTextColor(resources.getColor(R.color.reader_textColor_green));
                decodeSampledBitmap = BitmapUtil.decodeSampledBitmapFromResource(resources, R.mipmap.reader_green_bg, width, height);
            } else if (readerBgStyle == ReaderBgStyle.Pink.getType()) {//粉色
                setTextColor(resources.getColor(R.color.blackText));
                decodeSampledBitmap = BitmapUtil.decodeSampledBitmapFromResource(resources, R.mipmap.reader_pink_bg, width, height);
            } else if (readerBgStyle == ReaderBgStyle.Gray.getType()) {//灰色
                setTextColor(resources.getColor(R.color.blackText));
                decodeSampledBitmap = BitmapUtil.decodeSampledBitmapFromResource(resources, R.mipmap.reader_gray_bg, width, height);
            } else if (readerBgStyle == ReaderBgStyle.Customize.getType()) {
                String customizeColor = MMKVUtils.INSTANCE.backgroundColor();
                String fontColor;
                if (!"".equals(customizeColor)) {
                    fontColor = MMKVUtils.INSTANCE.fontColor();
                    if (!"".equals(fontColor)) {
                        canvas.drawColor(Color.parseColor(customizeColor));
                        setTextColor(Color.parseColor(fontColor));
                    } else {
                        canvas.drawColor(Color.parseColor(customizeColor));
                        setTextColor(Color.parseColor("#373737"));
                    }
                } else {
                    fontColor = MMKVUtils.INSTANCE.fontColor();
                    if (!"".equals(fontColor)) {
                        canvas.drawColor(Color.parseColor("#e8e3e1"));
                        setTextColor(Color.parseColor(fontColor));
                    } else {
                        canvas.drawColor(Color.parseColor("#e8e3e1"));
                        setTextColor(Color.parseColor("#373737"));
                    }
                }
            }
        }
        // setTextColor only stores the color; both changes appear at the next onDraw.
        setBgBitmap(decodeSampledBitmap);
    }

    /**
     * 设置书籍背景Bitmap
     *
     * @param BG 背景样式
     */
    public void setBgBitmap(Bitmap BG) {
        book_bg = BG;
    }

    /**
     * 设置书籍字体大小
     *
     * @param fontSize 正文字体大小
     */
    public void setFontSize(int fontSize) {
        // Recomputes lines per page and the horizontal start. Existing pages keep their old
        // wrapping until refreshPage runs.
        this.fontSize = fontSize;
        // Example: visible height 2000, top margin 30, status bar 80, spacing 15 and font 42 give
        // 1890 / 57, which truncates to 33; minus 2 gives 31.
        mLineCount = (int) ((mVisibleHeight - contentTopMargin - statusBarHeight) / (lineSpace + fontSize)) - 2;// 可显示的行数
        mPaint.setTextSize(fontSize);// 设置画笔字体大小
        // 使得左右展示居中,预留的间隔.
        float defFontWidth = mPaint.measureText("哈");
        // The width left over after whole sample CJK glyphs, with half of it added to the left
        // start. Example: 1020 % 46 = 8, so text shifts 4 px.
        float lastRightMargin = (mVisibleWidth) % defFontWidth;
        contentStartX = (width - mVisibleWidth) / 2 + lastRightMargin / 2;
        // 不可完整绘制的章节只绘制前几行
        setCanDrawLineCount(2);
    }

    /**
     * 设置默认可绘制行数
     *
     * @param canDrawLineCount 可绘制行
     */
    public void setCanDrawLineCount(int canDrawLineCount) {
        this.canDrawLineCount = canDrawLineCount;
    }

    /**
     * 从初始化值获取组件本身宽度
     */
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        // Only stores the value; the visible area and start points computed in the constructor
        // stay as they were.
        this.width = width;
    }

    /**
     * 从初始化值获取组件本身高度
     */
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 获取正文字体默认大小
     *
     * @return fontSize
     */
    public int getFontSize() {
        return fontSize;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * 设置内容字体颜色
     */
    public void setTextColor(int textColor) {
        // Paints are recolored from this value at the start of each onDraw.
        this.textColor = textColor;
    }

    /**
     * 获取正文行距
     *
     * @return lineSpace
     */
    public int getLineSpace() {
        return lineSpace;
    }

    /**
     * 设置书籍行距
     *
     * @param lineSpace 行距
     */
    public void setLineSpace(int lineSpace) {
        // mLineCount is not recomputed here; it changes at the next setFontSize.
        this.lineSpace = lineSpace;
    }

    public void setConvertToComplexZh(boolean convertToComplexZh) {
        isConvertToComplexZh = convertToComplexZh;
    }

    public void setChapterIndexChangeListener(Listener chapterIndexChangeListener) {
        this.chapterIndexChangeListener = chapterIndexChangeListener;
    }

    public Listener getChapterIndexChangeListener() {
        return chapterIndexChangeListener;
    }

    /**
     * onFirstPage and onEndPage fire at the boundaries of pageBlocks. onChapterIndexChanged
     * receives a chapter's order number and a 1-based character offset within that chapter.
     */
    public interface Listener {
        void onFirstPage();

        void onEndPage();

        void onTouchMiddle();

        void onChapterIndexChanged(int chapterIndex, int posIndex);
    }

    /**
     * Carries a chapter's text, its bytes and a byte cursor that readPage advances. Its page
     * indexes refer to the factory's pageBlocks and are rewritten on prepend and on refresh.
     */
    public static class BookChapter {
        /**
         * 章节编号
         */
        private int id;
        /**
         * 章节在目录中的序号
         */
        private int chapterIndex;

        /**
         * 标题是否已添加
         */
        private boolean isAddedTitle;
        /**
         * 标题行序号
         */
        private int titleLineIndex;

        /**
         * 字节流大小
         */
        private int byteLength;
        /**
         * 存储本章全部文本内容
         */
        private String content;
        /**
         * 文本内容字节流
         */
        private byte[] bookBytes;
        /**
         * 当前读取到的字节位置
         */
        private int startPos;
        /**
         * 章节标题
         */
        private String title;
        /**
         * 章节开始页
         */
        private int startPageIndex;
        /**
         * 章节结束页
         */
        private int endPageIndex;
        /**
         * 是否可完整绘制
         */
        private boolean isCanDraw;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getChapterIndex() {
            return chapterIndex;
        }

        public void setChapterIndex(int chapterIndex) {
            this.chapterIndex = chapterIndex;
        }

        public boolean isAddedTitle() {
            return isAddedTitle;
        }

        public int getTitleLineIndex() {
            return titleLineIndex;
        }

        public void setTitleLineIndex(int titleLineIndex) {
            this.titleLineIndex = titleLineIndex;
        }

        public void setHasAddedTitle(boolean addedTitle) {
            isAddedTitle = addedTitle;
        }

        public int getByteLength() {
            return byteLength;
        }

        public void setByteLength(int byteLength) {
            this.byteLength = byteLength;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public byte[] getBookBytes() {
            return bookBytes;
        }

        public void setBookBytes(byte[] bookBytes) {
            this.bookBytes = bookBytes;
        }

        /**
         * A byte offset into bookBytes, not a character offset.
         */
        public int getStartPos() {
            return startPos;
        }

        public void setStartPos(int startPos) {
            this.startPos = startPos;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getStartPageIndex() {
            return startPageIndex;
        }

        public void setStartPageIndex(int startPageIndex) {
            this.startPageIndex = startPageIndex;
        }

        public int getEndPageIndex() {
            return endPageIndex;
        }

        public void setEndPageIndex(int endPageIndex) {
            this.endPageIndex = endPageIndex;
        }

        public boolean isCanDraw() {
            return isCanDraw;
        }

        public void setCanDraw(boolean canDraw) {
            isCanDraw = canDraw;
        }
    }
}
