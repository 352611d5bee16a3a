/*
 * Gives data-binding RecyclerView adapters a shared list, row inflation and a full refresh, and
 * leaves the binding of each row to subclasses.
 */
package com.teltavik.nationalreading.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>(
    var data: List<T> = emptyList()
) : RecyclerView.Adapter<BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The viewType is used as the layout resource id, so subclasses must return a layout id
        // from getItemViewType.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item diffing.
     */
    fun refreshData(newData: List<T>) {
        this.data = newData
        notifyDataSetChanged()
    }
}
