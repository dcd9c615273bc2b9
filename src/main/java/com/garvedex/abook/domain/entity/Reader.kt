/*
 * Holds a reader's id, name and book count, compared by value.
 */
package com.garvedex.abook.domain.entity

class Reader {
    var id: Long = -1
    var name: String = ""
    var booksCount = 0

    /**
     * Two readers are equal only when id, name and booksCount all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Reader

        if (id != other.id) return false
        if (name != other.name) return false
        if (booksCount != other.booksCount) return false

        return true
    }

    /**
     * Folds the same three fields as equals with the factor 31, so equal readers get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + booksCount.hashCode()
        return result
    }
}
