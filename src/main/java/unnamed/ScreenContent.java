/*
 * Packs the arguments of ten different screen-level composables into one two-argument composable
 * callback. Each constructor stores its seven values in the shared untyped slots first to seventh
 * under its own mapping and fixes the variant. invoke switches on that variant, casts the slots
 * back to the types that constructor stored, and then either builds content itself or forwards the
 * values with the received Composer. Variants 0, 1 and the default branch compose inline: a bug
 * reporting top app bar, and a Connections or Strands archive layout with an animated blur.
 * Variants 2 through 9 each delegate to one composable.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.tokens.AppBarTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;

import com.peltador.android.bugreporting.data.BugReportingViewModel;
import com.peltador.android.bugreporting.ui.theme.BugReportingUIColors;
import com.peltador.android.bugreporting.ui.theme.BugReportingUIColorsKt;
import com.peltador.android.devsettings.base.composables.PreferenceItemComposableKt;
import com.peltador.android.growthui.landingpage.LandingPageKt;
import com.peltador.android.growthui.landingpage.LandingPageViewModel;
import com.peltador.android.growthui.landingpage.components.v2.OfferCardV2Kt;
import com.peltador.android.growthui.landingpage.models.OfferCardPrice;
import com.peltador.android.growthui.postauth.PostAuthViewModel;
import com.peltador.android.growthui.postauth.layouts.PostAuthLayoutKt;
import com.peltador.android.profilemanagement.EditProfileBottomSheetKt;
import com.peltador.games.features.archive.connections.ConnectionsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.connections.ConnectionsArchiveContent;
import com.peltador.games.features.archive.connections.model.ConnectionsArchiveState;
import com.peltador.games.features.archive.strands.StrandsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.archive.strands.StrandsArchiveContent;
import com.peltador.games.features.archive.strands.model.StrandsArchiveState;
import com.peltador.games.features.friends.GamesLeaderboardRouteFactory;
import com.peltador.games.features.home.components.DuolingoAcquisitionHeaderKt;
import com.peltador.games.features.welcomemoment.PuzzleWelcomeScreenKt;
import com.peltador.games.features.welcomemoment.PuzzleWelcomeViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.CoroutineScope;

/**
 * All data lives in Object slots, so what a slot means depends entirely on variant. A constructor
 * and its case must agree on which slot holds which value, or the cast in invoke throws
 * ClassCastException.
 */
public final class ScreenContent implements Function2 {
    /**
     * Fixed per instance. The constructors for 0 and 2 through 9 set it themselves; the archive
     * constructor takes it from its caller.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Variant 0, the bug reporting top bar. Slots are filled in parameter order, so case 0 reads
     * onNavigate from first through snackbarHostState from seventh.
     */
    public ScreenContent(Function0 onNavigate, Function0 onAction, BugReportingViewModel bugReportingViewModel, CoroutineScope coroutineScope, String message, State state, SnackbarHostState snackbarHostState) {
        this.variant = 0;
        this.first = onNavigate;
        this.second = onAction;
        this.third = bugReportingViewModel;
        this.fourth = coroutineScope;
        this.fifth = message;
        this.sixth = state;
        this.seventh = snackbarHostState;
    }

    /**
     * Shared by both archive layouts. Passing 1 selects the Connections branch, which casts third
     * to ConnectionsArchiveState, and any value outside 0 to 9 selects the default Strands branch,
     * which casts third to StrandsArchiveState. Passing 0 or 2 to 9 sends these slots to a case
     * that expects other types, so one of its casts fails; case 0, for example, casts third to
     * BugReportingViewModel.
     */
    public ScreenContent(Object archiveState, Function0 onDismiss, Function1 onSelect, Function0 onOpen, Function1 onChange, Function0 onPrevious, Function0 onNext, int variant) {
        this.variant = variant;
        this.third = archiveState;
        this.first = onDismiss;
        this.fourth = onSelect;
        this.second = onOpen;
        this.fifth = onChange;
        this.sixth = onPrevious;
        this.seventh = onNext;
    }

    /**
     * Variant 2. Slots are not in parameter order: title goes to fifth and the two click handlers
     * to first and second, which matches the reads in case 2.
     */
    public ScreenContent(String title, String subtitle, String ctaLabel, Modifier modifier, String secondaryCtaLabel, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed) {
        this.variant = 2;
        this.fifth = title;
        this.third = subtitle;
        this.fourth = ctaLabel;
        this.sixth = modifier;
        this.seventh = secondaryCtaLabel;
        this.first = onPrimaryClick;
        this.second = onSecondaryClick;
    }

