/*
 * Renders one of many Compose screens or components, chosen by caseId when the object is built,
 * through a single Function2 that takes a composer and an Integer flags value. The constructors
 * store up to four captured values in firstValue to fourthValue, each in its own permuted order,
 * and invoke casts them back to the types its case expects, so a constructor and the caseId it is
 * used with must agree on which field holds what. Most cases forward the values straight to one
 * composable with a fixed flag constant passed through RecomposeScopeImplKt.updateChangedFlags.
 * Cases 0, 1, 2, 15, 20 and 23 first test the incoming flags and either build content or call V.
 * Cases 0, 1, 2 and 15 also keep callbacks between calls by comparing a value taken from the
 * composer with Composer.Companion.getEmpty(). Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.peltador.android.comments.mvi.model.BaseCommentUiData;
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow;
import com.peltador.android.comments.ui.theme.AlertDialogStyle;
import com.peltador.android.comments.ui.view.ActionBarKt;
import com.peltador.android.comments.ui.view.ActionBarParameters;
import com.peltador.android.comments.ui.view.dialogs.ErrorAlertDialogKt;
import com.peltador.android.comments.ui.view.dialogs.FlagCommentAlertDialogKt;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.EventViewerScreenKt;
import com.peltador.android.growthui.common.components.HeadlineKt;
import com.peltador.android.growthui.common.components.OfferButtonKt;
import com.peltador.android.growthui.common.models.config.OfferDetails;
import com.peltador.android.growthui.landingpage.layouts.SingleLayoutKt;
import com.peltador.android.growthui.landingpage.models.Product;
import com.peltador.android.growthui.postauth.components.PostAuthContentKt;
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfig;
import com.peltador.android.onsitemessaging.api.OMAUnit;
import com.peltador.android.onsitemessaging.devsettings.logviewer.ui.OmaMessageListScreenKt;
import com.peltador.android.poisonpill.devsettings.PoisonPillDevBlockerActivity;
import com.peltador.android.poisonpill.model.Classifier;
import com.peltador.android.poisonpill.model.ClassifierType;
import com.peltador.android.poisonpill.model.Pill;
import com.peltador.android.poisonpill.ui.PoisonPillApp;
import com.peltador.android.poisonpill.ui.PoisonPillScreenKt;
import com.peltador.android.poisonpill.ui.PoisonPillUIConfig;
import com.peltador.games.designsystem.components.GamesTopAppBarKt;
import com.peltador.games.designsystem.components.paywall.RegiWallContent;
import com.peltador.games.designsystem.components.paywall.RegiWallFriendsMeTabKt;
import com.peltador.games.designsystem.components.text.MarkdownString;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.collection.CollectionViewModel;
import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;
import com.peltador.games.features.comments.writenewcomment.view.WriteNewCommentTextAreaKt;
import com.peltador.games.features.friends.screens.leaderboard.NotInventedGameScreenKt;
import com.peltador.games.features.friends.screens.leaderboard.NotInventedSupportedGame;
import com.peltador.games.features.home.CardExpansionPlaygroundActivityKt;
import com.peltador.games.features.home.bonushub.BonusHubLargeCardKt;
import com.peltador.games.features.home.bonushub.BonusHubSheetContentKt;
import com.peltador.games.features.home.bonushub.BonusHubViewModel;
import com.peltador.games.features.home.components.ArchiveTooltipsKt;
import com.peltador.games.features.home.components.CrosswordFamilyWeekHeaderKt;
import com.peltador.games.features.home.components.DynamicGameCardKt;
import com.peltador.games.features.home.components.LargeBotCardKt;
import com.peltador.games.features.home.components.SaleBannerKt;
import com.peltador.games.features.home.models.BonusHubCardState;
import com.peltador.games.features.home.models.BotCardData;
import com.peltador.games.features.home.models.DynamicGameCardUIModel;
import com.peltador.games.features.me.ComposableSingletons$MeRouteFactoryKt;
import com.peltador.games.features.me.MeTabViewModel;
import com.peltador.games.features.me.StatsScreenKt;
import com.peltador.games.features.packs.screens.CrosswordFamilyPacksScreenKt;
import com.peltador.games.features.packs.screens.CrosswordFamilyPacksViewModel;
import com.peltador.games.features.packs.screens.allpacks.PacksScreenKt;
import com.peltador.games.features.packs.screens.allpacks.PacksViewModel;
import com.peltador.games.features.welcome.WelcomeScreenKt;
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;
import com.peltador.subauth.ui.purr.ui.theme.PrivacyTheme;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of several screens; caseId selects which one is rendered.
 */
