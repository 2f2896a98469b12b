/*
 * Holds two one-way flags, first launch and splash done, that start false. Each mark call sets its
 * flag to true, and nothing resets it.
 */
package com.peltador.games.features.home.di

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SplashViewModel : ViewModel() {
    private val mutableFirstLaunch = MutableStateFlow(false)
    val firstLaunch: StateFlow<Boolean> = mutableFirstLaunch
    fun markFirstLaunch() {
        mutableFirstLaunch.value = true
    }

    private val mutableSplashDone = MutableStateFlow(false)
    val splashDone: StateFlow<Boolean> = mutableSplashDone
    fun markSplashDone() {
        mutableSplashDone.value = true
    }
}
