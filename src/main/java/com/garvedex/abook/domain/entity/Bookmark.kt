/*
 * Holds a bookmark: a time, a track URL and text tied to a book, compared by value.
 */
package com.garvedex.abook.domain.entity

class Bookmark {
    var id: Long = -1
    var book = Book()
    var time = 0L
    var trackUrl = ""
    var text = ""

    /**
     * Compares id, time, trackUrl and text but not book, so bookmarks that differ only in their
     * book are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Bookmark

        if (id != other.id) return false
        if (time != other.time) return false
        if (trackUrl != other.trackUrl) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Combines the same four fields as equals, so equal bookmarks get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + trackUrl.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }
}
