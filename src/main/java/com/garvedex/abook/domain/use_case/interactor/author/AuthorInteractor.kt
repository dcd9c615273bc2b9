/*
 * Author use case that lets the passed strategy choose which gateway query supplies the paged
 * list, so a new source needs no change here.
 */
package com.garvedex.abook.domain.use_case.interactor.author

import com.garvedex.abook.domain.use_case.gateway.IAuthorGateway
import com.garvedex.abook.domain.use_case.interactor.book.list_strategy.author.AuthorSourceStrategy

class AuthorInteractor(private val authorGateway: IAuthorGateway) : AuthorUseCase {
    override fun getAuthors(source: AuthorSourceStrategy) = source.getData(authorGateway)
}
