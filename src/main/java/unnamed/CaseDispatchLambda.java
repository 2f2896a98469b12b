/*
 * Packs six captured values and a case number into one Function2 whose invoke(composer, flags)
 * renders one of ten composable bodies. Each constructor stores its arguments in the six generic
 * slots and sets switchingField. invoke switches on that number and casts the slots back to the
 * types that case expects. It then either forwards them, with the composer, to a composable
 * function elsewhere or emits the layout inline through the GapComposer. Cases 1, 3 and 4 read the
 * second argument as change flags before emitting, while the rest ignore it. The slot order a
 * constructor uses must match the casts in the case it selects.
 */
package unnamed;

import android.app.Application;
import android.content.res.Configuration;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.DismissState;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;

import com.peltador.android.comments.mvi.model.CommentUiRow;
import com.peltador.android.comments.ui.view.BaseExpandableListKt;
import com.peltador.android.profilemanagement.components.ProfileErrorDialogKt;
import com.peltador.android.profilemanagement.theme.ProfileManagementThemeKt;
import com.peltador.games.common.BadgesGameType;
import com.peltador.games.common.GamesWebViewTracker;
import com.peltador.games.common.collections.GamesCollectionIcon;
import com.peltador.games.designsystem.components.bottomsheetv2.TrailingTitleIcon;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.archive.shared.models.PaywallStatus;
import com.peltador.games.features.archive.spellingbee.ArchiveSheetContentLambda;
import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveSheetLayoutKt;
import com.peltador.games.features.friends.screens.friendsmanagement.ComposableSingletons$FriendsManagementRouteKt;
import com.peltador.games.features.friends.screens.friendsmanagement.ContentState;
import com.peltador.games.features.friends.screens.friendsmanagement.FriendsManagementUiState;
import com.peltador.games.features.friends.screens.friendsmanagement.OverlayState;
import com.peltador.games.features.friends.screens.friendsmanagement.ui.EmptyFriendsScreenKt;
import com.peltador.games.features.friends.screens.friendsmanagement.ui.FriendsManagementListScreenKt;
import com.peltador.games.features.home.components.SponsoredCollectionCardKt;
import com.peltador.games.features.hybrid.components.vanilla.VanillaGameComponentActivityKt;
import com.peltador.games.features.me.badges.TrophyCaseBottomSheetKt;
import com.peltador.games.features.me.badges.TrophyCasePagerKt;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CaseDispatchLambda implements Function2 {
    // selects which composable body invoke() runs
    public final int switchingField;
    /**
     * The six slots hold whatever the chosen case casts them to: in case 1 first is a nullable
     * Integer and sixth a String, while in case 3 first is a FriendsManagementUiState. Nothing is
     * checked when a value is stored, so a mismatched type only shows up as a ClassCastException
     * inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Stores the six values in argument order and takes the case from switchIndex.
     */
    public CaseDispatchLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int i, int switchIndex) {
        this.switchingField = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Same slot order as the general constructor, with the fifth value typed as a kotlin Function.
     * This fits cases whose fifth slot is cast to a callback, such as case 1 (Function0) or case 3
     * (Function1).
     */
    public CaseDispatchLambda(Object first, Object second, Object third, Object fourth, Function function, Object sixth, int switchIndex) {
        this.switchingField = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = function;
        this.sixth = sixth;
    }

    /**
     * Fixes the case to 6 and does not store in argument order: function1 goes to sixth and the
     * two composable lambdas to fourth and fifth. Case 6 reads them back from exactly those slots,
     * so both places must change together.
     */
    public CaseDispatchLambda(DismissState dismissState, Modifier modifier, Set set, Function1 function1, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.switchingField = 6;
        this.first = dismissState;
        this.second = modifier;
        this.third = set;
        this.sixth = function1;
        this.fourth = composableLambdaImpl;
        this.fifth = composableLambdaImpl2;
    }

    /**
     * obj is cast to a Composer in every case, and obj2 is read as an Integer only in cases 1, 3
     * and 4. Every branch returns Unit.a.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchingField) {
            // Forwards the three rows and three composable lambdas in slot order to
            // renderExpandableRow with the composer. The trailing int is
            // RecomposeScopeImplKt.a(1), a fixed argument that does not depend on obj2.
            case 0:
                CommentUiRow commentUiRow = (CommentUiRow) this.first;
                CommentUiRow commentUiRow2 = (CommentUiRow) this.second;
                CommentUiRow commentUiRow3 = (CommentUiRow) this.third;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.fourth;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.fifth;
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) this.sixth;
                BaseExpandableListKt.renderExpandableRow(commentUiRow, commentUiRow2, commentUiRow3, composableLambdaImpl, composableLambdaImpl2, composableLambdaImpl3, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            // Emits the layout inline. An outer column holds a row with an optional icon, a title
            // column and a column passed to IconButtonKt, and after the row comes a spacer drawn
            // in the theme divider colour. Only first may be null here; the other slots are used
            // as given.
            case 1:
                Modifier.Companion companion = Modifier.Companion.b;
                Integer num = (Integer) this.first;
                String str = (String) this.second;
                AnnotatedString annotatedString = (AnnotatedString) this.third;
                TrailingTitleIcon trailingTitleIcon = (TrailingTitleIcon) this.fourth;
                final Function0 function0 = (Function0) this.fifth;
                final String str2 = (String) this.sixth;
                // The test below is false only when the low two bits of the flags are exactly 2.
                // For example, 2 or 6 gives false, while 0, 1, 3 or 7 gives true. On false, the
                // else branch calls V and nothing in this case is emitted.
                int changed1 = ((Integer) obj2).intValue();
                final GapComposer gapComposer = (GapComposer) obj;
                if (gapComposer.S(changed1 & 1, (changed1 & 3) != 2)) {
                    Arrangement.Vertical vertical = Arrangement.c;
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, horizontal, gapComposer, 0);
                    // Every node in this case follows the same order: read the measure policy, the
                    // hash of gapComposer.T, the local map and the materialized modifier. It then
                    // calls l with nodeFactory when the field gapComposer.S is true and p0
                    // otherwise, and pushes policy, map, hash and modifier through the updater
                    // calls. The row and both inner columns repeat this sequence, so a new child
                    // node needs the whole sequence in the same order.
                    int keyHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap = gapComposer.m();
                    Modifier materialized = ComposedModifierKt.d(gapComposer, companion);
                    ComposeUiNode.j.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer, Integer.valueOf(keyHash), ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, materialized, ComposeUiNode.Companion.d);
                    // The row's modifier is SizeKt.d with 1.0 followed by PaddingKt.k with 24, 28,
                    // 28 and 0 and mask 8; the inner pieces use their own PaddingKt.k calls with
                    // mask 13.
                    Modifier rowModifier = PaddingKt.k(SizeKt.d(companion, 1.0f), 24.0f, 28.0f, 28.0f, 0.0f, 8);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, gapComposer, 0);
                    int keyHash2 = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap2 = gapComposer.m();
                    Modifier materialized2 = ComposedModifierKt.d(gapComposer, rowModifier);
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, localMap2, ComposeUiNode.Companion.e);
                    Helpers.updateComposer(keyHash2, gapComposer, ComposeUiNode.Companion.g, gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, materialized2, ComposeUiNode.Companion.d);
                    // A null resource id emits only an empty group under key 770815294. A non-null
                    // id uses key 770815295 and passes the painter for num.intValue() to IconKt
                    // with an empty description string, followed by a spacer from SizeKt.t with
                    // 16. The two branches therefore differ in both key and content.
                    if (num == null) {
                        gapComposer.b0(770815294);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(770815295);
                        IconKt.a(PainterResources_androidKt.a(num.intValue(), gapComposer, 0), "", RowScopeInstance.a.a(SizeKt.o(PaddingKt.k(companion, 0.0f, 6.0f, 0.0f, 0.0f, 13), 42.0f), Alignment.Companion.k), Color.j, gapComposer, 3128, 0);
                        SpacerKt.a(gapComposer, SizeKt.t(companion, 16.0f));
                        gapComposer.q(false);
                    }
                    // The title column alone gets its modifier through RowScopeInstance.a.b with
                    // 1.0f and true, on top of a PaddingKt.k call with 4.
                    Modifier titleModifier = RowScopeInstance.a.b(PaddingKt.k(companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), 1.0f, true);
                    ColumnMeasurePolicy columnPolicy2 = ColumnKt.a(vertical, horizontal, gapComposer, 0);
                    int keyHash3 = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap3 = gapComposer.m();
                    Modifier materialized3 = ComposedModifierKt.d(gapComposer, titleModifier);
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, columnPolicy2, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, localMap3, ComposeUiNode.Companion.e);
                    Helpers.updateComposer(keyHash3, gapComposer, ComposeUiNode.Companion.g, gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, materialized3, ComposeUiNode.Companion.d);
                    // The Pair of str and annotatedString is the value handed to
                    // AnimatedContentKt.b under the label title_bar_animation. trailingTitleIcon
                    // is not part of that value and reaches the content only through
                    // SectionContentLambda.
                    Pair pair = new Pair(str, annotatedString);
                    // ContentTransitionLambda(29) is built only when the value read through P
                    // equals Composer.Companion.a and is then stored with m0. Otherwise the value
                    // read back is reused as the transition argument.
                    Object transitionSpec = gapComposer.P();
                    if (transitionSpec == Composer.Companion.a) {
                        transitionSpec = new ContentTransitionLambda(29);
                        gapComposer.m0(transitionSpec);
                    }
                    AnimatedContentKt.b(pair, null, (Function1) transitionSpec, null, "title_bar_animation", null, ComposableLambdaKt.b(798412471, new SectionContentLambda(0, trailingTitleIcon), gapComposer), gapComposer, 1597824, 42);
                    // Closes the title column. Of the q(true) calls further down, the two after
                    // the button close its column and the row, and the last one after the spacer
                    // closes the outer column.
                    gapComposer.q(true);
                    // The button column differs from the others: it uses Alignment.Companion.o and
                    // passes 48 to ColumnKt.a instead of 0.
                    ColumnMeasurePolicy columnPolicy3 = ColumnKt.a(vertical, Alignment.Companion.o, gapComposer, 48);
                    int keyHash4 = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap4 = gapComposer.m();
                    Modifier materialized4 = ComposedModifierKt.d(gapComposer, companion);
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, columnPolicy3, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, localMap4, ComposeUiNode.Companion.e);
                    Helpers.updateComposer(keyHash4, gapComposer, ComposeUiNode.Companion.g, gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, materialized4, ComposeUiNode.Companion.d);
                    // function0 from fifth is the first argument to IconButtonKt.a, and str2 from
                    // sixth goes only into ComposeContentLambda2, which is wrapped as that call's
                    // content.
                    IconButtonKt.a(function0, SizeKt.o(companion, 16.0f), false, ComposableLambdaKt.b(-1841407785, new ComposeContentLambda2(str2, 0), gapComposer), gapComposer, 24624, 12);
                    gapComposer.q(true);
                    gapComposer.q(true);
                    // The spacer's modifier chains PaddingKt.k with 32, SizeKt.f with 0.33 and
                    // SizeKt.d with 1.0. The background colour comes from
                    // GamesTheme.getCoreThemeColors(...).divider with RectangleShapeKt.a as the
                    // shape.
                    SpacerKt.a(gapComposer, BackgroundKt.b(SizeKt.d(SizeKt.f(PaddingKt.k(companion, 0.0f, 32.0f, 0.0f, 0.0f, 13), 0.33f), 1.0f), GamesTheme.getCoreThemeColors(gapComposer).divider, RectangleShapeKt.a));
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            case 2:
                Modifier modifier = (Modifier) this.first;
                ContentState.NonEmptyFriends nonEmptyFriends = (ContentState.NonEmptyFriends) this.second;
                PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) this.third;
                Function0 function03 = (Function0) this.fourth;
                Function2 function2 = (Function2) this.fifth;
                Function1 function12 = (Function1) this.sixth;
                FriendsManagementListScreenKt.FriendsList(modifier, nonEmptyFriends, paddingValuesImpl, function03, function2, function12, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            // Builds one box with SizeKt.c as its modifier. Inside it, the body for
            // uiState.contentState comes first, then at most one body for uiState.overlayState.
            // The same low-two-bits test as case 1 decides between emitting and calling V.
            case 3:
                final FriendsManagementUiState uiState = (FriendsManagementUiState) this.first;
                final Function0 listAction = (Function0) this.second;
                final Function2 listItemAction = (Function2) this.third;
                final Function1 listItemCallback = (Function1) this.fourth;
                final Function1 overlayCallback = (Function1) this.fifth;
                final Function0 overlayDismiss = (Function0) this.sixth;
                final int changed3 = ((Integer) obj2).intValue();
                final GapComposer gapComposer2 = (GapComposer) obj;
                if (gapComposer2.S(changed3 & 1, (changed3 & 3) != 2)) {
                    final Modifier.Companion companion2 = Modifier.Companion.b;
                    FillElement fillModifier = SizeKt.c;
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e, false);
                    int keyHash5 = Long.hashCode(gapComposer2.T);
                    PersistentCompositionLocalMap localMap5 = gapComposer2.m();
                    Modifier materialized5 = ComposedModifierKt.d(gapComposer2, fillModifier);
                    ComposeUiNode.j.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.b;
                    gapComposer2.f0();
                    if (gapComposer2.S) {
                        gapComposer2.l(nodeFactory2);
                    } else {
                        gapComposer2.p0();
                    }
                    Updater.c(gapComposer2, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer2, localMap5, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer2, Integer.valueOf(keyHash5), ComposeUiNode.Companion.g);
                    Updater.b(gapComposer2, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer2, materialized5, ComposeUiNode.Companion.d);
                    // NonEmptyFriends goes to FriendsList with the theme background and padding
                    // values 20, 20, 20 and 0, and receives listAction, listItemAction and
                    // listItemCallback. EmptyFriends gets only listAction through
                    // EmptyFriendsScreen. Any other content state emits just an empty group.
                    ContentState contentState = uiState.contentState;
                    if (contentState instanceof ContentState.NonEmptyFriends) {
                        gapComposer2.b0(1006070797);
                        FriendsManagementListScreenKt.FriendsList(BackgroundKt.b(fillModifier, GamesTheme.getCoreThemeColors(gapComposer2).background, RectangleShapeKt.a), (ContentState.NonEmptyFriends) uiState.contentState, PaddingKt.c(20.0f, 20.0f, 20.0f, 0.0f, 8), listAction, listItemAction, listItemCallback, gapComposer2, 0);
                        gapComposer2.q(false);
                    } else if (contentState instanceof ContentState.EmptyFriends) {
                        gapComposer2.b0(1006900295);
                        EmptyFriendsScreenKt.EmptyFriendsScreen(6, gapComposer2, PaddingKt.i(fillModifier, 20.0f, 0.0f, 2), listAction);
                        gapComposer2.q(false);
                    } else {
                        gapComposer2.b0(1007241481);
                        gapComposer2.q(false);
                    }
                    // The overlay is tested in the order Loading, Error.Offline, Error.Generic,
                    // None. A value that matches none of these throws whatever
                    // MiscUtils.noWhenBranchFor returns, so a new OverlayState subtype needs its
                    // own branch here.
                    OverlayState overlayState = uiState.overlayState;
                    if (overlayState instanceof OverlayState.Loading) {
                        gapComposer2.b0(1007374037);
                        // The Loading overlay ignores the callbacks and shows
                        // ComposableSingletons$FriendsManagementRouteKt.routeLambda through
                        // ProfileManagementThemeContent.
                        ProfileManagementThemeKt.ProfileManagementThemeContent(null, ComposableSingletons$FriendsManagementRouteKt.routeLambda, gapComposer2, 48);
                        gapComposer2.q(false);
                    } else {
                        if (overlayState instanceof OverlayState.Error.Offline) {
                            gapComposer2.b0(1007608273);
                            // The | operator does not short-circuit, so both checks on
                            // overlayCallback and overlayState always run. A new
                            // OverlayErrorAction is built when either check returns true or the
                            // slot holds Composer.Companion.a; otherwise the stored one is reused.
                            boolean offlineChanged = gapComposer2.g(overlayCallback) | gapComposer2.i(overlayState);
                            Object offlineAction = gapComposer2.P();
                            if (offlineChanged || offlineAction == Composer.Companion.a) {
                                // The int passed to OverlayErrorAction is 1 here and 0 in the
                                // generic branch; both wrap the same callback and state.
                                offlineAction = new OverlayErrorAction(overlayCallback, overlayState, 1);
                                gapComposer2.m0(offlineAction);
                            }
                            // overlayDismiss from sixth is the last callback argument of both
                            // error dialogs, next to the remembered action.
                            ProfileErrorDialogKt.OfflineErrorDialog(384, gapComposer2, companion2, (Function0) offlineAction, overlayDismiss);
                            gapComposer2.q(false);
                        } else if (overlayState instanceof OverlayState.Error.Generic) {
                            gapComposer2.b0(1008024417);
                            boolean genericChanged = gapComposer2.g(overlayCallback) | gapComposer2.i(overlayState);
                            Object genericAction = gapComposer2.P();
                            if (genericChanged || genericAction == Composer.Companion.a) {
                                genericAction = new OverlayErrorAction(overlayCallback, overlayState, 0);
                                gapComposer2.m0(genericAction);
                            }
                            // The generic dialog gets a fixed message string rather than anything
                            // read from overlayState.
                            ProfileErrorDialogKt.GenericErrorDialog("Something went wrong. Please try again.", (Function0) genericAction, overlayDismiss, companion2, gapComposer2, 3078);
                            gapComposer2.q(false);
                        } else {
                            if (!(overlayState instanceof OverlayState.None)) {
                                throw MiscUtils.noWhenBranchFor(gapComposer2, 448136092, false);
                            }
                            gapComposer2.b0(1008470569);
                            gapComposer2.q(false);
                        }
                    }
                    // Closes the box opened at the start of this case.
                    gapComposer2.q(true);
                } else {
                    gapComposer2.V();
                }
                return Unit.a;
            // Archive sheet body: it keeps a Boolean state and an int state, animates a float from
            // the Boolean, and passes everything to ArchiveSheetContentLambda inside
            // BoxWithConstraintsKt. list in first only decides when the int is reset; list2 is the
            // list that reaches the content.
            case 4:
                final List list = (List) this.first;
                final List list2 = (List) this.second;
                final Function1 function13 = (Function1) this.third;
                final PaywallStatus paywallStatus = (PaywallStatus) this.fourth;
                final Function0 function06 = (Function0) this.fifth;
                final Function0 function08 = (Function0) this.sixth;
                int changed4 = ((Integer) obj2).intValue();
                DateTimeFormatter fmtDayOfWeek = SpellingBeeArchiveSheetLayoutKt.dateFormatter;
                GapComposer gapComposer3 = (GapComposer) obj;
                if (gapComposer3.S(changed4 & 1, (changed4 & 3) != 2)) {
                    // The Boolean state starts as false and is created only while the value read
                    // through P equals Composer.Companion.a. The same MutableState object is later
                    // passed to the content lambda.
                    Object rememberedBlur = gapComposer3.P();
                    Object empty = Composer.Companion.a;
                    if (rememberedBlur == empty) {
                        rememberedBlur = SnapshotStateKt.j(Boolean.FALSE);
                        gapComposer3.m0(rememberedBlur);
                    }
                    MutableState mutableState = (MutableState) rememberedBlur;
                    // The animation target is 10f while the Boolean is true and 0f otherwise, so
                    // setting it moves the value from 0 toward 10. The spec passes 600 and
                    // CubicBezierEasing(0, 0, 0.58, 1) to AnimationSpecKt.e.
                    State blurRadius = AnimateAsStateKt.a(((Boolean) mutableState.getValue()).booleanValue() ? 10.0f : 0.0f, AnimationSpecKt.e(600, 0, new CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f), 2), "Blur animation", gapComposer3, 384, 8);
                    float fontScale = ((Configuration) gapComposer3.k(AndroidCompositionLocals_androidKt.a)).fontScale;
                    Density density = (Density) gapComposer3.k(CompositionLocalsKt.h);
                    // Both checks run because of the non-short-circuiting |. The int state is
                    // recreated at 0 whenever list or the Configuration fontScale is reported
                    // changed, for example a font scale going from 1.0 to 1.3.
                    boolean contentChanged = gapComposer3.g(list) | gapComposer3.d(fontScale);
                    Object rememberedSize = gapComposer3.P();
                    if (contentChanged || rememberedSize == empty) {
                        rememberedSize = SnapshotIntStateKt.a(0);
                        gapComposer3.m0(rememberedSize);
                    }
                    MutableIntState measuredSize = (MutableIntState) rememberedSize;
                    // The stored int goes through density.x0 to give measuredSizeDp. The content
                    // lambda receives both this float, as of the current composition, and the
                    // MutableIntState itself.
                    float measuredSizeDp = density.x0(((SnapshotMutableIntStateImpl) measuredSize).i());
                    BoxWithConstraintsKt.a(null, null, ComposableLambdaKt.b(-144779519, new ArchiveSheetContentLambda(list2, function13, measuredSizeDp, measuredSize, paywallStatus, blurRadius, function06, function08, mutableState), gapComposer3), gapComposer3, 3072, 7);
                } else {
                    gapComposer3.V();
                }
                return Unit.a;
            // Forwards the three strings, the collection icon, the window size class and the
            // modifier in slot order to ResponsiveCollectionCard; obj2 is ignored.
            case 5:
                String str3 = (String) this.first;
                String str4 = (String) this.second;
                String str5 = (String) this.third;
                GamesCollectionIcon gamesCollectionIcon = (GamesCollectionIcon) this.fourth;
                WindowSizeClass windowSizeClass = (WindowSizeClass) this.fifth;
                Modifier modifier2 = (Modifier) this.sixth;
                SponsoredCollectionCardKt.ResponsiveCollectionCard(str3, str4, str5, gamesCollectionIcon, windowSizeClass, modifier2, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            // Reads sixth as the Function1 and fourth and fifth as the two lambdas, matching the
            // dedicated constructor. It passes 221569 to RecomposeScopeImplKt.a instead of the 1
            // used by most delegating cases.
            case 6:
                DismissState dismissState2 = (DismissState) this.first;
                Modifier modifier3 = (Modifier) this.second;
                Set set = (Set) this.third;
                Function1 function14 = (Function1) this.sixth;
                ComposableLambdaImpl composableLambdaImpl4 = (ComposableLambdaImpl) this.fourth;
                ComposableLambdaImpl composableLambdaImpl5 = (ComposableLambdaImpl) this.fifth;
                SwipeToDismissKt.a(dismissState2, modifier3, set, function14, composableLambdaImpl4, composableLambdaImpl5, (Composer) obj, RecomposeScopeImplKt.a(221569));
                return Unit.a;
            // Forwards sheet state, callback, pager state, game type and two strings in slot order
            // to TrophyCaseBottomSheet.
            case 7:
                TrophyCaseSheetState sheetState = (TrophyCaseSheetState) this.first;
                Function1 function15 = (Function1) this.second;
                TrophyCasePagerState pagerState = (TrophyCasePagerState) this.third;
                BadgesGameType badgesGameType = (BadgesGameType) this.fourth;
                String str6 = (String) this.fifth;
                String str7 = (String) this.sixth;
                TrophyCaseBottomSheetKt.TrophyCaseBottomSheet(sheetState, function15, pagerState, badgesGameType, str6, str7, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
            // Same slot shape as case 7 except that first is a Modifier instead of the sheet
            // state, and the fixed value passed to RecomposeScopeImplKt.a is 7.
            case 8:
                Modifier modifier4 = (Modifier) this.first;
                Function1 function16 = (Function1) this.second;
                TrophyCasePagerState pagerState2 = (TrophyCasePagerState) this.third;
                BadgesGameType badgesGameType2 = (BadgesGameType) this.fourth;
                String str8 = (String) this.fifth;
                String str9 = (String) this.sixth;
                TrophyCasePagerKt.TrophyCasePagerContent(modifier4, function16, pagerState2, badgesGameType2, str8, str9, (Composer) obj, RecomposeScopeImplKt.a(7));
                return Unit.a;
            // Any switchingField outside 0 to 8 lands here. A slot layout meant for another case
            // would therefore fail on the Application cast of first; otherwise the slots are
            // forwarded to VanillaGameScreen.
            default:
                Application application = (Application) this.first;
                String str10 = (String) this.second;
                Function0 function07 = (Function0) this.third;
                Function1 function17 = (Function1) this.fourth;
                Function1 function18 = (Function1) this.fifth;
                GamesWebViewTracker gamesWebViewTracker = (GamesWebViewTracker) this.sixth;
                VanillaGameComponentActivityKt.VanillaGameScreen(application, str10, function07, function17, function18, gamesWebViewTracker, (Composer) obj, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }
}
