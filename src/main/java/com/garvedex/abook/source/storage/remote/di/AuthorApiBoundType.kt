/*
 * Captures the full AuthorApi type as a TypeReference subclass for Kodein lookups.
 */
package com.garvedex.abook.source.storage.remote.di

import com.garvedex.abook.source.storage.remote.api.AuthorApi
import org.kodein.di.TypeReference

class AuthorApiBoundType : TypeReference<AuthorApi>()
