/*
 * Room data access for ReaderLocal rows. It gives paged DataSource factories for the full list and
 * for LIKE searches, with counts for each. Saves insert readers one at a time inside a single
 * transaction, and a reader whose key already exists is skipped.
 */
package com.garvedex.abook.source.storage.local.repository.reader

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.garvedex.abook.source.storage.local.data.reader.ReaderLocal

@Dao
interface ReaderDao {

    @Query("SELECT * FROM ReaderLocal")
    fun getReaders(): DataSource.Factory<Int, ReaderLocal>

    /**
     * COUNT(id) counts only rows whose id is not null.
     */
    @Query("SELECT COUNT(id) FROM ReaderLocal")
    suspend fun getCount(): Int

    /**
     * IGNORE keeps the stored row when the key already exists, unlike the REPLACE used for genres.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(reader: ReaderLocal)

    /**
     * One transaction wraps the loop, so a failure partway rolls back every insert made before it.
     */
    @Transaction
    suspend fun insertAllReaders(list: List<ReaderLocal>) {
        for (reader in list) {
            insert(reader)
        }
    }

    /**
     * The caller must supply the wildcards; without % the pattern matches whole names only.
     */
    @Query("SELECT COUNT(id) FROM ReaderLocal WHERE name LIKE :name")
    suspend fun getCountLikeName(name: String) : Int

    @Query("SELECT * FROM ReaderLocal WHERE name LIKE :str")
    fun searchByNamePaging(str: String): DataSource.Factory<Int, ReaderLocal>
}
