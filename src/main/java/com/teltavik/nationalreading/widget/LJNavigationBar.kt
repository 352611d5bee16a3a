/*
 * Provides a shared title bar with a back icon, a title and an optional right-hand menu icon or
 * text. It is configured from XML attributes once, when it is inflated. Each visual attribute
 * applies only when it has a non-default value. Unless disabled, tapping the back icon finishes
 * the Activity that hosts the bar. Code can later change the background and the title, or rebind
 * the back action with init.
 */
package com.teltavik.nationalreading.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.utils.clickWithTrigger

/**
 * 公用标题类
 */
class LJNavigationBar : ConstraintLayout {

    /**
     * Root of the inflated bar. Both XML and backgroundColor recolor it.
     */
    lateinit var view: View
    lateinit var ivTitleBarReturn: ShapeableImageView
    private lateinit var tvTitleBarTitle: TextView
    lateinit var tvTitleBarRightMenu: PressedTextView
    lateinit var ivTitleBarRightMenu: PressedImageView

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs)
    }

    @SuppressLint("Recycle")
    private fun initView(context: Context, attrs: AttributeSet?) {
        val title = LayoutInflater.from(context).inflate(R.layout.title_bar, this)
        view = title.findViewById(R.id.titlr_bar)
        ivTitleBarReturn = title.findViewById(R.id.iv_titleBar_return)
        tvTitleBarTitle = title.findViewById(R.id.tv_titleBar_title)
        tvTitleBarRightMenu = title.findViewById(R.id.tv_titleBar_right_menu)
        ivTitleBarRightMenu = title.findViewById(R.id.iv_titleBar_right_menu)
        // This also works when attrs is null, which is the case for code construction: every read
        // below then returns its default.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LJNavigationBar)
        // 0 means the attribute is absent, and the checks below use that to keep the layout's own
        // icon or hide nothing.
        val leftIcon = ta.getResourceId(R.styleable.LJNavigationBar_ln_left_icon, 0)
        val rightMenu = ta.getResourceId(R.styleable.LJNavigationBar_ln_right_menu, 0)
        val rightMenuText = ta.getString(R.styleable.LJNavigationBar_ln_right_menu_text)
        val title1 = ta.getString(R.styleable.LJNavigationBar_ln_title)
        // A color of 0 counts as unset, so a fully transparent color given in XML is ignored and
        // the layout's background stays.
        val background = ta.getColor(R.styleable.LJNavigationBar_ln_background, 0)
        val titleColor = ta.getColor(R.styleable.LJNavigationBar_ln_title_color, 0)
        val disableLeftClick = ta.getBoolean(R.styleable.LJNavigationBar_ln_disable_left_click, false)
        val hideLeftIcon = ta.getBoolean(R.styleable.LJNavigationBar_ln_hide_left_icon, false)
        // Recycled only after every value has been copied into locals, because a recycled
        // TypedArray must not be read again.
        ta.recycle()
        if (leftIcon != 0) ivTitleBarReturn.setImageResource(leftIcon)
        // The right icon is made visible only when an icon resource is supplied, and the right
        // text only when it is non-empty.
        if (rightMenu != 0) {
            ivTitleBarRightMenu.setImageResource(rightMenu)
            ivTitleBarRightMenu.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(rightMenuText)) {
            tvTitleBarRightMenu.text = rightMenuText
            tvTitleBarRightMenu.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(title1)) tvTitleBarTitle.text = title1
        if (background != 0) view.setBackgroundColor(background)
        if (titleColor != 0) tvTitleBarTitle.setTextColor(titleColor)
        if (hideLeftIcon) ivTitleBarReturn.visibility = View.GONE
        // The context is cast to Activity. If it is not one, for example a wrapped context, the
        // cast throws and the tap is silently ignored. In that case, callers can use init to bind
        // an explicit Activity.
        if (!disableLeftClick) ivTitleBarReturn.clickWithTrigger {
            try {
                (context as Activity).finish()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * @description: 背景
     * @param {Int} background
     */
    fun backgroundColor(
        background: Int
    ) {
        // Takes a color int, not a resource id.
        view.setBackgroundColor(background)
    }

    /**
     * @description: 标题
     * @param {String} title
     */
    fun title(
        title: String?
    ) {
        // Passing null clears the title text.
        tvTitleBarTitle.text = title
    }

    /**
     * @description: 通用返回父类标题
     * @param {Activity,String} activity,title
     */
    fun init(activity: Activity, title: String) {
        // The bar uses the given Activity rather than the view's context, so the back action works
        // even when that context is not the Activity itself.
        tvTitleBarTitle.text = title
        ivTitleBarReturn.clickWithTrigger {
            activity.finish()
        }
    }
}
