/*
 * Dispatches a two-argument Compose callback whose behaviour is fixed at construction by
 * caseIndex, carrying two captured arguments and one int. Most cases restart a composable
 * function: they rebuild its call from arg1 and arg2, the Composer passed as p1, and changedFlags
 * with its low bit set. Case 6 instead acts as a subcompose measure policy that sizes a row of
 * equal square cells from p1 as the scope and p2 as the Constraints. Case 12 draws a product tab
 * title. In cases 6, 10 and 12 the int is not used as flags but as a count or an index.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.material3.ComposableSingletons$SnackbarHostKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;

import com.peltador.android.ads.interstitial.ui.compose.InterstitialComponentsKt;
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScope;
import com.peltador.android.comments.ui.theme.CommentsTheme;
import com.peltador.android.comments.ui.theme.CommentsThemeKt;
import com.peltador.android.comments.ui.view.ActionBarKt;
import com.peltador.android.comments.ui.view.ActionBarParameters;
import com.peltador.android.growthui.common.collections.ImmutableList;
import com.peltador.android.growthui.common.components.PurchaseErrorDialogKt;
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult;
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme;
import com.peltador.android.growthui.landingpage.components.SubscriptionComparisonChartKt;
import com.peltador.android.growthui.landingpage.components.v2.OfferCardV2Kt;
import com.peltador.android.growthui.landingpage.models.ProductTab;
import com.peltador.android.growthui.landingpage.models.ProductTabs;
import com.peltador.android.poisonpill.model.Pill;
import com.peltador.android.poisonpill.ui.PoisonPillScreenKt;
import com.peltador.android.poisonpill.ui.PoisonPillUIConfig;
import com.peltador.android.tpl.dialog.DialogScope;
import com.peltador.android.tpl.typography.TPLTypographyKt;
import com.peltador.games.common.PuzzleProgress;
import com.peltador.games.features.friendinvitations.FriendInvitationRouteKt;
import com.peltador.games.features.friendinvitations.FriendInvitationViewModel;
import com.peltador.games.features.friends.screens.leaderboard.PageContentKt;
import com.peltador.games.features.home.components.FreeTrialHeaderKt;
import com.peltador.games.features.home.components.FreeTrialHeaderState;
import com.peltador.games.features.welcomemoment.WelcomeScreenContentKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

/**
 * All four fields are final and set once, so each instance always replays the same call with the
 * same captured arguments.
 */
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Selects the switch branch in invoke; values 0 to 17 each have their own label and anything
     * else falls to the default.
     */
    public final int caseIndex;
    /**
     * Used as change flags by most branches, as the column count in case 6, as the tab index
     * compared against the selection in case 12, and as the first argument of e in case 10.
     */
    public final int changedFlags;
    public final Object arg1;
    public final Object arg2;

    /**
     * General constructor for any case whose argument types need no dedicated overload; the caller
     * supplies caseIndex.
     */
    public ComposeLambdaDispatcher(int changedFlags, int caseIndex, Object arg1, Object arg2) {
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    /**
     * Captures the arguments that case 5 replays through FriendInvitationRoute.
     */
    public ComposeLambdaDispatcher(Function0 function0, FriendInvitationViewModel friendInvitationViewModel, int i) {
        this.caseIndex = 5;
        this.arg1 = function0;
        this.arg2 = friendInvitationViewModel;
        this.changedFlags = i;
    }

    /**
     * Captures the optional width cap and the item list for the case 6 measure policy; dp may be
     * null.
     */
    public ComposeLambdaDispatcher(Dp dp, int i, ArrayList arrayList) {
        this.caseIndex = 6;
        this.arg1 = dp;
        this.changedFlags = i;
        this.arg2 = arrayList;
    }

    /**
     * Builds case 10, storing the provider in arg1 and the int in changedFlags.
     */
    public ComposeLambdaDispatcher(PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, int i, Object obj, int changed) {
        this.caseIndex = 10;
        this.arg1 = pagerLazyLayoutItemProvider;
        this.changedFlags = i;
        this.arg2 = obj;
    }

    /**
     * Builds case 16, which replays the snackbar composable with its data and modifier.
     */
    public ComposeLambdaDispatcher(SnackbarData data, Modifier modifier, int i) {
        this.caseIndex = 16;
        ComposableLambdaImpl snackbarLambda = ComposableSingletons$SnackbarHostKt.a;
        this.arg1 = data;
        this.arg2 = modifier;
        this.changedFlags = i;
    }

    /**
     * p1 is a Composer and p2 an Integer for every composable case, but in case 6 they are a
     * SubcomposeMeasureScope and Constraints; every branch casts them without checks, so a wrong
     * type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.changedFlags;
        switch (this.caseIndex) {
            // The cast result is discarded, so its only effect is to throw if p2 is not an
            // Integer.
            case 3:
                ((Integer) p2).intValue();
                // OR-ing 1 into the stored flags before RecomposeScopeImplKt.a gives the restarted
                // call the same adjusted flags on every replay; the other composable branches
                // repeat this pattern.
                DatePickerKt.l((DatePickerColors) this.arg1, (CalendarModel) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) p2).intValue();
                PurchaseErrorDialogKt.PurchaseErrorDialogActions((ColumnScope) this.arg1, (Function0) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) p2).intValue();
                PurchaseErrorDialogKt.PurchaseErrorDialogContent((DialogScope) this.arg1, (GrowthUIPurchaseResult.FailureReason) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) p2).intValue();
                ComposableLambdaImpl snackbarLambda = ComposableSingletons$SnackbarHostKt.a;
                SnackbarHostKt.a((SnackbarData) this.arg1, (Modifier) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            case 0:
                ((Integer) p2).intValue();
                ActionBarKt.ActionBar((ActionBarParameters) this.arg1, (Function1) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) p2).intValue();
                // OfferCardList takes the flags and composer before the modifier and list, the
                // reverse of most other branches.
                OfferCardV2Kt.OfferCardList(RecomposeScopeImplKt.a(i | 1), (Composer) p1, (Modifier) this.arg1, (List) this.arg2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) p2).intValue();
                CommentsThemeKt.CommentsTheme((CommentsTheme) this.arg1, (ComposableLambdaImpl) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            // Here changedFlags is passed as the first argument of e and the flags argument is
            // built from 1 alone.
            case 10:
                ((Integer) p2).intValue();
                ((PagerLazyLayoutItemProvider) this.arg1).e(i, this.arg2, (Composer) p1, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).intValue();
                AnnotatedStringResolveInlineContentKt.a((AnnotatedString) this.arg1, (List) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) p2).intValue();
                FriendInvitationRouteKt.FriendInvitationRoute((Function0) this.arg1, (FriendInvitationViewModel) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) p2).intValue();
                InterstitialComponentsKt.InterstitialActionContent((InterstitialComposeScope) this.arg1, (Function0) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) p2).intValue();
                // PageContentText also takes flags and composer first, then the modifier and the
                // text.
                PageContentKt.PageContentText(RecomposeScopeImplKt.a(i | 1), (Composer) p1, (Modifier) this.arg1, (String) this.arg2);
                return Unit.INSTANCE;
            case 11:
                ((Integer) p2).intValue();
                PoisonPillScreenKt.PoisonPillScreen((PoisonPillUIConfig) this.arg1, (Pill) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            // Reached by any caseIndex without its own label and replays WelcomeScreenContent.
            default:
                ((Integer) p2).intValue();
                WelcomeScreenContentKt.WelcomeScreenContent((Modifier) this.arg1, (PuzzleProgress) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) p2).intValue();
                PurchaseErrorDialogKt.PurchaseErrorDialog((GrowthUIPurchaseResult.FailureReason) this.arg1, (Function0) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) p2).intValue();
                SubscriptionComparisonChartKt.SubscriptionComparisonChart((Modifier) this.arg1, (ImmutableList) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            // Returns a MeasureResult rather than Unit, so callers must treat the result by case.
            case 6:
                Comparable maxHeight;
                Dp dp = (Dp) this.arg1;
                ArrayList items = (ArrayList) this.arg2;
                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) p1;
                Constraints constraints = (Constraints) p2;
                scope.getClass();
                MeasureResult measureResult = null;
                // The 20 passed to scope.V is the gap between cells, and it is subtracted once for
                // each gap between columns.
                int spacing = scope.V(20.0f);
                // Without a dp the width comes only from the incoming constraints; with one it is
                // the smaller of that value and the converted dp.
                int width = dp == null ? Constraints.h(constraints.a) : Math.min(Constraints.h(constraints.a), scope.V(dp.a));
                // Here the changed flags hold the column count; each column gets an equal share minus the gaps
                int itemSize = (width - spacing * (i - 1)) / i;
                // With width 1000, spacing 20 and four columns, itemSize is (1000 - 60) / 4 = 235,
                // and the integer division drops any remainder; the same size is given for both of
                // the first two bounds.
                long itemConstraints = ConstraintsKt.b(itemSize, itemSize, 0, 0, 12);
                IntProgression indices = CollectionsKt.getIndices(items);
                ArrayList heights = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                IntIterator indexIterator = indices.iterator();
                // First pass: each item index is subcomposed under a key built from the index with
                // "col_" and "_measure", and one integer per index is kept as its measured height.
                while (((IntProgressionIterator) indexIterator).d) {
                    int index = indexIterator.nextInt();
                    heights.add(Integer.valueOf(((Measurable) CollectionsKt.C(scope.o(Helpers.concatWithInt(index, "col_", "_measure"), new ComposableLambdaImpl(new IndexedListLambda(index, 16, items), true, -138078126)))).K(itemConstraints).c));
                }
                Iterator heightIterator = heights.iterator();
                // An empty item list produces no heights, and control goes to
                // EmptyIterationThrower.throwForEmpty instead of laying anything out.
                if (!heightIterator.hasNext()) {
                    EmptyIterationThrower.throwForEmpty();
                    return null;
                }
                Object next = heightIterator.next();
                // Keeps the running maximum and keeps the earlier value on ties; for heights 40,
                // 70, 70 the result is the first 70.
                while (true) {
                    maxHeight = (Comparable) next;
                    if (!heightIterator.hasNext()) {
                        break;
                    }
                    next = heightIterator.next();
                    if (maxHeight.compareTo(next) >= 0) {
                        next = maxHeight;
                    }
                }
                IntProgression columnIndices = CollectionsKt.getIndices(items);
                // The tallest height is converted through the scope and reduced by 32, and the
                // result is given to every AvatarRowLambda so all columns share one height budget.
                float availableHeight = scope.x0(((Number) maxHeight).intValue()) - 32.0f;
                ArrayList placeables = new ArrayList(CollectionsKt.collectionSizeOrDefault(columnIndices, 10));
                IntIterator columnIterator = columnIndices.iterator();
                // Second pass: keys are "col_" plus the index, unlike the first pass's "_measure"
                // keys, so each slot id is used once per measure pass.
                while (((IntProgressionIterator) columnIterator).d) {
                    int column = columnIterator.nextInt();
                    placeables.add(((Measurable) CollectionsKt.C(scope.o(StringConcat.concatIntAndString(column, "col_"), new ComposableLambdaImpl(new AvatarRowLambda(items, column, availableHeight), true, -521763586)))).K(itemConstraints));
                }
                int height = ((Placeable) CollectionsKt.C(placeables)).c;
                // The layout takes the computed width and the height read from the placeables, and
                // TwoIntFunction1 receives itemSize and spacing for the placement step.
                measureResult = MeasureScope.D0(scope, width, height, new TwoIntFunction1(placeables, itemSize, spacing, 1));
                return measureResult;
            case 4:
                ((Integer) p2).intValue();
                FreeTrialHeaderKt.FreeTrialHeader((FreeTrialHeaderState) this.arg1, (Modifier) this.arg2, (Composer) p1, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) p2).intValue();
                ProductTab productTab = (ProductTab) this.arg1;
                ProductTabs productTabs = (ProductTabs) this.arg2;
                // p2 holds the flags here; the body runs unless its two low bits equal exactly 2,
                // and the & true does not change the result.
                boolean shouldExecute = ((((Number) p2).intValue() & 3) != 2) & true;
                GapComposer composer = (GapComposer) p1;
                // When composer.S returns false, the else branch calls composer.V instead of
                // emitting the title.
                if (composer.S(((Number) p2).intValue() & 1, shouldExecute)) {
                    String str = productTab.title;
                    long color;
                    // The tab counts as selected when the selected index equals changedFlags,
                    // which holds this tab's position; selected and unselected tabs read different
                    // text colours from the theme.
                    if (productTabs.selectedIndex.i() == i) {
                        composer.b0(1040470616);
                        color = LocalGrowthUITheme.colors(composer).selected.text.resolve(composer);
                        composer.q(false);
                    } else {
                        composer.b0(1040593686);
                        color = LocalGrowthUITheme.colors(composer).unselected.text.resolve(composer);
                        composer.q(false);
                    }
                    // Only the title, colour and label typography are passed explicitly; the
                    // trailing 131066 mask goes with the remaining default arguments.
                    TextKt.d(str, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TPLTypographyKt.toTextStyle(LocalGrowthUITheme.typography(composer).label, composer), composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
        }
    }
}
