package com.peltador.crossword.features.packs.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltador.crossword.designsystem.theme.GamesTheme

@Composable
fun RestorePurchaseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        modifier = modifier
            .height(48.dp),
        onClick = onClick,
        shape = RoundedCornerShape(24.dp),
        contentPadding = PaddingValues(horizontal = 24.dp)
    ) {
        Text(
            text = "Restore Purchases",
            style = GamesTheme.typography.textStyleBody2
                .copy(color = GamesTheme.colors.elementOnInteractive, fontWeight = FontWeight.Bold)
        )
    }
}

@Preview
@Composable
private fun RestorePurchaseButtonPreview() {
    GamesTheme {
        // Empty trailing lambda as onClick, since the preview only renders the button.
        RestorePurchaseButton {}
    }
}
