/*
 * Keeps two composable lambdas as properties of a singleton object, so each lambda is created once
 * and then shared by every reader.
 */
package com.peltador.crossword.features.welcome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.peltador.crossword.designsystem.font.fourWeightFamily

object ComposableSingletons {
    /**
     * Letter spacing in em scales with font size, so 0.05em at 16sp gives 0.8sp between letters.
     */
    val lambda_1: @Composable (RowScope) -> Unit = { button ->
        Text(
            text = stringResource(R.string.welcome_button_label),
            color = MaterialTheme.colors.onPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fourWeightFamily,
            letterSpacing = 0.05.em
        )
    }

    /**
     * Renders WelcomeScreen with all three click callbacks empty, so taps on them do nothing.
     */
    val lambda_2: @Composable () -> Unit = {
        WelcomeScreen(
            onCreateAccountClick = {},
            onLoginClick = {},
            onWithoutAccountClick = {},
        )
    }
}
