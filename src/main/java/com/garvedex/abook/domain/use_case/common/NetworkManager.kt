package com.garvedex.abook.domain.use_case.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvedex.abook.source.storage.remote.common.error.BaseError

// Collects the failures of remote calls; the screens show them with calculateMessage()
class NetworkManager {
    private val errorData = MutableLiveData<BaseError>()
    val error: LiveData<BaseError> = errorData

    fun postError(error: BaseError) = errorData.postValue(error)
}
