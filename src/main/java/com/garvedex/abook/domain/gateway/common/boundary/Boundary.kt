/*
 * Paging boundary callback that fetches more remote data when the local list is empty or its last
 * item is shown. The offset passed to load is the current local count, and a volatile flag skips
 * new requests while one is running; any exception posts a ConnectionError.
 */
package com.garvedex.abook.domain.gateway.common.boundary

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.garvedex.abook.domain.use_case.common.NetworkManager
import com.garvedex.abook.source.storage.remote.common.error.ConnectionError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Pages from the local source; when it runs out, loads the next remote page at offset = local count
fun <T : Any> DataSource.Factory<Int, T>.toLiveData(
    networkManager: NetworkManager,
    pageSize: Int,
    count: suspend () -> Int,
    load: suspend (offset: Int) -> Unit
): LiveData<PagedList<T>> =
    toLiveData(pageSize, boundaryCallback = Boundary(networkManager, count, load))

internal class Boundary<T : Any>(
    private val networkManager: NetworkManager,
    private val count: suspend () -> Int,
    private val load: suspend (offset: Int) -> Unit
) : PagedList.BoundaryCallback<T>() {

    // Volatile so the flag cleared by the coroutine is seen by the paging thread that reads it.
    @Volatile
    private var loading = false

    override fun onZeroItemsLoaded() = loadNext()

    override fun onItemAtEndLoaded(itemAtEnd: T) = loadNext()

    // Example: with 40 rows stored and the end reached, load(40) runs; further end callbacks
    // return at once until finally clears the flag.
    private fun loadNext() {
        if (loading) return
        loading = true
        // GlobalScope is tied to no screen, so a started load keeps running after its observer
        // goes away.
        GlobalScope.launch {
            try {
                load(count())
            } catch (e: Exception) {
                networkManager.postError(ConnectionError())
            } finally {
                loading = false
            }
        }
    }
}
