/*
 * Supplies the book and bookmark gateways that the strategies read from when building a
 * PlayerBook.
 */
package com.garvedex.abook.domain.use_case.interactor.book.player_strategy

import com.garvedex.abook.domain.use_case.gateway.IBookGateway
import com.garvedex.abook.domain.use_case.gateway.IBookmarkGateway

interface GatewayProvider {
    val bookGateway: IBookGateway
    val bookmarkGateway: IBookmarkGateway
}
