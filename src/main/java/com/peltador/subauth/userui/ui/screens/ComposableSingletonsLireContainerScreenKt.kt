/*
 * Five stored composable lambdas, each calling EmailFirstContent with no arguments, so every one
 * draws the same content.
 */
package com.peltador.subauth.userui.ui.screens

import androidx.compose.runtime.Composable

object ComposableSingletonsLireContainerScreenKt {
  val lambda1: @Composable () -> Unit = {
    EmailFirstContent()
  }

  val lambda2: @Composable () -> Unit = {
    EmailFirstContent()
  }

  val lambda3: @Composable () -> Unit = {
    EmailFirstContent()
  }

  val lambda4: @Composable () -> Unit = {
    EmailFirstContent()
  }

  val lambda5: @Composable () -> Unit = {
    EmailFirstContent()
  }
}
