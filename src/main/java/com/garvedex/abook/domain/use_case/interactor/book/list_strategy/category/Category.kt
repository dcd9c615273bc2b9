/*
 * Enum of book-list categories. Each has a title string resource and a read-only flag, and each is
 * parceled by hand as its ordinal.
 */
package com.garvedex.abook.domain.use_case.interactor.book.list_strategy.category

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.garvedex.abook.domain.use_case.R

enum class Category(@StringRes val titleRes: Int, val readOnly: Boolean) : Parcelable {
    POPULARS(R.string.popular, true),
    READING(R.string.read_books, false),
    DOWNLOADED(R.string.loaded, false),
    SHOWED(R.string.viewed, false);

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the ordinal is written, so reordering the constants changes what an existing parcel
        // decodes to.
        parcel.writeInt(this.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // The stored ordinal indexes values(). For example, 2 reads back as DOWNLOADED.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
