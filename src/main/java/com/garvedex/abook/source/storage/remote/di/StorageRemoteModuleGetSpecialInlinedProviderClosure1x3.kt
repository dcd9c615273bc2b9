package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.api.BookApi
import org.kodein.di.TypeReference

class StorageRemoteModuleGetSpecialInlinedProviderClosure1x3 : TypeReference<BookApi>()
