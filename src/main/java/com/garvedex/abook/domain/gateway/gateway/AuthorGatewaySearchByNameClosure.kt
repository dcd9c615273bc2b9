/*
 * Wraps the local-storage to domain Author conversion as an androidx Function, so it can be passed
 * wherever a mapping function is expected.
 */
package com.garvedex.abook.domain.gateway.gateway

import androidx.arch.core.util.Function
import com.garvedex.abook.domain.entity.Author
import com.garvedex.abook.domain.gateway.common.mapper.local.toAuthor
import com.garvedex.abook.source.storage.local.data.author.AuthorLocal

internal object AuthorGatewaySearchByNameClosure : Function<AuthorLocal, Author> {
    override fun apply(local: AuthorLocal): Author {
        // The whole mapping is delegated to the toAuthor extension, and nothing is added here.
        return local.toAuthor()
    }
}
