/*
 * Lets the user pick a delay in minutes on a circular seek bar and, on Set, schedules a one-off
 * SleepTimerWorker to run after that delay. The bar opens at 30 minutes, and its listener keeps
 * the minutes label in step while dragging. Before a new request is enqueued, any work tagged
 * SLEEP_TIMER_WORKER is cancelled, so only the latest timer stays pending. A toast then confirms
 * the chosen minutes.
 */
package com.garvedex.abook.presentation.bookInfo.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.garvedex.abook.presentation.SleepTimerWorker
import com.garvedex.abook.presentation.main.R
import me.tankery.lib.circularseekbar.CircularSeekBar
import java.util.concurrent.TimeUnit

class SleepTimerDialog {

    fun create(context: Context): AlertDialog {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.dialog_sleep_timer, null)


        val builder = AlertDialog
            .Builder(context, R.style.AppThemeAlertDialog)
            .setView(view)
            .setTitle(context.getString(R.string.sleep_timer))
        builder.setPositiveButton(context.getString(R.string.dialog_button_set), object : DialogInterface.OnClickListener{
            override fun onClick(p0: DialogInterface?, p1: Int) {
                val sleepSeekBar : CircularSeekBar = view.findViewById(R.id.sbSleepValue)
                // The progress is a Float. The check below compares it directly, but the delay and
                // the toast both truncate it, so 12.7 schedules 12 minutes.
                val sleepMinutes = sleepSeekBar.progress
                // A zero value does nothing, so any timer already scheduled is neither cancelled
                // nor replaced.
                if(sleepMinutes > 0) {
                    val request = OneTimeWorkRequestBuilder<SleepTimerWorker>()
                        .setInitialDelay(sleepMinutes.toLong(), TimeUnit.MINUTES)
                        .addTag("SLEEP_TIMER_WORKER")
                        .build()
                    val workManager = WorkManager.getInstance()
                    // Cancelling by tag before enqueueing means pressing Set again replaces the
                    // earlier timer instead of adding a second one.
                    workManager.cancelAllWorkByTag("SLEEP_TIMER_WORKER")
                    workManager.enqueue(request)
                    Toast.makeText(
                        context, String.format(
                            context.getString(R.string.set_player_sleep_timer),
                            sleepMinutes.toInt()
                        ), Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        })
        val sleepSeekBar = view.findViewById<CircularSeekBar>(R.id.sbSleepValue)
        // The starting value and the label are both set to 30, so the dialog opens showing a
        // matching number before any drag.
        sleepSeekBar.progress = 30f
        val tvValue = view.findViewById<TextView>(R.id.tvSleepMinutes)
        tvValue.text = String.format("%d %s", 30, context.getString(R.string.minutes))

        view.findViewById<CircularSeekBar>(R.id.sbSleepValue)
            .setOnSeekBarChangeListener(object : CircularSeekBar.OnCircularSeekBarChangeListener{
                override fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Float, fromUser: Boolean) {
                    // The displayed minutes are truncated the same way as the scheduled delay, so
                    // the label matches what Set will use.
                    val minutes = progress.toInt()
                    val tvValue = view.findViewById<TextView>(R.id.tvSleepMinutes)
                    tvValue.text = String.format("%d %s", minutes, context.getString(R.string.minutes))
                }

                override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {

                }

                override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {

                }

            })

        builder.setNegativeButton(context.getString(R.string.negative_dialog_button), null)

        return builder.create()
    }
}
