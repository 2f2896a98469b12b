/*
 * Lays out the share button for the victory footer inside a BoxWithConstraints area. It measures
 * the share score text at the label font size and splits the available width into a column. From
 * those it derives a start offset that puts the text in the middle of that column. That offset,
 * together with button sizing from Dimens, goes to DailyVictoryScreenKt.ShareButton. Large dimens
 * and expanded width switch the button from full width to a fixed width.
 */
package com.peltador.games.core.victoryDialog.daily;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.games.core.victoryDialog.components.CongratsFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.BottomAlignedMeasurePolicy;

public final class ShareFooterContent implements Function3 {
    public final Dimens dimens;
    public final Function0 onClick;

    public ShareFooterContent(Dimens dimens, Function0 function0) {
        this.dimens = dimens;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float columnWidth;
        float buttonWidth;
        Modifier modifier2;
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Same flag handling as the dialog content: when bits 1 and 2 are clear, they are set to 4
        // or 2 from g on the scope before the S check.
        if ((intValue & 6) == 0) {
            intValue |= ((GapComposer) composer).g(BoxWithConstraints) ? 4 : 2;
        }
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(intValue & 1, (intValue & 19) != 18)) {
            TextMeasurer measurer = TextMeasurerHelperKt.a(gapComposer);
            // The text comes from CongratsFooterKt.shareScoreText at the dimens' label font size.
            // Its measured size is read below.
            TextLayoutResult layoutResult = TextMeasurer.b(measurer, CongratsFooterKt.shareScoreText(this.dimens.getLabelFontSize(), gapComposer), null, 0, 0L, null, null, null, 2046);
            Dimens dimens = this.dimens;
            if (dimens instanceof Large) {
                columnWidth = 165.0f;
            } else {
                // Example: a() of 360 with tiny spacing 8 gives (360 - 8) / 2 = 176. Large always
                // uses 165 instead, matching the fixed footer button width in the dialog content.
                columnWidth = (BoxWithConstraints.a() - dimens.getSpacingTiny()) / 2.0f;
            }
            float f2 = 2;
            // Centers the measured text within its column
            float max = Math.max(0.0f, (columnWidth / f2) - (((Density) gapComposer.k(CompositionLocalsKt.h)).x0((int) (layoutResult.c >> 32)) / f2));
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier row = SizeKt.w(SizeKt.d(companion, 1.0f), null, 3);
            // BottomAlignedMeasurePolicy receives the dimens' button height for both of its
            // arguments.
            Modifier bottomAlignedLayout = LayoutModifierKt.a(row, new BottomAlignedMeasurePolicy(this.dimens.getButtonHeight(), this.dimens.getButtonHeight()));
            PaddingValuesImpl buttonPadding = this.dimens.getButtonPadding();
            long captionFontSize = this.dimens.getCaptionFontSize();
            // The label size is fixed at 16 through TextUnitKt.e rather than taken from the
            // dimens.
            long labelSize = TextUnitKt.e(16);
            float iconSpacing = this.dimens.getIconSpacing();
            // Only dimens that are neither Large nor of expanded width fill the full width.
            // Expanded width also drops the start offset to 0, while Large without expanded width
            // keeps the computed offset.
            boolean shouldFillFullWidth = this.dimens instanceof Large ? false : !this.dimens.isExpandedWidth();
            float start = this.dimens.isExpandedWidth() ? 0.0f : max;
            // Large or expanded width fixes the button at 200 through SizeKt.t. Otherwise the
            // plain Modifier.Companion is passed and shouldFillFullWidth is true.
            if ((this.dimens instanceof Large) || this.dimens.isExpandedWidth()) {
                buttonWidth = 200.0f;
                modifier2 = SizeKt.t(companion, buttonWidth);
            } else {
                modifier2 = companion;
            }
            DailyVictoryScreenKt.ShareButton(bottomAlignedLayout, this.onClick, buttonPadding, captionFontSize, labelSize, iconSpacing, start, modifier2, shouldFillFullWidth, gapComposer, 24576);
        } else {
            gapComposer.V();
        }
        return Unit.a;
    }
}
