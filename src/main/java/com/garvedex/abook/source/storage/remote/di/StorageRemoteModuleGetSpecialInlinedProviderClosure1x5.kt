package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.api.GenreApi
import org.kodein.di.TypeReference

class StorageRemoteModuleGetSpecialInlinedProviderClosure1x5 : TypeReference<GenreApi>()
