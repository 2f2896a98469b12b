/*
 * Holds two composable lambdas that each render EmailFirstContent, kept in one object so each
 * lambda is created once.
 */
package com.peltador.subauth.userui.ui.theme

import androidx.compose.runtime.Composable
import com.peltador.subauth.userui.ui.screens.EmailFirstContent

/**
 * Each property is initialized when the object first loads and is then shared by every caller.
 */
object ComposableSingletons {
    /* backed by androidx.compose.runtime.internal.ComposableLambdaImpl */
    @Suppress("ObjectPropertyName")
    val `themeLambda$1`: @Composable () -> Unit =
        {
            EmailFirstContent()
        }

    /* backed by androidx.compose.runtime.internal.ComposableLambdaImpl */
    @Suppress("ObjectPropertyName")
    val `themeLambda$2`: @Composable () -> Unit =
        {
            EmailFirstContent()
        }
}
