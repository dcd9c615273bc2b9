/*
 * Opens the subscription screen by starting its activity from the book info activity.
 */
package com.garvedex.abook.presentation.bookInfo

import com.garvedex.abook.presentation.subscription.SubscriptionActivity

class BookInfoRouter(private val activity: BookInfoActivity) : BookInfoContract.Router {
    override fun navigateToSubscription() {
        activity.startActivity(SubscriptionActivity.newIntent(activity))
    }
}
