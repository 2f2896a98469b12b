/*
 * Emits one of five composable blocks from a single Function2 object. The constructor stores up to
 * three payload objects, a float and caseIndex. invoke(composer, changed) then switches on
 * caseIndex, casts the payloads to the types the chosen block needs, and emits that block. Cases 0
 * and 1 hand everything to an existing composable with fixed changed flags. Case 2, case 3 and the
 * default read the changed int from p2 and either emit content or take the composer's else path.
 * Case 3 stacks a game header over one or two stats grids, and the default builds the sponsored
 * collection row with an icon, two texts and a chevron.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import coil3.compose.SingletonAsyncImageKt;

import com.peltador.games.common.Game;
import com.peltador.games.data.library.repositories.progress.bonus.BonusProgress;
import com.peltador.games.designsystem.Casing;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.theme.ColorKt;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.home.bonushub.BonusHubLargeCardKt;
import com.peltador.games.features.home.components.GamesHomeArchiveCardKt;
import com.peltador.games.features.home.components.GamesHomeLargeCardKt;
import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;
import com.peltador.games.features.home.components.LargeCardLayoutType;
import com.peltador.games.features.home.models.BonusHubCardFooter;
import com.peltador.games.features.home.models.GameCardData;
import com.peltador.games.features.me.components.StatsCardKt;
import com.peltador.games.features.me.components.StatsGridKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Function2(composer, changed) -> Unit, used as composable content/block in Compose; caseIndex picks the block
public final class SizedCardContent implements Function2 {
    /**
     * Picks the branch in invoke. The sponsored-row constructor sets 4, and any value other than 0
     * to 3 falls through to the default branch, not only 4.
     */
    public final int caseIndex;
    /**
     * Payloads are stored untyped and cast only in invoke, so a type that does not match the
     * chosen case throws ClassCastException when the block runs, not at construction.
     */
    public final Object first;
    /**
     * Its meaning depends on the case: cases 0, 1 and 2 forward it to their composable, case 3
     * adds it to the bottom spacer's 24, and the default uses it as the chevron's leading padding.
     */
    public final float dimension;
    public final Object second;
    public final Object third;

    /**
     * first is typed Comparable, which fits case 2, where first is cast to Dp.
     */
    public SizedCardContent(Comparable first, Object second, Object third, float dimension, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dimension = dimension;
    }

    // the extra int argument is not used
    public SizedCardContent(Object first, Object second, float dimension, Object third, int ignored, int caseIndex) {
        // The unnamed int argument is dropped, so only caseIndex decides the branch.
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.dimension = dimension;
        this.third = third;
    }

    // sponsored collection row
    public SizedCardContent(PaddingValues sponsoredBannerPadding, float offsetX, String sponsoredImageUrl, AnnotatedString colonizedTitle) {
        // caseIndex 4 is not matched by any case label, so this object always runs the default
        // branch.
        this.caseIndex = 4;
        this.first = sponsoredBannerPadding;
        this.dimension = offsetX;
        this.second = sponsoredImageUrl;
        this.third = colonizedTitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                BonusHubCardFooter footerData = (BonusHubCardFooter) first;
                BonusProgress progress = (BonusProgress) second;
                Function0 onButtonClick = (Function0) third;
                // p2 is not read in this case; the changed value passed on is built from the
                // constant 1 instead.
                BonusHubLargeCardKt.CardFooter(footerData, progress, dimension, onButtonClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList archives = (ArrayList) first;
                Set completedArchiveIds = (Set) second;
                Modifier layoutModifier = (Modifier) third;
                // As in case 0, p2 is ignored and the flags come from the constant 3073.
                GamesHomeArchiveCardKt.ArchiveRow(archives, completedArchiveIds, dimension, layoutModifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 2: {
                Dp availableWidthInsideArea = (Dp) first;
                GameCardData game = (GameCardData) second;
                LargeCardLayoutType layoutType = (LargeCardLayoutType) third;
                GapComposer composer = (GapComposer) p1;
                // p2 must be a boxed Integer; a null here throws NullPointerException on unboxing.
                int changed = ((Integer) p2).intValue();
                Set declaredCardKeys = LargeAndPastCardsRowKt.declaredCardKeys;
                // The guard receives bit 0 of changed and whether bits 0 and 1 differ from 2. For
                // example, changed 2 gives 0 and false, changed 3 gives 1 and true, and changed 0
                // gives 0 and true. Case 3 and the default use the same test.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The modifier is built from the Dp, then game, layoutType and dimension are
                    // passed on, with the two nulls and the trailing 0 and 48 forwarded unchanged.
                    GamesHomeLargeCardKt.GameLargeCard(
                            SizeKt.w(SizeKt.t(Modifier.Companion.b, availableWidthInsideArea.a), null, 3),
                            game, layoutType, dimension, null, null, composer, 0, 48);
                } else {
                    // Runs only when the guard is false, so the card is not emitted in this call.
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Game game = (Game) first;
                List leftGameStats = (List) second;
                List rightGameStats = (List) third;
                GapComposer composer = (GapComposer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Modifier rowModifier = SizeKt.d(Modifier.Companion.b, 1.0f);
                    BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
                    Arrangement.Vertical verticalArrangement = Arrangement.c;
                    ColumnMeasurePolicy policy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int currentCompositeKeyHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap composition = composer.m();
                    Modifier modifier = ComposedModifierKt.d(composer, rowModifier);
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // This f0 call is paired with the q(true) at the end of the branch, and
                    // everything emitted in between belongs to that column.
                    composer.f0();
                    // This reads the boolean field S, not the S method used in the guard, and
                    // chooses between l(constructor) and p0().
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, composition, ComposeUiNode.Companion.e);
                    Updater.c(composer, currentCompositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    // GameHeader is the column's first child and is always emitted for the given
                    // game.
                    StatsCardKt.GameHeader(game, PaddingKt.k(Modifier.Companion.b, 0, 20, 0, 0, 13), composer, 48);
                    Modifier fillWidth = SizeKt.d(Modifier.Companion.b, 1.0f);
                    // Three spacers separate the header from the grids: one of 20, a strip painted
                    // with dividerColor at alpha 0.2 using 0.33, then one of 4.
                    SpacerKt.a(composer, SizeKt.f(fillWidth, 20));
                    Modifier fillWidth2 = SizeKt.d(Modifier.Companion.b, 1.0f);
                    Modifier fillMaxWidth = SizeKt.f(fillWidth2, 0.33f);
                    Modifier alphaed = AlphaKt.a(fillMaxWidth, 0.2f);
                    Modifier colored = BackgroundKt.b(alphaed, ColorKt.dividerColor, RectangleShapeKt.a);
                    SpacerKt.a(composer, colored);
                    Modifier fillMaxWidth2 = SizeKt.d(Modifier.Companion.b, 1.0f);
                    SpacerKt.a(composer, SizeKt.f(fillMaxWidth2, 4));
                    Modifier padding = PaddingKt.i(SizeKt.d(Modifier.Companion.b, 1.0f), 8, 0, 2);
                    // The left grid is emitted even when leftGameStats is empty.
                    StatsGridKt.StatsGrid(48, composer, padding, leftGameStats);
                    // rightGameStats must be non-null. When it is empty, the second grid and its
                    // 12 spacer are left out, but both paths still call b0, each with its own
                    // constant, followed by q(false).
                    if (!rightGameStats.isEmpty()) {
                        composer.b0(526191648);
                        Modifier fillMaxWidth3 = SizeKt.d(Modifier.Companion.b, 1.0f);
                        SpacerKt.a(composer, SizeKt.f(fillMaxWidth3, 12));
                        StatsGridKt.StatsGrid(48, composer, PaddingKt.i(SizeKt.d(Modifier.Companion.b, 1.0f), 8, 0, 2), rightGameStats);
                        composer.q(false);
                    } else {
                        composer.b0(526466494);
                        composer.q(false);
                    }
                    // The bottom gap is 24 plus dimension, for example 24 + 16 = 40 when dimension
                    // is 16.
                    Modifier bottomBar = SizeKt.f(Modifier.Companion.b, 24 + dimension);
                    SpacerKt.a(composer, bottomBar);
                    // Closes the sequence opened by f0 at the start of this branch.
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                // case 4: sponsored collection row
                PaddingValues containerPadding = (PaddingValues) first;
                String iconUrl = (String) second;
                AnnotatedString textContent = (AnnotatedString) third;
                GapComposer composer = (GapComposer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Modifier fillWidth = SizeKt.d(Modifier.Companion.b, 1.0f);
                    // containerPadding is applied to the row's modifier before the row node is
                    // created.
                    Modifier padded = PaddingKt.f(fillWidth, containerPadding);
                    BiasAlignment.Vertical verticalAlignment = Alignment.Companion.k;
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, verticalAlignment, composer, 48);
                    int hash1 = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap map1 = composer.m();
                    Modifier mod1 = ComposedModifierKt.d(composer, padded);
                    Function0 nodeConstructor = ComposeUiNode.Companion.b;
                    // Three f0 calls open nested nodes in this branch: the row, then the icon box,
                    // then the text column. Each is matched by a later q(true) in reverse order.
                    composer.f0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map1, ComposeUiNode.Companion.e);
                    Updater.c(composer, hash1, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, mod1, ComposeUiNode.Companion.d);
                    Alignment centerAlignment = Alignment.Companion.e;
                    // The box centers its single child, the icon.
                    MeasurePolicy boxPolicy = BoxKt.d(centerAlignment, false);
                    int boxHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap boxMap = composer.m();
                    Modifier iconModifier = ComposedModifierKt.d(composer, Modifier.Companion.b);
                    composer.f0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, boxMap, ComposeUiNode.Companion.e);
                    // ComposeNodeUpdates takes the hash together with both g and h, where the row
                    // used separate Updater.c and Updater.b calls.
                    ComposeNodeUpdates.setCompositeKeyHash(boxHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, iconModifier, ComposeUiNode.Companion.d);
                    // Coil's singleton image call loads iconUrl with a null second argument and a
                    // modifier built from 56.0f and an aspect ratio of 1.0f.
                    SingletonAsyncImageKt.a(iconUrl, null, AspectRatioKt.a(SizeKt.o(Modifier.Companion.b, 56.0f), 1.0f), composer, 1573296, 1976);
                    // Closes the box right after the image, so the spacer that follows is a
                    // sibling in the row.
                    composer.q(true);
                    SpacerKt.a(composer, SizeKt.t(Modifier.Companion.b, 12.0f));
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    // The text column's modifier comes from RowScopeInstance with 1.0f and true,
                    // placing it between the two 12.0f spacers.
                    Modifier weightModifier = rowScope.b(Modifier.Companion.b, 1.0f, true);
                    BiasAlignment.Horizontal column = Alignment.Companion.m;
                    Arrangement.Vertical columnVertical = Arrangement.c;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnVertical, column, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap columnMap = composer.m();
                    Modifier columnModifierFull = ComposedModifierKt.d(composer, weightModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, columnMap, ComposeUiNode.Companion.e);
                    ComposeNodeUpdates.setCompositeKeyHash(columnHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, columnModifierFull, ComposeUiNode.Companion.d);
                    // The label text comes from the victory_sponsored_collection_label resource,
                    // styled with Casing.AllUpper and drawn in textSecondary.
                    TextKt.Text(StringResources_androidKt.c(composer, com.peltador.crossword.R.string.victory_sponsored_collection_label),
                            ExtendedTypographyKt.textStyleWithCasing(TextUnitKt.e(11), 1.25, TextUnitKt.e(1), Casing.AllUpper),
                            null,
                            GamesTheme.colors(composer).textSecondary,
                            null,
                            0,
                            false,
                            1,
                            null,
                            composer,
                            12582912, 372);
                    SpacerKt.a(composer, SizeKt.f(Modifier.Companion.b, 2.0f));
                    // textContent keeps its annotations and is drawn in textPrimary below a 2.0f
                    // spacer.
                    TextKt.AnnotatedText(textContent,
                            ExtendedTypographyKt.textStyle(TextUnitKt.e(16), 1.3, 0L, 12),
                            null,
                            GamesTheme.colors(composer).textPrimary,
                            null,
                            2,
                            false,
                            3,
                            null,
                            null,
                            composer,
                            12779520, 852);
                    // Closes the text column, so the chevron and its spacer are siblings in the
                    // row.
                    composer.q(true);
                    SpacerKt.a(composer, SizeKt.t(Modifier.Companion.b, 12.0f));
                    // The chevron drawable is tinted with textPrimary through a
                    // BlendModeColorFilter.
                    Painter painter = PainterResources_androidKt.a(com.peltador.crossword.R.drawable.ic_chevron_right, composer, 0);
                    BlendModeColorFilter tint = ColorFilter.Companion.a(GamesTheme.colors(composer).textPrimary);
                    // dimension, the offsetX given to the sponsored-row constructor, becomes the
                    // chevron's leading padding before the size of 10 is applied.
                    Modifier arrowModifier = SizeKt.t(PaddingKt.k(Modifier.Companion.b, dimension, 0, 0, 0, 14), 10);
                    ImageKt.a(painter, null, arrowModifier, null, ContentScale.Companion.f, 0.0f, tint, composer, 24632, 40);
                    // Closes the row, the last of the three nodes opened in this branch.
                    composer.q(true);
                } else {
                    // Runs only when the guard is false, so the row is not emitted in this call.
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
