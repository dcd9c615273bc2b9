/*
 * Callbacks for book rows: a tap passes the id, a star tap passes the whole Book.
 */
package com.garvedex.abook.presentation.books.common

import com.garvedex.abook.domain.entity.Book

interface BookClickListener {
    fun onClick(id: Long)
    fun onClickByStar(book: Book)
}
