/*
 * Schedules delayed reminder notifications and keeps the user's show flag in sync between the
 * gateway and a LiveData. Each scheduling path checks the stored flag first and schedules nothing
 * when it is false. Turning notifications off also cancels every scheduled work.
 */
package com.garvedex.abook.domain.use_case.interactor.notifications

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvedex.abook.domain.use_case.R
import com.garvedex.abook.domain.use_case.gateway.INotificationGateway
import com.garvedex.abook.push.Delay
import com.garvedex.abook.push.ScheduleNotificationBuilder
import com.garvedex.abook.push.cancelAllWorks
import com.garvedex.abook.push.cancelWork

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationsInteractor(private val notificationGateway: INotificationGateway,
                              private val resources: Resources
) : NotificationsUseCase {
	/**
	 * These tags name the scheduled work, so cancelWork can later remove the first-start reminder
	 * by its tag.
	 */
	companion object {
		private const val NOTIF_TAG_NOT_RUN_FIRST = "user_not_run_app_after_first_start"
		private const val NOTIF_TAG_NOT_RUN_PERIOD = "user_not_run_app_specified_period"
	}

	/**
	 * It is seeded in init with postValue, so observers get the stored value only once the main
	 * thread handles that post.
	 */
	private val showState = MutableLiveData<Boolean>()

	init {
		showState.postValue(notificationGateway.isNeedShow())
	}

	override fun getShowState(): LiveData<Boolean> = showState

	/**
	 * The flag is stored first and then published; a false value also cancels all scheduled work.
	 */
	override fun updateShowState(show: Boolean) {
		GlobalScope.launch {
			notificationGateway.setNeedShow(show)
			showState.postValue(show)
			if (!show) cancelAllWorks()
		}
	}

	/**
	 * Tagging with the book id lets this book's reminder be cancelled by its own tag.
	 */
	override fun sendBookNotification(bookId: Long, bookTitle: String) {
		if (!notificationGateway.isNeedShow()) return
		ScheduleNotificationBuilder()
			.setInputData("arg_event_title" to
					resources.getString(R.string.notification_default_title),
				"arg_event_message" to
						resources.getString(R.string.user_long_time_not_listening_book,
							bookTitle), "book_id" to bookId
			)
			.setTag(bookId.toString())
			.setDelay(Delay(2, TimeUnit.DAYS))
			.run()
	}

	override fun sendInitNotification() {
		// A launch count of 0 or 1 takes the two-day first-start path; a count of 2 or more takes
		// the five-day path.
		if (notificationGateway.getNumLaunches() <= 1) sendFirstLaunch()
		else sendNotRunAppSpecifiedPeriod()
	}

	private fun sendFirstLaunch() {
		if (!notificationGateway.isNeedShow()) return
		ScheduleNotificationBuilder()
			.setInputData("arg_event_title" to
					resources.getString(R.string.notification_default_title),
				"arg_event_message" to
						resources.getString(R.string.user_not_run_app_after_first_start)
			)
			.setTag(NOTIF_TAG_NOT_RUN_FIRST)
			.setDelay(Delay(2, TimeUnit.DAYS))
			.run()
	}

	private fun sendNotRunAppSpecifiedPeriod() {
		if (!notificationGateway.isNeedShow()) return
		// This drops any pending first-start reminder before the five-day one is scheduled.
		cancelWork(NOTIF_TAG_NOT_RUN_FIRST)
		ScheduleNotificationBuilder()
			.setInputData("arg_event_title" to
					resources.getString(R.string.notification_default_title),
				"arg_event_message" to
						resources.getString(R.string.user_not_run_app_specified_period)
			)
			.setTag(NOTIF_TAG_NOT_RUN_PERIOD)
			.setDelay(Delay(5, TimeUnit.DAYS))
			.run()
	}
}
