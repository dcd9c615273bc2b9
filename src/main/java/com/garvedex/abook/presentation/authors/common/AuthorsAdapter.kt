/*
 * A paged RecyclerView adapter that builds author rows through AuthorHolder, diffs updates with
 * AuthorDiffCallback, and binds each loaded Author to its row.
 */
package com.garvedex.abook.presentation.authors.common

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Author

class AuthorsAdapter(private val listener: AuthorClickListener) :
    PagedListAdapter<Author, RecyclerView.ViewHolder>(AuthorDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AuthorHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Positions the paged list has not loaded yet return null and leave the row unbound.
        if (null != item) {
            (holder as AuthorHolder).bind(item)
        }
    }

    override fun getItemId(position: Int): Long {
        val author = getItem(position)
        return author?.id!!
    }
}
