/*
 * Backs thirteen different lambdas with one three-argument function object: the variant field
 * picks a body (0 through 11, with any other value taking the last one), and onClick is the only
 * captured value. Variants 0 and 10 are measure blocks that take a MeasureScope, Measurable and
 * Constraints, ask onClick for a value on each pass and return the measure result. Variant 2
 * builds and returns a clickable Modifier. The rest take a layout scope, a composer and a changed
 * mask, emit content wired to onClick when composer.S returns true, call composer.V otherwise, and
 * return Unit.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.growthui.common.components.PurchaseErrorDialogKt;
import com.peltador.android.growthui.postauth.freetrial.components.ComposableSingletons$PostAuthFreeTrialOfferCardKt;
import com.peltador.android.growthui.postfreemonthoffer.ComposableSingletons$PostFreeMonthOfferCardKt;
import com.peltador.android.onsitemessaging.devsettings.logviewer.ui.ComposableSingletons$OmaMessageListScreenKt;
import com.peltador.android.tpl.TPLColor;
import com.peltador.android.tpl.TPLTypographySizeHelpersKt;
import com.peltador.android.tpl.button.ButtonProperties$Width;
import com.peltador.android.tpl.button.StandardButtonKt;
import com.peltador.android.tpl.typography.TPLTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.home.ComposableSingletons$DynamicCrossplayCardPlaygroundActivityKt;
import com.peltador.games.features.home.ComposableSingletons$HeadlineCardsPlaygroundScreenKt;
import com.peltador.games.features.home.components.ArchiveTooltipsKt;
import com.peltador.games.features.hybrid.components.vanilla.ComposableSingletons$VanillaGameComponentActivityKt;
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivityKt;
import com.peltador.games.features.me.badges.ComposableSingletons$BadgeComponentPlaygroundActivityKt;
import com.peltador.games.features.packs.components.RestorePurchaseButtonKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

public final class CallbackContentLambda implements Function3 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Most variants use this as a click handler, but variant 0 casts its result to a Rect and
     * variant 10 casts it to a Dp, so the function passed in must match the variant.
     */
    public final Function0 onClick;

    public CallbackContentLambda(int variant, final Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    /**
     * Arguments are cast according to the variant, and each cast comes first, so wrong argument
     * kinds throw ClassCastException before anything is emitted or measured.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.variant) {
            case 0: {
                final MeasureScope measureScope = (MeasureScope)o;
                final Measurable measurable = (Measurable)o2;
                final Constraints value = (Constraints)o3;
                final float arrowWidth = ArchiveTooltipsKt.arrowWidth;
                measureScope.getClass();
                measurable.getClass();
                // The anchor rectangle is read fresh on each measurement and may be null; in that
                // case the left edge starts from 0 and the right edge stays at maxRight.
                final Rect rect = (Rect) this.onClick.invoke();
                // Left edge is rect.a minus E0(6.0f), rounded, then floored at 0 below. For
                // example, rect.a = 40 with E0(6.0f) = 12 gives 28, while rect.a = 5 gives -7,
                // which becomes 0.
                final int start = MathKt.roundToInt((rect != null ? rect.a : 0.0f) - measureScope.E0(6.0f));
                int left = start;
                if (start < 0) {
                    left = 0;
                }
                // The right limit is the Constraints.h value of the incoming constraints less
                // V(6.0f); with 1080 and 18 this is 1062.
                final int maxRight = Constraints.h(value.a) - measureScope.V(6.0f);
                int right = maxRight;
                if (rect != null) {
                    // The right edge reaches E0(36.0f) past rect.c, but only while that stays
                    // within maxRight. rect.c = 500 with E0(36.0f) = 108 gives 608, used as is;
                    // anything above maxRight is replaced by maxRight.
                    final int anchorRight = MathKt.roundToInt(rect.c + measureScope.E0(36.0f));
                    right = maxRight;
                    if (anchorRight <= maxRight) {
                        right = anchorRight;
                    }
                }
                final long packedConstraints = value.a;
                int width;
                // Width cannot go negative: if the clamped left edge lies past the right one, say
                // left 300 and right 280, width is 0 instead of -20.
                if ((width = right - left) < 0) {
                    width = 0;
                }
                final Placeable placeable = measurable.K(Constraints.a(packedConstraints, 0, width, 0, 0, 12));
                // The layout's reported first size is the same Constraints.h value used for
                // maxRight, not the measured width, and its second is placeable.c.
                // OffsetPlacementLambda receives left and 0, so the child's shift comes from
                // placement.
                return MeasureScope.D0(measureScope, Constraints.h(value.a), placeable.c, new OffsetPlacementLambda(placeable, left, 0));
            }
            case 1: {
                final LazyItemScope lazyItemScope = (LazyItemScope)o;
                final GapComposer composer = (GapComposer)o2;
                final int intValue = (int)o3;
                final ArrayList earnedSingleBadges = BadgeComponentPlaygroundActivityKt.earnedSingleBadges;
                lazyItemScope.getClass();
                // Content is emitted only when composer.S returns true given mask & 0x1 and the
                // test (mask & 0x11) != 0x10; a mask of 0x10 fails that test, while 0x11 or 0
                // passes it. Otherwise composer.V runs instead. Variants 3 through 8 and the
                // default body use the same test.
                if (composer.S(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    IconButtonKt.a(this.onClick, null, false, ComposableSingletons$BadgeComponentPlaygroundActivityKt.iconContent, composer, 24576, 14);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Modifier modifier = (Modifier)o;
                final GapComposer composer = (GapComposer)o2;
                ((Number)o3).intValue();
                // Each b0 call here is closed by a composer.q(false): the first q(false) closes
                // whichever inner b0 branch ran, the second closes this outer one. Any new exit
                // path must still reach both.
                composer.b0(-756081143);
                final Indication indication = (Indication)composer.k(IndicationKt.a);
                MutableInteractionSource interactionSource = null;
                // A MutableInteractionSource is used only when the indication from
                // composer.k(IndicationKt.a) is not an IndicationNodeFactory. With a node factory,
                // interactionSource stays null and is passed to ClickableKt.a as null.
                if (!(indication instanceof IndicationNodeFactory)) {
                    composer.b0(-1604549624);
                    Object remembered = composer.P();
                    // The object from composer.P() is reused unless it equals
                    // Composer.Companion.a; in that case a new MutableInteractionSource is created
                    // and passed to composer.m0 before being used.
                    if (remembered == Composer.Companion.a) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        composer.m0(remembered);
                    }
                    interactionSource = (MutableInteractionSource)remembered;
                }
                else {
                    composer.b0(-1604682242);
                }
                composer.q(false);
                // The modifier is built on Modifier.Companion.b with true and onClick, and it is
                // returned to the caller rather than emitted.
                final Modifier clickable = ClickableKt.a(Modifier.Companion.b, interactionSource, indication, true, null, null, this.onClick);
                composer.q(false);
                return clickable;
            }
            case 3: {
                final LazyItemScope lazyItemScope = (LazyItemScope)o;
                final GapComposer composer = (GapComposer)o2;
                final int intValue = (int)o3;
                lazyItemScope.getClass();
                final boolean shouldCompose = composer.S(intValue & 0x1, (intValue & 0x11) != 0x10);
                if (shouldCompose) {
                    IconButtonKt.a(this.onClick, null, false, ComposableSingletons$DynamicCrossplayCardPlaygroundActivityKt.iconContent, composer, 24576, 14);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final RowScope rowScope = (RowScope)o;
                final GapComposer composer = (GapComposer)o2;
                final int intValue = (int)o3;
                rowScope.getClass();
                if (composer.S(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // Here onClick is attached through a clickable modifier on the icon itself,
                    // not through an IconButton as in variants 1, 3 and 5. The tint comes from
                    // GamesTheme's core colors resolved in this composition.
                    final Modifier clickable = ClickableKt.c(Modifier.Companion.b, false, null, null, this.onClick, 15);
                    IconKt.b(VectorResources_androidKt.b(composer, com.peltador.crossword.R.drawable.icon_add_user), "add friends", clickable, GamesTheme.getCoreThemeColors((Composer)composer).iconTint, (Composer)composer, 48, 0);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final LazyItemScope lazyItemScope = (LazyItemScope)o;
                final GapComposer composer = (GapComposer)o2;
                final int intValue = (int)o3;
                lazyItemScope.getClass();
                final boolean shouldCompose = composer.S(intValue & 0x1, (intValue & 0x11) != 0x10);
                if (shouldCompose) {
                    IconButtonKt.a(this.onClick, null, false, ComposableSingletons$HeadlineCardsPlaygroundScreenKt.iconContent, (Composer)composer, 24576, 14);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final RowScope rowScope = (RowScope)o;
                final GapComposer composer = (GapComposer)o2;
                final int intValue = (int)o3;
                rowScope.getClass();
                if (composer.S(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    ButtonKt.c(this.onClick, null, false, null, null, ComposableSingletons$OmaMessageListScreenKt.buttonLabel, (Composer)composer, 805306368, 510);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final ColumnScope columnScope = (ColumnScope)o;
                final GapComposer composer = (GapComposer)o2;
                final int intValue = (int)o3;
                columnScope.getClass();
                if (composer.S(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    // Variants 7 and 8 draw the same two resource strings with the same 300 width,
                    // 12 padding and 32 spacer before the button. They differ only in the spacer
                    // between the texts (12 here, 4 in variant 8) and in where the button label
                    // comes from.
                    TextKt.d(StringResources_androidKt.c(composer, com.peltador.android.growthui.R.string.growthui_cannot_connect), PaddingKt.i(SizeKt.t(Modifier.Companion.b, 300.0f), 12.0f, 0.0f, 2), 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, TPLTypographyKt.resolveTextStyle(TPLTypographySizeHelpersKt.semiBoldTypography(TextUnitKt.e(16)), composer), composer, 0, 0, 130044);
                    SpacerKt.a(composer, SizeKt.o(Modifier.Companion.b, 12.0f));
                    // The second text passes the medium 14 style through TextStyle.a together with
                    // TPLColor.paletteBlueMid resolved in this composition.
                    TextKt.d(StringResources_androidKt.c(composer, com.peltador.android.growthui.R.string.growthui_check_network), PaddingKt.i(SizeKt.t(Modifier.Companion.b, 300.0f), 12.0f, 0.0f, 2), 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, TextStyle.a(TPLTypographyKt.resolveTextStyle(TPLTypographySizeHelpersKt.mediumTypography(TextUnitKt.e(14)), composer), TPLColor.paletteBlueMid.resolve(composer), 0L, null, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 130044);
                    SpacerKt.a(composer, SizeKt.o(Modifier.Companion.b, 32.0f));
                    // onClick is the only action in this block and is attached to the standard
                    // button at the bottom.
                    StandardButtonKt.StandardButton(this.onClick, Modifier.Companion.b, null, false, ButtonProperties$Width.Content.INSTANCE, null, false, null, false, ComposableSingletons$PostAuthFreeTrialOfferCardKt.buttonLabel, composer, 48, 988);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final ColumnScope columnScope = (ColumnScope)o;
                final GapComposer composer = (GapComposer)o2;
                final int intValue = (int)o3;
                columnScope.getClass();
                if (composer.S(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    TextKt.d(StringResources_androidKt.c(composer, com.peltador.android.growthui.R.string.growthui_cannot_connect), PaddingKt.i(SizeKt.t(Modifier.Companion.b, 300.0f), 12.0f, 0.0f, 2), 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, TPLTypographyKt.resolveTextStyle(TPLTypographySizeHelpersKt.semiBoldTypography(TextUnitKt.e(16)), composer), composer, 0, 0, 130044);
                    SpacerKt.a(composer, SizeKt.o(Modifier.Companion.b, 4.0f));
                    TextKt.d(StringResources_androidKt.c(composer, com.peltador.android.growthui.R.string.growthui_check_network), PaddingKt.i(SizeKt.t(Modifier.Companion.b, 300.0f), 12.0f, 0.0f, 2), 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, TextStyle.a(TPLTypographyKt.resolveTextStyle(TPLTypographySizeHelpersKt.mediumTypography(TextUnitKt.e(14)), composer), TPLColor.paletteBlueMid.resolve(composer), 0L, null, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 130044);
                    SpacerKt.a(composer, SizeKt.o(Modifier.Companion.b, 32.0f));
                    StandardButtonKt.StandardButton(this.onClick, Modifier.Companion.b, null, false, ButtonProperties$Width.Content.INSTANCE, null, false, null, false, ComposableSingletons$PostFreeMonthOfferCardKt.buttonLabel, composer, 48, 988);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final ColumnScope columnScope = (ColumnScope)o;
                final GapComposer composer = (GapComposer)o2;
                final int intValue = (int)o3;
                columnScope.getClass();
                int changed;
                // When both 0x6 bits of the mask are 0, composer.g(columnScope) decides whether 4
                // or 2 is ORed in; otherwise the incoming bits are kept. The emit test then
                // compares against 0x13 and 0x12, so these bits take part. For example, mask 0
                // with g false gives 2, and 2 & 0x13 = 2 differs from 0x12, so content is emitted.
                if ((intValue & 0x6) == 0x0) {
                    changed = ((composer.g(columnScope) ? 4 : 2) | intValue);
                }
                else {
                    changed = intValue;
                }
                final boolean shouldCompose = composer.S(changed & 0x1, (changed & 0x13) != 0x12);
                if (shouldCompose) {
                    // Only the 0xE bits of changed are forwarded to the dialog content along with
                    // the scope and onClick.
                    PurchaseErrorDialogKt.PurchaseErrorDialogContent(columnScope, this.onClick, composer, (changed & 0xE) | 0x0);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final MeasureScope measureScope = (MeasureScope)o;
                final Measurable measurable = (Measurable)o2;
                final Constraints value = (Constraints)o3;
                // The minimum height is read from onClick as a Dp on each measurement. A NaN
                // value, checked with Dp.b, maps to 0 pixels; any other value goes through
                // measureScope.V.
                final Dp dp = (Dp)this.onClick.invoke();
                final float minHeight = dp.a;
                int minHeightPx;
                if (Dp.b(minHeight, Float.NaN)) {
                    minHeightPx = 0;
                }
                else {
                    minHeightPx = measureScope.V(minHeight);
                }
                final long packedConstraints = value.a;
                // ConstraintsKt.f combines minHeightPx with the incoming constraints before it
                // reaches the child's constraints. The layout then takes the placeable's a and c
                // fields as its size and places it through PlaceableLambda variant 8.
                final Placeable placeable = measurable.K(Constraints.a(packedConstraints, 0, 0, ConstraintsKt.f(minHeightPx, packedConstraints), 0, 11));
                return MeasureScope.D0(measureScope, placeable.a, placeable.c, new PlaceableLambda(placeable, 8));
            }
            case 11: {
                final RowScope rowScope = (RowScope)o;
                final GapComposer composer = (GapComposer)o2;
                final int intValue = (int)o3;
                rowScope.getClass();
                int changed;
                // Uses the same 0x6 bit handling and 0x13/0x12 emit test as variant 9, with
                // rowScope in place of columnScope.
                if ((intValue & 0x6) == 0x0) {
                    changed = ((composer.g(rowScope) ? 4 : 2) | intValue);
                }
                else {
                    changed = intValue;
                }
                final boolean shouldCompose = composer.S(changed & 0x1, (changed & 0x13) != 0x12);
                if (shouldCompose) {
                    // Unlike variants 1, 3 and 5, this icon button receives a modifier instead of
                    // null: 6 padding plus Alignment.Companion.k through rowScope.a. Its last flag
                    // argument is 12 rather than 14.
                    final Modifier modifier = rowScope.a(PaddingKt.g(Modifier.Companion.b, 6.0f), Alignment.Companion.k);
                    IconButtonKt.a(this.onClick, modifier, false, ComposableSingletons$VanillaGameComponentActivityKt.iconContent, (Composer)composer, 24576, 12);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                final LazyItemScope lazyItemScope = (LazyItemScope)o;
                final GapComposer composer = (GapComposer)o2;
                final int intValue = (int)o3;
                lazyItemScope.getClass();
                final boolean shouldCompose = (intValue & 0x11) != 0x10;
                final int skipFlag = intValue & 0x1;
                if (composer.S(skipFlag, shouldCompose)) {
                    final Modifier rowModifier = PaddingKt.k(SizeKt.w(SizeKt.d(Modifier.Companion.b, 1.0f), null, 3), 0.0f, 50.0f, 0.0f, 24.0f, 5);
                    final RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.e, Alignment.Companion.j, composer, 6);
                    // The hash from composer.T, the locals from composer.m() and the materialized
                    // modifier are all taken before composer.f0() opens the node, and each is
                    // written with Updater after it.
                    final int hash = Long.hashCode(composer.T);
                    final PersistentCompositionLocalMap localMap = composer.m();
                    final Modifier materializedModifier = ComposedModifierKt.d((Composer)composer, rowModifier);
                    final Function0 nodeFactory = ComposeUiNode.Companion.b;
                    composer.f0();
                    // composer.S decides between building the node from ComposeUiNode.Companion.b
                    // via l and calling p0 instead. The Updater writes follow in either case, and
                    // composer.q(true) after the button closes what f0 opened.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.p0();
                    }
                    Updater.c((Composer)composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c((Composer)composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c((Composer)composer, hash, ComposeUiNode.Companion.g);
                    Updater.b((Composer)composer, ComposeUiNode.Companion.h);
                    Updater.c((Composer)composer, materializedModifier, ComposeUiNode.Companion.d);
                    // The click action is rebuilt and stored with m0 when composer.g(onClick)
                    // reports a change or when composer.P() returns Composer.Companion.a.
                    // Otherwise the previous ArchiveClickAction goes to the button again, so a
                    // changed onClick always gets a new wrapper.
                    final boolean changed = composer.g(this.onClick);
                    Object remembered = composer.P();
                    if (changed || remembered == Composer.Companion.a) {
                        remembered = new ArchiveClickAction(27, this.onClick);
                        composer.m0(remembered);
                    }
                    RestorePurchaseButtonKt.RestorePurchaseButton(0, 1, (Composer)composer, null, (Function0)remembered);
                    composer.q(true);
                }
                else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
