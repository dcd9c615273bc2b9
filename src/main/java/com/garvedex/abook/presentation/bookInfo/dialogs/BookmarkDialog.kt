/*
 * Builds a titled dialog around the bookmark layout and passes the typed text to the caller's
 * callback when Save is pressed. The callback runs only from the positive button; the negative
 * button just closes the dialog without calling it.
 */
package com.garvedex.abook.presentation.bookInfo.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.garvedex.abook.presentation.main.R

class BookmarkDialog {

    fun create(context: Context, call: (String) -> Unit): AlertDialog {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.dialog_add_bookmark, null)

        val builder = AlertDialog
            .Builder(context, R.style.AppThemeAlertDialog)
            .setView(view)
            .setTitle(context.getString(R.string.new_bookmark))
        builder.setPositiveButton(context.getString(R.string.dialog_button_save), object : DialogInterface.OnClickListener{
            override fun onClick(p0: DialogInterface?, p1: Int) {
                // The EditText is looked up from the same inflated view when the button is
                // clicked, so the callback gets whatever text is there at that moment, which may
                // be empty.
                var bookmarkText: EditText = view.findViewById(R.id.etBookmarkText)
                call(bookmarkText.text.toString())
            }
        })
        builder.setNegativeButton(context.getString(R.string.negative_dialog_button), null)

        return builder.create()
    }


}
