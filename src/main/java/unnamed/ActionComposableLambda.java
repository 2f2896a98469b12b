/*
 * Implements one Function2 whose behaviour is chosen by the integer id given at construction, with
 * the stored Function0 passed on or invoked by every branch. Most branches treat the two arguments
 * as a Composer and an Integer of change flags. Some forward straight to another composable with
 * RecomposeScopeImplKt.updateChangedFlags(1); others first test bits derived from the flags and
 * then either emit UI or call V on the GapComposer. Branches 19, 23 and 24 instead take a
 * LifecycleOwner and a Lifecycle.Event and run the action on ON_RESUME. Several branches wrap the
 * action in a new lambda that is rebuilt only when a check on the action reports a change or the
 * composer returns the Composer.Companion.a value.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.material.IconButtonKt;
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
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.peltador.android.bugreporting.ComposableSingletons$BugReportingScreenKt;
import com.peltador.android.composeui.base.ComposableSingletons$BasicAppBarKt;
import com.peltador.android.devsettings.home.composables.ComposableSingletons$DevSettingsAppBarComposableKt;
import com.peltador.android.tpl.button.StandardButtonKt;
import com.peltador.crossword.R;
import com.peltador.games.core.activity.ComposableSingletons$TeamRosterActivityKt;
import com.peltador.games.core.activity.TeamRosterActivity;
import com.peltador.games.core.ui.screens.ComposableSingletons$ThemeSettingsScreenKt;
import com.peltador.games.core.ui.screens.ThemeSettingsScreenKt;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetTitleBarKt;
import com.peltador.games.designsystem.components.bottomsheetv2.EmptyBottomSheetTitleBarKt;
import com.peltador.games.designsystem.components.text.MarkdownString;
import com.peltador.games.designsystem.components.text.MarkdownStringKt;
import com.peltador.games.designsystem.components.text.MarkdownTextKt;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.archive.connections.ConnectionsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.strands.StrandsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.home.DynamicCrossplayCardPlaygroundActivityKt;
import com.peltador.games.features.home.components.ArchiveTooltipContentKt;
import com.peltador.games.features.home.components.ArchiveTooltipsKt;
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivityKt;
import com.peltador.subauth.ui.ui.dialogs.DeleteAccountDialogsKt;
import com.peltador.subauth.ui.ui.screens.ComposableSingletons$LoginWithOneTimeCodeScreenKt;
import com.peltador.subauth.ui.ui.screens.DeleteMyAccountScreenKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

// Shared lambda class: the id selects which composable or lifecycle body runs with the action.
public final class ActionComposableLambda implements Function2 {
    /**
     * Picks the branch of invoke and is fixed at construction. Values 0 to 28 each have their own
     * case; any other value, negatives included, runs the default branch.
     */
    public final int id;
    /**
     * The callback that every branch uses. Branches pass it to another composable, wrap it in a
     * new lambda, or call it directly on resume events. It is never checked for null here.
     */
    public final Function0 action;

    /**
     * Stores the id exactly as given, with no range check, so an id outside 0 to 28 is accepted
     * and later runs the default branch.
     */
    public ActionComposableLambda(int id, Function0 action) {
        this.id = id;
        this.action = action;
    }

    // The first int is not used; the id is taken from the second one.
    public ActionComposableLambda(int ignored, int id, Function0 action) {
        this.id = id;
        this.action = action;
    }

    /**
     * Both arguments are typed Object and cast inside each branch, so the caller must pass the
     * pair that matches the id. That is a Composer and an Integer for the composable branches, and
     * a LifecycleOwner and a Lifecycle.Event for ids 19, 23 and 24. A mismatched pair fails with
     * ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // These values are read once before the switch so that several branches can share them.
        // verticalArrangement is used by ids 1 and 17 and baseModifier by ids 1, 20 and 22. empty
        // is used by ids 1, 4, 5 and 22 as the value compared with the result of gapComposer.P().
        int id = this.id;
        Arrangement.Vertical verticalArrangement = Arrangement.c;
        Modifier.Companion baseModifier = Modifier.Companion.b;
        Object empty = Composer.Companion.a;
        Function0 action = this.action;
        switch (id) {
            case 0: {
                // Cases 0, 3, 8, 10, 11, 13, 14, 16, 18 and default share this shape. obj2 is cast
                // to Integer only so that a null or wrong-typed value fails early, since getClass
                // on null throws NullPointerException. Its value is otherwise unused: the target
                // composable receives updateChangedFlags(1) as its flags.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Case 1 ends with the same ArchiveTooltipButton and the same action, but passes
                // flags 0 from inside its gate.
                ArchiveTooltipContentKt.ArchiveTooltipButton(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                // The gate takes two derived values: changed & 1, and whether the low two bits
                // differ from 2. For changed = 2 this gives (0, false) and for changed = 3 it
                // gives (1, true). For changed = 6, 6 & 3 is 2, so the second value is false
                // again. When the gate fails, the else branch calls V and emits nothing. Every
                // other gated case repeats this exact test.
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // The node sequence below runs three times: first for an outer column, then
                    // for a box, then for an inner column. Each run takes its own measure policy,
                    // the current locals from gapComposer.m(), a hash of gapComposer.T and a
                    // modifier passed through ComposedModifierKt.d.
                    Modifier columnModifier = PaddingKt.g(baseModifier, 32.0f);
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontal, gapComposer, 48);
                    int columnHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap columnLocals = gapComposer.m();
                    Modifier columnMaterialized = ComposedModifierKt.d(gapComposer, columnModifier);
                    ComposeUiNode.j.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(constructor);
                    } else {
                        gapComposer.p0();
                    }
                    // These setter functions are fetched once and reused for the box and the inner
                    // column. For those two nodes the hash goes through
                    // ColumnUpdater.updateComposer instead of the separate Updater.c and Updater.b
                    // calls used for this column.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(gapComposer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(gapComposer, columnLocals, setLocals);
                    Integer columnHashValue = columnHash;
                    Function2 setHash = ComposeUiNode.Companion.g;
                    Updater.c(gapComposer, columnHashValue, setHash);
                    Function1 hashUpdater = ComposeUiNode.Companion.h;
                    Updater.b(gapComposer, hashUpdater);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(gapComposer, columnMaterialized, setModifier);
                    // The same scrollState is handed to both DrawLambda and ScrollKt.d when the
                    // inner column's modifier is built, so the draw step and the scroll modifier
                    // read one state.
                    ScrollState scrollState = ScrollKt.b(gapComposer);
                    String title = StringResources_androidKt.c(gapComposer, R.string.archive_education_large_title);
                    // body is used twice: MarkdownText renders it further down, and here its nodes
                    // list is reduced to bodyText for the accessibility description.
                    MarkdownString body = MarkdownStringKt.markdownStringOf(StringResources_androidKt.c(gapComposer, R.string.archive_education_large_body));
                    String bodyText = CollectionsKt.L((List) body.nodes.getValue(), "", null, null, new TextTransformLambda(29), 30);
                    // Title and body are read together as one accessibility description
                    String description = ConcatHelper.concat(StringsKt.J(title, '\n', ' '), " ", bodyText);
                    // The weight comes from the outer column's scope, so it only has meaning
                    // because the box is placed inside that column. A weight of 1.0f with fill
                    // false lets the box take the remaining space while the spacer and button
                    // after it keep their own size.
                    Modifier weighted = ColumnScopeInstance.INSTANCE.weight(baseModifier, 1.0f, false);
                    boolean descriptionChanged = gapComposer.g(description);
                    Object semantics = gapComposer.P();
                    // SemanticsLambda is rebuilt only when the check on description reports a
                    // change or the composer returns empty. Otherwise the earlier instance is
                    // reused, so the semantics modifier keeps the same function while the text
                    // stays the same.
                    if (descriptionChanged || semantics == empty) {
                        semantics = new SemanticsLambda(description, 5);
                        gapComposer.m0(semantics);
                    }
                    Modifier semanticsModifier = SemanticsModifierKt.a(weighted, (Function1) semantics);
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
                    int boxHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap boxLocals = gapComposer.m();
                    Modifier boxMaterialized = ComposedModifierKt.d(gapComposer, semanticsModifier);
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(constructor);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, boxPolicy, setMeasurePolicy);
                    Updater.c(gapComposer, boxLocals, setLocals);
                    ColumnUpdater.updateComposer(boxHash, gapComposer, setHash, gapComposer, hashUpdater);
                    Updater.c(gapComposer, boxMaterialized, setModifier);
                    // Each call wraps the result of the previous one, so the chain is applied in
                    // this order: graphics layer with GraphicsLayerLambda(0), then the draw step
                    // tied to scrollState, then the scroll modifier.
                    Modifier scrollModifier = ScrollKt.d(DrawModifierKt.d(GraphicsLayerModifierKt.a(baseModifier, new GraphicsLayerLambda(0)), new DrawLambda(6, scrollState)), scrollState, false, 14);
                    ColumnMeasurePolicy innerPolicy = ColumnKt.a(verticalArrangement, horizontal, gapComposer, 48);
                    int innerHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap innerLocals = gapComposer.m();
                    Modifier innerMaterialized = ComposedModifierKt.d(gapComposer, scrollModifier);
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(constructor);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, innerPolicy, setMeasurePolicy);
                    Updater.c(gapComposer, innerLocals, setLocals);
                    ColumnUpdater.updateComposer(innerHash, gapComposer, setHash, gapComposer, hashUpdater);
                    Updater.c(gapComposer, innerMaterialized, setModifier);
                    Modifier modifierPadding = PaddingKt.i(baseModifier, 18.0f, 0.0f, 2);
                    TextKt.Text(title, ExtendedTypographyKt.headlineStyle(TextUnitKt.e(20), 1.2d, 0L, 12), modifierPadding, Color.b(GamesTheme.getCoreThemeColors(gapComposer).headlineColor, 0.79f), new TextAlign(3), 0, false, 0, null, gapComposer, 384, 480);
                    SpacerKt.a(gapComposer, SizeKt.f(baseModifier, 4.0f));
                    NytTextStyle bodyStyle = ExtendedTypographyKt.bodyStyle(TextUnitKt.e(16), 1.1d, 0L, 12);
                    long bodyColor = GamesTheme.getCoreThemeColors(gapComposer).bodyColor;
                    // Title and body both pass TextAlign(3), so the two blocks share one
                    // alignment; only the body goes through the markdown renderer.
                    MarkdownTextKt.MarkdownText(body, bodyStyle, null, new TextAlign(3), bodyColor, null, gapComposer, 8, 36);
                    // q(true) is called twice here, before the 16.0f spacer, and once more after
                    // the button. This gives three calls, matching the three node sequences
                    // started above.
                    gapComposer.q(true);
                    gapComposer.q(true);
                    SpacerKt.a(gapComposer, SizeKt.f(baseModifier, 16.0f));
                    // Unlike case 0, this call runs inside the gate and passes flags 0 rather than
                    // updateChangedFlags(1).
                    ArchiveTooltipContentKt.ArchiveTooltipButton(action, gapComposer, 0);
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                float arrowWidth = ArchiveTooltipsKt.ArrowWidth;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // ArchiveEducationPane takes the action as its last argument, with 0 as its
                    // first argument and null as its third.
                    ArchiveTooltipContentKt.ArchiveEducationPane(0, gapComposer, null, action);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BadgeComponentPlaygroundActivityKt.BadgePlaygroundScreen(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // onClick is an InvokeLambda(17) wrapped around action. It is rebuilt only
                    // when the check on action reports a change or the composer returns empty, so
                    // a new action reaches the button while an unchanged one keeps the same
                    // wrapper.
                    boolean actionChanged = gapComposer.g(action);
                    Object onClick = gapComposer.P();
                    if (actionChanged || onClick == empty) {
                        onClick = new InvokeLambda(17, action);
                        gapComposer.m0(onClick);
                    }
                    IconButtonKt.a((Function0) onClick, null, false, ComposableSingletons$BasicAppBarKt.a, gapComposer, 24576, 14);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // Same caching as case 4, but with InvokeLambda(20). The button here is the
                    // material3 IconButtonKt.a overload, which takes more parameters and different
                    // flag values.
                    boolean actionChanged = gapComposer.g(action);
                    Object onClick = gapComposer.P();
                    if (actionChanged || onClick == empty) {
                        onClick = new InvokeLambda(20, action);
                        gapComposer.m0(onClick);
                    }
                    androidx.compose.material3.IconButtonKt.a((Function0) onClick, null, false, null, null, ComposableSingletons$BugReportingScreenKt.b, gapComposer, 1572864, 62);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Lazy lazy = ConnectionsArchiveBottomSheetLayoutKt.dateFormatter;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    Integer icon = R.drawable.ic_connections;
                    // Case 25 has the same shape with its own drawable, title, subtitle and close
                    // label. Both pass 3504 and 96, while case 21, which passes null for the icon,
                    // passes 28080.
                    BottomSheetTitleBarKt.BottomSheetTitleBarWithText(this.action, "Connections archive", "Play puzzles since June 2023.", "Close connections archive", icon, null, null, gapComposer, 3504, 96);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // Cases 7, 9 and 12 have identical bodies. Case 11 makes the same
                    // DismissButtonRow call without the gate, using updateChangedFlags(1).
                    DeleteAccountDialogsKt.DismissButtonRow(action, gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 8, 10 and 13 each forward the action to a different dialog composable from
                // DeleteAccountDialogsKt, all with the same updated flags.
                DeleteAccountDialogsKt.SubscriptionErrorDialog(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    DeleteAccountDialogsKt.DismissButtonRow(action, gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DeleteAccountDialogsKt.SuccessDialog(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DeleteAccountDialogsKt.DismissButtonRow(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    DeleteAccountDialogsKt.DismissButtonRow(action, gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DeleteAccountDialogsKt.GeneralErrorDialog(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards to showAppBar with the action. Nothing is gated in this case.
                DeleteMyAccountScreenKt.showAppBar(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // Cases 15, 26 and 28 pass this.action straight to the button, with no wrapper
                    // and no caching, unlike cases 4 and 5.
                    IconButtonKt.a(this.action, null, false, ComposableSingletons$DevSettingsAppBarComposableKt.b, gapComposer, 24576, 14);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DynamicCrossplayCardPlaygroundActivityKt.DynamicCrossplayCardScreen(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.b;
                    Modifier modifierK = PaddingKt.k(companion, 0.0f, 22.0f, 22.0f, 0.0f, 9);
                    // This column uses Alignment.Companion.o, whereas case 1 uses
                    // Alignment.Companion.n.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, Alignment.Companion.o, gapComposer, 48);
                    int columnHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap columnLocals = gapComposer.m();
                    Modifier columnMaterialized = ComposedModifierKt.d(gapComposer, modifierK);
                    ComposeUiNode.j.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(constructor);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, columnLocals, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer, Integer.valueOf(columnHash), ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, columnMaterialized, ComposeUiNode.Companion.d);
                    Modifier modifierO = SizeKt.o(companion, 16.0f);
                    // The icon content is a composable lambda built by ComposableLambdaKt.b around
                    // ChoiceActionHandler(12), and is passed as the button's content next to
                    // modifierO.
                    ComposableLambdaImpl iconContent = ComposableLambdaKt.b(1427842274, new ChoiceActionHandler(12), gapComposer);
                    IconButtonKt.a(this.action, modifierO, false, iconContent, gapComposer, 24624, 12);
                    // Only one q(true) follows, because this case starts a single node sequence,
                    // the column.
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExposedDropdownMenu_android.a(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                Lifecycle.Event event = (Lifecycle.Event) obj2;
                // The getClass calls make a null owner or event throw NullPointerException before
                // the check runs. Only ON_RESUME runs the action; every other event is ignored,
                // and the action runs again on each later resume. Cases 23 and 24 are identical.
                lifecycleOwner.getClass();
                event.getClass();
                if (event == Lifecycle.Event.ON_RESUME) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // EmptyBottomSheetTitleBar takes the flags value 390 first, the modifier built
                    // from baseModifier with 110.0f third, and the action last.
                    EmptyBottomSheetTitleBarKt.EmptyBottomSheetTitleBar(390, gapComposer, SizeKt.f(baseModifier, 110.0f), action);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // No icon is passed (null), so unlike the title bars of cases 6 and 25 no
                    // drawable id is read. The flags value is 28080 rather than 3504.
                    BottomSheetTitleBarKt.BottomSheetTitleBarWithText(this.action, "Manage friends", "Invite people or remove them.", "Close friends management", null, null, null, gapComposer, 28080, 96);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    boolean actionChanged = gapComposer.g(action);
                    Object onClick = gapComposer.P();
                    if (actionChanged || onClick == empty) {
                        // ActionThunk(29, action) is cached the same way as the wrappers in cases
                        // 4 and 5: it is rebuilt only when the check on action reports a change or
                        // the composer returns empty.
                        onClick = new ActionThunk(29, action);
                        gapComposer.m0(onClick);
                    }
                    StandardButtonKt.StandardButton((Function0) onClick, SizeKt.d(baseModifier, 1.0f), null, false, null, null, false, null, false, ComposableSingletons$LoginWithOneTimeCodeScreenKt.a, gapComposer, 48, 1020);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                Lifecycle.Event event = (Lifecycle.Event) obj2;
                lifecycleOwner.getClass();
                event.getClass();
                if (event == Lifecycle.Event.ON_RESUME) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                Lifecycle.Event event = (Lifecycle.Event) obj2;
                lifecycleOwner.getClass();
                event.getClass();
                if (event == Lifecycle.Event.ON_RESUME) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Lazy lazy = StrandsArchiveBottomSheetLayoutKt.dateFormatter;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    Integer icon = R.drawable.ic_strands;
                    // Same call as case 6, with a different drawable, title, subtitle and close
                    // label, and the same flags 3504 and 96.
                    BottomSheetTitleBarKt.BottomSheetTitleBarWithText(this.action, "Strands archive", "Play puzzles since March 2024.", "Close strands archive", icon, null, null, gapComposer, 3504, 96);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                int requestCode = TeamRosterActivity.requestCode;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    IconButtonKt.a(this.action, null, false, ComposableSingletons$TeamRosterActivityKt.c, gapComposer, 24576, 14);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // Case 27 calls ThemeSettingsTopBar inside the gate with flags 0. The default
                    // branch makes the same call without the gate, using updateChangedFlags(1).
                    ThemeSettingsScreenKt.ThemeSettingsTopBar(action, gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    IconButtonKt.a(this.action, null, false, ComposableSingletons$ThemeSettingsScreenKt.b, gapComposer, 24576, 14);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Any id not matched above reaches this call, including negatives and any value of
                // 29 or more.
                ThemeSettingsScreenKt.ThemeSettingsTopBar(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
