/*
 * Renders the pieces of a friend-invitation info dialog in Jetpack Compose, using one Function2
 * class whose kind picks the piece. Kind 2 draws a rounded surface and fills it with a new
 * instance of this class built with kind 4, which falls through to the default branch: a padded
 * column with title, message and a Close button. Kind 0 lays out a row holding a close icon button
 * and a column of title and message. Kind 1 hands the same values to a bottom-sheet title bar, and
 * kind 3 calls FriendInvitationInfoDialog. Each instance only reads the title, message and
 * onDismiss it was built with.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetTitleBarKt;
import com.peltador.games.designsystem.components.buttons.PrimaryButtonKt;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.friendinvitations.screens.FriendInvitationInfoDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InvitationInfoDialogContent implements Function2 {

    // Selects which part of the dialog this lambda renders
    public final int kind;
    public final String title;
    public final String message;
    /**
     * onDismiss goes to the close icon button in kind 0, to the title bar in kind 1, to the Close
     * button in the default branch, and on to the nested or called composable in kinds 2 and 3.
     */
    public final Function0 onDismiss;

    /**
     * The trailing byte only tells this overload apart from the four-argument one with the same
     * title, message, onDismiss order. Its value is never stored. Kind 2 uses this overload to
     * build its kind-4 content.
     */
    public InvitationInfoDialogContent(String title, String message, Function0 onDismiss, int kind, byte marker) {
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.onDismiss = onDismiss;
    }

    /**
     * Takes onDismiss first and stores kind exactly as given. Any value other than 0 to 3 ends up
     * in the default branch.
     */
    public InvitationInfoDialogContent(Function0 onDismiss, String title, String message, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.title = title;
        this.message = message;
    }

    /**
     * Kind is fixed at 3 whatever the last argument is, so invoke always calls
     * FriendInvitationInfoDialog for instances built here.
     */
    public InvitationInfoDialogContent(String title, String message, Function0 onDismiss, int flags) {
        this.kind = 3;
        this.title = title;
        this.message = message;
        this.onDismiss = onDismiss;
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object p0, Object p1) {
        // These four values are read once before the switch because more than one branch uses
        // them: the base Modifier, a horizontal alignment, a vertical arrangement and the
        // rectangle shape used with the backgrounds.
        Modifier.Companion companion = Modifier.Companion.b;
        BiasAlignment.Horizontal start = Alignment.Companion.m;
        Arrangement.Vertical top = Arrangement.c;
        Shape rectangle = RectangleShapeKt.a;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                GapComposer gapComposer = (GapComposer) composer;
                // The body runs only when the composer's S, given bit 0 of changed and whether
                // changed & 3 differs from 2, returns true; otherwise V is called. For example,
                // changed 2 passes false as the second argument and changed 0 passes true.
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // The row's modifier adds a scroll, whose state comes from ScrollKt.b, and
                    // then the theme background over the rectangle shape.
                    Modifier rowModifier = BackgroundKt.b(ScrollKt.d(companion, ScrollKt.b(gapComposer), false, 14),
                            GamesTheme.getCoreThemeColors(gapComposer).backgroundColor, rectangle);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, gapComposer, 0);
                    // The hash, locals and materialized modifier are captured before f0 and the
                    // node branch. Each is then applied to the node in the order shown: measure
                    // policy, locals, hash, reuse step, modifier.
                    int rowHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap rowLocals = gapComposer.m();
                    Modifier rowMaterialized = ComposedModifierKt.d(gapComposer, rowModifier);
                    ComposeUiNode.j.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    // Only when S is set is the ComposeUiNode constructor passed to l. Otherwise
                    // p0 is called instead.
                    if (gapComposer.S) {
                        gapComposer.l(nodeConstructor);
                    } else {
                        gapComposer.p0();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(gapComposer, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(gapComposer, rowLocals, setLocals);
                    Integer rowHashBoxed = rowHash;
                    Function2 setHash = ComposeUiNode.Companion.g;
                    Updater.c(gapComposer, rowHashBoxed, setHash);
                    Function1 reuse = ComposeUiNode.Companion.h;
                    Updater.b(gapComposer, reuse);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(gapComposer, rowMaterialized, setModifier);
                    // The close icon button is aligned within the row scope and gets onDismiss
                    // directly, so tapping it does not go through any other callback in this
                    // class.
                    Modifier closeModifier = RowScopeInstance.a.a(companion, Alignment.Companion.k);
                    ComposableLambdaImpl closeIcon = ComposableLambdaKt.b(1827677700, new IconContentLambda(7), gapComposer);
                    IconButtonKt.a(this.onDismiss, closeModifier, false, closeIcon, gapComposer, 24576, 12);
                    // The title-and-message column sits beside the icon in the same row and is
                    // padded by 14.
                    Modifier columnModifier = PaddingKt.i(companion, 0.0F, 14.0F, 1);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, start, gapComposer, 0);
                    int columnHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap columnLocals = gapComposer.m();
                    Modifier columnMaterialized = ComposedModifierKt.d(gapComposer, columnModifier);
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeConstructor);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, columnPolicy, setMeasurePolicy);
                    Updater.c(gapComposer, columnLocals, setLocals);
                    // This helper covers the hash and reuse steps that the row performed inline
                    // with Updater.c and Updater.b, so both nodes are set up the same way.
                    ComposerHelpers.applyCompositeKeyHash(columnHash, gapComposer, setHash, gapComposer, reuse);
                    Updater.c(gapComposer, columnMaterialized, setModifier);
                    NytTextStyle titleStyle = GamesTheme.getExtendedTypography(gapComposer).titleStyle;
                    long titleColor = GamesTheme.getCoreThemeColors(gapComposer).textColor;
                    // Remembered semantics block for the title
                    Object semantics = gapComposer.P();
                    // A SemanticsPropertiesLambda is built only when P returns the
                    // Composer.Companion.a marker, and that new object is passed to m0. Otherwise
                    // the object P returned is used as is.
                    if (semantics == Composer.Companion.a) {
                        semantics = new SemanticsPropertiesLambda(28);
                        gapComposer.m0(semantics);
                    }
                    // Only the title gets this semantics modifier. The body text below passes null
                    // as its modifier.
                    Modifier titleModifier = SemanticsModifierKt.b(companion, true, (Function1) semantics);
                    TextKt.Text(this.title, titleStyle, titleModifier, titleColor, null, 0, false, 0, null, gapComposer, 0, 496);
                    NytTextStyle bodyStyle = GamesTheme.getExtendedTypography(gapComposer).bodyStyle;
                    long bodyColor = GamesTheme.getCoreThemeColors(gapComposer).textColor;
                    TextKt.Text(this.message, bodyStyle, null, bodyColor, null, 0, false, 0, null, gapComposer, 0, 500);
                    // Called twice, once for each f0 above, so the inner column is closed before
                    // the outer row.
                    gapComposer.q(true);
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // Delegates entirely to the bottom-sheet title bar, with the fixed label
                    // "dismiss archive" as the fourth argument.
                    BottomSheetTitleBarKt.BottomSheetTitleBarWithText(this.onDismiss, this.title, this.message, "dismiss archive", null, null, null, gapComposer, 27648, 96);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // The surface is limited by a 360 size bound and uses 16-radius rounded
                    // corners. Its content is a kind-4 instance created through the byte-marker
                    // constructor, which renders the default branch.
                    SurfaceKt.a(SizeKt.v(companion, 0.0F, 360.0F, 1), RoundedCornerShapeKt.b(16.0F), Color.f, 0L, 0.0F, 0.0F, null,
                            ComposableLambdaKt.b(-2048386926, new InvitationInfoDialogContent(this.title, this.message, this.onDismiss, 4, (byte) 0), gapComposer),
                            gapComposer, 12583296, 120);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Unlike the other branches, there is no changed-bit check here. The composer goes
                // straight to FriendInvitationInfoDialog, and p1 is not read.
                FriendInvitationInfoDialogKt.FriendInvitationInfoDialog(this.title, this.message, this.onDismiss, (Composer) p0, RecomposeScopeImplKt.a(439));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // The column is sized with fraction 1.0, filled with the theme background,
                    // then padded by 40 and 32.
                    Modifier columnModifier = PaddingKt.h(BackgroundKt.b(SizeKt.d(companion, 1.0F), GamesTheme.getCoreThemeColors(gapComposer).backgroundColor,
                            rectangle), 40.0F, 32.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, start, gapComposer, 0);
                    int columnHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap columnLocals = gapComposer.m();
                    Modifier columnMaterialized = ComposedModifierKt.d(gapComposer, columnModifier);
                    ComposeUiNode.j.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    // The same node-opening steps as in kind 0, for a single column.
                    if (gapComposer.S) {
                        gapComposer.l(nodeConstructor);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, columnLocals, ComposeUiNode.Companion.e);
                    // The int hash is autoboxed to Integer here, where kind 0 boxed it into a
                    // local first.
                    Updater.c(gapComposer, columnHash, ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, columnMaterialized, ComposeUiNode.Companion.d);
                    // The styles are built locally, 24 with a 1.1 factor for the title and 16 with
                    // 1.4 for the body, instead of coming from the theme typography that kind 0
                    // reads.
                    NytTextStyle titleStyle = ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(24), 1.1, 0L, 12);
                    long titleColor = GamesTheme.getCoreThemeColors(gapComposer).textColor;
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    BiasAlignment.Horizontal centered = Alignment.Companion.n;
                    // The title and body both use the same horizontal alignment through the column
                    // scope, with 16 and 8 padding respectively, and both are given TextAlign(3).
                    Modifier titleModifier = columnScope.b(PaddingKt.k(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), centered);
                    TextKt.Text(this.title, titleStyle, titleModifier, titleColor, new TextAlign(3), 0, false, 0, null, gapComposer, 0, 480);
                    NytTextStyle bodyStyle = ExtendedTypographyKt.createRegularStyle(TextUnitKt.e(16), 1.4, 0L, 12);
                    long bodyColor = GamesTheme.getCoreThemeColors(gapComposer).textColor;
                    Modifier bodyModifier = columnScope.b(PaddingKt.k(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), centered);
                    TextKt.Text(this.message, bodyStyle, bodyModifier, bodyColor, new TextAlign(3), 0, false, 0, null, gapComposer, 0, 480);
                    // The Close button is sized between 151 and 250, given 44, padded by 24 and
                    // handed onDismiss.
                    PrimaryButtonKt.PrimaryButtonWithDefaults(48, 0, gapComposer,
                            columnScope.b(SizeKt.h(SizeKt.u(PaddingKt.k(companion, 0.0F, 24.0F, 0.0F, 0.0F, 13), 151.0F, 250.0F),
                                    44.0F, 0.0F, 2), centered), "Close", this.onDismiss);
                    // Only one q(true) is needed here because this branch calls f0 only once,
                    // where kind 0 called it twice.
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
