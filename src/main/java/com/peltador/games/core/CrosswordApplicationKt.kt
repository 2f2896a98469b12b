/*
 * Launches block in scope whenever the app process as a whole starts or returns to the foreground.
 */
@file:JvmName("CrosswordApplicationKt")

package com.peltador.games.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun darkModeAnalyticsOnStartsOrForegrounded(
  scope: CoroutineScope,
  block: () -> Unit
) {
  // The observer is never removed, and addObserver must run on the main thread.
  ProcessLifecycleOwner.get()
      .lifecycle
      .addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
          scope.launch { block() }
        }
      })
}
