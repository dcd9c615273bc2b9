/*
 * Holds one inflated author row and gives it an Author and the click listener through data
 * binding. The companion create inflates the row layout without attaching it to the parent.
 */
package com.garvedex.abook.presentation.authors.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.domain.entity.Author
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.ListItemAuthorBinding

class AuthorHolder(
    private val binding: ListItemAuthorBinding,
    private val listener: AuthorClickListener
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Author) {
        binding.item = item
        binding.clickListener = listener
        try {
            // Applies the bindings now instead of on the next frame, so a reused row shows its new
            // author at once. Any failure is printed and the row keeps whatever it had.
            binding.executePendingBindings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: AuthorClickListener): AuthorHolder {
            val binding: ListItemAuthorBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_author,
                    parent,
                    false
                )
            return AuthorHolder(binding, listener)
        }
    }
}
