package com.teltavik.nationalreading.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * A RadioGroup that also manages RadioButtons nested inside other layouts: among all of them at
 * most one is checked at a time.
 */
class RadioGroupPlus : LinearLayout {

    /**
     * Id of the checked button, or View.NO_ID.
     */
    private var checkedId = View.NO_ID

    /**
     * Set while this group changes buttons itself, so their listeners ignore those changes.
     */
    private var protectFromCheckedChange = false

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    private val childOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (protectFromCheckedChange) return@OnCheckedChangeListener
        // A button the user checked unchecks the previous one; a RadioButton cannot be unchecked
        // by a tap, so only checks arrive here.
        if (isChecked) {
            protectFromCheckedChange = true
            if (checkedId != View.NO_ID && checkedId != buttonView.id) {
                setCheckedStateForView(checkedId, false)
            }
            protectFromCheckedChange = false
            setCheckedId(buttonView.id)
        }
    }

    /**
     * Called whenever the checked button changes, with this group and the new id.
     */
    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioGroupPlus, checkedId: Int)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Children are inflated before being added, so a nested layout arrives with its buttons.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        attachRadioButtons(child)
    }

    private fun attachRadioButtons(view: View) {
        if (view is RadioButton) {
            if (view.id == View.NO_ID) view.id = View.generateViewId()
            // A button checked in the layout becomes the checked one, as in RadioGroup.
            if (view.isChecked) {
                protectFromCheckedChange = true
                if (checkedId != View.NO_ID) setCheckedStateForView(checkedId, false)
                protectFromCheckedChange = false
                setCheckedId(view.id)
            }
            view.setOnCheckedChangeListener(childOnCheckedChangeListener)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) attachRadioButtons(view.getChildAt(i))
        }
    }

    /**
     * Checks the button with this id and unchecks the others; View.NO_ID clears the selection.
     */
    fun check(id: Int) {
        if (id != View.NO_ID && id == checkedId) return
        if (checkedId != View.NO_ID) setCheckedStateForView(checkedId, false)
        if (id != View.NO_ID) setCheckedStateForView(id, true)
        setCheckedId(id)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    private fun setCheckedId(id: Int) {
        checkedId = id
        onCheckedChangeListener?.onCheckedChanged(this, checkedId)
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        val checkedView = findViewById<View>(viewId)
        if (checkedView is CompoundButton) {
            protectFromCheckedChange = true
            checkedView.isChecked = checked
            protectFromCheckedChange = false
        }
    }
}