    /**
     * Variant 3. email lands in first and fullName in fifth; case 3 reads them back from those
     * slots and passes fullName first.
     */
    public ScreenContent(String fullName, String email, List presets, String selectedPicUrl, Function1 onSelect, Function1 onDone, Modifier modifier, int changed) {
        this.variant = 3;
        this.fifth = fullName;
        this.first = email;
        this.second = presets;
        this.third = selectedPicUrl;
        this.fourth = onSelect;
        this.sixth = onDone;
        this.seventh = modifier;
    }

    /**
     * Variant 4. The route factory sits in third and is the receiver of the Route call in case 4,
     * not one of its arguments.
     */
    public ScreenContent(GamesLeaderboardRouteFactory routeFactory, Function0 onBack, Function0 onClose, Function1 onNavigate, Function0 onRetry, Function0 onSettings, Modifier modifier, int changed) {
        this.variant = 4;
        this.third = routeFactory;
        this.first = onBack;
        this.second = onClose;
        this.fourth = onNavigate;
        this.fifth = onRetry;
        this.sixth = onSettings;
        this.seventh = modifier;
    }

    /**
     * Variant 5. The header and content composables go to third and fourth, and the view model
     * goes to seventh.
     */
    public ScreenContent(Function0 onBackClick, Function2 header, Function2 content, Function0 onActionClick, Function1 onActionStateChanged, Function0 onRetryClick, LandingPageViewModel landingPageViewModel, int changed) {
        this.variant = 5;
        this.first = onBackClick;
        this.third = header;
        this.fourth = content;
        this.second = onActionClick;
        this.fifth = onActionStateChanged;
        this.sixth = onRetryClick;
        this.seventh = landingPageViewModel;
    }

    /**
     * Variant 6. The two click handlers take first and second, leaving the modifier, the prices
     * and the caption lists in third to seventh in parameter order.
     */
    public ScreenContent(Modifier modifier, OfferCardPrice monthlyPrice, List monthlyCaptions, OfferCardPrice annualPrice, List annualCaptions, Function0 primaryCta, Function0 secondaryCta, int changed) {
        this.variant = 6;
        this.third = modifier;
        this.fourth = monthlyPrice;
        this.fifth = monthlyCaptions;
        this.sixth = annualPrice;
        this.seventh = annualCaptions;
        this.first = primaryCta;
        this.second = secondaryCta;
    }

    /**
     * Variant 7. onBack is stored in first although it is the sixth parameter; case 7 moves it
     * back to sixth position in the PostAuthLayout call.
     */
    public ScreenContent(Modifier modifier, Function5 headerContent, Function3 footerContent, Function1 onSkip, Function1 onContinue, Function0 onBack, PostAuthViewModel postAuthViewModel, int changed) {
        this.variant = 7;
        this.second = modifier;
        this.third = headerContent;
        this.fourth = footerContent;
        this.fifth = onSkip;
        this.sixth = onContinue;
        this.first = onBack;
        this.seventh = postAuthViewModel;
    }

    /**
     * Variant 8. onClick goes to first and title to second; the remaining values follow from third
     * to seventh.
     */
    public ScreenContent(AnnotatedString title, Modifier modifier, AnnotatedString summary, Map annotations, Function0 onClick, Function2 icon, Function2 info, int changed) {
        this.variant = 8;
        this.second = title;
        this.third = modifier;
        this.fourth = summary;
        this.fifth = annotations;
        this.first = onClick;
        this.sixth = icon;
        this.seventh = info;
    }

