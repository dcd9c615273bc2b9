/*
 * A single top-level mutable flag that starts false for the process.
 */
package com.garvedex.abook.presentation.main

var isInit: Boolean = false
