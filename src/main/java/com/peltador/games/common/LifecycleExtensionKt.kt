/*
 * Registers an activity lifecycle observer that launches block in the given scope on the first
 * resume and on each resume that follows a stop. A resume after only a pause does not launch it
 * again.
 */
@file:JvmName("LifecycleExtensionKt")

package com.peltador.games.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.peltador.games.core.activity.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

fun launchOnResumeAfterStopOrFirst(
  activity: MainActivity,
  scope: LifecycleCoroutineScope,
  block: suspend () -> Unit,
) {
  val wasStopped = Ref.BooleanRef()
  // Starts true so the first onResume counts as a launch.
  wasStopped.element = true
  val lifecycleEventObserver: DefaultLifecycleObserver =
      object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
          val isFirstLaunchOrResumeAfterStop = wasStopped.element
          if (isFirstLaunchOrResumeAfterStop) {
            scope.launch { block() }
            wasStopped.element = false
          }
        }

        override fun onStop(owner: LifecycleOwner) {
          // Arms the next resume to launch block again.
          wasStopped.element = true
        }
      }
  activity.lifecycle.addObserver(lifecycleEventObserver)
}
