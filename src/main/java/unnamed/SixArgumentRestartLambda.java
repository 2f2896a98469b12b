/*
 * Replays one of fourteen composable calls, picked by kind, each taking six captured values plus
 * the Composer supplied to invoke. Five value fields and lambda hold those values, and their
 * meaning and type depend on kind; invoke casts them back before each call. Every branch casts the
 * second argument to Integer without using its value, and returns Unit. The constructors differ in
 * parameter order so that each matches the argument order of the calls it serves.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerDialog_androidKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import com.peltador.android.devsettings.base.composables.PreferenceBasicComposableKt;
import com.peltador.android.growthui.common.models.config.SubscriptionPrice;
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferCardKt;
import com.peltador.android.profilemanagement.ScreenOverlay;
import com.peltador.android.profilemanagement.components.ProfileManagmentOverlayKt;
import com.peltador.games.designsystem.components.archive.CalendarGridPagerKt;
import com.peltador.games.designsystem.components.dategrid.DateRange;
import com.peltador.games.features.archive.shared.models.PaywallStatus;
import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveSheetLayoutKt;
import com.peltador.games.features.friendinvitations.FriendInvitationUiState;
import com.peltador.games.features.friendinvitations.screens.FriendInvitationScreenKt;
import com.peltador.games.features.friends.screens.friendsmanagement.components.FriendsManagementDialogStatus;
import com.peltador.games.features.friends.screens.friendsmanagement.components.ManageFriendDialogKt;
import com.peltador.games.features.friends.screens.friendsmanagement.components.ManageFriendInfo;
import com.peltador.games.features.friends.screens.leaderboard.FriendsScreenKt;
import com.peltador.games.features.friends.screens.leaderboard.FriendsTabViewModel;
import com.peltador.games.features.friends.screens.leaderboard.GameFriendsScreenKt;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SixArgumentRestartLambda implements Function2 {
    /**
     * Picks the invoke branch: values 0 to 12 each have their own case, and any other value uses
     * the archive sheet layout branch.
     */
    public final int kind;
    /**
     * For kinds 11 and 12 this value is passed as the first data argument of the scaffold call
     * instead of being folded into the changed flags, which there come from fixed constants.
     */
    public final int changedFlags;
    /**
     * The value slots are untyped so one class can carry every kind's arguments. A slot that holds
     * the wrong type for its kind fails with ClassCastException at invoke, not at construction.
     */
    public final Object arg0;
    public final Function lambda;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Scaffold form for kinds 11 and 12: its parameters run in the order the scaffold call takes
     * them, with changedFlags first.
     */
    public SixArgumentRestartLambda(int changedFlags, Function2 arg0, ComposableLambdaImpl lambda, Function2 arg1,
                                Function2 arg2, WindowInsets arg3, Function2 arg4, int defaultFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.arg0 = arg0;
        this.lambda = lambda;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Fixes kind to 1; the five objects are passed back to composable.i in the order given here.
     */
    public SixArgumentRestartLambda(ComposableLambdaImpl lambda, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int changedFlags) {
        this.kind = 1;
        this.lambda = lambda;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Modifier-first form: its parameter order is the argument order of kinds 5, 7, 8 and 9, which
     * all take the modifier first.
     */
    public SixArgumentRestartLambda(Modifier arg3, Object arg0, Object arg1, Object arg2, Object arg4, Function lambda, int changedFlags, int kind) {
        this.kind = kind;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.lambda = lambda;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 4. arg3 comes before arg2 here, matching the order in which
     * FriendInvitationScreen receives them in invoke.
     */
    public SixArgumentRestartLambda(FriendInvitationUiState arg0, Function0 arg1, Function0 arg3, Function1 arg2, Function0 arg4, Function0 lambda, int changedFlags) {
        this.kind = 4;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.lambda = lambda;
        this.changedFlags = changedFlags;
    }

    /**
     * Form with the modifier second, matching the argument order of kinds 3 and 10.
     */
    public SixArgumentRestartLambda(Object arg0, Modifier arg3, Object arg1, Object arg2, Object arg4, Function lambda, int changedFlags, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.lambda = lambda;
        this.changedFlags = changedFlags;
    }

    /**
     * Form with every slot in field order and arg2 typed as Function1, matching kind 0 and the
     * default branch.
     */
    public SixArgumentRestartLambda(Object arg0, Object arg1, Function1 arg2, Object arg3, Object arg4, Function lambda, int changedFlags, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.lambda = lambda;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 6. The unusual order arg0, arg2, arg4, arg1, lambda, arg3 is exactly the order in
     * which GameFriendsScreen takes them.
     */
    public SixArgumentRestartLambda(Function0 arg0, Function1 arg2, LocalDate arg4, DateRange.Complete arg1, Function0 lambda, Modifier arg3, int changedFlags) {
        this.kind = 6;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.lambda = lambda;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 2. arg1 is typed Boolean here because the kind 2 branch casts it back to Boolean.
     */
    public SixArgumentRestartLambda(ComposableLambdaImpl lambda, Object arg0, Boolean arg1, Object arg2, Object arg3, Object arg4, int changedFlags) {
        this.kind = 2;
        this.lambda = lambda;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Copies the fields to locals, switches on kind, casts each slot to the type its target needs,
     * and calls the target with the Composer from the first argument. Most branches pass
     * updateChangedFlags(changedFlags | 1), so with changedFlags 6 the function gets 7. Kinds 1
     * and 2 set bit 0 after updateChangedFlags instead, and kinds 11 and 12 use fixed constants.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg0 = this.arg0;
        Object arg1 = this.arg1;
        Function lambda = this.lambda;
        switch (kind) {
            case 0: {
                // Calendar pager: arg1 must be a DateRange.Complete, and arg4 must be a
                // PaddingValuesImpl rather than any other padding type.
                YearMonth month = (YearMonth) arg0;
                DateRange.Complete complete = (DateRange.Complete) arg1;
                Function1 function = (Function1) arg2;
                Modifier modifier = (Modifier) arg3;
                PaddingValuesImpl padding = (PaddingValuesImpl) arg4;
                ComposableLambdaImpl composable = (ComposableLambdaImpl) lambda;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                CalendarGridPagerKt.CalendarGridPager(month, complete, function, modifier, padding, composable, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambdaImpl composable = (ComposableLambdaImpl) lambda;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Unlike most branches, bit 0 is set on the result of updateChangedFlags, not on
                // its input: with changedFlags 6 the function receives 6, and the bit is added
                // afterwards.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1;
                // Reads the fields rather than the locals; both hold the same values because the
                // fields are final.
                composable.i(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableLambdaImpl composable = (ComposableLambdaImpl) lambda;
                // Only arg1 is cast here, and it must be a Boolean or null; the other four slots
                // go to composable.e as plain objects.
                Boolean value = (Boolean) arg1;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1;
                composable.e(this.arg0, value, this.arg2, this.arg3, this.arg4, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 function = (Function0) arg0;
                Modifier modifier = (Modifier) arg3;
                // arg1 carries the Shape and arg2 the DatePickerColors for
                // DatePickerDialog_androidKt.a, while the modifier in arg3 goes second.
                Shape shape = (Shape) arg1;
                DatePickerColors colors = (DatePickerColors) arg2;
                DialogProperties properties = (DialogProperties) arg4;
                ComposableLambdaImpl composable = (ComposableLambdaImpl) lambda;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                DatePickerDialog_androidKt.a(function, modifier, shape, colors, properties, composable, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // The call order is arg0, arg1, arg3, arg2, arg4, lambda, so arg2 is the only
                // Function1 among the callbacks.
                FriendInvitationUiState state = (FriendInvitationUiState) arg0;
                Function0 function = (Function0) arg1;
                Function0 function1 = (Function0) arg3;
                Function1 function2 = (Function1) arg2;
                Function0 function3 = (Function0) arg4;
                Function0 function4 = (Function0) lambda;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                FriendInvitationScreenKt.FriendInvitationScreen(state, function, function1, function2, function3, function4, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier) arg3;
                // The modifier in arg3 goes first, ahead of the FriendsTabViewModel in arg0.
                FriendsTabViewModel model = (FriendsTabViewModel) arg0;
                Function0 function = (Function0) arg1;
                Function1 function1 = (Function1) arg2;
                Function0 function2 = (Function0) arg4;
                Function0 function3 = (Function0) lambda;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                FriendsScreenKt.FriendsLeaderboardRoute(modifier, model, function, function1, function2, function3, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                // Here lambda holds a Function0 rather than a composable lambda, and arg4 must be
                // a LocalDate.
                Function0 function = (Function0) arg0;
                Function1 function1 = (Function1) arg2;
                LocalDate date = (LocalDate) arg4;
                DateRange.Complete complete = (DateRange.Complete) arg1;
                Function0 function2 = (Function0) lambda;
                Modifier modifier = (Modifier) arg3;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                GameFriendsScreenKt.GameFriendsScreen(function, function1, date, complete, function2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier modifier = (Modifier) arg3;
                // Both arg2 and arg4 must be Function1 values; lambda is the only Function0.
                ManageFriendInfo info = (ManageFriendInfo) arg0;
                FriendsManagementDialogStatus status = (FriendsManagementDialogStatus) arg1;
                Function1 function = (Function1) arg2;
                Function1 function1 = (Function1) arg4;
                Function0 function2 = (Function0) lambda;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                ManageFriendDialogKt.RemoveOrBlockDialog(modifier, info, status, function, function1, function2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Modifier modifier = (Modifier) arg3;
                // arg1 and arg2 are passed as two Strings, in that order, after the
                // SubscriptionPrice.
                SubscriptionPrice price = (SubscriptionPrice) arg0;
                String s1 = (String) arg1;
                String s2 = (String) arg2;
                Function0 function = (Function0) arg4;
                Function0 function1 = (Function0) lambda;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                PostFreeMonthOfferCardKt.PostFreeMonthOfferCard(modifier, price, s1, s2, function, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                // There are two modifiers: arg3 goes first and arg4 fifth, so swapping them at
                // construction swaps which parameter each one reaches.
                Modifier modifier = (Modifier) arg3;
                Function0 function = (Function0) arg0;
                Function2 function1 = (Function2) arg1;
                Function2 function2 = (Function2) arg2;
                Modifier modifier1 = (Modifier) arg4;
                ComposableLambdaImpl composable = (ComposableLambdaImpl) lambda;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                PreferenceBasicComposableKt.PreferenceItem(modifier, function, function1, function2, modifier1, composable, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Four Function0 callbacks follow the overlay and the modifier, taken from arg1,
                // arg2, arg4 and lambda in that order.
                ScreenOverlay overlay = (ScreenOverlay) arg0;
                Modifier modifier = (Modifier) arg3;
                Function0 function = (Function0) arg1;
                Function0 function1 = (Function0) arg2;
                Function0 function2 = (Function0) arg4;
                Function0 function3 = (Function0) lambda;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                ProfileManagmentOverlayKt.ScreenOverlayContent(overlay, modifier, function, function1, function2, function3, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Function2 function = (Function2) arg0;
                ComposableLambdaImpl composable = (ComposableLambdaImpl) lambda;
                Function2 function1 = (Function2) arg1;
                Function2 function2 = (Function2) arg2;
                WindowInsets insets = (WindowInsets) arg3;
                Function2 function3 = (Function2) arg4;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // The flags come from updateChangedFlags(1), and the stored changedFlags goes to
                // ScaffoldKt.b as its first argument.
                int scaffoldFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ScaffoldKt.b(this.changedFlags, function, composable, function1, function2, insets, function3, composer, scaffoldFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Function2 function = (Function2) arg0;
                ComposableLambdaImpl composable = (ComposableLambdaImpl) lambda;
                // Same shape as kind 11, but the call goes to the material library's ScaffoldKt.c
                // with flags from the constant 24577. arg1 is cast to ComposableLambdaImpl, so the
                // Function2 stored at construction must really be one for this kind.
                ComposableLambdaImpl composable1 = (ComposableLambdaImpl) arg1;
                Function2 function1 = (Function2) arg2;
                WindowInsets insets = (WindowInsets) arg3;
                Function2 function2 = (Function2) arg4;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int scaffoldFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
                androidx.compose.material.ScaffoldKt.c(this.changedFlags, function, composable, composable1, function1, insets, function2, composer, scaffoldFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind below 0 or above 12; arg0 must be a List and arg1 a
                // PaywallStatus.
                List list = (List) arg0;
                PaywallStatus status = (PaywallStatus) arg1;
                Function1 function = (Function1) arg2;
                Function0 function1 = (Function0) arg3;
                Function0 function2 = (Function0) arg4;
                Function0 function3 = (Function0) lambda;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Here the second argument is unboxed with intValue rather than checked with
                // getClass; this still fails on null or a non-Integer, and the value is still
                // unused.
                SpellingBeeArchiveSheetLayoutKt.SpellingBeeArchiveSheetLayout(list, status, function, function1, function2, function3, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
