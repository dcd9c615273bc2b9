/*
 * Notification operations: an observable show flag and its setter, plus sending a per-book or
 * initial notification.
 */
package com.garvedex.abook.domain.use_case.interactor.notifications

import androidx.lifecycle.LiveData

interface NotificationsUseCase {
	fun getShowState(): LiveData<Boolean>
	fun updateShowState(show: Boolean)
	fun sendBookNotification(bookId: Long, bookTitle: String)
	fun sendInitNotification()
}
