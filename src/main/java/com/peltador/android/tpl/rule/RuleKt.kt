/*
 * Draws a solid rectangle that is one token length thick across its axis and stretches along it,
 * filled with the token's color resolved at composition and tagged for tests by orientation.
 */
@file:JvmName("RuleKt")

package com.peltador.android.tpl.rule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

@Composable
public fun Rule(token: RuleToken, modifier: Modifier = Modifier) {
    // A horizontal rule is as thick as its length token and spans the full width; a vertical one the full height.
    val axisModifier = when (token.orientation) {
        Axis.Horizontal -> modifier.height(token.length).fillMaxWidth()
        Axis.Vertical -> modifier.width(token.length).fillMaxHeight()
    }
    // Keyed on the token, so the semantics block is rebuilt only when a token with different field
    // values arrives; an equal data-class token reuses the remembered lambda.
    val semanticsLambda = remember<SemanticsPropertyReceiver.() -> Unit>(token) {
        Rule_semantics@{
            // The tag is the orientation's name, so a test can find a rule by its axis.
            testTag = token.orientation.name
        }
    }
    // The caller's modifier comes first, then the axis sizing, then the background, so the color
    // fills exactly the sized box.
    Box(
        modifier = axisModifier.semantics(false, semanticsLambda).background(
            color = token.color.resolve(), shape = RectangleShape
        )
    )
}
