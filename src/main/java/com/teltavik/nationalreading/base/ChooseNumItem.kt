/*
 * Mutable holder for one selectable option: its text, value, image, selection flag and optional id
 * list.
 */
package com.teltavik.nationalreading.base

class ChooseNumItem(
    var title: String = "", var decription: String = "", val value: Any = 0,
    var isSelected: Boolean = false, var isShowTitle: Boolean = true, var img: Any = "",var ids:MutableList<Int>? =null
)
