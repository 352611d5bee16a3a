package com.teltavik.nationalreading.adapter

import androidx.databinding.ViewDataBinding

/**
 * Holds an item's data binding; the item view is the binding's root. Adapters read it back with
 * holder.dataBinding as ItemXxxBinding.
 */
class BaseViewHolder(val dataBinding: ViewDataBinding) :
    com.chad.library.adapter.base.viewholder.BaseViewHolder(dataBinding.root)
