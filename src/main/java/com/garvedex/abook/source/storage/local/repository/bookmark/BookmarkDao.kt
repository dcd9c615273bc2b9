/*
 * Room access to the BookmarkLocal table, with upsert, delete by id, and reads of one row or a
 * paged list of all rows.
 */
package com.garvedex.abook.source.storage.local.repository.bookmark

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garvedex.abook.source.storage.local.data.BookmarkDTO
import com.garvedex.abook.source.storage.local.data.BookmarkLocal

@Dao
interface BookmarkDao {
    /**
     * REPLACE swaps out a row whose key conflicts, and the returned Long is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bookmark: BookmarkLocal): Long

    @Query("DELETE FROM BookmarkLocal WHERE id = :bookmarkId")
    suspend fun remove(bookmarkId: Long)

    /**
     * Runs each single-id delete in one transaction, so they commit together; an empty list
     * deletes nothing.
     */
    @Transaction
    suspend fun remove(bookmarksIds: List<Long>) {
        bookmarksIds.forEach {
            remove(it)
        }
    }

    @Query("SELECT * FROM BookmarkLocal WHERE id =:id")
    fun getBookmarkInfo(id: Long): LiveData<BookmarkDTO>

    @Query("SELECT * FROM BookmarkLocal WHERE id =:id")
    suspend fun getBookmarkInfoSync(id: Long): BookmarkDTO

    /**
     * Rows load in pages keyed by position, not all at once.
     */
    @Query("SELECT * FROM BookmarkLocal")
    fun getList(): DataSource.Factory<Int, BookmarkDTO>
}
