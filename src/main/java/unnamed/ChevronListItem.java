/*
 * Composable function object that lays out one list row: an icon, a title that takes the remaining
 * width, and a trailing chevron image. The row's measure policy, composition locals, hash key and
 * padded modifier are set through Updater before any child is emitted, and q(true) follows the
 * last child. All of this runs only when the composer's S check passes; otherwise V is called.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.games.designsystem.font.FontKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChevronListItem implements Function2 {
    /**
     * padding is applied around the whole row, while startPadding only offsets the chevron from
     * the title.
     */
    public final PaddingValues padding;
    public final long iconSize;
    public final int drawableId;
    public final long tintColor;
    public final AnnotatedString title;
    public final long titleColor;
    public final long textSize;
    public final float startPadding;
    /**
     * When true, the leading icon is drawn with no color filter; the chevron is tinted by
     * tintColor either way.
     */
    public final boolean tintDisabled;

    public ChevronListItem(PaddingValues padding, long iconSize, int drawableId, long tintColor, AnnotatedString title, 
                          long titleColor, long textSize, float startPadding, boolean tintDisabled) {
        this.padding = padding;
        this.iconSize = iconSize;
        this.drawableId = drawableId;
        this.tintColor = tintColor;
        this.title = title;
        this.titleColor = titleColor;
        this.textSize = textSize;
        this.startPadding = startPadding;
        this.tintDisabled = tintDisabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // With intValue 2 this is false; with 0, 1 or 3 it is true, and it is passed to S together
        // with the low bit.
        boolean changed = (intValue & 3) != 2;
        int i = intValue & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(i, changed)) {
            Modifier.Companion companion = Modifier.Companion.b;
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.g, Alignment.Companion.k, gapComposer, 54);
            int hashCode = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.m();
            Modifier modifier = ComposedModifierKt.d(gapComposer, PaddingKt.f(companion, padding));
            gapComposer.f0();
            // This reads the composer's S field, not the S method, to choose between l with the
            // node factory and p0.
            if (gapComposer.S) {
                gapComposer.l(ComposeUiNode.Companion.b);
            } else {
                gapComposer.p0();
            }
            // All five Updater calls come after the node is chosen and before the first child is
            // emitted.
            Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, modifier, ComposeUiNode.Companion.d);
            // The icon's size comes from iconSize through SizeKt.p, and its painter is loaded from
            // drawableId.
            Modifier modifier2 = SizeKt.p(iconSize, companion);
            Painter painter = PainterResources_androidKt.a(drawableId, gapComposer, 0);
            long tint = tintColor;
            // The filter is always built but is used only when tintDisabled is false. The same
            // tintColor is also handed to the title and the chevron.
            BlendModeColorFilter blendModeColorFilter = ColorFilter.Companion.a(tint);
            ImageKt.a(painter, "", modifier2, null, null, 0.0f, tintDisabled ? null : blendModeColorFilter, gapComposer, 56, 56);
            // Weight 1 with fill true gives the title whatever width the icon and chevron leave
            // over, and a start padding of 12 separates it from the icon.
            Modifier textModifier = PaddingKt.k(RowScopeInstance.a.b(companion, 1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            TextKt.c(title, textModifier, tint, titleColor, FontWeight.v, FontKt.franklinFontFamily, TextUnitKt.e(0), null, textSize, 2, false, 2, 0, null, null, null, gapComposer, 12779520, 3120, 250640);
            // The chevron drawable is a fixed resource rather than a field, so every row shows the
            // same trailing image.
            Painter chevronPainter = PainterResources_androidKt.a(com.peltador.crossword.R.drawable.ic_chevron_right, gapComposer, 0);
            BlendModeColorFilter blendModeColorFilter2 = ColorFilter.Companion.a(tint);
            // The chevron's start padding comes from startPadding, and its size is fixed at 10
            // whatever iconSize is.
            ImageKt.a(chevronPainter, "", SizeKt.t(PaddingKt.k(Modifier.Companion.b, startPadding, 0, 0, 0, 14), 10), null, ContentScale.Companion.f, 0.0f, blendModeColorFilter2, gapComposer, 24632, 40);
            gapComposer.q(true);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
