/*
 * Author storage operations callers depend on instead of the Room-backed class, covering paged
 * listing, search, counts and bulk save.
 */
package com.garvedex.abook.source.storage.local.repository.author

import androidx.paging.DataSource
import com.garvedex.abook.source.storage.local.data.author.AuthorLocal

interface IAuthorRepository {
    /**
     * Returns a factory, not rows; each DataSource it creates loads pages as they are requested.
     */
    fun searchByName(str: String): DataSource.Factory<Int, AuthorLocal>
    suspend fun getCountLikeName(name: String): Int
    suspend fun getCount(): Int
    suspend fun saveAuthors(authors: List<AuthorLocal>)
    fun getAuthors(): DataSource.Factory<Int, AuthorLocal>
}
