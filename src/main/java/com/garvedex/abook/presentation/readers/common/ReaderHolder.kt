/*
 * Displays one Reader as a RecyclerView row through data binding. The adapter calls create to
 * inflate a row, then calls bind each time that row shows a reader.
 */
package com.garvedex.abook.presentation.readers.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garvedex.abook.domain.entity.Reader
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.ListItemReaderBinding

class ReaderHolder(
    private val binding: ListItemReaderBinding,
    private val listener: ReaderClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Reader) {
        binding.item = item
        binding.clickListener = listener
        try {
            // Applies the new values now rather than on the next frame, so a recycled row doesn't
            // briefly show the previous reader.
            binding.executePendingBindings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: ReaderClickListener
        ): ReaderHolder {
            // The parent is passed only for layout params, with attachToParent false, because
            // RecyclerView attaches holder views itself.
            val binding = DataBindingUtil.inflate<ListItemReaderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_reader,
                parent,
                false
            )

            return ReaderHolder(binding, listener)
        }
    }
}
