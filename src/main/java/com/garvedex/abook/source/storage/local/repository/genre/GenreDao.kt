/*
 * Room data access for the GenreLocal table: it reads every row once or as observable LiveData,
 * fetches one row by id, and inserts, updates or deletes rows. Inserts and updates use REPLACE, so
 * a row whose key already exists is overwritten instead of raising a conflict.
 */
package com.garvedex.abook.source.storage.local.repository.genre

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvedex.abook.source.storage.local.data.GenreLocal

@Dao
interface GenreDao {

    @Query("SELECT * FROM GenreLocal")
    suspend fun getAll(): List<GenreLocal>

    /**
     * Not suspend, because Room runs the query off the main thread and posts a new list whenever
     * GenreLocal changes.
     */
    @Query("SELECT * FROM GenreLocal")
    fun getAllLive(): LiveData<List<GenreLocal>>

    @Query("SELECT * FROM GenreLocal WHERE id = :id")
    suspend fun getById(id: Long): GenreLocal

    /**
     * With REPLACE, SQLite removes any row holding the same key before inserting, so saving a list
     * twice leaves one copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<GenreLocal>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(genre: GenreLocal)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(genre: GenreLocal)

    @Delete
    suspend fun delete(genre: GenreLocal)
}
