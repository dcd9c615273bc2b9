/*
 * Room data-access contract for the AuthorLocal table: paged reads exposed as DataSource.Factory,
 * LIKE-based search and counting, and batch insertion that skips conflicting rows.
 */
package com.garvedex.abook.source.storage.local.repository.author

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garvedex.abook.source.storage.local.data.author.AuthorLocal

@Dao
interface AuthorDao {

    @Query("SELECT * FROM AuthorLocal")
    fun getAuthors(): DataSource.Factory<Int, AuthorLocal>

    /**
     * The pattern is used exactly as given, so callers must supply any % wildcards themselves.
     */
    @Query("SELECT * FROM AuthorLocal WHERE name LIKE :str")
    fun searchByNamePaging(str: String): DataSource.Factory<Int, AuthorLocal>

    @Query("SELECT COUNT(id) FROM AuthorLocal WHERE name LIKE :name")
    suspend fun getCountLikeName(name: String): Int

    @Query("SELECT COUNT(id) FROM AuthorLocal")
    suspend fun getCount(): Int

    @Transaction
    suspend fun insertAllAuthors(list: List<AuthorLocal>) {
        list.forEach { insert(it) }
    }

    /**
     * With IGNORE, a row clashing with an existing key is dropped without error, and the stored
     * row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(author: AuthorLocal)
}
