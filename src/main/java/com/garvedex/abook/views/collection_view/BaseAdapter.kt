/*
 * Base class for paged list adapters, taking a caller-chosen item diff callback and any ViewHolder
 * type.
 */
package com.garvedex.abook.views.collection_view

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T : Any>(callback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, RecyclerView.ViewHolder>(callback)
