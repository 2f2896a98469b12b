/*
 * Replays one GamesHomeHeaderKt.GreetingHeader call from stored arguments. The constructor
 * captures all twelve values plus the original change mask. invoke takes only the Composer from
 * its own arguments and passes the stored values back in the same order, with a mask derived from
 * $$changed. The caller's Integer argument is cast but plays no other part.
 */
package com.peltador.games.features.home.components;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.components.text.MarkdownString;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 over a Composer and an Integer mask. The stored fields are final, so every
 * invoke passes the same values.
 */
public final class GreetingHeaderRestart implements Function2 {
    public final ButtonColors $buttonColors;
    public final String $label;
    public final Map $linkStyles;
    public final Modifier $modifier;
    public final Function0 $onGameClicked;
    public final PaddingValuesImpl $padding;
    public final RoundedCornerShape $shape;
    public final NytTextStyle $style;
    public final HeaderTimingsSpecs $timings;
    public final MarkdownString $title;
    /**
     * Forwarded as the sixth argument of GreetingHeader; no check is made on its range.
     */
    public final int $totalLines;
    public final float $shadowOffset;
    /**
     * The change mask recorded with the arguments. It is used in place of the mask passed to
     * invoke.
     */
    public final int $$changed;

    public GreetingHeaderRestart(MarkdownString markdownString, Modifier modifier, String str, Function0 function0, HeaderTimingsSpecs headerTimingsSpecs, int i, RoundedCornerShape roundedCornerShape, PaddingValuesImpl paddingValuesImpl, NytTextStyle textStyle, Map map, ButtonColors buttonColors, float f, int i2) {
        this.$title = markdownString;
        this.$modifier = modifier;
        this.$label = str;
        this.$onGameClicked = function0;
        this.$timings = headerTimingsSpecs;
        this.$totalLines = i;
        this.$shape = roundedCornerShape;
        this.$padding = paddingValuesImpl;
        this.$style = textStyle;
        this.$linkStyles = map;
        this.$buttonColors = buttonColors;
        this.$shadowOffset = f;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on with | 1 before RecomposeScopeImplKt.a turns the value into the mask
        // for GreetingHeader. For example, a stored 0 becomes 1 and a stored 6 becomes 7.
        int iA = RecomposeScopeImplKt.a(this.$$changed | 1);
        GamesHomeHeaderKt.GreetingHeader(this.$title, this.$modifier, this.$label, this.$onGameClicked, this.$timings, this.$totalLines, this.$shape, this.$padding, this.$style, this.$linkStyles, this.$buttonColors, this.$shadowOffset, composer, iA);
        return Unit.INSTANCE;
    }
}