public final class FourCaptureContentLambda implements Function2 {
    /**
     * The four captured values are not stored in argument order; each constructor routes its
     * arguments to these fields in its own pattern. A constructor paired with the wrong caseId
     * fails only later, when invoke runs, with a ClassCastException at the first cast that does
     * not match.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    /**
     * Fixed at 1, 13 or 28 by three constructors and supplied by the caller in all the others.
     * invoke handles 0 to 28 by explicit cases; any other value, such as 29 or -1, runs the
     * default branch, the comment text area.
     */
    public final int caseId;

    /**
     * Fixes caseId 1. data goes to fourthValue and row to thirdValue, the reverse of their
     * argument order, which is where case 1 reads them back from.
     */
    public FourCaptureContentLambda(ActionBarParameters parameters, Function1 onAction, BaseCommentUiData data,
            CommentWithRepliesControlRow row) {
        this.caseId = 1;
        this.firstValue = parameters;
        this.secondValue = onAction;
        this.fourthValue = data;
        this.thirdValue = row;
    }

    /**
     * Fixes caseId 13 and puts onClick in firstValue, data in fourthValue, modifier in secondValue
     * and content in thirdValue, matching the reads in case 13.
     */
    public FourCaptureContentLambda(BotCardData data, Modifier modifier, Function0 onClick,
            ComposableLambdaImpl content, int changed) {
        this.caseId = 13;
        this.fourthValue = data;
        this.secondValue = modifier;
        this.firstValue = onClick;
        this.thirdValue = content;
    }

    /**
     * Mapping: first to fourthValue, viewModel to thirdValue, callback to secondValue, action to
     * firstValue. Case 4 fits it when first is the modifier: it reads action from firstValue,
     * callback from secondValue, modifier from fourthValue and the BonusHubViewModel from
     * thirdValue. Cases 6, 19 and 27 read their fields in the same pattern.
     */
    public FourCaptureContentLambda(Object first, ViewModel viewModel, Function1 callback, Function0 action,
            int changed, int caseId) {
        this.caseId = caseId;
        this.fourthValue = first;
        this.thirdValue = viewModel;
        this.secondValue = callback;
        this.firstValue = action;
    }

    /**
     * Mapping: first to firstValue, second to fourthValue, third to secondValue, fourth to
     * thirdValue. Worked example for case 12: called with (modifier, title, subtitle, alignment),
     * it reads modifier from firstValue, title from fourthValue, subtitle from secondValue and
     * alignment from thirdValue, so the original order comes back.
     */
    public FourCaptureContentLambda(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.firstValue = first;
        this.fourthValue = second;
        this.secondValue = third;
        this.thirdValue = fourth;
    }

    /**
     * Same field mapping as the five-argument constructor above; only the extra int parameter
     * differs.
     */
    public FourCaptureContentLambda(Object first, Object second, Object third, Object fourth, int changed,
            int caseId) {
        this.caseId = caseId;
        this.firstValue = first;
        this.fourthValue = second;
        this.secondValue = third;
        this.thirdValue = fourth;
    }

    /**
     * Mapping: first to fourthValue, second and third to the fields of the same name, action to
     * firstValue. Case 7 called with (markdown, modifier, text, action) gets markdown back from
     * fourthValue and action from firstValue.
     */
    public FourCaptureContentLambda(Object first, Object second, Object third, Function0 action, int changed,
            int caseId) {
        this.caseId = caseId;
        this.fourthValue = first;
        this.secondValue = second;
        this.thirdValue = third;
        this.firstValue = action;
    }

