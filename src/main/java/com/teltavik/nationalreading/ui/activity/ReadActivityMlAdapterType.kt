/*
 * Returns the same item layout for every catalog entry, whatever the item or position.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.R

internal object ReadActivityMlAdapterType : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return R.layout.item_section_and_bookname
    }
}
