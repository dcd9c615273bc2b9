/*
 * A callback passed to each bookmark row binding to receive the clicked bookmark.
 */
package com.garvedex.abook.presentation.bookmarks.common

import com.garvedex.abook.domain.entity.Bookmark

interface BookmarkClickListener {
    fun onClick(bookmark: Bookmark)
}
