/*
 * Author data access: the full paged list, or a paged list filtered by a name string.
 */
package com.garvedex.abook.domain.use_case.gateway

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.garvedex.abook.domain.entity.Author

interface IAuthorGateway {
    fun getAuthors(): LiveData<PagedList<Author>>
    fun searchByName(str: String): LiveData<PagedList<Author>>
}
