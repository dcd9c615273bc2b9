/*
 * Serves paged author lists, either all authors or those matching a name, read from the local
 * repository. toLiveData receives the network manager, a page size, a callback that counts
 * matching local rows and a callback that fetches a remote page at a given offset. Fetched pages
 * are stored locally through saveAuthors. Remote failures are printed and swallowed rather than
 * passed to the paging caller.
 */
package com.garvedex.abook.domain.gateway.gateway

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.garvedex.abook.domain.entity.Author
import com.garvedex.abook.domain.gateway.common.BaseGateway
import com.garvedex.abook.domain.gateway.common.boundary.toLiveData
import com.garvedex.abook.domain.gateway.common.mapper.local.toAuthor
import com.garvedex.abook.domain.gateway.common.mapper.local.toLocalAuthors
import com.garvedex.abook.domain.gateway.common.mapper.remote.toAuthorEntity
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.domain.use_case.gateway.IAuthorGateway
import com.garvedex.abook.source.storage.local.repository.author.IAuthorRepository
import com.garvedex.abook.source.storage.remote.common.error.mapDataIfSuccess
import com.garvedex.abook.source.storage.remote.repository.author.IAuthorRepository as IRemoteAuthorRepository

class AuthorGateway(
        networkManager: NetworkManager,
        private val local: IAuthorRepository,
        private val remote: IRemoteAuthorRepository
) : BaseGateway(networkManager), IAuthorGateway {
    companion object {
        /**
         * The same value sets the paging page size and the remote request size, so each remote
         * fetch asks for exactly one page of authors.
         */
        private const val PAGE_SIZE = 30
    }

    override fun searchByName(str: String): LiveData<PagedList<Author>> {
        val dataSource = local.searchByName(str).map(AuthorGatewaySearchByNameClosure)
        return dataSource.toLiveData(
                networkManager,
                PAGE_SIZE,
                { getCountLikeName(str) },
                { offset: Int -> getNewAuthorsLikeName(str, offset, PAGE_SIZE) }
        )
    }

    override fun getAuthors(): LiveData<PagedList<Author>> {
        val dataSource = local.getAuthors().map { it.toAuthor() }
        return dataSource.toLiveData(
                networkManager,
                PAGE_SIZE,
                { getAllCount() },
                { offset: Int -> getNewAuthors(offset, PAGE_SIZE) }
        )
    }

    /**
     * Counts only local rows; toLiveData passes the offset it derives to the remote fetch
     * callbacks.
     */
    suspend fun getAllCount() = local.getCount()

    suspend fun getCountLikeName(name: String) = local.getCountLikeName(name)

    suspend fun getNewAuthors(offset: Int, pageSize: Int) {
        try {
            val result = executeRemote { remote.getAuthorsList(pageSize, offset) }
            // A null result from executeRemote or a null mapped list both become an empty list, so
            // saveAuthors is still called, with nothing to store.
            val authors = result?.mapDataIfSuccess { responses -> responses?.toAuthorEntity() } ?: emptyList()
            local.saveAuthors(authors.toLocalAuthors())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors getNewAuthors but calls remote.search with the name, storing matches in the same
     * local repository.
     */
    suspend fun getNewAuthorsLikeName(name: String, offset: Int, pageSize: Int) {
        try {
            val response = executeRemote { remote.search(name, pageSize, offset) }
            val authors = response?.mapDataIfSuccess { responses -> responses?.toAuthorEntity() } ?: emptyList()
            local.saveAuthors(authors.toLocalAuthors())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
