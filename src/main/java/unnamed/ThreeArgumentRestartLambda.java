/*
 * Holds three captured objects, one int and a dispatch index, and runs as a composable (Composer,
 * Integer) function. invoke casts its first parameter to Composer, switches on dispatchIndex,
 * casts the three fields to the types the chosen composable takes, calls it, and returns Unit.
 * Most cases pass updateChangedFlags(changedBits | 1) as the flags argument. Cases 6 and 20 build
 * their UI inline, read the Integer parameter as flags, and use changedBits as data instead. The
 * constructors with a fixed index put their arguments into whichever fields that index's case
 * reads, so the field names do not always match the parameter names.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.MenuKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.android.comments.ui.modifiers.TestTagKt;
import com.peltador.android.comments.ui.theme.CommentsTabStyle;
import com.peltador.android.growthui.common.models.config.OffersState;
import com.peltador.android.growthui.landingpage.components.OfferButtonDrawerKt;
import com.peltador.android.growthui.landingpage.layouts.AllAccessLayoutKt;
import com.peltador.android.growthui.landingpage.layouts.AllAccessLayoutParams;
import com.peltador.android.growthui.landingpage.models.Product;
import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragmentKt;
import com.peltador.android.internal.pushmessaging.devsettings.State;
import com.peltador.android.poisonpill.ui.PoisonPillScreenKt;
import com.peltador.android.tpl.dialog.DialogKt;
import com.peltador.android.tpl.theme.DialogTheme;
import com.peltador.games.common.ConnectionsPuzzleState;
import com.peltador.games.common.CrosswordType;
import com.peltador.games.common.PuzzleProgress;
import com.peltador.games.designsystem.components.error.AnimatedErrorScreenKt;
import com.peltador.games.designsystem.components.error.ErrorViewType;
import com.peltador.games.designsystem.components.home.VisibleInViewportModifierKt;
import com.peltador.games.designsystem.components.puzzle.ConnectionsIconKt;
import com.peltador.games.designsystem.components.puzzle.CrosswordPuzzleIconKt;
import com.peltador.games.features.archive.connections.ConnectionsArchiveBottomSheetKt;
import com.peltador.games.features.archive.connections.ConnectionsArchiveViewModel;
import com.peltador.games.features.friends.GamesLeaderboardRouteFactory;
import com.peltador.games.features.friends.screens.friendsmanagement.FriendsManagementRouteKt;
import com.peltador.games.features.friends.screens.friendsmanagement.FriendsManagementViewModel;
import com.peltador.games.features.friends.screens.leaderboard.FriendsTabViewModel;
import com.peltador.games.features.home.components.DynamicCrossplayCardKt;
import com.peltador.games.features.home.components.DynamicGameCardKt;
import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;
import com.peltador.games.features.home.components.LargeBotCardKt;
import com.peltador.games.features.home.models.BotCardData;
import com.peltador.games.features.home.models.DynamicGameCardUIModel;
import com.peltador.games.features.home.screens.home.GamesHomeScreenKt;
import com.peltador.games.features.me.badges.BadgeComponentKt;
import com.peltador.games.features.me.badges.BadgeLayoutOrientation;
import com.peltador.games.features.me.components.Badge;
import com.peltador.games.features.me.components.MoreGamesKt;
import com.peltador.games.features.packs.components.PackCardKt;
import com.peltador.games.features.packs.model.PackPreview;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;
import com.peltador.subauth.ui.login.helpers.LoginState;
import com.peltador.subauth.ui.ui.screens.LireContainerScreenKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

// Composable (composer, changed flags) lambda that calls one composable, chosen by dispatchIndex,
// with the three captured arguments.
public final class ThreeArgumentRestartLambda implements Function2 {

    /**
     * Cases 0 to 28 each have a branch; 29 and every other value fall to the default branch, which
     * renders LinkedText.
     */
    public final int dispatchIndex;
    /**
     * Usually ORed with 1 and passed through updateChangedFlags; case 6 compares it with tab
     * indexes, case 9 passes it raw as the last argument, case 12 passes it as the second
     * argument, and case 20 hands it to ComposableRowSwitch.
     */
    public final int changedBits;
    /**
     * The three argument fields are typed Object and cast only inside invoke, so a value of the
     * wrong type for its dispatchIndex fails with ClassCastException when the lambda runs, not
     * when it is built.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * General form: the caller picks dispatchIndex and must store each argument in the field that
     * the matching case casts.
     */
    public ThreeArgumentRestartLambda(int changedBits, int dispatchIndex, Object firstArg, Object secondArg, Object thirdArg) {
        this.dispatchIndex = dispatchIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
    }

    /**
     * Takes the String as secondArg, which fits the cases that cast secondArg to String: 8, 20 and
     * the default branch.
     */
    public ThreeArgumentRestartLambda(Object firstArg, Object thirdArg, String secondArg, int changedBits, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
    }

    /**
     * Fixes index 29, which reaches the default branch; the String goes into secondArg and the
     * List into firstArg because that branch reads the message from secondArg and the links from
     * firstArg.
     */
    public ThreeArgumentRestartLambda(String firstArg, List thirdArg, ComposableLambdaImpl secondArg, int changedBits) {
        dispatchIndex = 29;
        this.secondArg = firstArg;
        this.firstArg = thirdArg;
        this.thirdArg = secondArg;
        this.changedBits = changedBits;
    }

    /**
     * Fixes index 23; the Function0, PaddingValues and content lambda go to firstArg, secondArg
     * and thirdArg in the order MenuKt.b receives them in case 23.
     */
    public ThreeArgumentRestartLambda(Function0 firstArg, PaddingValues thirdArg, ComposableLambdaImpl secondArg, int changedBits) {
        dispatchIndex = 23;
        this.firstArg = firstArg;
        this.secondArg = thirdArg;
        this.thirdArg = secondArg;
        this.changedBits = changedBits;
    }

    /**
     * Fixes index 6, where the int is not a flags value: case 6 marks the tab whose position
     * equals changedBits as selected.
     */
    public ThreeArgumentRestartLambda(ImmutableList firstArg, int thirdArg, Function1 secondArg, CommentsTabStyle commentsTabStyle) {
        dispatchIndex = 6;
        this.firstArg = firstArg;
        this.changedBits = thirdArg;
        this.secondArg = secondArg;
        this.thirdArg = commentsTabStyle;
    }

    /**
     * Fixes index 9; the Function1 lands in thirdArg, where case 9 reads onDismiss, and the final
     * int becomes changedBits.
     */
    public ThreeArgumentRestartLambda(Modifier firstArg, ContextMenuColors menuColors, Function1 secondArg, int thirdArg, int changedBits) {
        dispatchIndex = 9;
        this.firstArg = firstArg;
        this.secondArg = menuColors;
        this.thirdArg = secondArg;
        this.changedBits = changedBits;
    }

    /**
     * Fixes index 12 and stores the int argument as changedBits, which case 12 passes to
     * DatePickerKt.f as a plain argument; the colors go to thirdArg.
     */
    public ThreeArgumentRestartLambda(Modifier firstArg, int thirdArg, Function1 secondArg, DatePickerColors colors, int flags) {
        dispatchIndex = 12;
        this.firstArg = firstArg;
        this.changedBits = thirdArg;
        this.secondArg = secondArg;
        this.thirdArg = colors;
    }

    /**
     * Fixes index 5; the TooltipState, MutableState and content lambda fill firstArg, secondArg
     * and thirdArg, matching the cast order in case 5.
     */
    public ThreeArgumentRestartLambda(TooltipState firstArg, MutableState thirdArg, ComposableLambdaImpl secondArg, int changedBits) {
        dispatchIndex = 5;
        this.firstArg = firstArg;
        this.secondArg = thirdArg;
        this.thirdArg = secondArg;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // Inside invoke, bare firstArg and secondArg name the parameters, which hide the fields;
        // the captured values are read through this.firstArg, this.secondArg and this.thirdArg.
        Composer composer = (Composer) firstArg;
        switch (dispatchIndex) {
            case 0: {
                Product product = (Product) this.firstArg;
                String country = (String) this.secondArg;
                AllAccessLayoutParams params = (AllAccessLayoutParams) this.thirdArg;
                // Setting bit 0 before updateChangedFlags means a stored changedBits of 6 is
                // passed on as updateChangedFlags(7); an even value such as 0 becomes 1.
                AllAccessLayoutKt.AllAccessContent(product, country, params, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                OffsetProvider start = (OffsetProvider) this.firstArg;
                Alignment horizontal = (Alignment) this.secondArg;
                ComposableLambdaImpl end = (ComposableLambdaImpl) this.thirdArg;
                AndroidSelectionHandles_androidKt.a(start, horizontal, end, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) this.firstArg;
                ErrorViewType type = (ErrorViewType) this.secondArg;
                Function0 retry = (Function0) this.thirdArg;
                AnimatedErrorScreenKt.AnimatedErrorScreen(modifier, type, retry, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Badge badge = (Badge) this.firstArg;
                BadgeLayoutOrientation layout = (BadgeLayoutOrientation) this.secondArg;
                Modifier modifier = (Modifier) this.thirdArg;
                BadgeComponentKt.BadgeDetails(badge, layout, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier modifier = (Modifier) this.firstArg;
                ProvidableCompositionLocal contextMenus = (ProvidableCompositionLocal) this.secondArg;
                ComposableLambdaImpl end = (ComposableLambdaImpl) this.thirdArg;
                BasicTextContextMenuProviderKt.a(modifier, contextMenus, end, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                TooltipState start = (TooltipState) this.firstArg;
                MutableState mutableState = (MutableState) this.secondArg;
                ComposableLambdaImpl end = (ComposableLambdaImpl) this.thirdArg;
                BasicTooltipKt.c(start, mutableState, end, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                // Case 6 renders the tab row itself rather than calling one composable, so it
                // reads the incoming flags from the Integer parameter.
                List<CommentTab> tabs = (ImmutableList<CommentTab>) this.firstArg;
                Function1 onTabSelected = (Function1<Integer, Unit>) this.secondArg;
                CommentsTabStyle style = (CommentsTabStyle) this.thirdArg;
                // Bare secondArg is the invoke parameter, the flags of this call, not the captured
                // onTabSelected field.
                int changed = (Integer) secondArg;
                GapComposer gapComposer = (GapComposer) composer;
                // The first argument is the low bit of changed, and the second is false only when
                // the low two bits equal 2: changed 2 or 6 gives (0, false), and changed 3 gives
                // (1, true).
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    int index = 0;
                    // Iterable.forEachIndexed
                    for (Object item : tabs) {
                        // nextIndex is computed before the check so that, after Integer.MAX_VALUE
                        // items, the wrapped negative index is caught on the following item.
                        int nextIndex = index + 1;
                        // A negative index can only come from int overflow of the counter;
                        // throwIndexOverflow throws, so throw null is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CommentTab tab = (CommentTab) item;
                        // The title from tab.titleRes serves as the test tag and is also passed to
                        // ComposeScreenLambda as the label.
                        String title = StringResources_androidKt.c(gapComposer, tab.titleRes);
                        // Example: with changedBits 1, only the second tab (index 1) is drawn as
                        // selected; a changedBits outside 0 to size-1 selects none.
                        boolean selected = changedBits == index;
                        Modifier modifier = TestTagKt.testTag(Modifier.Companion.b, title);
                        // The OR covers both inputs the click action captures, so a new
                        // onTabSelected or a different index each forces a rebuild.
                        boolean invalid = gapComposer.g(onTabSelected) | gapComposer.e(index);
                        Object it = gapComposer.P();
                        // A new IndexedClickAction is built and handed to m0 when the check is
                        // true or the value from P equals Composer.Companion.a; otherwise the
                        // value from P is reused.
                        if (invalid || it == Composer.Companion.a) {
                            it = new IndexedClickAction(onTabSelected, index, 0);
                            gapComposer.m0(it);
                        }
                        // Each tab gets its click action and a content lambda capturing style, the
                        // selected state and the title.
                        TabKt.b(selected, (Function0) it, modifier, false, ComposableLambdaKt.b(126192369, new ComposeScreenLambda(style, selected, title, 0), gapComposer), 0L, 0L, gapComposer, 24576);
                        index = nextIndex;
                    }
                } else {
                    // When the S check returns false, no tabs are drawn by this call and only V is
                    // invoked on the composer.
                    gapComposer.V();
                }
            }
            return Unit.INSTANCE;
            case 7: {
                ConnectionsArchiveViewModel viewModel = (ConnectionsArchiveViewModel) this.firstArg;
                Function0 onBackClicked = (Function0) this.secondArg;
                Function1 onGameClicked = (Function1) this.thirdArg;
                ConnectionsArchiveBottomSheetKt.ConnectionsArchiveBottomSheet(viewModel, onBackClicked, onGameClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                ConnectionsPuzzleState state = (ConnectionsPuzzleState) this.firstArg;
                // Field order differs from call order here: the Modifier sits in thirdArg and the
                // label in secondArg, but ConnectionsIcon takes the modifier second.
                Modifier modifier = (Modifier) this.thirdArg;
                String accessibilityLabel = (String) this.secondArg;
                ConnectionsIconKt.ConnectionsIcon(state, modifier, accessibilityLabel, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Modifier modifier = (Modifier) this.firstArg;
                ContextMenuColors colors = (ContextMenuColors) this.secondArg;
                Function1 onDismiss = (Function1) this.thirdArg;
                // Unlike most cases, the flags are a constant updateChangedFlags(1) and the raw
                // changedBits travels as an extra last argument.
                ContextMenuUiKt.b(modifier, colors, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1), changedBits);
                return Unit.INSTANCE;
            }
            case 10: {
                ContextMenuColors colors = (ContextMenuColors) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.thirdArg;
                ContextMenuUiKt.a(colors, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                PuzzleProgress progress = (PuzzleProgress) this.firstArg;
                CrosswordType crosswordType = (CrosswordType) this.secondArg;
                Modifier modifier = (Modifier) this.thirdArg;
                CrosswordPuzzleIconKt.CrosswordPuzzleIcon(progress, crosswordType, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Modifier modifier = (Modifier) this.firstArg;
                Function1 contentColor = (Function1) this.secondArg;
                DatePickerColors colors = (DatePickerColors) this.thirdArg;
                // The int stored by the index-12 constructor is passed as the second argument, and
                // the flags are always updateChangedFlags(7) regardless of changedBits.
                DatePickerKt.f(modifier, changedBits, contentColor, colors, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 13: {
                TextContextMenuSession session = (TextContextMenuSession) this.firstArg;
                TextContextMenuDataProvider provider = (TextContextMenuDataProvider) this.secondArg;
                Function0 onDismissRequest = (Function0<Unit>) this.thirdArg;
                DefaultTextContextMenuDropdownProvider_androidKt.c(session, provider, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                DialogTheme dialogTheme = (DialogTheme) this.firstArg;
                Function0 dismissOnClickOutside = (Function0<Unit>) this.secondArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.thirdArg;
                DialogKt.ThemedDialog(dialogTheme, dismissOnClickOutside, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Modifier modifier = (Modifier) this.firstArg;
                Function0 onCardClicked = (Function0<Unit>) this.secondArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.thirdArg;
                DynamicCrossplayCardKt.DynamicCrossplayCard(modifier, onCardClicked, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                DynamicGameCardUIModel cardModel = (DynamicGameCardUIModel) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Function1 onEvent = (Function1) this.thirdArg;
                DynamicGameCardKt.DynamicGameCard(cardModel, modifier, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Modifier modifier = (Modifier) this.firstArg;
                FriendsManagementViewModel friendsManagementViewModel = (FriendsManagementViewModel) this.secondArg;
                Function0 onBackClick = (Function0<Unit>) this.thirdArg;
                FriendsManagementRouteKt.FriendsManagementRoute(modifier, friendsManagementViewModel, onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                ArrayList badges = (ArrayList) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Dp badgeSize = (Dp) this.thirdArg;
                GamesHomeScreenKt.BadgeRow(badges, modifier, badgeSize, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                GamesLeaderboardRouteFactory factory = (GamesLeaderboardRouteFactory) this.firstArg;
                AppCompatActivity activity = (AppCompatActivity) this.secondArg;
                FriendsTabViewModel viewModel = (FriendsTabViewModel) this.thirdArg;
                // Calls an instance method on the captured factory rather than a static
                // composable; the activity and view model come from secondArg and thirdArg.
                factory.registerDateChangeReceiver(activity, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                BotCardData cardData = (BotCardData) this.firstArg;
                Function1 onEvent = (Function1) this.thirdArg;
                String selectGameVersion = (String) this.secondArg;
                // As in case 6, bare secondArg is the Integer flags parameter, while
                // this.secondArg supplied selectGameVersion above.
                int changed = (Integer) secondArg;
                Set disableLandscape = LargeAndPastCardsRowKt.cardTypes;
                final GapComposer finalComposer = (GapComposer) composer;
                // Same flag test as case 6: for example changed 2 skips the card and goes to V,
                // changed 3 draws it.
                if (finalComposer.S(changed & 1, (changed & 3) != 2)) {
                    final FillElement fillElement = SizeKt.c;
                    // Key for the viewport callback, built by Strings.concatPair from
                    // cardData.type.name() and the fixed suffix "-bifurcatedBotCard".
                    final String analyticsKey = Strings.concatPair(cardData.type.name(), "-bifurcatedBotCard");
                    // Despite its name, this is the combined change check for onEvent and cardData
                    // that decides whether BotCardShownAction is rebuilt.
                    boolean isViewed = finalComposer.g(onEvent) | finalComposer.g(cardData);
                    Object rememberedValue = finalComposer.P();
                    if (isViewed || rememberedValue == Composer.Companion.a) {
                        rememberedValue = new BotCardShownAction(onEvent, cardData, 1);
                        finalComposer.m0(rememberedValue);
                    }
                    // The remembered BotCardShownAction is attached to the fill modifier under
                    // analyticsKey via visibleInViewport.
                    final Modifier modifier = VisibleInViewportModifierKt.visibleInViewport(fillElement, null, analyticsKey, (Function0) rememberedValue, 1);
                    // The click handler also captures selectGameVersion, so this check adds it to
                    // onEvent and cardData; a change in any of the three rebuilds the handler.
                    boolean cardClicked = (finalComposer.g(onEvent) | finalComposer.g(cardData) | finalComposer.g(selectGameVersion));
                    Object rememberedValue2 = finalComposer.P();
                    if (cardClicked || rememberedValue2 == Composer.Companion.a) {
                        rememberedValue2 = new BotCardClickHandler(onEvent, cardData, selectGameVersion, 1);
                        finalComposer.m0(rememberedValue2);
                    }
                    final Function0 onCardClicked = (Function0) rememberedValue2;
                    // changedBits is passed into ComposableRowSwitch as data for the card's inner
                    // content, not as flags for largeBotCard.
                    LargeBotCardKt.largeBotCard(cardData, modifier, onCardClicked, ComposableLambdaKt.b(-1899028752, new ComposableRowSwitch(false, changedBits, 3), finalComposer), finalComposer, 3072);
                } else {
                    finalComposer.V();
                }
            }
            return Unit.INSTANCE;
            case 21: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.firstArg;
                LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope) this.secondArg;
                Function1 lifecycleObserverProvider = (Function1) this.thirdArg;
                LifecycleEffectKt.c(lifecycleOwner, scope, lifecycleObserverProvider, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                LoginState.Error error = (LoginState.Error) this.firstArg;
                ScaffoldState scaffoldState = (ScaffoldState) this.secondArg;
                SubauthLoginViewModel viewModel = (SubauthLoginViewModel) this.thirdArg;
                LireContainerScreenKt.containerErrorHandler(error, scaffoldState, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Function0 dismissMenuRequest = (Function0<Unit>) this.firstArg;
                PaddingValues margin = (PaddingValues) this.secondArg;
                ComposableLambdaImpl itemBuilder = (ComposableLambdaImpl) this.thirdArg;
                // Arguments come from the fields filled by the index-23 constructor: the dismiss
                // callback, the PaddingValues margin and the item content.
                MenuKt.b(dismissMenuRequest, margin, itemBuilder, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                List selectedGameTypes = (List) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Function1 onGameSelected = (Function1) this.thirdArg;
                MoreGamesKt.MoreGamesRow(selectedGameTypes, modifier, onGameSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                State state = (State) this.firstArg;
                Function1 onSubscriptionToggled = (Function1<? super Boolean, Unit>) this.secondArg;
                PaddingValues paddingValues = (PaddingValues) this.thirdArg;
                NotificationDevSettingFragmentKt.NotificationDevSettingScreen(state, onSubscriptionToggled, paddingValues, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                Modifier modifier = (Modifier) this.firstArg;
                OffersState offersState = (OffersState) this.secondArg;
                Function1 onOfferSelected = (Function1) this.thirdArg;
                OfferButtonDrawerKt.OfferButtonDrawer(modifier, offersState, onOfferSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                OffersState offersState = (OffersState) this.firstArg;
                Function2 factory = (Function2<? super Composer, ? super Integer, Unit>) this.secondArg;
                Function1 onOfferSelected = (Function1) this.thirdArg;
                // The Function2 in secondArg is itself a composable (Composer, Integer) lambda,
                // which OfferButtonDrawerContent receives as an argument.
                OfferButtonDrawerKt.OfferButtonDrawerContent(offersState, factory, onOfferSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                PackPreview packPreview = (PackPreview) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Function1 onPackClicked = (Function1<? super PackPreview, Unit>) this.thirdArg;
                PackCardKt.PackCard(packPreview, modifier, onPackClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached by index 29 from its constructor and by any other unmatched index; the
                // message is read from secondArg and the links from firstArg, as that constructor
                // stores them.
                String fullMessage = (String) this.secondArg;
                List links = (List) this.firstArg;
                ComposableLambdaImpl linkContent = (ComposableLambdaImpl) this.thirdArg;
                PoisonPillScreenKt.LinkedText(fullMessage, links, linkContent, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
