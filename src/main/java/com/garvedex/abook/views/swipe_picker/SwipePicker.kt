/*
 * A compound view shows a value as a title ending in x, and tapping the title reveals a horizontal
 * snapping list of fixed values from 0.7 to 1.3. The constructor reads attributes and inflates the
 * layout, then onFinishInflate wires the adapter, layout manager, initial scroll, title click and
 * scroll-stop handling. When scrolling stops, the centered item's text replaces the title and is
 * passed to spPickListener as a Float.
 */
package com.garvedex.abook.views.swipe_picker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.garvedex.abook.views.swipe_picker.common.PickerAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import travel.ithaka.android.horizontalpickerlib.PickerLayoutManager

/**
 * Lets data binding set spPickListener through the app:spPickListener attribute.
 */
@BindingMethods(BindingMethod(type = SwipePicker::class, attribute = "app:spPickListener", method = "setSpPickListener"))
class SwipePicker @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * While this is null, a pick only updates the title.
     */
    var spPickListener: PickListener? = null

    var spDefault: String = "default"
        set(value) {
            field = value
            // When this setter runs from init, the layout is not inflated yet, so no title is
            // found and only the field changes; onFinishInflate sets the text later.
            findViewById<AppCompatTextView>(R.id.title)?.text = spDefault + "x"
        }

    init {
        try {
            val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.SwipePicker)
            // A missing attribute gives an empty string, so the title shows just x; if reading
            // throws, spDefault keeps its initial value.
            spDefault = typedArray?.getString(R.styleable.SwipePicker_spDefault) ?: ""
            typedArray?.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Inflating after the attributes are read gives onFinishInflate the title and list
        // children it looks up.
        inflate(context, R.layout.view_picker, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<AppCompatTextView>(R.id.title).text = spDefault + "x"
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(findViewById(R.id.list))

        val data: MutableList<String> = arrayListOf("0.7", "0.8", "0.9", "1.0", "1.1", "1.2", "1.3")
        val adapter = PickerAdapter()
        adapter.updateData(data)

        findViewById<RecyclerView>(R.id.list).layoutManager = PickerLayoutManager(context, PickerLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.list).adapter = adapter
        // Once laid out, scroll the list towards the default value (falls back to position 2)
        findViewById<RecyclerView>(R.id.list).postDelayed({
            var index = data.indexOf(spDefault)
            // For example, spDefault 1.0 has index 3 and scrolls to position 2, while 0.7 and 0.8
            // both give 0, so no scroll happens.
            index = if (index < 0) 2 else if (index == 0) 0 else index - 1
            if (index != 0) findViewById<RecyclerView>(R.id.list).smoothScrollToPosition(index)
        }, 500)
        // Tapping the title swaps it for the list.
        findViewById<AppCompatTextView>(R.id.title).setOnClickListener {
            findViewById<RecyclerView>(R.id.list).visibility = VISIBLE
            findViewById<AppCompatTextView>(R.id.title).visibility = INVISIBLE
        }
        (findViewById<RecyclerView>(R.id.list).layoutManager as PickerLayoutManager).setOnScrollStopListener(object :
            PickerLayoutManager.onScrollStopListener {
            override fun selectedView(view: View?) {
                // Shortly after scrolling stops, hide the list and show the picked value in the title
                GlobalScope.launch {
                    // The wait runs off the main thread, and the view changes are posted back to
                    // Dispatchers.Main.
                    delay(250)
                    CoroutineScope(Dispatchers.Main).launch {
                        findViewById<RecyclerView>(R.id.list).visibility = INVISIBLE
                        findViewById<AppCompatTextView>(R.id.title).visibility = VISIBLE
                        try {
                            // A null view, a missing itemTitle or non-numeric text lands in the
                            // catch, which restores the default title and skips onPick.
                            val str: String = view!!.findViewById<TextView?>(R.id.itemTitle)!!.text.toString()
                            findViewById<AppCompatTextView>(R.id.title).text = "${str}x"
                            spPickListener?.onPick(str.toFloat())
                        } catch (e: Exception) {
                            findViewById<AppCompatTextView>(R.id.title).text = "${spDefault}x"
                            e.printStackTrace()
                        }
                    }
                }
            }
        })

    }
}
