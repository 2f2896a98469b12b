/*
 * Exposes the Purr manager from the dependency graph, plus a shared seconds time unit.
 */
package com.peltador.android.compliance.purr.di

import com.peltador.android.compliance.purr.PurrManager
import java.util.concurrent.TimeUnit

interface PurrComponent {

  val purrManager: PurrManager

  companion object {

    val timeUnit = TimeUnit.SECONDS
  }
}
