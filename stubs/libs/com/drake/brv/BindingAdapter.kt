// Stand-in replacement for the BRV library (com.drake.brv), written from the app's callers;
// only the members the app uses.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRV

/**
 * A RecyclerView adapter whose row layout is chosen by the model's class (see [addType]).
 * The layout id is the view type. Each row is bound through data binding: the model is set as
 * variable [BRV.modelId], then [onBind] runs.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> function giving the row layout id (receiver: the model, argument: its position). */
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private val checkedPosition = mutableListOf<Int>()

    /** Only one model may be checked at a time: checking one unchecks the others. */
    var singleMode = false

    /** The rows' models. Setting them clears the checked state and redraws the list. */
    var models: List<Any?>? = null
        set(value) {
            field = when (value) {
                is ArrayList -> value
                null -> null
                else -> ArrayList(value)
            }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** The checked models, in the order they were checked. */
    val checkedModels: List<Any?>
        get() = checkedPosition.map { models!![it] }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    inline fun <reified M> addType(noinline block: Any.(Int) -> Int) {
        typePool[M::class.java] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Sets [block] as the click listener of the views with these ids in every row. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    /** Checks or unchecks the model at [position] and reports it to [onChecked]. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked && singleMode) {
            checkedPosition.toList().forEach { setChecked(it, false) }
        }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, checkedPosition.size == itemCount)
    }

    /** Appends [models] to the current ones. */
    @Suppress("UNCHECKED_CAST")
    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val list = this.models as ArrayList<Any?>?
        if (list == null) {
            this.models = models
            return
        }
        val start = list.size
        list.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val type = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No type added for ${model.javaClass.name}")
        return model.type(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        val holder = if (binding != null) {
            BindingViewHolder(binding.root, binding)
        } else {
            BindingViewHolder(inflater.inflate(viewType, parent, false), null)
        }
        // Each tap reaches the block directly, with no throttling, unlike BRV, whose onClick drops
        // repeated taps that come within its click throttle interval.
        clickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
    }

    inner class BindingViewHolder(itemView: View, private val viewDataBinding: ViewDataBinding?) :
        RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        private var _data: Any? = null

        internal fun bind(model: Any?) {
            _data = model
            if (viewDataBinding != null) {
                viewDataBinding.setVariable(BRV.modelId, model)
                viewDataBinding.executePendingBindings()
            }
            onBind?.invoke(this)
        }

        /** The model bound to this row. */
        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!
    }
}
