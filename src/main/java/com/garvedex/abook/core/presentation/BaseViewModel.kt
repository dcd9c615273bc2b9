package com.garvedex.abook.core.presentation

interface BaseViewModel
