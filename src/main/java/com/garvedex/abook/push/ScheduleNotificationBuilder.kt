package com.garvedex.abook.push

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

class Delay(val amount: Long, val unit: TimeUnit)

// Every reminder carries it, so that cancelAllWorks() leaves other work (the sleep timer) alone
private const val REMINDER_TAG = "reminder"

/**
 * Looked up on every use, so NotificationsConfig.context must be set before any scheduling or
 * cancelling.
 */
private val workManager: WorkManager
    get() = WorkManager.getInstance(NotificationsConfig.context)

// Schedules one reminder of NotificationsConfig.defaultWorker; a new one replaces the one with the same tag
class ScheduleNotificationBuilder {
    private var inputData = Data.EMPTY
    private var tag: String? = null
    private var delay: Delay? = null

    fun setInputData(vararg pairs: Pair<String, Any?>) = apply { inputData = workDataOf(*pairs) }

    fun setTag(tag: String) = apply { this.tag = tag }

    fun setDelay(delay: Delay) = apply { this.delay = delay }

    fun run() {
        // Without setInputData the worker receives empty Data.
        val builder = OneTimeWorkRequest.Builder(NotificationsConfig.defaultWorker.java)
            .setInputData(inputData)
            .addTag(REMINDER_TAG)
        // Without setDelay the request has no initial delay.
        delay?.let { builder.setInitialDelay(it.amount, it.unit) }
        // Without a tag nothing is cancelled first, so repeated runs each enqueue another
        // reminder.
        tag?.let {
            builder.addTag(it)
            workManager.cancelAllWorkByTag(it)
        }
        workManager.enqueue(builder.build())
    }
}

fun cancelWork(tag: String) {
    workManager.cancelAllWorkByTag(tag)
}

fun cancelAllWorks() {
    workManager.cancelAllWorkByTag(REMINDER_TAG)
}
