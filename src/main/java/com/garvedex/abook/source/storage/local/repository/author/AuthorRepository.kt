/*
 * Backs IAuthorRepository with the Room database, fetching the author DAO on each call and
 * wrapping search text in % so it matches anywhere in a name.
 */
package com.garvedex.abook.source.storage.local.repository.author

import androidx.paging.DataSource
import com.garvedex.abook.source.storage.local.data.author.AuthorLocal
import com.garvedex.abook.source.storage.local.repository.LocalDatabase

class AuthorRepository(private val database: LocalDatabase) : IAuthorRepository {

    override fun searchByName(str: String): DataSource.Factory<Int, AuthorLocal> {
        // For str "tol" the pattern becomes "%tol%". Any % or _ already inside str still acts as a
        // wildcard.
        return database.authorDao().searchByNamePaging("%$str%")
    }

    override suspend fun getCountLikeName(name: String): Int {
        return database.authorDao().getCountLikeName("%$name%")
    }

    override suspend fun saveAuthors(authors: List<AuthorLocal>) {
        return database.authorDao().insertAllAuthors(authors)
    }

    override fun getAuthors() = database.authorDao().getAuthors()

    override suspend fun getCount() = database.authorDao().getCount()
}
