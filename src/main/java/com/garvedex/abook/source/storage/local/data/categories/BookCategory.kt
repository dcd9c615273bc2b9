/*
 * Fixed book categories, each constant carrying a stable Long id.
 */
package com.garvedex.abook.source.storage.local.data.categories

enum class BookCategory(val id:Long) {
    READING(1),
    DOWNLOADED(2),
    SHOWED(3)
}
