/*
 * Gson model of a page of books: a count plus the books, both nullable.
 */
package com.garvedex.abook.source.storage.remote.data.response

import com.google.gson.annotations.SerializedName

class BooksResponse(@SerializedName("count") val count: Long?,
                    @SerializedName("books") val books: List<BookResponse>?)
