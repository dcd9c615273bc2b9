/*
 * Null fallbacks: a null Long becomes -1 and a null Int becomes 0; the JvmName functions give the
 * same to Java callers.
 */
package com.garvedex.abook.domain.gateway.common

fun Long?.orDefault(): Long = this ?: -1L

fun Int?.orDefault(): Int = this ?: 0

@JvmName("orDefaultOf")
fun orDefault(value: Long?): Long = value.orDefault()

@JvmName("orDefaultOf")
fun orDefault(value: Int?): Int = value.orDefault()
