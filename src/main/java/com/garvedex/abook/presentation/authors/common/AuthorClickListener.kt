/*
 * Callback that receives the name and id of a tapped author row.
 */
package com.garvedex.abook.presentation.authors.common

interface AuthorClickListener {
    fun onClick(authorName: String, authorId: Long)
}
