/*
 * Reader data access: a paged list of all readers, or those matching a name string.
 */
package com.garvedex.abook.domain.use_case.gateway

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.garvedex.abook.domain.entity.Reader

interface IReaderGateway {
    fun getReaders(): LiveData<PagedList<Reader>>
    fun searchByName(str: String): LiveData<PagedList<Reader>>
}
