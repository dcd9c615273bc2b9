/*
 * Captures the full GenreApi type as a TypeReference subclass for Kodein lookups.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.api.GenreApi
import org.kodein.di.TypeReference

class GenreApiBoundType : TypeReference<GenreApi>()
