/*
 * Stores up to three arguments plus a change-flag word so that one of fifteen calls can be made
 * later with only a Composer. The four constructors place their arguments into the slots first,
 * second and third in different orders, and invoke casts those slots back to the types the
 * selected branch expects. A constructor must therefore be paired with a kind whose branch reads
 * matching types from each slot; a mismatch only shows up as a ClassCastException when invoke
 * runs. Every branch sets bit 0 of changed, passes it through updateChangedFlags and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.peltador.android.comments.ui.theme.RefreshButtonStyle;
import com.peltador.android.comments.ui.view.button.ViewAllRepliesButtonKt;
import com.peltador.android.composeui.notice.ShowSnackbarKt;
import com.peltador.android.composeui.notice.SnackbarState;
import com.peltador.android.growthui.postauth.freetrial.components.PostAuthFreeTrialOfferCardKt;
import com.peltador.android.profilemanagement.components.ProfileErrorDialogKt;
import com.peltador.games.common.StrandsPuzzleState;
import com.peltador.games.common.SubscriptionOfferState;
import com.peltador.games.common.WordlePuzzleState;
import com.peltador.games.designsystem.components.buttons.PrimaryButtonKt;
import com.peltador.games.designsystem.components.puzzle.StrandsIconKt;
import com.peltador.games.designsystem.components.puzzle.WordleIconKt;
import com.peltador.games.designsystem.components.weekprogress.WeekProgressDayUI;
import com.peltador.games.designsystem.components.weekprogress.WeekProgressSectionKt;
import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveSheetKt;
import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveViewModel;
import com.peltador.games.features.archive.strands.StrandsArchiveBottomSheetKt;
import com.peltador.games.features.archive.strands.StrandsArchiveViewModel;
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheetKt;
import com.peltador.games.features.archive.wordle.WordleArchiveViewModel;
import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;
import com.peltador.games.features.welcome.WelcomeScreenFtuxKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Dispatches to one of several composables, chosen by kind
public final class ScreenComposeAdapter implements Function2 {
    /**
     * The values 0 to 13 each select their own branch; any other value, negatives included, falls
     * to the WordleIcon branch.
     */
    public final int kind;
    /**
     * Usually a Modifier; in kinds 3, 5, 7, 9 and 13 it holds the SnackbarHostState, an archive
     * view model or the TextLinkScope instead.
     */
    public final Object first;
    /**
     * Mostly a callback, but kind 8 and the default hold a String, kind 9 an Object array, kind 11
     * a WeekProgressDayUI and kind 12 a SubscriptionOfferState.
     */
    public final Object second;
    /**
     * Carries the remaining value, such as a Function1 callback, a Painter, a SnackbarState, a
     * SnackbarData, a puzzle state or the String of kind 6.
     */
    public final Object third;
    /**
     * The caller's flag word; bit 0 is set on it before each forwarded call.
     */
    public final int changed;

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        switch (this.kind) {
            case 0 -> {
                Modifier modifier = (Modifier) this.first;
                Function1 function1 = (Function1) this.third;
                Function0 function0 = (Function0) this.second;

                // Kind 0 passes the Function1 from third before the Function0 from second.
                PostAuthFreeTrialOfferCardKt.FreeTrialOfferCardBody(modifier, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }

            case 1 -> {
                Modifier modifier = (Modifier) this.first;
                Function0 function0 = (Function0) this.second;
                Painter painter = (Painter) this.third;

                PrimaryButtonKt.PrimaryIconButton(modifier, function0, painter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }

            case 2 -> {
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                Modifier modifier = (Modifier) this.first;
                ((Integer) o2).intValue();

                // ProfileErrorDialog takes the flags and the composer before the modifier and the
                // two actions.
                ProfileErrorDialogKt.ProfileErrorDialog(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, modifier, firstAction, secondAction);
            }

            case 3 -> {
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.first;
                SnackbarState snackbarState = (SnackbarState) this.third;
                Function0 function0 = (Function0) this.second;

                // Kind 3 passes first and third ahead of the Function0 in second.
                ShowSnackbarKt.ShowSnackbar(snackbarHostState, snackbarState, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }

            case 4 -> {
                SnackbarData snackbarData = (SnackbarData) this.third;
                Modifier modifier = (Modifier) this.first;
                Function3 function3 = (Function3) this.second;

                // Kind 4 reads second as a Function3 and third as the SnackbarData, and passes the
                // data first.
                SnackbarHostKt.a(snackbarData,modifier, function3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }

            case 5 -> {
                SpellingBeeArchiveViewModel spellingBeeArchiveViewModel = (SpellingBeeArchiveViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                Function1 function1 = (Function1) this.third;

                SpellingBeeArchiveSheetKt.SpellingBeeArchiveSheet(spellingBeeArchiveViewModel, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }

            case 6 -> {
                Modifier modifier = (Modifier) this.first;
                String string = (String) this.third;
                Function0 function0 = (Function0) this.second;

                // Here the flags and composer also lead the argument list, followed by the
                // modifier, the String from third and the callback from second.
                SponsoredCollectionLayoutKt.SponsoredCollectionTopBar(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, modifier, string, function0);
            }

            case 7 -> {
                StrandsArchiveViewModel strandsArchiveViewModel = (StrandsArchiveViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                Function1 function1 = (Function1) this.third;

                StrandsArchiveBottomSheetKt.StrandsArchiveBottomSheet(strandsArchiveViewModel, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }

            case 8 -> {
                StrandsPuzzleState strandsPuzzleState = (StrandsPuzzleState) this.third;
                Modifier modifier = (Modifier) this.first;
                String string = (String) this.second;

                // Kind 8 passes the StrandsPuzzleState from third ahead of the modifier and the
                // String from second.
                StrandsIconKt.StrandsIcon(strandsPuzzleState, modifier, string,composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }

            case 9 -> {
                TextLinkScope textLinkScope = (TextLinkScope) this.first;
                Object[] linkAnnotations = (Object[]) this.second;
                Function1 text = (Function1) this.third;

                // Kind 9 calls b on the TextLinkScope held in first, passing the Object array from
                // second and the Function1 from third.
                textLinkScope.b(linkAnnotations, text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }

            case 10 -> {
                Modifier modifier = (Modifier) this.first;
                RefreshButtonStyle buttonStyle = (RefreshButtonStyle) this.third;
                Function0 onClick = (Function0) this.second;

                ViewAllRepliesButtonKt.ViewAllRepliesButton(modifier,buttonStyle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }

            case 11 -> {
                WeekProgressDayUI currentDay = (WeekProgressDayUI) this.second;
                Function1 onEnterClick = (Function1) this.third;
                Modifier modifier = (Modifier) this.first;

                // WeekProgressDay takes the day from second and the Function1 from third before
                // the Modifier.
                WeekProgressSectionKt.WeekProgressDay(currentDay, onEnterClick,modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }

            case 12 -> {
                Modifier modifier = (Modifier) this.first;
                SubscriptionOfferState state = (SubscriptionOfferState) this.second;
                Function1 onOfferClick = (Function1) this.third;

                WelcomeScreenFtuxKt.SubscriptionOfferSection(modifier, state, onOfferClick,composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }

            case 13 -> {
                WordleArchiveViewModel wordleArchiveViewModel = (WordleArchiveViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                Function1 function1 = (Function1) this.third;

                WordleArchiveBottomSheetKt.WordleArchiveBottomSheet(wordleArchiveViewModel, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }

            // Reached for kind 14 and above or below 0; it reads third as a WordlePuzzleState and
            // second as a String, mirroring kind 8.
            default -> {
                WordlePuzzleState wordlePuzzleState = (WordlePuzzleState) this.third;
                Modifier modifier = (Modifier) this.first;
                String string = (String) this.second;

                WordleIconKt.WordleIcon(wordlePuzzleState, modifier, string, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Stores the arguments in slot order; this is the only constructor whose changed and kind come
     * first.
     */
    public ScreenComposeAdapter(int changed, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * The second argument always lands in first as a Modifier, and the leading argument goes to
     * third.
     */
    public ScreenComposeAdapter(Object third, Modifier modifier, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = modifier;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Only second is typed, as a Function0; first and third keep the positions given.
     */
    public ScreenComposeAdapter(Object first, Object third, Function0 second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * The Function argument fills third and the Modifier fills first, which suits kinds such as 11
     * or 12, whose third slot holds a callback.
     */
    public ScreenComposeAdapter(Object second, Function function, Modifier first, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = function;
        this.first = first;
        this.changed = changed;
    }
}
