/*
 * Activity base that builds its Kodein graph from the application's plus the subclass's module,
 * registers the view model as a lifecycle observer and connects a MediaBrowser to PlayerService.
 * Once connected it creates the PlayerController and calls syncUI, so subclasses can read player
 * state from then on.
 */
package com.garvedex.abook.presentation.audio_activity

import android.content.ComponentName
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.garvedex.abook.core.presentation.BaseViewModel
import com.garvedex.abook.presentation.player.PlayerController
import com.garvedex.abook.presentation.player.PlayerService
import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

abstract class AudioActivity : AppCompatActivity(), KodeinAware {

    override val kodein = Kodein.lazy {
        extend((applicationContext as KodeinAware).kodein, copy = Copy.None)
        import(diModule())
    }

    abstract fun diModule(): Kodein.Module

    abstract val viewModel: BaseViewModel

    var currentDialog: AlertDialog? = null

    /**
     * Set only in onConnected; reading it before the browser connects throws.
     */
    internal lateinit var mediaController: PlayerController

    private lateinit var mediaBrowser: MediaBrowserCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is read here, so a subclass must be able to resolve it by the time
        // onCreate runs.
        lifecycle.addObserver(viewModel)
        mediaBrowser = MediaBrowserCompat(
            this, ComponentName(this, PlayerService::class.java),
            object : MediaBrowserCompat.ConnectionCallback() {
                override fun onConnected() {
                    mediaController = PlayerController(this@AudioActivity, mediaBrowser.sessionToken)
                    syncUI()
                }
            }, null
        )
        mediaBrowser.connect()
    }

    override fun onDestroy() {
        // Releases the connection opened in onCreate before the activity is torn down.
        mediaBrowser.disconnect()
        super.onDestroy()
    }

    abstract fun syncUI()
}
