/*
 * Tells the paged adapter how to compare readers: the same id means the same row, and full
 * equality decides whether that row is rebound.
 */
package com.garvedex.abook.presentation.readers.common

import androidx.recyclerview.widget.DiffUtil

import com.garvedex.abook.domain.entity.Reader

class ReaderDiffCallback : DiffUtil.ItemCallback<Reader>() {
    override fun areContentsTheSame(oldItem: Reader, newItem: Reader): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Reader, newItem: Reader): Boolean {
        return oldItem.id == newItem.id
    }
}
