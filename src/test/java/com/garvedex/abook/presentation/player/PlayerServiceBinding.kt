/*
 * Works through reflection and java.lang.reflect.Proxy. bind swaps MediaSessionManager's internal
 * service field for a proxy before PlayerService is created, so the session the service builds is
 * served by createSession here. Each proxy answers asBinder and the Object methods itself, hands
 * every other call to a handler, and turns a null result into a zero of the return type.
 * controllers is shared by all sessions and is cleared on each bind, so only the last bound
 * service's controller receives metadata.
 */
package com.garvedex.abook.presentation.player

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import com.garvedex.abook.presentation.bookInfo.BookInfoActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.lang.reflect.Method
import java.lang.reflect.Proxy

// Android's part for tests that open the book screen: the real PlayerService bound for its component, and the
// system's media session service (absent under Robolectric): controller commands reach the session's callback,
// session events reach the controllers, and the metadata the session sets reaches the service's own controller
// (Robolectric's MediaController answers getMetadata from its shadow). startBookScreen lets the in-process connection
// finish before the screen's data arrives (as the bound service does on a device, ahead of the database and the server).
object PlayerServiceBinding {
    private val controllers = mutableListOf<MediaController>()

    /**
     * Steps through the lifecycle by hand instead of calling setup, so that the looper can be
     * idled between create and start.
     */
    fun startBookScreen(intent: Intent): ActivityController<BookInfoActivity> =
        Robolectric.buildActivity(BookInfoActivity::class.java, intent).create()
            .also { shadowOf(Looper.getMainLooper()).idle() }
            .start().postCreate(null).resume().visible()

    fun bind(app: Application): ServiceController<PlayerService> {
        routeMediaSessions(app)
        val controller = Robolectric.buildService(PlayerService::class.java).create()
        // mediaSession is private, so it is read by reflection once create has built it.
        val session = PlayerService::class.java.getDeclaredField("mediaSession").apply { isAccessible = true }
            .get(controller.get()) as MediaSessionCompat
        // Cleared first, so the list never keeps the controller of an earlier service.
        controllers.apply { clear() }.add(session.controller.mediaController as MediaController)
        // Gives Robolectric the service's binder for the browser-service action, so a bindService
        // to PlayerService's component receives it directly.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlayerService::class.java),
            controller.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )
        return controller
    }

    private fun routeMediaSessions(app: Application) {
        val manager = app.getSystemService(MediaSessionManager::class.java)
        val field = MediaSessionManager::class.java.getDeclaredField("mService").apply { isAccessible = true }
        val system = field.get(manager)
        // Only createSession is answered here; every other call goes on to the original object,
        // with its arguments spread back out.
        field.set(manager, proxy(field.type) { m, a ->
            if (m.name == "createSession") session(a[1]!!, app.packageName) else m.invoke(system, *a)
        })
    }

    private fun session(callback: Any, pkg: String): Any {
        val listeners = mutableListOf<Any>()
        val sessionCallback = Class.forName("android.media.session.ISessionCallback")
        val onEvent = Class.forName("android.media.session.ISessionControllerCallback")
            .getMethod("onEvent", String::class.java, Bundle::class.java)
        // Calls the named callback method with the package name and this process's pid and uid
        // placed before the forwarded arguments.
        fun forward(name: String, vararg args: Any?) = sessionCallback.methods.first { it.name == name }
            .invoke(callback, pkg, Process.myPid(), Process.myUid(), *args)
        val controller = proxy(Class.forName("android.media.session.ISessionController")) { m, a ->
            when (m.name) {
                "registerCallback" -> listeners.add(a[1]!!)
                "getPackageName" -> pkg
                "play" -> forward("onPlay")
                "pause" -> forward("onPause")
                "stop" -> forward("onStop")
                "next" -> forward("onNext")
                "previous" -> forward("onPrevious")
                "seekTo" -> forward("onSeekTo", a[1])
                "sendCustomAction" -> forward("onCustomAction", a[1], a[2])
                "playFromSearch" -> forward("onPlayFromSearch", a[1], a[2])
                else -> null
            }
        }
        return proxy(Class.forName("android.media.session.ISession")) { m, a ->
            when (m.name) {
                "getController" -> controller
                "sendEvent" -> listeners.forEach { onEvent.invoke(it, a[0], a[1]) }
                "setMetadata" -> controllers.forEach { shadowOf(it).setMetadata(a[0] as MediaMetadata?) }
                else -> null
            }
        }
    }

    private fun proxy(type: Class<*>, handle: (Method, Array<Any?>) -> Any?): Any {
        val binder = Binder()
        return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, args ->
            val a = args ?: emptyArray()
            val result = when (m.name) {
                "asBinder" -> binder
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === a[0]
                "toString" -> type.simpleName
                else -> handle(m, a)
            }
            // Returning null from a proxy method with a primitive return type would throw when
            // unboxed, so defaultOf supplies a zero instead.
            result ?: defaultOf(m.returnType)
        }
    }

    /**
     * Covers boolean, int, long and float; any other type gets null.
     */
    private fun defaultOf(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        else -> null
    }
}
