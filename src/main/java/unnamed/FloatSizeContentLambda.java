/*
 * Implements a two-argument Compose function that takes a composer and an Integer of change flags,
 * and renders one of four contents chosen by the mode its constructor sets. Modes 0 and 2 forward
 * the stored arguments to a top app bar composable and to FloatingContainer, building their change
 * flags from fixed constants instead of the second argument. Mode 1 shows a pointer tooltip and a
 * confirm tooltip, keeping their callback lambdas across runs. Any other mode, which only the
 * constructor taking a GameProgress sets, builds a card: an outer column carrying semantics that
 * holds an icon column, a text column and a spacer.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;

import com.peltador.android.tpl.dialog.FloatingContainerKt;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.theme.ColorKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.home.components.ArchiveTooltipsKt;
import com.peltador.games.features.home.components.GameIconKt;
import com.peltador.games.features.home.models.progress.GameProgress;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// One composable lambda class shared by several call sites; mode selects which content is rendered.
public final class FloatSizeContentLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the app bar, 1 for the tooltips, 2 for the floating
     * container, 3 for the card; any value outside 0 to 2 falls to the card branch.
     */
    public final int mode;
    /**
     * The generic fields hold different types per mode and are cast back in invoke, so a
     * constructor and its invoke branch must agree on which field carries which argument or the
     * casts fail.
     */
    public final Object primary;
    public final Function secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object extra;
    /**
     * Shared by every mode: it is the float argument of the app bar in mode 0, of
     * ArchiveConfirmTooltip in mode 1 and of FloatingContainer in mode 2, and it is the fixed
     * height of the text column in the card.
     */
    public final float size;

    public FloatSizeContentLambda(Modifier modifier, ComposableLambdaImpl primaryContent, ComposableLambdaImpl secondaryContent, float size, WindowInsets windowInsets, TopAppBarColors colors, int changed) {
        this.mode = 0;
        this.primary = modifier;
        this.secondary = primaryContent;
        this.tertiary = secondaryContent;
        this.size = size;
        this.quaternary = windowInsets;
        this.extra = colors;
    }

    /**
     * Card mode; the accessibility label may be null, which switches invoke to a different
     * semantics path built from onClick alone.
     */
    public FloatSizeContentLambda(String accessibilityLabel, Function0 onClick, float size, GameProgress progress, String title, String subtitle) {
        this.mode = 3;
        this.primary = accessibilityLabel;
        this.secondary = onClick;
        this.size = size;
        this.tertiary = progress;
        this.quaternary = title;
        this.extra = subtitle;
    }

    /**
     * Tooltip mode; archiveAction is wrapped three times in invoke, once for each of the first
     * three callbacks of the confirm tooltip.
     */
    public FloatSizeContentLambda(Function0 pointerAction, Function0 pointerDismiss, Function1 pointerCallback, Function0 archiveAction, float size, Function1 confirmCallback) {
        this.mode = 1;
        this.primary = pointerAction;
        this.secondary = pointerDismiss;
        this.tertiary = pointerCallback;
        this.quaternary = archiveAction;
        this.size = size;
        this.extra = confirmCallback;
    }

    public FloatSizeContentLambda(Modifier modifier, float size, ComposableLambdaImpl firstSlot, ComposableLambdaImpl secondSlot, ComposableLambdaImpl thirdSlot, ComposableLambdaImpl fourthSlot, int changed) {
        this.mode = 2;
        this.primary = modifier;
        this.size = size;
        this.secondary = firstSlot;
        this.tertiary = secondSlot;
        this.quaternary = thirdSlot;
        this.extra = fourthSlot;
    }

    /**
     * The first argument is always cast to Composer; the second is unboxed as change flags only in
     * modes 1 and 3, while modes 0 and 2 ignore it. Every branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Object empty = Composer.Companion.a;
        Object extra = this.extra;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Function secondary = this.secondary;
        Object primary = this.primary;
        switch (mode) {
            case 0: {
                Modifier modifier = (Modifier) primary;
                ComposableLambdaImpl primaryContent = (ComposableLambdaImpl) secondary;
                ComposableLambdaImpl secondaryContent = (ComposableLambdaImpl) tertiary;
                WindowInsets windowInsets = (WindowInsets) quaternary;
                TopAppBarColors topAppBarColors = (TopAppBarColors) extra;
                Composer composer = (Composer) obj;
                // Derived from a fixed constant, so the incoming obj2 has no effect on what the
                // app bar receives.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3463);
                AppBarKt.f(modifier, primaryContent, secondaryContent, this.size, windowInsets, topAppBarColors, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 pointerAction = (Function0) primary;
                Function0 pointerDismiss = (Function0) secondary;
                Function1 pointerCallback = (Function1) tertiary;
                Function0 archiveAction = (Function0) quaternary;
                Function1 confirmCallback = (Function1) extra;
                Composer composer = (Composer) obj;
                // Bit 0 and the low two bits decide whether the body runs; for flags 3 the call
                // gets 1 and true, for flags 2 it gets 0 and false, and a false result sends
                // control to V instead.
                int changedFlags = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                // Skip when the composer reports nothing has to be recomposed.
                if (gapComposer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Built once as IndexLambda(7) when the stored slot matches the value held in
                    // empty, then reused on later runs because nothing it needs can change.
                    Object pointerTap = gapComposer.P();
                    if (pointerTap == empty) {
                        pointerTap = new IndexLambda(7);
                        gapComposer.m0(pointerTap);
                    }
                    ArchiveTooltipsKt.ArchivePointerTooltip(pointerAction, pointerDismiss, (Function0) pointerTap, null, pointerCallback, false, false, gapComposer, 196992, 72);
                    // Each of the three wrappers is rebuilt when g reports that archiveAction
                    // changed or the slot matches empty; the blocks read and store in a fixed
                    // order, so reordering them would pair each read with another block's stored
                    // lambda.
                    boolean actionChanged = gapComposer.g(archiveAction);
                    Object firstAction = gapComposer.P();
                    if (actionChanged || firstAction == empty) {
                        firstAction = new ActionLambda(8, archiveAction);
                        gapComposer.m0(firstAction);
                    }
                    Function0 firstCallback = (Function0) firstAction;
                    boolean actionChanged2 = gapComposer.g(archiveAction);
                    Object secondAction = gapComposer.P();
                    if (actionChanged2 || secondAction == empty) {
                        secondAction = new ActionLambda(9, archiveAction);
                        gapComposer.m0(secondAction);
                    }
                    Function0 secondCallback = (Function0) secondAction;
                    boolean actionChanged3 = gapComposer.g(archiveAction);
                    Object thirdAction = gapComposer.P();
                    if (actionChanged3 || thirdAction == empty) {
                        thirdAction = new ActionLambda(10, archiveAction);
                        gapComposer.m0(thirdAction);
                    }
                    Function0 thirdCallback = (Function0) thirdAction;
                    // Like pointerTap, created once as IndexLambda(8) and never rebuilt, since it
                    // captures no argument.
                    Object confirmTap = gapComposer.P();
                    if (confirmTap == empty) {
                        confirmTap = new IndexLambda(8);
                        gapComposer.m0(confirmTap);
                    }
                    // The three wrappers with indexes 8, 9 and 10 feed the first three parameters
                    // in that order, and size and confirmCallback pass straight through.
                    ArchiveTooltipsKt.ArchiveConfirmTooltip(firstCallback, secondCallback, thirdCallback, (Function0) confirmTap, this.size, null, confirmCallback, gapComposer, 3072, 32);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) primary;
                ComposableLambdaImpl firstSlot = (ComposableLambdaImpl) secondary;
                ComposableLambdaImpl secondSlot = (ComposableLambdaImpl) tertiary;
                ComposableLambdaImpl thirdSlot = (ComposableLambdaImpl) quaternary;
                ComposableLambdaImpl fourthSlot = (ComposableLambdaImpl) extra;
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(224641);
                FloatingContainerKt.FloatingContainer(modifier, this.size, firstSlot, secondSlot, thirdSlot, fourthSlot, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                String accessibilityLabel = (String) primary;
                Function0 onClick = (Function0) secondary;
                GameProgress gameProgress = (GameProgress) tertiary;
                String title = (String) quaternary;
                String subtitle = (String) extra;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier.Companion base = Modifier.Companion.b;
                    Modifier semanticsModifier;
                    // A non-null label yields ArchiveCardSemantics over both label and onClick; a
                    // null label yields ClickLambda(7) over onClick and goes through
                    // SemanticsModifierKt.b with true instead of SemanticsModifierKt.a.
                    if (accessibilityLabel != null) {
                        // The two branches open with different integer keys and both close with
                        // q(false), so each keeps its own remembered lambda separate from the
                        // other's.
                        gapComposer.b0(-1755058869);
                        // The bitwise or makes both g calls run on every pass; a short-circuit or
                        // would skip the second call whenever the label changed.
                        boolean changed = gapComposer.g(accessibilityLabel) | gapComposer.g(onClick);
                        Object semantics = gapComposer.P();
                        if (changed || semantics == empty) {
                            semantics = new ArchiveCardSemantics(accessibilityLabel, onClick, 2);
                            gapComposer.m0(semantics);
                        }
                        semanticsModifier = SemanticsModifierKt.a(base, (Function1) semantics);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(-1754763067);
                        boolean changed = gapComposer.g(onClick);
                        Object semantics = gapComposer.P();
                        if (changed || semantics == empty) {
                            semantics = new ClickLambda(7, onClick);
                            gapComposer.m0(semantics);
                        }
                        semanticsModifier = SemanticsModifierKt.b(base, true, (Function1) semantics);
                        gapComposer.q(false);
                    }
                    Arrangement.Vertical vertical = Arrangement.c;
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(vertical, horizontal, gapComposer, 48);
                    // The key hash, the composer's local map and the materialized modifier are
                    // captured before the node starts, then applied to it below.
                    int keyHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap = gapComposer.m();
                    Modifier materialized = ComposedModifierKt.d(gapComposer, semanticsModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    // When the S field is true, a new node is created through nodeFactory;
                    // otherwise p0 is called on the existing one.
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    // Measure policy, local map and key hash are set through Updater.c, then
                    // Updater.b runs initNode, and the modifier is applied last.
                    Updater.c(gapComposer, columnMeasurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(gapComposer, localMap, setLocalMap);
                    Integer integer = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.c(gapComposer, integer, setKeyHash);
                    Function1 initNode = ComposeUiNode.Companion.h;
                    Updater.b(gapComposer, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(gapComposer, materialized, setModifier);

                    // Icon column, weighted to take the remaining height.
                    Modifier weighted = ColumnScope.a(base, 1.0F);
                    // Repeats the outer column's node setup with the weighted modifier, so this
                    // column and the text column below nest inside the outer one.
                    ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.a(vertical, horizontal, gapComposer, 48);
                    int keyHash2 = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap2 = gapComposer.m();
                    Modifier materialized2 = ComposedModifierKt.d(gapComposer, weighted);
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, columnMeasurePolicy2, setMeasurePolicy);
                    Updater.c(gapComposer, localMap2, setLocalMap);
                    // Bundles the key hash and initNode steps that the outer column performed as
                    // two separate Updater calls.
                    ColumnUpdater.updateComposer(keyHash2, gapComposer, setKeyHash, gapComposer, initNode);
                    Updater.c(gapComposer, materialized2, setModifier);
                    // The icon gets top padding of 24 and a size read from the theme, and receives
                    // the same GameProgress whose label follows.
                    GameIconKt.GameIcon(SizeKt.o(PaddingKt.k(base, 0.0F, 24.0F, 0.0F, 0.0F, 13), GamesTheme.getExtendedSizes(gapComposer).iconSize), gameProgress, gapComposer, 0);
                    // A null label emits nothing, but its branch still opens and closes its own
                    // key, so the null and non-null cases stay distinct between runs.
                    String progressLabel = gameProgress.getLabel(gapComposer);
                    if (progressLabel == null) {
                        gapComposer.b0(116472146);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(116472147);
                        NytTextStyle labelStyle = GamesTheme.getExtendedTypography(gapComposer).labelStyle;
                        long color = ColorKt.textColor;
                        // Same text color as the title and subtitle, with padding 8, 4 and 8 and
                        // TextAlign(3).
                        TextKt.Text(progressLabel, labelStyle, PaddingKt.k(base, 8.0F, 4.0F, 8.0F, 0.0F, 8), color, new TextAlign(3), 0, false, 0, null, gapComposer, 0, 480);
                        gapComposer.q(false);
                    }
                    // Closes the icon column; the three f0 openings are matched by q(true) calls
                    // in reverse order (icon column, text column, then outer column), and moving
                    // one would misnest the nodes.
                    gapComposer.q(true);

                    // Text column with a fixed height.
                    Modifier fixedHeight = SizeKt.f(base, this.size);
                    ColumnMeasurePolicy columnMeasurePolicy3 = ColumnKt.a(vertical, horizontal, gapComposer, 48);
                    int keyHash3 = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap3 = gapComposer.m();
                    Modifier materialized3 = ComposedModifierKt.d(gapComposer, fixedHeight);
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, columnMeasurePolicy3, setMeasurePolicy);
                    Updater.c(gapComposer, localMap3, setLocalMap);
                    ColumnUpdater.updateComposer(keyHash3, gapComposer, setKeyHash, gapComposer, initNode);
                    Updater.c(gapComposer, materialized3, setModifier);
                    NytTextStyle titleStyle = GamesTheme.getExtendedTypography(gapComposer).titleStyle;
                    long color = ColorKt.textColor;
                    TextKt.Text(title, titleStyle, SizeKt.d(base, 1.0F), color, new TextAlign(3), 0, false, 0, null, gapComposer, 384, 480);
                    // Uses the theme's subtitle style with default modifier and alignment; only
                    // the color is shared with the title.
                    TextKt.Text(subtitle, GamesTheme.getExtendedTypography(gapComposer).subtitleStyle, null, color, null, 0, false, 0, null, gapComposer, 0, 500);
                    gapComposer.q(true);
                    // The spacer height is a fixed theme value.
                    GamesTheme.getExtendedSizes(gapComposer);
                    SpacerKt.a(gapComposer, SizeKt.f(base, 6.0F));
                    // Closes the outer column after the spacer, so the spacer sits below the text
                    // column inside the card.
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
