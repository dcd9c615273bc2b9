/*
 * Holds the Retrofit base URL; it must be assigned before AppModule builds Retrofit, or reading it
 * throws.
 */
package com.garvedex.abook.common.retrofit.common

object RetrofitConfig {
    lateinit var baseUrl: String
}
