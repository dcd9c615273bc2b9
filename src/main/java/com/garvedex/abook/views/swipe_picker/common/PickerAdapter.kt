/*
 * RecyclerView adapter for a list of strings, each bound into a list_item_speed data-binding row.
 * updateData replaces the whole list and redraws every row.
 */
package com.garvedex.abook.views.swipe_picker.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.presentation.main.databinding.ListItemSpeedBinding
import com.garvedex.abook.views.swipe_picker.R

class PickerAdapter : RecyclerView.Adapter<PickerAdapter.PickerHolder>() {

    private var data: List<String> = emptyList()

    fun updateData(data: List<String>) {
        this.data = data
        // No diff is computed, so every row redraws. The list is kept by reference, so later
        // changes to the caller's list show up on the next bind.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PickerHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_speed, parent, false)
    )

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: PickerHolder, position: Int) {
        holder.binding.item = data[position]
        // Applies the new item right away instead of on the next frame, so a recycled row never
        // shows its old text.
        holder.binding.executePendingBindings()
    }

    class PickerHolder(val binding: ListItemSpeedBinding) : RecyclerView.ViewHolder(binding.root)
}