    /**
     * Mapping: first to firstValue, second to fourthValue, third to thirdValue, callback to
     * secondValue. Case 8 called with (model, windowSizeClass, modifier, callback) reads
     * windowSizeClass from fourthValue and callback from secondValue.
     */
    public FourCaptureContentLambda(Object first, Object second, Object third, Function1 callback, int changed,
            int caseId) {
        this.caseId = caseId;
        this.firstValue = first;
        this.fourthValue = second;
        this.thirdValue = third;
        this.secondValue = callback;
    }

    /**
     * Mapping: first to secondValue, second to thirdValue, firstAction to firstValue, secondAction
     * to fourthValue. Case 24 fits this, reading state, navController and both actions in that
     * pattern.
     */
    public FourCaptureContentLambda(Object first, Object second, Function0 firstAction, Function0 secondAction,
            int changed, int caseId) {
        this.caseId = caseId;
        this.secondValue = first;
        this.thirdValue = second;
        this.firstValue = firstAction;
        this.fourthValue = secondAction;
    }

    /**
     * Mapping: first to secondValue, firstAction to firstValue, secondAction to fourthValue,
     * modifier to thirdValue. Cases 3, 10 and 18 read their value, two actions and modifier from
     * exactly these fields.
     */
    public FourCaptureContentLambda(Object first, Function0 firstAction, Function0 secondAction, Modifier modifier,
            int changed, int caseId) {
        this.caseId = caseId;
        this.secondValue = first;
        this.firstValue = firstAction;
        this.fourthValue = secondAction;
        this.thirdValue = modifier;
    }

    /**
     * Mapping: first to firstValue, callback to secondValue, second to fourthValue, third to
     * thirdValue. The default branch called with (text, callback, hint, modifier) reads text from
     * firstValue, hint from fourthValue and modifier from thirdValue.
     */
    public FourCaptureContentLambda(Object first, Function1 callback, Object second, Object third, int changed,
            int caseId) {
        this.caseId = caseId;
        this.firstValue = first;
        this.secondValue = callback;
        this.fourthValue = second;
        this.thirdValue = third;
    }

