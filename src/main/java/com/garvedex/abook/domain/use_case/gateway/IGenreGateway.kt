/*
 * Supplies the genre list as observable, non-paged LiveData.
 */
package com.garvedex.abook.domain.use_case.gateway

import androidx.lifecycle.LiveData
import com.garvedex.abook.domain.entity.Genre

interface IGenreGateway {
    fun getGenreList(): LiveData<List<Genre>>
}
