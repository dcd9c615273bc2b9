/*
 * Builds its children in code instead of inflating a layout: a Button on top and a RecyclerView
 * below it. The view only holds the adapter and hands it to the list, so assigning cvListAdapter
 * replaces what the list shows.
 */
package com.garvedex.abook.views.collection_view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// A titled horizontal list; the title button (android:title) calls cvButtonClickListener.
class CollectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val button = Button(context)
    private val list = RecyclerView(context)

    var cvListAdapter: BaseAdapter<*>? = null
        set(value) {
            field = value
            list.adapter = value
        }

    var cvButtonClickListener: OnButtonClickListener? = null

    init {
        orientation = VERTICAL
        // The attribute array holds only android.R.attr.title, so index 0 reads the title. If the
        // attribute is missing this gives null, and the button shows no text.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title))
        button.text = a.getString(0)
        a.recycle()
        // The listener is read at click time, so one assigned after init still works. While it is
        // null, clicks do nothing.
        button.setOnClickListener { cvButtonClickListener?.onClick() }
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addView(button)
        addView(list)
    }
}
