/*
 * Composable restore-purchases button styled from GamesTheme colors, plus a themed preview of it.
 */
package com.peltador.games.features.packs.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.crossword.R
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.GamesThemeProvider

/**
 * The caller's modifier comes first, so the fixed 48dp height is applied after anything the caller
 * sets.
 */
@Composable
fun RestorePurchaseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The 24dp corner radius is half the 48dp height, which gives fully rounded ends.
    Button(
        modifier = modifier
            .height(48.dp),
        onClick = onClick,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = GamesTheme.colors.buttonBackground),
        contentPadding = PaddingValues(horizontal = 24.dp)
    ) {
        // The label comes from a string resource, so it follows the device locale.
        Text(
            text = stringResource(R.string.restore_purchases),
            color = GamesTheme.colors.buttonContent,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Shows the button inside GamesThemeProvider with a click handler that does nothing.
 */
@Preview
@Composable
private fun RestorePurchaseButtonPreview() {
    GamesThemeProvider {
        RestorePurchaseButton {}
    }
}
