/*
 * Paged RecyclerView adapter for readers. Each row is a ReaderHolder built with the shared click
 * listener, and ReaderDiffCallback works out the updates between submitted lists.
 */
package com.garvedex.abook.presentation.readers.common

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.garvedex.abook.domain.entity.Reader

class ReadersAdapter(private val listener: ReaderClickListener) :
    PagedListAdapter<Reader, RecyclerView.ViewHolder>(ReaderDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReaderHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items that are not loaded yet come back as null placeholders, and their holders are left
        // unbound.
        getItem(position)?.let { (holder as ReaderHolder).bind(it) }
    }

    override fun getItemId(position: Int): Long {
        // Only loaded items have an id. Asking for the id of a placeholder throws.
        return getItem(position)?.id ?: throw NullPointerException()
    }

}
