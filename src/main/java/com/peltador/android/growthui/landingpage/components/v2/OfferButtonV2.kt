/*
 * Builds an offer call-to-action as a standard-height emphasis button. Its primary text, action
 * text and optional badge are passed unchanged to unnamed.DialogLabelContent as the button's
 * content, and taps go to onClick.
 */
package com.peltador.android.growthui.landingpage.components.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.tpl.button.ButtonProperties

@Composable
internal fun OfferButton(
    modifier: Modifier,
    primaryContent: String,
    offerBadge: String? = null,
    actionContent: String,
    onClick: () -> Unit
) {
    com.peltador.android.tpl.button.EmphasisButton(
        onClick = onClick,
        modifier = modifier,
        height = ButtonProperties.Height.Standard,
    ) {
        unnamed.DialogLabelContent(
            primaryContent = primaryContent,
            actionContent = actionContent,
            offerBadge = offerBadge,
        )
    }
}
