/*
 * Lays out a promotion row in three parts: promo art, a weighted text column holding an optional
 * label, a title and a description, and a chevron tinted with the text color. The row modifier
 * combines the art gap dimension with three values read from the stored content padding. The art
 * gap also goes to the row arrangement. The row node and the column node are each emitted by the
 * same sequence of composer calls, followed by node updates in a fixed order before their children
 * are added. All texts share the stored color and line height.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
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
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

import com.peltador.games.designsystem.theme.GamesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromoRowContent implements Function2 {
    public final PaddingValues contentPadding;
    /**
     * This drawable resource is loaded as the row's leading image.
     */
    public final int artResId;
    public final float artSize;
    public final long textColor;
    /**
     * May be null; in that case no label text is drawn and the title gets no top spacing.
     */
    public final String label;
    public final long lineHeight;
    public final long titleFontSize;
    /**
     * Applied above the title (only when a label exists) and above the description.
     */
    public final float textSpacing;
    public final String title;
    public final long descriptionFontSize;
    public final String description;

    public PromoRowContent(PaddingValues contentPadding, int artResId, float artSize, long textColor, String label, long lineHeight, long titleFontSize, float textSpacing, String title, long descriptionFontSize, String description) {
        this.contentPadding = contentPadding;
        this.artResId = artResId;
        this.artSize = artSize;
        this.textColor = textColor;
        this.label = label;
        this.lineHeight = lineHeight;
        this.titleFontSize = titleFontSize;
        this.textSpacing = textSpacing;
        this.title = title;
        this.descriptionFontSize = descriptionFontSize;
        this.description = description;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Only the low two bits decide this. A mask of 2 yields false and 0 or 3 yield true;
        // forceFlag keeps bit 0 alone.
        boolean shouldCompose = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(forceFlag, shouldCompose)) {
            float artGap = PrimitiveResources_androidKt.a(gapComposer, com.peltador.crossword.R.dimen.bonus_promo_art_gap);
            LayoutDirection layoutDirection = (LayoutDirection) gapComposer.k(CompositionLocalsKt.n);
            PaddingValues paddingValues = this.contentPadding;
            float topPadding = paddingValues.d();
            float endPadding = PaddingKt.d(paddingValues, layoutDirection);
            float bottomPadding = paddingValues.a();
            Modifier.Companion companion = Modifier.Companion.b;
            // The art gap is the first padding argument, taking the place of a value from the
            // stored padding.
            Modifier rowModifier = PaddingKt.j(companion, artGap, topPadding, endPadding, bottomPadding);
            // row: promo art, text column, chevron
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.f(artGap), Alignment.Companion.k, gapComposer, 48);
            // Key hash, locals and materialized modifier are collected before the node is emitted,
            // because the updates below apply them to it.
            int rowKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap rowLocals = gapComposer.m();
            Modifier rowMaterialized = ComposedModifierKt.d(gapComposer, rowModifier);
            ComposeUiNode.j.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // The composer's S field picks between passing the node factory to l and calling p0.
            if (gapComposer.S) {
                gapComposer.l(function0);
            } else {
                gapComposer.p0();
            }
            Function2 policyUpdate = ComposeUiNode.Companion.f;
            // Node updates run in this order: measure policy, composition locals, key hash, node
            // update function, then materialized modifier. The column below repeats the same
            // order.
            Updater.c(gapComposer, rowPolicy, policyUpdate);
            Function2 localsUpdate = ComposeUiNode.Companion.e;
            Updater.c(gapComposer, rowLocals, localsUpdate);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 keyHashUpdate = ComposeUiNode.Companion.g;
            Updater.c(gapComposer, rowKeyHashValue, keyHashUpdate);
            Function1 nodeUpdate = ComposeUiNode.Companion.h;
            Updater.b(gapComposer, nodeUpdate);
            Function2 modifierUpdate = ComposeUiNode.Companion.d;
            Updater.c(gapComposer, rowMaterialized, modifierUpdate);
            ImageKt.Image(PainterResources_androidKt.painterResource(this.artResId, gapComposer, 0), null, SizeKt.o(companion, this.artSize), null, null, 0.0f, null, gapComposer, 56, 120);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            // Weight 1 with fill true lets the text column take the space left between the art and
            // the chevron.
            Modifier columnModifier = rowScopeInstance.b(companion, 1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
            int columnKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap columnLocals = gapComposer.m();
            Modifier columnMaterialized = ComposedModifierKt.d(gapComposer, columnModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(function0);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, columnPolicy, policyUpdate);
            Updater.c(gapComposer, columnLocals, localsUpdate);
            // Applies the column's key hash and node update through one helper, reusing the update
            // functions captured for the row.
            ComposeNodeUpdates.setCompositeKeyHash(columnKeyHash, gapComposer, keyHashUpdate, gapComposer, nodeUpdate);
            Updater.c(gapComposer, columnMaterialized, modifierUpdate);
            long color = this.textColor;
            String str = this.label;
            long height = this.lineHeight;
            // Both branches call b0, each with its own number, followed by q(false); only the
            // label branch draws text between them.
            if (str != null) {
                gapComposer.b0(1695337504);
                // The label style copies promoLabel with the stored line height; its font size
                // argument is left at 0.
                TextKt.b(str, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(GamesTheme.getExtendedTypography(gapComposer).promoLabel.textStyle, 0L, 0L, null, null, null, 0L, height, null, null, 16646143), gapComposer, 0, 0, 65530);
                gapComposer.q(false);
            } else {
                gapComposer.b0(1695572546);
                gapComposer.q(false);
            }
            // The title and description styles also set their own stored font sizes, in addition
            // to the shared line height.
            TextStyle titleStyle = TextStyle.a(GamesTheme.getExtendedTypography(gapComposer).promoTitle.textStyle, 0L, this.titleFontSize, null, null, null, 0L, height, null, null, 16646141);
            float spacing = this.textSpacing;
            // The top spacing on the title only separates it from a label, so without a label the
            // bare modifier is used.
            Modifier titleModifier = str != null ? PaddingKt.k(companion, 0.0f, spacing, 0.0f, 0.0f, 13) : companion;
            TextKt.b(this.title, titleModifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, gapComposer, 0, 0, 65528);
            TextStyle descriptionStyle = TextStyle.a(GamesTheme.getExtendedTypography(gapComposer).promoDescription.textStyle, 0L, this.descriptionFontSize, null, null, null, 0L, height, null, null, 16646141);
            Modifier descriptionModifier = PaddingKt.k(companion, 0.0f, spacing, 0.0f, 0.0f, 13);
            // Unlike the title, the description always gets the spacing, since the title is always
            // above it.
            TextKt.b(this.description, descriptionModifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, descriptionStyle, gapComposer, 0, 3072, 57336);
            gapComposer.q(true);
            Painter chevron = PainterResources_androidKt.painterResource(com.peltador.crossword.R.drawable.ic_chevron_right, gapComposer, 0);
            // The chevron is tinted with the same color as the texts, through a color filter built
            // from it.
            BlendModeColorFilter tint = ColorFilter.Companion.a(color);
            // The chevron's size comes from a dimension resource, not from artSize, so it scales
            // independently of the art.
            ImageKt.Image(chevron, null, SizeKt.t(companion, PrimitiveResources_androidKt.a(gapComposer, com.peltador.crossword.R.dimen.bonus_promo_chevron_width)), null, ContentScale.Companion.f, 0.0f, tint, gapComposer, 24632, 40);
            gapComposer.q(true);
        } else {
            // When the check fails, V is called and nothing is emitted for the row.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