    /**
     * Variant 9. The continue and skip handlers occupy first and second, and the back and retry
     * handlers occupy sixth and seventh.
     */
    public ScreenContent(Modifier modifier, PuzzleWelcomeViewModel puzzleWelcomeViewModel, Function1 onOfferSelectedListener, Function0 onContinueClick, Function0 onSkipClick, Function0 onBackClick, Function0 onRetryClick, int changed) {
        this.variant = 9;
        this.third = modifier;
        this.fourth = puzzleWelcomeViewModel;
        this.fifth = onOfferSelectedListener;
        this.first = onContinueClick;
        this.second = onSkipClick;
        this.sixth = onBackClick;
        this.seventh = onRetryClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Assigned only in case 1 and the default branch. It holds the animated blur value that is
        // handed to the archive content.
        State blurRadius;
        int variant = this.variant;
        // Sentinel compared against the composer's P result in the archive branches. A new state
        // is created only when P returns this same object.
        Object emptyValue = Composer.Companion.a;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        switch (variant) {
            case 0: {
                Function0 onNavigate = (Function0) first;
                Function0 onAction = (Function0) second;
                BugReportingViewModel bugReportingViewModel = (BugReportingViewModel) third;
                CoroutineScope coroutineScope = (CoroutineScope) fourth;
                String message = (String) fifth;
                State state = (State) sixth;
                SnackbarHostState snackbarState = (SnackbarHostState) seventh;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // The low two bits decide shouldCompose: 2 gives false, and 0, 1 or 3 give true.
                // The lowest bit is passed to S alongside it.
                boolean shouldCompose = (intValue & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                // If S returns false, V runs instead, and no top bar is emitted for this call.
                if (gapComposer.S(intValue & 1, shouldCompose)) {
                    float appBarHeight = TopAppBarDefaults.a;
                    StaticProvidableCompositionLocal localColors = BugReportingUIColorsKt.LocalBugReportingUIColors;
                    // Container, scrolled container and title all take topBarColor from the
                    // LocalBugReportingUIColors value read through k, so those three slots receive
                    // the same value.
                    long containerColor = ((BugReportingUIColors) gapComposer.k(localColors)).topBarColor;
                    long scrolledContainerColor = ((BugReportingUIColors) gapComposer.k(localColors)).topBarColor;
                    long titleColor = ((BugReportingUIColors) gapComposer.k(localColors)).topBarColor;
                    // The other three slots, passed third, fifth and sixth to TopAppBarColors, all
                    // use Color.j.
                    long contentColor = Color.j;
                    ColorScheme scheme = MaterialTheme.a(gapComposer);
                    // The scheme's a0 field caches the default TopAppBarColors. When it is null,
                    // they are built from six ColorSchemeKt.d lookups on AppBarTokens and written
                    // back, so later passes reuse that instance rather than building it again.
                    TopAppBarColors defaults = scheme.a0;
                    if (defaults == null) {
                        defaults = new TopAppBarColors(ColorSchemeKt.d(scheme, AppBarTokens.a),
                                ColorSchemeKt.d(scheme, AppBarTokens.c), ColorSchemeKt.d(scheme, AppBarTokens.b),
                                ColorSchemeKt.d(scheme, AppBarTokens.e), ColorSchemeKt.d(scheme, AppBarTokens.f),
                                ColorSchemeKt.d(scheme, AppBarTokens.d));
                        scheme.a0 = defaults;
                    }
                    // 16L is the unspecified color; such slots fall back to the scheme's defaults
                    long resolvedContainer = containerColor == 16L ? defaults.a : containerColor;
                    long resolvedScrolledContainer = scrolledContainerColor == 16L ? defaults.b : scrolledContainerColor;
                    // Here and for the fifth slot the test is written with != and the branches
                    // swapped. The outcome matches the == form used for the other slots.
                    long resolvedThird = contentColor != 16L ? contentColor : defaults.c;
                    long resolvedTitle = titleColor == 16L ? defaults.d : titleColor;
                    long resolvedFifth = contentColor != 16L ? contentColor : defaults.e;
                    long resolvedSixth = contentColor == 16L ? defaults.f : contentColor;
                    // The six resolved colors are passed in the same slot order as the cached
                    // defaults a through f.
                    TopAppBarColors colors = new TopAppBarColors(resolvedContainer, resolvedScrolledContainer, resolvedThird, resolvedTitle, resolvedFifth, resolvedSixth);
                    // Two composable lambdas are built under fixed keys: a CallbackContent of kind
                    // 5 wrapping onNavigate, and a BugReportLambda carrying onAction, the view
                    // model, the coroutine scope, the message, the state and the snackbar state.
                    // Both go, with the resolved colors, to AppBarKt.f.
                    AppBarKt.f(null, ComposableLambdaKt.b(-441985336, new CallbackContent(5, onNavigate), gapComposer), ComposableLambdaKt.b(290101375, new BugReportLambda(onAction, bugReportingViewModel, coroutineScope, message, state, snackbarState), gapComposer), 0.0f, null, colors, gapComposer, 3462);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ConnectionsArchiveState archiveState = (ConnectionsArchiveState) third;
                Function0 onDismiss = (Function0) first;
                Function1 onSelect = (Function1) fourth;
                Function0 onOpen = (Function0) second;
                Function1 onChange = (Function1) fifth;
                Function0 onPrevious = (Function0) sixth;
                Function0 onNext = (Function0) seventh;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                Lazy lazy = ConnectionsArchiveBottomSheetLayoutKt.dateFormatter;
                boolean shouldCompose = (intValue & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, shouldCompose)) {
                    // The open flag is kept with the composer. P is read first, and only if it
                    // returns the emptyValue sentinel is a new state holding false created with
                    // SnapshotStateKt.j and handed to m0.
                    Object rememberedValue = gapComposer.P();
                    if (rememberedValue == emptyValue) {
                        rememberedValue = SnapshotStateKt.j(Boolean.FALSE);
                        gapComposer.m0(rememberedValue);
                    }
                    MutableState mutableState = (MutableState) rememberedValue;
                    // The flag picks the blur target, 10f when true and 0f when false. Both
                    // AnimateAsStateKt.a calls share the 600 and CubicBezierEasing(0, 0, 0.58, 1)
                    // spec and the same label, so the two calls differ only in the target value.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        blurRadius = AnimateAsStateKt.a(10.0f, AnimationSpecKt.e(600, 0, new CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f), 2), "Blur animation", gapComposer, 384, 8);
                    } else {
                        blurRadius = AnimateAsStateKt.a(0.0f, AnimationSpecKt.e(600, 0, new CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f), 2), "Blur animation", gapComposer, 384, 8);
                    }
                    // The same state object is passed to ConnectionsArchiveContent next to
                    // blurRadius, so the content receives both the flag and the value derived from
                    // it, along with the archive state and every stored callback.
                    BoxWithConstraintsKt.a(null, null, ComposableLambdaKt.b(31883127, new ConnectionsArchiveContent(archiveState, onDismiss, onSelect, onOpen, blurRadius, onChange, onPrevious, onNext, mutableState), gapComposer), gapComposer, 3072, 7);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Reads the slots back with the mapping set by the variant 2 constructor and
                // restores parameter order for the call.
                String title = (String) fifth;
                String subtitle = (String) third;
                String ctaLabel = (String) fourth;
                Modifier modifier = (Modifier) sixth;
                String secondaryCtaLabel = (String) seventh;
                Function0 onPrimaryClick = (Function0) first;
                Function0 onSecondaryClick = (Function0) second;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                DuolingoAcquisitionHeaderKt.DuolingoAcquisitionHeader(title, subtitle, ctaLabel, modifier, secondaryCtaLabel, onPrimaryClick, onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                String fullName = (String) fifth;
                String email = (String) first;
                List presets = (List) second;
                String selectedPicUrl = (String) third;
                Function1 onSelect = (Function1) fourth;
                Function1 onDone = (Function1) sixth;
                Modifier modifier = (Modifier) seventh;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Unlike the other delegating cases, this one passes updateChangedFlags(1572865)
                // as the changed value.
                EditProfileBottomSheetKt.EditProfileBottomSheetContent(fullName, email, presets, selectedPicUrl, onSelect, onDone, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            }
            case 4: {
                // routeFactory is the receiver of the call; the five callbacks and the modifier
                // are forwarded in their constructor order.
                GamesLeaderboardRouteFactory routeFactory = (GamesLeaderboardRouteFactory) third;
                Function0 onBack = (Function0) first;
                Function0 onClose = (Function0) second;
                Function1 onNavigate = (Function1) fourth;
                Function0 onRetry = (Function0) fifth;
                Function0 onSettings = (Function0) sixth;
                Modifier modifier = (Modifier) seventh;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                routeFactory.Route(onBack, onClose, onNavigate, onRetry, onSettings, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 onBackClick = (Function0) first;
                Function2 header = (Function2) third;
                Function2 content = (Function2) fourth;
                Function0 onActionClick = (Function0) second;
                Function1 onActionStateChanged = (Function1) fifth;
                Function0 onRetryClick = (Function0) sixth;
                // LandingPage receives its view model as an argument. header and content are
                // composable lambdas passed through unchanged.
                LandingPageViewModel viewModel = (LandingPageViewModel) seventh;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                LandingPageKt.LandingPage(onBackClick, header, content, onActionClick, onActionStateChanged, onRetryClick, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier = (Modifier) third;
                // The monthly and annual prices and caption lists are taken from fourth to
                // seventh, with monthly values ahead of annual ones.
                OfferCardPrice monthlyPrice = (OfferCardPrice) fourth;
                List monthlyCaptions = (List) fifth;
                OfferCardPrice annualPrice = (OfferCardPrice) sixth;
                List annualCaptions = (List) seventh;
                Function0 primaryCta = (Function0) first;
                Function0 secondaryCta = (Function0) second;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                OfferCardV2Kt.OfferCardV2(modifier, monthlyPrice, monthlyCaptions, annualPrice, annualCaptions, primaryCta, secondaryCta, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier = (Modifier) second;
                Function5 headerContent = (Function5) third;
                Function3 footerContent = (Function3) fourth;
                Function1 onSkip = (Function1) fifth;
                Function1 onContinue = (Function1) sixth;
                // onBack comes from first but is passed sixth, after the skip and continue
                // callbacks.
                Function0 onBack = (Function0) first;
                PostAuthViewModel viewModel = (PostAuthViewModel) seventh;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                PostAuthLayoutKt.PostAuthLayout(modifier, headerContent, footerContent, onSkip, onContinue, onBack, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                AnnotatedString title = (AnnotatedString) second;
                Modifier modifier = (Modifier) third;
                AnnotatedString summary = (AnnotatedString) fourth;
                Map annotations = (Map) fifth;
                // onClick is read from first yet goes fifth to PreferenceItem, after the
                // annotations map.
                Function0 onClick = (Function0) first;
                Function2 icon = (Function2) sixth;
                Function2 info = (Function2) seventh;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                PreferenceItemComposableKt.PreferenceItem(title, modifier, summary, annotations, onClick, icon, info, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Modifier modifier = (Modifier) third;
                PuzzleWelcomeViewModel viewModel = (PuzzleWelcomeViewModel) fourth;
                Function1 onOfferSelectedListener = (Function1) fifth;
                // The continue and skip handlers come from first and second but are passed fourth
                // and fifth.
                Function0 onContinueClick = (Function0) first;
                Function0 onSkipClick = (Function0) second;
                Function0 onBackClick = (Function0) sixth;
                Function0 onRetryClick = (Function0) seventh;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                PuzzleWelcomeScreenKt.PuzzleWelcomeScreen(modifier, viewModel, onOfferSelectedListener, onContinueClick, onSkipClick, onBackClick, onRetryClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Mirrors case 1 with Strands types: the same remembered flag, the same blur
                // targets and spec, a different lambda key, and StrandsArchiveContent in place of
                // ConnectionsArchiveContent. This branch also handles every variant not listed
                // above, so an unexpected variant ends up casting third to StrandsArchiveState.
                StrandsArchiveState archiveState = (StrandsArchiveState) third;
                Function0 onDismiss = (Function0) first;
                Function1 onSelect = (Function1) fourth;
                Function0 onOpen = (Function0) second;
                Function1 onChange = (Function1) fifth;
                Function0 onPrevious = (Function0) sixth;
                Function0 onNext = (Function0) seventh;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                Lazy lazy = StrandsArchiveBottomSheetLayoutKt.dateFormatter;
                boolean shouldCompose = (intValue & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, shouldCompose)) {
                    Object rememberedValue = gapComposer.P();
                    if (rememberedValue == emptyValue) {
                        rememberedValue = SnapshotStateKt.j(Boolean.FALSE);
                        gapComposer.m0(rememberedValue);
                    }
                    MutableState mutableState = (MutableState) rememberedValue;
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        blurRadius = AnimateAsStateKt.a(10.0f, AnimationSpecKt.e(600, 0, new CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f), 2), "Blur animation", gapComposer, 384, 8);
                    } else {
                        blurRadius = AnimateAsStateKt.a(0.0f, AnimationSpecKt.e(600, 0, new CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f), 2), "Blur animation", gapComposer, 384, 8);
                    }
                    BoxWithConstraintsKt.a(null, null, ComposableLambdaKt.b(1431240231, new StrandsArchiveContent(archiveState, onDismiss, onSelect, onOpen, blurRadius, onChange, onPrevious, onNext, mutableState), gapComposer), gapComposer, 3072, 7);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
