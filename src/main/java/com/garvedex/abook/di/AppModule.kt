/*
 * Application-wide Kodein module: it imports the gateway, use-case, storage and analytics modules
 * and adds singletons for the app context, resources, a progress listener and Retrofit. Each
 * singleton is created on first request and then reused.
 */
package com.garvedex.abook.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.garvedex.abook.analytics.di.AnalyticsModule
import com.garvedex.abook.common.retrofit.common.RetrofitConfig
import com.garvedex.abook.domain.gateway.di.GatewayModule
import com.garvedex.abook.domain.use_case.di.UseCaseModule
import com.garvedex.abook.presentation.player.BookProgressChangeListener
import com.garvedex.abook.presentation.player.IBookProgressChangeListener
import com.garvedex.abook.source.storage.local.di.StorageLocalModule
import com.garvedex.abook.source.storage.remote.di.StorageRemoteModule
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AppModule {

    fun module(app: Application) = Kodein.Module("AppModule") {
        import(GatewayModule.get())
        import(UseCaseModule.get())
        import(StorageLocalModule.get())
        import(StorageRemoteModule.get())
        import(AnalyticsModule.get())

        // BookProgressChangeListener gets its constructor argument by type from the graph,
        // resolved through the imported modules.
        bind<IBookProgressChangeListener>() with singleton { BookProgressChangeListener(instance()) }
        bind<Context>() with singleton { app.applicationContext }
        bind<Resources>() with singleton { app.resources }
        // Built on first request, so RetrofitConfig.baseUrl only has to be set before then; Gson
        // converts bodies and the coroutine adapter lets service methods return Deferred.
        bind<Retrofit>() with singleton {
            Retrofit.Builder()
                .baseUrl(RetrofitConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
        }
    }
}
