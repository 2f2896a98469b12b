/*
 * Holds two fixed composable lambdas: one draws a close icon from drawable g, and the other shows
 * the feature-awareness dialog with an empty callback.
 */
package com.peltador.crosswords.features.home.screens.onboarding

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.peltador.crossword.designsystem.R

internal object ComposableSingletonsFeatureAwareness {
  val lambda1: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.g), "Close")
  }

  val lambda2: @Composable () -> Unit = {
    FeatureAwarenessModalDialog({})
  }
}
