/*
 * Composes one page of the trophy-case pager. The page index picks a BadgesGameType, and a
 * TrophyCaseViewModel is obtained from the nearest view-model store owner under that type's name,
 * with a creation callback built from the type, the two string arguments and the selected type.
 * The page remembers a TrophyCaseResumeEffect and an effect block built from the model and
 * onEvent, then reads the model's uiState. Success shows the earned and unearned badges in a
 * TrophyCaseBox, loading shows a progress indicator, error shows an offline or generic error
 * screen whose retry calls fetchData, and any other state draws nothing.
 */
package com.peltador.games.features.me.badges;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.peltador.games.common.BadgesGameType;
import com.peltador.games.designsystem.components.error.AnimatedErrorScreenKt;
import com.peltador.games.designsystem.components.error.ErrorViewType;
import com.peltador.games.designsystem.theme.GamesTheme;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import java.net.UnknownHostException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.StateFlow;

import unnamed.CreationCallbackLambda;
import unnamed.DispatchLambda;
import unnamed.StateChecks;

/**
 * Invoked with an unused first argument, the page index, the composer and the changed-flags int;
 * every other input comes from the fields captured at construction.
 */
public final class TrophyCasePagerPage implements Function4 {
    public final PagerState pagerState;
    /**
     * Both strings reach only the view-model creation callback, and a change in either one makes
     * the page build a new callback.
     */
    public final String firstViewModelArg;
    public final String secondViewModelArg;
    public final BadgesGameType selectedGameType;
    /**
     * Handed to the effect block; a different instance makes the page remember a new block.
     */
    public final Function1 onEvent;

