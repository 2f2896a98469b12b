/*
 * Holds several unrelated four-argument composable or callback bodies in one class: caseIndex
 * chooses the body, and captured carries the one value that body needs. The branches cover a
 * bottom-sheet title area with an optional trailing icon, a team section header and a pager page
 * hosting an Android view per crossword type. Others cover a lazy-item wrapper, linkable
 * notification text and a selection-start handler that clamps a position into its container. The
 * last is a navigation destination that only sets a state flag. Each call dispatches once on
 * caseIndex and then works only on its arguments and captured.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.navigation.NavBackStackEntry;

import com.peltador.android.composeui.text.LinkableTextKt;
import com.peltador.android.poisonpill.ui.LocalPoisonPillTheme;
import com.peltador.android.poisonpill.ui.PoisonPillTypography;
import com.peltador.android.poisonpill.ui.ThemeKt;
import com.peltador.games.common.CrosswordType;
import com.peltador.games.core.activity.TeamRosterActivity;
import com.peltador.games.core.models.TeamType;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.components.bottomsheetv2.TrailingTitleIcon;
import com.peltador.games.designsystem.theme.GamesTheme;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SectionContentLambda implements Function4 {
    /**
     * 0 to 5 have their own branches; any other value runs the default navigation-destination
     * body.
     */
    public final int caseIndex;
    /**
     * Its type must match caseIndex: a nullable TrailingTitleIcon for 0, TeamType for 1, a List of
     * CrosswordType for 2, Function3 for 3, Function2 for 4, SelectionManager for 5 and
     * MutableState otherwise. A mismatch throws ClassCastException at the cast in that branch.
     */
    public final Object captured;

    public SectionContentLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.caseIndex) {
            case 0:
                TrailingTitleIcon trailingTitleIcon = (TrailingTitleIcon) this.captured;
                AnimatedContentScope AnimatedContent = (AnimatedContentScope) p1;
                Pair tabTitles = (Pair) p2;
                Composer composer = (Composer) p3;
                ((Integer) p4).getClass();
                AnimatedContent.getClass();
                tabTitles.getClass();
                // The pair's first value is the plain-string title shown in the row, and its
                // second is the annotated subtitle shown after it; wrong element types throw at
                // these casts.
                String primaryTitle = (String) tabTitles.a();
                AnnotatedString secondaryTitle = (AnnotatedString) tabTitles.b();
                // Column node setup reads the policy, local map, key hash and modifier before f0.
                // The S field then decides between l(createNode) and p0, after which the values
                // are applied in a fixed order through Updater.
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                int columnKeyHash = Long.hashCode(((GapComposer) composer).T);
                PersistentCompositionLocalMap columnLocals = ((GapComposer) composer).m();
                Modifier.Companion companion = Modifier.Companion.b;
                Modifier columnModifier = ComposedModifierKt.d(composer, companion);
                ComposeUiNode.j.getClass();
                Function0 createNode = ComposeUiNode.Companion.b;
                GapComposer gapComposer = (GapComposer) composer;
                gapComposer.f0();
                if (gapComposer.S) {
                    gapComposer.l(createNode);
                } else {
                    gapComposer.p0();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                Updater.c(composer, columnPolicy, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.e;
                Updater.c(composer, columnLocals, setLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.g;
                Integer columnKeyHashValue = Integer.valueOf(columnKeyHash);
                Updater.c(composer, columnKeyHashValue, setKeyHash);
                Function1 nodeUpdate = ComposeUiNode.Companion.h;
                Updater.b(composer, nodeUpdate);
                Function2 setModifier = ComposeUiNode.Companion.d;
                Updater.c(composer, columnModifier, setModifier);
                // The row repeats the column's sequence with a row policy, reusing the setter
                // functions read above rather than fetching them again.
                RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                int rowKeyHash = Long.hashCode(gapComposer.T);
                PersistentCompositionLocalMap rowLocals = gapComposer.m();
                Modifier rowModifier = ComposedModifierKt.d(composer, companion);
                gapComposer.f0();
                if (gapComposer.S) {
                    gapComposer.l(createNode);
                } else {
                    gapComposer.p0();
                }
                Updater.c(composer, rowPolicy, setMeasurePolicy);
                Updater.c(composer, rowLocals, setLocals);
                Integer rowKeyHashValue = Integer.valueOf(rowKeyHash);
                Updater.c(composer, rowKeyHashValue, setKeyHash);
                Updater.b(composer, nodeUpdate);
                Updater.c(composer, rowModifier, setModifier);
                NytTextStyle titleStyle = GamesTheme.typography(composer).sheetTitle;
                long titleColor = GamesTheme.colors(composer).text;
                // The title gets the row scope's b modifier with 1.0f and false, plus a semantics
                // modifier whose lambda is built only when P returns Composer.Companion.a.
                Modifier titleModifier = RowScopeInstance.a.b(companion, 1.0f, false);
                Object titleSemantics = gapComposer.P();
                if (titleSemantics == Composer.Companion.a) {
                    titleSemantics = new CaseDispatchFunction(0);
                    gapComposer.m0(titleSemantics);
                }
                TextKt.text(primaryTitle, titleStyle, SemanticsModifierKt.b(titleModifier, true, (Function1) titleSemantics), titleColor, null, 0, false, 0, null, composer, 0, 496);
                // With no icon, only an empty b0 group is emitted; the icon branch uses the next
                // key up.
                if (trailingTitleIcon == null) {
                    gapComposer.b0(-2005618352);
                    gapComposer.q(false);
                } else {
                    gapComposer.b0(-2005618351);
                    Painter iconPainter = PainterResources_androidKt.a(trailingTitleIcon.iconRes, composer, 0);
                    String iconDescription = trailingTitleIcon.contentDescription;
                    long iconTint = Color.j;
                    // The icon is padded by 8 in the first padding value, sized 16, tinted Color.j
                    // and made clickable with the icon's onClick and Role(0).
                    IconKt.a(iconPainter, iconDescription, ClickableKt.c(SizeKt.o(PaddingKt.k(Modifier.Companion.b, 8.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f), false, null, new Role(0), trailingTitleIcon.onClick, 11), iconTint, composer, 3080, 0);
                    gapComposer.q(false);
                }
                // The first q(true) follows the title and icon, and the last follows the subtitle,
                // matching the two f0 calls; the subtitle is emitted between them.
                gapComposer.q(true);
                AnnotatedString title = secondaryTitle;
                NytTextStyle subtitleStyle = GamesTheme.typography(composer).sheetSubtitle;
                TextKt.annotatedText(title, subtitleStyle, null, GamesTheme.colors(composer).text, null, 0, false, 0, null, null, composer, 0, 1012);
                gapComposer.q(true);
                return Unit.INSTANCE;
            case 1:
                TeamType teamType = (TeamType) this.captured;
                LazyItemScope LazyRow = (LazyItemScope) p1;
                ((Integer) p2).getClass();
                Composer rowComposer = (Composer) p3;
                // S gets false as its second argument only when the bits of mask 129 equal 128, as
                // for 128 or 130; flags of 0 or 129 give true.
                int headerChanged = ((Integer) p4).intValue();
                LazyRow.getClass();
                GapComposer rowGapComposer = (GapComposer) rowComposer;
                if (rowGapComposer.S(headerChanged & 1, (headerChanged & 129) != 128)) {
                    String headerText = StringResources_androidKt.c(rowGapComposer, teamType.labelRes());
                    NytTextStyle headerStyle = GamesTheme.typography(rowGapComposer).sectionHeader;
                    long headerColor = GamesTheme.colors(rowGapComposer).text;
                    // The header fills the width and draws the theme background in
                    // RectangleShapeKt.a's shape; the text is then padded by 36 in the second
                    // padding value.
                    Modifier headerModifier = BackgroundKt.b(SizeKt.d(Modifier.Companion.b, 1.0f), GamesTheme.colors(rowGapComposer).background, RectangleShapeKt.a);
                    // Reads the activity's static value; the result is not used.
                    int rosterValue = TeamRosterActivity.rosterValue;
                    TextKt.text(headerText, headerStyle, PaddingKt.k(headerModifier, 0.0f, 36.0f, 0.0f, 0.0f, 13), headerColor, null, 0, false, 0, null, rowGapComposer, 0, 496);
                    // A divider in the palette's divider stroke colour follows the header text.
                    DividerKt.a(0.0f, 0, 13, GamesTheme.palette(rowGapComposer).stroke.divider, rowGapComposer, null);
                } else {
                    rowGapComposer.V();
                }
                return Unit.INSTANCE;
            case 2:
                PagerScope HorizontalPager = (PagerScope) p1;
                int page = ((Integer) p2).intValue();
                Composer pageComposer = (Composer) p3;
                ((Integer) p4).getClass();
                HorizontalPager.getClass();
                // The page index selects the crossword type from captured; an index outside the
                // list fails at get.
                int ordinal = ((CrosswordType) ((List) this.captured).get(page)).ordinal();
                // Ordinals 0, 1 and 2 each host an Android view whose factory is
                // MultiCaseFunction1 with 23, 24 or 25, built only when P returns
                // Composer.Companion.a. Any other ordinal throws the value
                // MiscUtils.noWhenBranchFor returns.
                if (ordinal == 0) {
                    GapComposer pageGapComposer = (GapComposer) pageComposer;
                    pageGapComposer.b0(-931351238);
                    Object factory = pageGapComposer.P();
                    if (factory == Composer.Companion.a) {
                        factory = new MultiCaseFunction1(23);
                        pageGapComposer.m0(factory);
                    }
                    AndroidView_androidKt.a((Function1) factory, SizeKt.c, null, pageGapComposer, 54, 4);
                    pageGapComposer.q(false);
                } else if (ordinal == 1) {
                    GapComposer pageGapComposer = (GapComposer) pageComposer;
                    pageGapComposer.b0(-931328777);
                    Object factory = pageGapComposer.P();
                    if (factory == Composer.Companion.a) {
                        factory = new MultiCaseFunction1(24);
                        pageGapComposer.m0(factory);
                    }
                    AndroidView_androidKt.a((Function1) factory, SizeKt.c, null, pageGapComposer, 54, 4);
                    pageGapComposer.q(false);
                } else {
                    if (ordinal != 2) {
                        throw MiscUtils.noWhenBranchFor((GapComposer) pageComposer, -931352046, false);
                    }
                    GapComposer pageGapComposer = (GapComposer) pageComposer;
                    pageGapComposer.b0(-931306409);
                    Object factory = pageGapComposer.P();
                    if (factory == Composer.Companion.a) {
                        factory = new MultiCaseFunction1(25);
                        pageGapComposer.m0(factory);
                    }
                    AndroidView_androidKt.a((Function1) factory, SizeKt.c, null, pageGapComposer, 54, 4);
                    pageGapComposer.q(false);
                }
                return Unit.INSTANCE;
            case 3:
                Function3 itemContent = (Function3) this.captured;
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                ((Integer) p2).intValue();
                Composer itemComposer = (Composer) p3;
                int itemChanged = ((Integer) p4).intValue();
                // When neither bit of mask 6 is set, 4 is added if g accepts the scope and 2
                // otherwise. For example, 0 becomes 4; then 4 & 131 is 4, not 130, so S is told to
                // run, and the content gets 4 & 14, which is 4.
                if ((itemChanged & 6) == 0) {
                    itemChanged |= ((GapComposer) itemComposer).g(lazyItemScope) ? 4 : 2;
                }
                GapComposer itemGapComposer = (GapComposer) itemComposer;
                if (itemGapComposer.S(itemChanged & 1, (itemChanged & 131) != 130)) {
                    itemContent.invoke(lazyItemScope, itemGapComposer, Integer.valueOf(itemChanged & 14));
                } else {
                    itemGapComposer.V();
                }
                return Unit.INSTANCE;
            case 4:
                Function2 linkHandler = (Function2) this.captured;
                String notificationJsonString = (String) p1;
                List actions = (List) p2;
                Composer textComposer = (Composer) p3;
                int textChanged = ((Integer) p4).intValue();
                notificationJsonString.getClass();
                actions.getClass();
                int stringChanged = textChanged & 14;
                // The string counts as changed when its mask-14 bits xored with 6 exceed 4 and g
                // accepts it, or when the mask-6 bits equal 4. Flags 0 give 6, so g decides. Flags
                // 4 give 2, but 4 & 6 is 4, so it counts as changed. Flags 2 give 4, and 2 & 6 is
                // 2, so it does not.
                boolean invalid = ((stringChanged ^ 6) > 4 && ((GapComposer) textComposer).g(notificationJsonString)) || (textChanged & 6) == 4;
                GapComposer textGapComposer = (GapComposer) textComposer;
                Object cachedSemantics = textGapComposer.P();
                // A new StringTaggedLambda over the current string replaces the cached semantics
                // lambda whenever the string counts as changed, so the semantics follow the
                // current string.
                if (invalid || cachedSemantics == Composer.Companion.a) {
                    cachedSemantics = new StringTaggedLambda(notificationJsonString, 25);
                    textGapComposer.m0(cachedSemantics);
                }
                long textColor = LocalPoisonPillTheme.currentColors(textGapComposer).text;
                // Forwards the bits of masks 14 and 112 from the incoming flags and adds 384; link
                // clicks go to the captured linkHandler.
                LinkableTextKt.linkableText(notificationJsonString, actions, true, linkHandler, SemanticsModifierKt.b(Modifier.Companion.b, false, (Function1) cachedSemantics), ((PoisonPillTypography) textGapComposer.k(ThemeKt.localTypography)).body, textColor, textGapComposer, stringChanged | 384 | (textChanged & 112), 0);
                return Unit.INSTANCE;
            case 5:
                SelectionManager selectionManager = (SelectionManager) this.captured;
                boolean inTouchMode = ((Boolean) p1).booleanValue();
                LayoutCoordinates containerCoordinates = (LayoutCoordinates) p2;
                Offset start = (Offset) p3;
                SelectionAdjustment adjustment = (SelectionAdjustment) p4;
                // The container size is packed with width in the high 32 bits and height in the
                // low 32 bits; each half is read as an int and widened to float.
                long size = containerCoordinates.c();
                float width = (int) (size >> 32);
                float height = (int) (size & 4294967295L);
                // Whether the start offset lies in the rectangle from the origin to the container
                // size decides if it needs clamping.
                boolean inside = SelectionManagerKt.a(new Rect(0.0f, 0.0f, width, height), start.a);
                long position = start.a;
                // Each coordinate is clamped on its own and repacked as float bits, with x high
                // and y low. In a 100 by 50 container, a start of (-5, 80) becomes (0, 50), and
                // (30, 80) becomes (30, 50).
                if (!inside) {
                    // Clamp the position into the container's bounds.
                    int xBits = (int) (position >> 32);
                    float x = width;
                    if (Float.intBitsToFloat(xBits) < 0.0f) {
                        x = 0.0f;
                    } else if (!(Float.intBitsToFloat(xBits) > width)) {
                        x = Float.intBitsToFloat(xBits);
                    }
                    int yBits = (int) (position & 4294967295L);
                    float y = height;
                    if (Float.intBitsToFloat(yBits) < 0.0f) {
                        y = 0.0f;
                    } else if (!(Float.intBitsToFloat(yBits) > height)) {
                        y = Float.intBitsToFloat(yBits);
                    }
                    position = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                }
                long convertedPosition = selectionManager.a(containerCoordinates, position);
                // The manager is updated only when the converted position, masked with
                // 0x7fffffff7fffffff, differs from this constant; otherwise the call returns
                // without touching it.
                if ((convertedPosition & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    selectionManager.l(inTouchMode);
                    selectionManager.t = null;
                    selectionManager.o(convertedPosition, 9205357640488583168L, false, adjustment);
                    FocusRequester.a(selectionManager.h);
                    selectionManager.x = false;
                    selectionManager.p();
                    selectionManager.u = true;
                }
                return Unit.INSTANCE;
            default:
                MutableState settingsOpened = (MutableState) this.captured;
                AnimatedContentScope destinationScope = (AnimatedContentScope) p1;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
                Composer destinationComposer = (Composer) p3;
                ((Integer) p4).getClass();
                destinationScope.getClass();
                navBackStackEntry.getClass();
                // Sets the flag to true every time this destination's content is invoked and draws
                // nothing; the scope and entry are only null-checked through getClass.
                settingsOpened.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
