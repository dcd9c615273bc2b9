package com.garvedex.abook.presentation.main

import org.kodein.di.TypeReference

class MainActivitySpecialInlinedInstanceClosure2 : TypeReference<MainRouter>()