    /**
     * Fixes caseId 28 and, unlike the other constructors, keeps argument order, which is the order
     * case 28 reads.
     */
    public FourCaptureContentLambda(Modifier modifier, Function1 first, Function1 second, Function1 third,
            int changed) {
        this.caseId = 28;
        this.firstValue = modifier;
        this.secondValue = first;
        this.thirdValue = second;
        this.fourthValue = third;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        // Fetched once per call and compared with each value returned by composer.P() in the cases
        // that keep callbacks, so that an absent stored value and a changed input both lead to a
        // rebuild.
        Object empty = Composer.Companion.getEmpty();
        switch (this.caseId) {
            case 0: {
                Function0 firstFunction = (Function0) this.firstValue;
                Function0 secondFunction = (Function0) this.fourthValue;
                Function1 firstCallback = (Function1) this.secondValue;
                Function1 secondCallback = (Function1) this.thirdValue;
                GapComposer composer = (GapComposer) composerObject;
                int changed = (Integer) flags;
                // The second argument compares the two lowest flag bits with 2: changed = 2 gives
                // false, while 0, 1 or 3 give true, and the lowest bit alone is passed first. When
                // S returns false, the else branch calls V and nothing is drawn.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Only firstCallback is checked because the CallbackLambda built below
                    // captures only that value; the two Function0 values and secondCallback go
                    // straight to ArchiveTooltip.
                    boolean callbackChanged = composer.g(firstCallback);
                    Object remembered = composer.P();
                    // A new CallbackLambda is built only when the check above is true or nothing
                    // has been stored yet. Otherwise the stored one is reused, so repeated calls
                    // with the same callback pass the same instance down.
                    if (callbackChanged || remembered == empty) {
                        remembered = new CallbackLambda(firstCallback, 10);
                        composer.m0(remembered);
                    }
                    ArchiveTooltipsKt.ArchiveTooltip(firstFunction, secondFunction, (Function0) remembered, null,
                            secondCallback, false, false, composer, 0, 104);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ActionBarParameters parameters = (ActionBarParameters) this.firstValue;
                Function1 onAction = (Function1) this.secondValue;
                BaseCommentUiData data = (BaseCommentUiData) this.fourthValue;
                CommentWithRepliesControlRow row = (CommentWithRepliesControlRow) this.thirdValue;
                GapComposer composer = (GapComposer) composerObject;
                int changed = (Integer) flags;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Uses the non-short-circuit | so both g calls run on every pass, even when
                    // the first is already true; with || the second check would be skipped
                    // whenever onAction changed.
                    boolean inputsChanged = composer.g(onAction) | composer.g(data);
                    Object remembered = composer.P();
                    if (inputsChanged || remembered == empty) {
                        // Captures both onAction and data, which is why both were checked above; a
                        // change in either one yields a fresh ArgumentCallbackLambda.
                        remembered = new ArgumentCallbackLambda(onAction, 13, data);
                        composer.m0(remembered);
                    }
                    // row is used only inside the composable lambda given as the bar's content;
                    // parameters and the remembered callback are passed directly.
                    ActionBarKt.ActionBar(false, parameters, (Function1) remembered,
                            ComposableLambdaKt.b(-1679127991, new RowContentLambda(4, row), composer), composer, 3072,
                            16);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.firstValue;
                MutableState state = (MutableState) this.fourthValue;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.secondValue;
                BasicTextContextMenuProvider provider = (BasicTextContextMenuProvider) this.thirdValue;
                GapComposer composer = (GapComposer) composerObject;
                int changed = (Integer) flags;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // No input is checked here, so the StateCallbackLambda built on the first
                    // call, holding that call's state, is the one reused on every later call.
                    Object positionCallback = composer.P();
                    if (positionCallback == empty) {
                        positionCallback = new StateCallbackLambda(3, state);
                        composer.m0(positionCallback);
                    }
                    // The caller's modifier is wrapped with the stored callback before it is
                    // materialized, so the callback belongs to the box node emitted below rather
                    // than to its children.
                    Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier,
                            (Function1) positionCallback);
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.a, true);
                    // Long.hashCode folds the 64-bit value into an int by XOR of its high and low
                    // 32 bits.
                    int keyHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.m();
                    Modifier materialized = ComposedModifierKt.d(composer, positionedModifier);
                    ComposeUiNode.j.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    // Emit the box layout node, creating it when inserting
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.p0();
                    }
                    // Policy, composition locals, key hash and materialized modifier are written
                    // to the node just emitted, before content.invoke composes the children inside
                    // it.
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // Children are composed with flags 0. The context-menu provider is then called
                    // with a lambda over the same state the position callback uses, so both read
                    // one shared MutableState.
                    content.invoke(composer, Integer.valueOf(0));
                    // Like the position callback, this StateProviderLambda is built once when
                    // nothing is stored and is never rebuilt afterwards.
                    Object dataProvider = composer.P();
                    if (dataProvider == empty) {
                        dataProvider = new StateProviderLambda(9, state);
                        composer.m0(dataProvider);
                    }
                    provider.b((Function0) dataProvider, composer, 6);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BonusHubCardState state = (BonusHubCardState) this.secondValue;
                Function0 firstAction = (Function0) this.firstValue;
                Function0 secondAction = (Function0) this.fourthValue;
                Modifier modifier = (Modifier) this.thirdValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // The incoming flags are not forwarded; BonusHubLargeCard receives
                // updateChangedFlags applied to the fixed constant 1. Most forwarding cases below
                // do the same, some with another constant.
                BonusHubLargeCardKt.BonusHubLargeCard(state, firstAction, secondAction, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 action = (Function0) this.firstValue;
                Function1 callback = (Function1) this.secondValue;
                Modifier modifier = (Modifier) this.fourthValue;
                BonusHubViewModel viewModel = (BonusHubViewModel) this.thirdValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // Fields are read in the pattern of the constructor taking a ViewModel: action in
                // firstValue, callback in secondValue, modifier in fourthValue, view model in
                // thirdValue.
                BonusHubSheetContentKt.BonusHubSheetContent(action, callback, modifier, viewModel, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                DayOfWeek dayOfWeek = (DayOfWeek) this.firstValue;
                Function1 firstCallback = (Function1) this.secondValue;
                String text = (String) this.fourthValue;
                Function1 secondCallback = (Function1) this.thirdValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // text comes from fourthValue and secondCallback from thirdValue; the constant
                // given to updateChangedFlags here is 3121, not the 1 used by most cases.
                CardExpansionPlaygroundActivityKt.CardExpansionPlayground(dayOfWeek, firstCallback, text,
                        secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(3121));
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 action = (Function0) this.firstValue;
                Function1 callback = (Function1) this.secondValue;
                Modifier modifier = (Modifier) this.fourthValue;
                CrosswordFamilyPacksViewModel viewModel = (CrosswordFamilyPacksViewModel) this.thirdValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // Same field layout as case 4, with a CrosswordFamilyPacksViewModel in thirdValue.
                CrosswordFamilyPacksScreenKt.CrosswordFamilyPacksScreen(action, callback, modifier, viewModel,
                        composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                MarkdownString markdown = (MarkdownString) this.fourthValue;
                Modifier modifier = (Modifier) this.secondValue;
                String text = (String) this.thirdValue;
                Function0 action = (Function0) this.firstValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // The markdown value sits in fourthValue and the action in firstValue; the flag
                // constant here is 9.
                CrosswordFamilyWeekHeaderKt.CrosswordFamilyWeekHeader(markdown, modifier, text, action, composer,
                        RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 8: {
                DynamicGameCardUIModel model = (DynamicGameCardUIModel) this.firstValue;
                WindowSizeClass windowSizeClass = (WindowSizeClass) this.fourthValue;
                Modifier modifier = (Modifier) this.thirdValue;
                Function1 callback = (Function1) this.secondValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // Only the callback is read from secondValue; model, size class and modifier come
                // from first, fourth and third.
                DynamicGameCardKt.DynamicGameCard(model, windowSizeClass, modifier, callback, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                String message = (String) this.fourthValue;
                Modifier modifier = (Modifier) this.secondValue;
                AlertDialogStyle style = (AlertDialogStyle) this.thirdValue;
                Function0 action = (Function0) this.firstValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // The message comes from fourthValue and the dismiss-style action from firstValue,
                // matching the constructor that stores its first argument last.
                ErrorAlertDialogKt.ErrorAlertDialog(message, modifier, style, action, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                List events = (List) this.secondValue;
                Function0 firstAction = (Function0) this.firstValue;
                Function0 secondAction = (Function0) this.fourthValue;
                Modifier modifier = (Modifier) this.thirdValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // events is a List read from secondValue and passed unchanged, including when
                // empty.
                EventViewerScreenKt.EventViewerScreen(events, firstAction, secondAction, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Modifier modifier = (Modifier) this.secondValue;
                AlertDialogStyle style = (AlertDialogStyle) this.thirdValue;
                Function0 firstAction = (Function0) this.firstValue;
                Function0 secondAction = (Function0) this.fourthValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // Both actions come from firstValue and fourthValue; modifier and style come from
                // secondValue and thirdValue.
                FlagCommentAlertDialogKt.FlagCommentAlertDialog(modifier, style, firstAction, secondAction, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Modifier modifier = (Modifier) this.firstValue;
                String title = (String) this.fourthValue;
                String subtitle = (String) this.secondValue;
                Alignment.Horizontal alignment = (Alignment.Horizontal) this.thirdValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // Alignment.Horizontal is read from thirdValue; title and subtitle are plain
                // strings from fourthValue and secondValue.
                HeadlineKt.Headline(modifier, title, subtitle, alignment, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                BotCardData data = (BotCardData) this.fourthValue;
                Modifier modifier = (Modifier) this.secondValue;
                Function0 onClick = (Function0) this.firstValue;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.thirdValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // content is passed on as the ComposableLambdaImpl given to the caseId 13
                // constructor; the flag constant is 3073.
                LargeBotCardKt.LargeBotCard(data, modifier, onClick, content, composer,
                        RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 14: {
                Function0 itemProvider = (Function0) this.firstValue;
                Modifier modifier = (Modifier) this.fourthValue;
                LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) this.secondValue;
                LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) this.thirdValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // Forwards an item provider, modifier, prefetch state and measure policy to
                // LazyLayoutKt.a without any state of its own.
                LazyLayoutKt.a(itemProvider, modifier, prefetchState, measurePolicy, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                State state = (State) this.firstValue;
                NavHostController navController = (NavHostController) this.fourthValue;
                MeTabViewModel viewModel = (MeTabViewModel) this.secondValue;
                Context context = (Context) this.thirdValue;
                GapComposer composer = (GapComposer) composerObject;
                int changed = (Integer) flags;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // This modifier and shape are used twice: for the column background and again
                    // for the RegiWall background below.
                    FillElement fillMaxSize = SizeKt.c;
                    long backgroundColor = GamesTheme.getCoreThemeColors(composer).background;
                    Shape shape = RectangleShapeKt.a;
                    Modifier modifier = BackgroundKt.b(fillMaxSize, backgroundColor, shape);
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.m();
                    Modifier materialized = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.j.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    // Emit the column layout node, creating it when inserting
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    long topBarColor = GamesTheme.getCoreThemeColors(composer).background;
                    // The top bar's actions slot is a composable lambda over navController and
                    // viewModel; its title slot is ComposableSingletons$MeRouteFactoryKt.a.
                    ComposableLambdaImpl actions = ComposableLambdaKt.b(329876239,
                            new NavigationContentLambda(navController, 8, viewModel), composer);
                    GamesTopAppBarKt.GamesTopAppBar(null, topBarColor, 0.0F, null,
                            ComposableSingletons$MeRouteFactoryKt.a, actions, composer, 1769472, 29);
                    // state is read on every call. A null value runs only an empty b0/q(false)
                    // pair keyed 1480927260, while a non-null value runs under 1480927261 with an
                    // inner pair for its branch.
                    MeTabViewModel.State value = (MeTabViewModel.State) state.getValue();
                    if (value == null) {
                        composer.b0(1480927260);
                        composer.q(false);
                    } else {
                        composer.b0(1480927261);
                        // Only two values are handled: RegiWall.a draws RegiWallFriendsMeTab and
                        // Stats.a draws StatsScreen. Any other State value throws the exception
                        // built by MiscUtils.noWhenBranchFor.
                        if (value.equals(MeTabViewModel.State.RegiWall.a)) {
                            composer.b0(635086011);
                            Modifier regiWallModifier = BackgroundKt.b(fillMaxSize,
                                    GamesTheme.getCoreThemeColors(composer).background, shape);
                            int imageRes = RegiWallContent.MeTabExperiment.e.getImageRes(composer);
                            // Both actions are rebuilt when i reports a change in viewModel,
                            // navController or context, with | so all three checks always run.
                            // They differ only in the last MeTabActionLambda argument: 0 for the
                            // primary action and 1 for the secondary.
                            boolean primaryChanged = composer.i(viewModel) | composer.i(navController)
                                    | composer.i(context);
                            Object primaryAction = composer.P();
                            if (primaryChanged || primaryAction == empty) {
                                primaryAction = new MeTabActionLambda(viewModel, navController, context, 0);
                                composer.m0(primaryAction);
                            }
                            boolean secondaryChanged = composer.i(viewModel) | composer.i(navController)
                                    | composer.i(context);
                            Object secondaryAction = composer.P();
                            if (secondaryChanged || secondaryAction == empty) {
                                secondaryAction = new MeTabActionLambda(viewModel, navController, context, 1);
                                composer.m0(secondaryAction);
                            }
                            // Title and subtitle are string resource ids; imageRes is resolved
                            // from RegiWallContent.MeTabExperiment.e for the current composer.
                            RegiWallFriendsMeTabKt.RegiWallFriendsMeTab(regiWallModifier, imageRes, null,
                                    com.peltador.crossword.R.string.me_stats_and_badges_regiwall_title,
                                    com.peltador.crossword.R.string.me_regiwall_title, (Function0) primaryAction,
                                    (Function0) secondaryAction, composer, 384);
                            composer.q(false);
                        } else {
                            if (!value.equals(MeTabViewModel.State.Stats.a)) {
                                throw MiscUtils.noWhenBranchFor(composer, 1683053117, false);
                            }
                            composer.b0(636748851);
                            // The two navigation values are remembered separately, and each is
                            // rebuilt when navController changes or nothing has been stored yet.
                            boolean controllerChanged = composer.i(navController);
                            Object navigateAction = composer.P();
                            if (controllerChanged || navigateAction == empty) {
                                navigateAction = new NavigationAction(navController, 8);
                                composer.m0(navigateAction);
                            }
                            boolean controllerChangedAgain = composer.i(navController);
                            Object navigateCallback = composer.P();
                            if (controllerChangedAgain || navigateCallback == empty) {
                                navigateCallback = new NavigationCallbackLambda(navController, 5);
                                composer.m0(navigateCallback);
                            }
                            StatsScreenKt.StatsScreen(null, (Function0) navigateAction, (Function1) navigateCallback,
                                    null, composer, 0);
                            composer.q(false);
                        }
                        composer.q(false);
                    }
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Modifier modifier = (Modifier) this.fourthValue;
                NotInventedSupportedGame game = (NotInventedSupportedGame) this.secondValue;
                LocalDate date = (LocalDate) this.thirdValue;
                Function0 action = (Function0) this.firstValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // The flag constant is 7; the modifier comes from fourthValue and the action from
                // firstValue.
                NotInventedGameScreenKt.NotInventedGameScreen(modifier, game, date, action, composer,
                        RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 17: {
                Modifier modifier = (Modifier) this.fourthValue;
                OfferDetails details = (OfferDetails) this.secondValue;
                String text = (String) this.thirdValue;
                Function0 action = (Function0) this.firstValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // OfferDetails and the label text are read from secondValue and thirdValue.
                OfferButtonKt.OfferButton(modifier, details, text, action, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                OMAUnit unit = (OMAUnit) this.secondValue;
                Function0 firstAction = (Function0) this.firstValue;
                Function0 secondAction = (Function0) this.fourthValue;
                Modifier modifier = (Modifier) this.thirdValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // The OMAUnit sits in secondValue and both actions in firstValue and fourthValue;
                // the flag constant is 57.
                OmaMessageListScreenKt.OmaMessageListScreen(unit, firstAction, secondAction, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(57));
                return Unit.INSTANCE;
            }
            case 19: {
                Modifier modifier = (Modifier) this.fourthValue;
                PacksViewModel viewModel = (PacksViewModel) this.thirdValue;
                Function1 callback = (Function1) this.secondValue;
                Function0 action = (Function0) this.firstValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // PacksScreen gets the modifier first, then the PacksViewModel, callback and
                // action.
                PacksScreenKt.PacksScreen(modifier, viewModel, callback, action, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                PoisonPillApp app = (PoisonPillApp) this.firstValue;
                Map extras = (Map) this.fourthValue;
                String title = (String) this.secondValue;
                String message = (String) this.thirdValue;
                GapComposer composer = (GapComposer) composerObject;
                int changed = (Integer) flags;
                int stable = PoisonPillDevBlockerActivity.c;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Objects.requireNonNull throws NullPointerException when app is null, before
                    // anything is built or drawn.
                    PoisonPillUIConfig config = new PoisonPillUIConfig(Objects.requireNonNull(app));
                    // The Classifier and Pill are built anew each time this branch draws; nothing
                    // in case 20 is kept between calls.
                    Classifier classifier = new Classifier(ClassifierType.APP_VERSION_BELOW, "1.0.0");
                    // A null extras map becomes an empty map, so the Pill never receives null for
                    // extras.
                    Map pillExtras = extras == null ? MapsKt.emptyMap() : extras;
                    PoisonPillScreenKt.PoisonPillScreen(config, new Pill(classifier, 0, title, message, pillExtras),
                            composer, Pill.$stable << 3);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                String title = (String) this.firstValue;
                String message = (String) this.fourthValue;
                List items = (List) this.secondValue;
                Function2 content = (Function2) this.thirdValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // content is a Function2 forwarded as is; title and message come from firstValue
                // and fourthValue, and items from secondValue.
                PoisonPillScreenKt.PoisonPillContent(title, message, items, content, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                PostAuthConfig config = (PostAuthConfig) this.firstValue;
                Function1 firstCallback = (Function1) this.secondValue;
                Function2 content = (Function2) this.fourthValue;
                Function1 secondCallback = (Function1) this.thirdValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // Two callbacks and a Function2 content are forwarded: the first callback from
                // secondValue, the content from fourthValue and the second callback from
                // thirdValue.
                PostAuthContentKt.PostAuthContent(config, firstCallback, content, secondCallback, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                PaddingValues padding = (PaddingValues) this.firstValue;
                NavHostController navController = (NavHostController) this.fourthValue;
                PrivacySettingsViewModel viewModel = (PrivacySettingsViewModel) this.secondValue;
                Context context = (Context) this.thirdValue;
                GapComposer composer = (GapComposer) composerObject;
                int changed = (Integer) flags;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The surface color is looked up from PrivacyTheme on every call, and the
                    // captured padding is applied to an empty Modifier; the screen body is a
                    // ScreenLambda over navController, viewModel and context.
                    long surfaceColor = PrivacyTheme.getColors(composer).background.getColor();
                    SurfaceKt.a(PaddingKt.padding(Modifier.Companion.b, padding), null, surfaceColor, 0L, null, 0.0F,
                            ComposableLambdaKt.b(595682322, new ScreenLambda(navController, viewModel, context, 8),
                                    composer),
                            composer, 1572864, 58);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                State state = (State) this.secondValue;
                NavController navController = (NavController) this.thirdValue;
                Function0 firstAction = (Function0) this.firstValue;
                Function0 secondAction = (Function0) this.fourthValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // Reads a State and a NavController, not a NavHostController, from secondValue and
                // thirdValue; the two actions come from firstValue and fourthValue.
                PrivacySettingsScreenKt.PrivacySettingsScreen(state, navController, firstAction, secondAction,
                        composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                AnnotatedString title = (AnnotatedString) this.fourthValue;
                AnnotatedString subtitle = (AnnotatedString) this.secondValue;
                Modifier modifier = (Modifier) this.thirdValue;
                Function0 action = (Function0) this.firstValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // Both strings are AnnotatedString values; the flag constant is 385, the same as
                // in the default branch.
                SaleBannerKt.SaleBanner(title, subtitle, modifier, action, composer,
                        RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 26: {
                Modifier modifier = (Modifier) this.firstValue;
                Product product = (Product) this.fourthValue;
                String text = (String) this.thirdValue;
                Function1 callback = (Function1) this.secondValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // Product is read from fourthValue and the text from thirdValue; only the callback
                // is in secondValue.
                SingleLayoutKt.SingleLayout(modifier, product, text, callback, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                WindowSizeClass windowSizeClass = (WindowSizeClass) this.fourthValue;
                CollectionViewModel viewModel = (CollectionViewModel) this.thirdValue;
                Function1 callback = (Function1) this.secondValue;
                Function0 action = (Function0) this.firstValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // The size class and CollectionViewModel come from fourthValue and thirdValue; the
                // flag constant is 65.
                SponsoredCollectionLayoutKt.SponsoredCollectionLayout(windowSizeClass, viewModel, callback, action,
                        composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
            case 28: {
                Modifier modifier = (Modifier) this.firstValue;
                Function1 firstCallback = (Function1) this.secondValue;
                Function1 secondCallback = (Function1) this.thirdValue;
                Function1 thirdCallback = (Function1) this.fourthValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                // The three callbacks are passed in the order they were given to the caseId 28
                // constructor.
                WelcomeScreenKt.WelcomeScreen(modifier, firstCallback, secondCallback, thirdCallback, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Any caseId outside 0 to 28 ends here, so a mistyped id draws the comment text area
            // instead of failing, unless the field types do not match these casts.
            default: {
                String text = (String) this.firstValue;
                String hint = (String) this.fourthValue;
                Modifier modifier = (Modifier) this.thirdValue;
                Function1 callback = (Function1) this.secondValue;
                Composer composer = (Composer) composerObject;
                ((Integer) flags).intValue();
                WriteNewCommentTextAreaKt.WriteNewCommentTextArea(text, hint, modifier, callback, composer,
                        RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
        }
    }
}
