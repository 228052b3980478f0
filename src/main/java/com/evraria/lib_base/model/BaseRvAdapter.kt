/*
 * Feeds a RecyclerView with rows built from one ViewBinding each. Subclasses create the binding
 * for a view type and fill it from one item, while the adapter owns the item list and counts from
 * it. refreshData replaces the whole list and rebinds every row. The file also holds a click
 * extension that drops repeated taps.
 */
package com.evraria.lib_base.model

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 列表适配器基类，每行一个 ViewBinding
 */
abstract class BaseRvAdapter<T, VB : ViewBinding>(private val data: MutableList<T> = mutableListOf()) :
    RecyclerView.Adapter<BaseRvAdapter.BindingHolder<VB>>() {

    /** 列表所在页面，onCreateViewHolder 时取得 */
    lateinit var context: Context

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, entity: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        // context is set only here, so reading it before the first row is created throws
        // UninitializedPropertyAccessException.
        context = parent.context
        return BindingHolder(getViewBinding(viewType, LayoutInflater.from(context), parent))
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        // position indexes the adapter's own list, which refreshData replaces in place.
        bindView(holder.binding, data[position], position)
    }

    override fun getItemCount(): Int = data.size

    fun refreshData(list: List<T>) {
        // Clears and refills the same list object, so a list passed to the constructor is changed
        // too.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }
}

/**
 * 点击监听，距上次点击不足 interval 毫秒的点击不响应
 */
fun View.setOnFastClickListener(interval: Long = 500, onClick: (View) -> Unit) {
    // Each call keeps its own lastClickTime in its closure, so separate views, or a later call on
    // the same view, start without a previous tap.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime does not jump with the wall clock. With the 500 ms default, taps at 0,
        // 300 and 600 ms count only the first and the third, because a dropped tap does not reset
        // the time.
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            onClick(it)
        }
    }
}
