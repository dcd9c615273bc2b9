/*
 * Bootstraps the app: builds the Kodein container, gives WorkManager its configuration, and in
 * onCreate sets the base URL, resolves injected dependencies, prepares notifications, configures
 * the downloader and starts listening for "open_book" broadcasts.
 */
package com.garvedex.abook

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import androidx.work.Configuration
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.garvedex.abook.common.retrofit.common.RetrofitConfig
import com.garvedex.abook.di.AppModule
import com.garvedex.abook.domain.use_case.interactor.notifications.NotificationsUseCase
import com.garvedex.abook.presentation.BookWorker
import com.garvedex.abook.presentation.main.MainActivity
import com.garvedex.abook.presentation.player.simpleReceiver
import com.garvedex.abook.push.NotificationsConfig
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.generic.instance

class App : Application(), KodeinAware, Configuration.Provider {

    /**
     * Built lazily on first access, from AppModule with this Application as its context.
     */
    override val kodein = Kodein.lazy {
        import(AppModule.module(this@App))
    }

    /**
     * Delegates such as notificationsUseCase are resolved when this trigger fires, not on first
     * read.
     */
    override val kodeinTrigger = KodeinTrigger()

    // WorkManager starts on demand with this (also where no startup provider runs, as under Robolectric)
    override fun getWorkManagerConfiguration() = Configuration.Builder().build()

    private val notificationsUseCase: NotificationsUseCase by instance()

    override fun onCreate() {
        super.onCreate()
        RetrofitConfig.baseUrl = getString(R.string.base_url)
        // Resolves injected properties here, after the base URL is set, so notificationsUseCase
        // cannot be used before this line.
        kodeinTrigger.trigger()
        with(NotificationsConfig){
            createNotificationChannel(applicationContext)
            defaultWorker = BookWorker::class
        }
        notificationsUseCase.sendInitNotification()
        // Both timeouts are in milliseconds, so each is 30 seconds.
        val config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30000)
                .setConnectTimeout(30000)
                .build()
        PRDownloader.initialize(applicationContext, config)
        // The receiver field is initialised during construction, so it is ready before onCreate
        // runs.
        registerReceiver(receiver, IntentFilter("open_book"))
    }

    // Opens the main screen when an "open_book" broadcast arrives
    private val receiver: BroadcastReceiver = simpleReceiver {
        Intent(this@App, MainActivity::class.java).apply {
            putExtra("arg_book_id", -1)
            // Required because the activity is started from an Application context rather than
            // from an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let {
            this@App.startActivity(it)
        }
    }
}
