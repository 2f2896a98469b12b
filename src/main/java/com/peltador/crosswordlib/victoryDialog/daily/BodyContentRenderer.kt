/*
 * Places the subscription section of the daily victory body, insetting it horizontally so the
 * measured share-your-score text is centered within a container whose width depends on the Dimens
 * variant. Large variants and wide screens also get a fixed height and no leading icon.
 */
package com.peltador.crosswordlib.victoryDialog.daily

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.crosswordlib.victoryDialog.components.getShareYourScoreString

/**
 * Renders the body content including the subscription section.
 */
class BodyContentRenderer(
    private val dimens: Dimens,
    private val onSubscribeClick: () -> Unit,
) {

    @Composable
    fun BoxWithConstraintsScope.renderBody() {
        val textMeasurer = rememberTextMeasurer()
        // Only the pixel width of this measurement is used, converted to dp below.
        val textLayoutResult = textMeasurer.measure(
            text = getShareYourScoreString(dimens.bodyFontSize)
        )
        val density = LocalDensity.current

        // Large uses minHeight (165dp by default) as the width; other variants take half the
        // constraint width after padding, e.g. (360 - 16) / 2 = 172dp.
        val containerWidth = if (dimens is Large) {
            dimens.minHeight
        } else {
            (maxWidth - dimens.horizontalPadding) / 2
        }

        // E.g. 172/2 - 140/2 = 16dp; clamped to 0dp when the text is wider than the container.
        val horizontalPadding = maxOf(
            0.dp,
            (containerWidth / 2) - (with(density) { textLayoutResult.size.width.toDp() } / 2)
        )

        SubscriptionSection(
            modifier = centerOrPaddingVertical(
                Modifier
                    .fillMaxWidth()
                    .wrapContentSize(),
                dimens.contentSpacing,
                dimens.contentSpacing
            ),
            onSubscribeClick = onSubscribeClick,
            buttonPadding = dimens.buttonPadding,
            footerTextFontSize = dimens.footerFontSize,
            buttonTextFontSize = 16.sp,
            footerGapSpacing = dimens.footerGap,
            horizontalPadding = if (dimens.isLargeScreen) 0.dp else horizontalPadding,
            modifierBoxHeight = if (dimens is Large || dimens.isLargeScreen) {
                // Reached for Large or for maxWidth >= 600dp; fixes the box at maxHeight, 200dp by
                // default.
                Modifier.height(dimens.maxHeight)
            } else {
                Modifier
            },
            addLeadingIcon = dimens !is Large && !dimens.isLargeScreen
        )
    }
}
