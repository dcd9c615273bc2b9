/*
 * Serves paged lists of readers, all or filtered by name, built from local storage, and refills
 * that storage from the remote source. Each public method maps local rows to Reader and passes
 * toLiveData the network manager, a page size, a suspend count lookup and a suspend loader. The
 * loader fetches one remote page at a given offset and saves it locally. Failures while loading
 * are printed and not rethrown.
 */
package com.garvedex.abook.domain.gateway.gateway

import com.garvedex.abook.domain.entity.Reader
import com.garvedex.abook.domain.gateway.common.BaseGateway
import com.garvedex.abook.domain.gateway.common.boundary.toLiveData
import com.garvedex.abook.domain.gateway.common.mapper.local.toLocalReaders
import com.garvedex.abook.domain.gateway.common.mapper.local.toReader
import com.garvedex.abook.domain.gateway.common.mapper.remote.toReaderEntity
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.domain.use_case.gateway.IReaderGateway
import com.garvedex.abook.source.storage.local.repository.reader.IReaderRepository
import com.garvedex.abook.source.storage.remote.common.error.mapDataIfSuccess
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.garvedex.abook.source.storage.remote.repository.reader.IReaderRepository as IRemoteReaderRepository

class ReaderGateway(networkManager: NetworkManager, private val local: IReaderRepository, private val remote: IRemoteReaderRepository) : BaseGateway(networkManager), IReaderGateway {
    override fun searchByName(str: String): LiveData<PagedList<Reader>> {
        val dataSource = local.searchByName(str).map { it.toReader() }
        // The same name goes to both the local count and the remote search, so the count and the
        // fetched pages use one filter.
        return dataSource.toLiveData(networkManager, PAGE_SIZE, { getCountLikeName(str) }, {offset -> getNewReadersLikeName(str, offset, PAGE_SIZE) })
    }

    override fun getReaders(): LiveData<PagedList<Reader>> {
        val dataSource = local.getReaders().map { it.toReader() }
        return dataSource.toLiveData(networkManager, PAGE_SIZE, { getAllCount() }, {offset -> getNewReaders(offset, PAGE_SIZE) })
    }

    private suspend fun getAllCount() = local.getCount()

    private suspend fun getCountLikeName(name: String) = local.getCountLikeName(name)


    private suspend fun getNewReadersLikeName(name: String, offset: Int, pageSize: Int) {
        try {
            val data = executeRemote { remote.search(name, pageSize, offset) }
            // If there is no response, or the mapping gives null, orEmpty turns it into an empty
            // list, so saveReaders then gets no readers.
            val readers = data?.mapDataIfSuccess { it?.toReaderEntity() }.orEmpty()
            local.saveReaders(readers.toLocalReaders())
        } catch (e: Exception) {
            // The exception is not rethrown, so a failed fetch leaves only the readers already
            // stored.
            e.printStackTrace()
        }
    }

    private suspend fun getNewReaders(offset: Int, pageSize: Int) {
        try {
            val data = executeRemote { remote.getList(pageSize, offset) }
            val readers = data?.mapDataIfSuccess { it?.toReaderEntity() }.orEmpty()
            local.saveReaders(readers.toLocalReaders())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The same value is the paging page size and the remote request size.
         */
        private const val PAGE_SIZE = 30
    }
}