    public TrophyCasePagerPage(PagerState pagerState, String firstViewModelArg, String secondViewModelArg, BadgesGameType selectedGameType, Function1 onEvent) {
        this.pagerState = pagerState;
        this.firstViewModelArg = firstViewModelArg;
        this.secondViewModelArg = secondViewModelArg;
        this.selectedGameType = selectedGameType;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Integer page = (Integer) obj2;
        int intValue = page;
        Composer composer = (Composer) obj3;
        int changedFlags = (Integer) obj4;
        // The page index also indexes the BadgesGameType entries, so page 0 shows the first
        // declared type and page 2 the third; an index at or past the entry count makes the lookup
        // throw IndexOutOfBoundsException.
        BadgesGameType gameType = (BadgesGameType) BadgesGameType.getEntries().get(intValue);
        PagerState pagerState = this.pagerState;
        // True when the index equals the value read from the pager state; TrophyCaseResumeEffect
        // repeats this comparison when it fires, so the two results can differ.
        boolean isCurrentPage = intValue == pagerState.d.a();
        // Enum names are distinct, so pages of different game types get separate
        // TrophyCaseViewModel entries in the same store owner.
        String viewModelKey = gameType.name();
        GapComposer gapComposer = (GapComposer) composer;
        String firstViewModelArg = this.firstViewModelArg;
        String secondViewModelArg = this.secondViewModelArg;
        BadgesGameType selectedGameType = this.selectedGameType;
        // Non-short-circuit OR runs all four checks on every pass, so none is skipped when an
        // earlier one already reports a change.
        boolean callbackChanged = gapComposer.e(gameType.ordinal()) | gapComposer.g(firstViewModelArg) | gapComposer.g(secondViewModelArg) | gapComposer.e(selectedGameType.ordinal());
        Object rememberedCallback = gapComposer.P();
        // A new callback is built when an input changed or the slot read back equals
        // Composer.Companion.a; otherwise the stored one is reused, so the extras keep the same
        // callback object across recompositions.
        if (callbackChanged || rememberedCallback == Composer.Companion.a) {
            rememberedCallback = new CreationCallbackLambda(gameType, firstViewModelArg, secondViewModelArg, selectedGameType, 16);
            gapComposer.m0(rememberedCallback);
        }
        Function1 creationCallback = (Function1) rememberedCallback;
        // Resolves the Hilt view model for this page, keyed by the game type name
        gapComposer.c0(-83599083);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(gapComposer);
        // With no owner the page cannot get its model and drops to the StateChecks.fail call at
        // the end.
        if (owner != null) {
            HiltViewModelFactory factory = HiltViewModelKt.a(owner, gapComposer);
            // The callback is combined with the owner's default creation extras when the owner
            // provides a default factory, and with the empty extras otherwise.
            MutableCreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? HiltViewModelExtensions.a(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), creationCallback)
                    : HiltViewModelExtensions.a(CreationExtras.Empty.b, creationCallback);
            gapComposer.c0(1729797275);
            ViewModel viewModel = ViewModelKt.a(TrophyCaseViewModel.class, owner, viewModelKey, factory, extras, gapComposer);
            gapComposer.q(false);
            gapComposer.q(false);
            TrophyCaseViewModel trophyCaseViewModel = (TrophyCaseViewModel) viewModel;
            Integer currentPage = pagerState.d.a();
            boolean pagerChanged = gapComposer.g(pagerState);
            // Keeps bits 4 to 6 of changedFlags; for example, flags 0x35 give 0x30 and flags 0x0F
            // give 0.
            int pageFlags = changedFlags & 0x70;
            // Worked cases: with changedFlags 0, the masked value XOR 0x30 is 48, which is above
            // 32, so the composer is asked about the index. With 0x20 it is 16, so that check is
            // skipped, but flags AND 0x30 equals 32 and forces a rebuild. With 0x30 both clauses
            // are false, and only the pager and model checks decide.
            boolean resumeChanged = ((pageFlags ^ 0x30) > 32 && gapComposer.e(intValue) || (changedFlags & 0x30) == 32) | pagerChanged | gapComposer.i(trophyCaseViewModel);
            Object rememberedResume = gapComposer.P();
            if (resumeChanged || rememberedResume == Composer.Companion.a) {
                // The effect keeps the pager state, index and model so that, when it fires, it can
                // compare the index with the pager's value.
                rememberedResume = new TrophyCaseResumeEffect(pagerState, intValue, trophyCaseViewModel);
                gapComposer.m0(rememberedResume);
            }
            LifecycleEffectKt.b(currentPage, page, null, (Function1) rememberedResume, gapComposer, pageFlags);
            Unit unit = Unit.INSTANCE;
            Function1 onEvent = this.onEvent;
            // A different model instance or event callback makes the page remember a new effect
            // block.
            boolean effectChanged = gapComposer.i(trophyCaseViewModel) | gapComposer.g(onEvent);
            Object rememberedEffect = gapComposer.P();
            if (effectChanged || rememberedEffect == Composer.Companion.a) {
                rememberedEffect = new TrophyCasePagerKt$TrophyCasePagerContent$1$2$2$1(trophyCaseViewModel, onEvent, null);
                gapComposer.m0(rememberedEffect);
            }
            EffectsKt.e(gapComposer, unit, (Function2) rememberedEffect);
            StateFlow uiState = trophyCaseViewModel.uiState;
            Lifecycle.State state = Lifecycle.State.DESTROYED;
            State uiStateValue = FlowExtKt.c(uiState, gapComposer, 384, 5);
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier modifier = companion;
            // Pages other than the current one get an extra semantics modifier
            if (!isCurrentPage) {
                gapComposer.b0(-1543569318);
                // Remembered once with no inputs checked, since the lambda is built from a
                // constant alone and never needs rebuilding.
                Object rememberedSemantics = gapComposer.P();
                if (rememberedSemantics == Composer.Companion.a) {
                    rememberedSemantics = new DispatchLambda(4);
                    gapComposer.m0(rememberedSemantics);
                }
                modifier = SemanticsModifierKt.a(companion, (Function1) rememberedSemantics);
            } else {
                gapComposer.b0(-1543499661);
            }
            gapComposer.q(false);
            // The value is read once; each branch below tests and casts this single object rather
            // than reading the state again.
            final TrophyCaseUiState trophyCaseUiState = (TrophyCaseUiState) uiStateValue.getValue();
            // States are checked in the order success, loading, error; any other state reaches the
            // last branch and draws nothing.
            if (trophyCaseUiState instanceof TrophyCaseUiState.Success) {
                gapComposer.b0(-1543351636);
                TrophyCaseUiState.Success success = (TrophyCaseUiState.Success) trophyCaseUiState;
                ArrayList earnedBadges = success.earnedBadges;
                ArrayList unEarnedBadges = success.unEarnedBadges;
                boolean clickChanged = gapComposer.i(trophyCaseViewModel);
                Object rememberedClick = gapComposer.P();
                Object onBadgeClicked;
                if (clickChanged || rememberedClick == Composer.Companion.a) {
                    // The method reference is rebuilt only when the model changes, so
                    // TrophyCaseBox receives the same click callback across recompositions of an
                    // unchanged model.
                    onBadgeClicked = new TrophyCasePagerKt$TrophyCasePagerContent$1$2$3$1(1, trophyCaseViewModel, TrophyCaseViewModel.class, "onBadgeClicked", "onBadgeClicked$me(Lcom/peltador/games/features/me/components/Badge;)V", 0);
                    gapComposer.m0(onBadgeClicked);
                } else {
                    onBadgeClicked = rememberedClick;
                }
                TrophyCaseBottomSheetKt.TrophyCaseBox(0, gapComposer, modifier, gameType, earnedBadges, unEarnedBadges, (Function1) ((KFunction) onBadgeClicked));
                gapComposer.q(false);
            } else {
                // Shared by the loading and error branches: the box's measure policy uses
                // boxAlignment, and the child's modifier uses contentAlignment.
                BiasAlignment contentAlignment = Alignment.Companion.e;
                BoxScopeInstance boxScope = BoxScopeInstance.a;
                BiasAlignment boxAlignment = Alignment.Companion.a;
                if (trophyCaseUiState instanceof TrophyCaseUiState.Loading) {
                    gapComposer.b0(-1542905546);
                    Modifier boxModifier = SizeKt.c.i(modifier);
                    MeasurePolicy measurePolicy = BoxKt.d(boxAlignment, false);
                    // Node emission for the box: measure policy, composition locals, key hash and
                    // modifier are written to the node in this order, and the error branch repeats
                    // the same steps.
                    int compositeKeyHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap = gapComposer.m();
                    Modifier materializedModifier = ComposedModifierKt.d(gapComposer, boxModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
                    // The indicator's colour is the theme's progressIndicator colour.
                    ProgressIndicatorKt.a(boxScope.d(SizeKt.o(companion, 48.0F), contentAlignment), GamesTheme.getColors(gapComposer).progressIndicator, 0.0F, 0L, 0, 0.0F,
                            gapComposer, 0, 60);
                    gapComposer.q(true);
                    gapComposer.q(false);
                } else if (trophyCaseUiState instanceof TrophyCaseUiState.Error) {
                    gapComposer.b0(-1542426813);
                    Modifier boxModifier = PaddingKt.i(companion, 16.0F, 0.0F, 2).i(SizeKt.c).i(modifier);
                    MeasurePolicy measurePolicy = BoxKt.d(boxAlignment, false);
                    int compositeKeyHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap localMap = gapComposer.m();
                    Modifier materializedModifier = ComposedModifierKt.d(gapComposer, boxModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(nodeFactory);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
                    Modifier errorModifier = boxScope.d(SizeKt.x(companion, null, 3), contentAlignment);
                    TrophyCaseUiState.Error error = (TrophyCaseUiState.Error) trophyCaseUiState;
                    ErrorViewType errorViewType;
                    // Only an UnknownHostException or a subclass maps to the offline view; any
                    // other throwable, such as a socket timeout, gets the generic view, and so
                    // does a null throwable, since it fails instanceof.
                    if (error.throwable instanceof UnknownHostException) {
                        errorViewType = new ErrorViewType.OfflineType();
                    } else {
                        errorViewType = new ErrorViewType.GenericType();
                    }
                    boolean retryChanged = gapComposer.i(trophyCaseViewModel);
                    Object rememberedRetry = gapComposer.P();
                    Object retry;
                    if (retryChanged || rememberedRetry == Composer.Companion.a) {
                        // Retry is a remembered reference to the model's fetchData, rebuilt only
                        // when the model instance changes.
                        retry = new TrophyCasePagerKt$TrophyCasePagerContent$1$2$5$1$1(0, trophyCaseViewModel, TrophyCaseViewModel.class, "fetchData", "fetchData$me()V", 0);
                        gapComposer.m0(retry);
                    } else {
                        retry = rememberedRetry;
                    }
                    AnimatedErrorScreenKt.AnimatedErrorScreen(errorModifier, errorViewType, (Function0) ((KFunction) retry), gapComposer, 0);
                    gapComposer.q(true);
                    gapComposer.q(false);
                } else {
                    gapComposer.b0(-1541578343);
                    gapComposer.q(false);
                }
            }
            // Every state branch ends here; only a missing store owner skips this return.
            return unit;
        }
        // The null return follows StateChecks.fail and is reached only when there is no owner.
        StateChecks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }
}
