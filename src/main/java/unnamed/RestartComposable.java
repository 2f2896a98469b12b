/*
 * Re-invokes one of sixteen composable functions, picked by the int kind, when Compose calls it
 * back with a composer and an int. Each constructor captures up to five arguments into generic
 * slots, plus an int of changed flags, and the matching switch case casts each slot back to the
 * type that function expects. The slot a value lands in does not follow parameter order: a
 * Modifier, when present, is stored in the third slot, and lists or content lambdas usually go in
 * the fourth. A constructor and its case must therefore agree on the layout. Most cases compute
 * updateChangedFlags(changed | 1) as the flags for the call.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.android.comments.ui.theme.ActionButtonStyle;
import com.peltador.android.comments.ui.theme.AlertDialogStyle;
import com.peltador.android.comments.ui.theme.CommentViewStyle;
import com.peltador.android.comments.ui.view.ActionBarKt;
import com.peltador.android.comments.ui.view.ActionBarParameters;
import com.peltador.android.comments.ui.view.HtmlTextKt;
import com.peltador.android.comments.ui.view.dialogs.SubmitCommentErrorAlertDialogKt;
import com.peltador.android.comments.ui.view.dropdowns.CommentsSortDropDownKt;
import com.peltador.android.growthui.common.models.config.SubscriptionPrice;
import com.peltador.android.growthui.postauth.freetrial.PostAuthFreeTrialLayoutKt;
import com.peltador.android.growthui.postauth.freetrial.components.PostAuthFreeTrialOfferCardKt;
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfig;
import com.peltador.android.statsig.devsettings.ui.LocalOverrideDialogKt;
import com.peltador.android.statsig.override.ParameterOverride;
import com.peltador.games.common.BadgesGameType;
import com.peltador.games.designsystem.components.GamesAlertDialogKt;
import com.peltador.games.designsystem.components.dategrid.DateGridKt;
import com.peltador.games.designsystem.components.dategrid.DateRange;
import com.peltador.games.features.friends.screens.friendsmanagement.components.FriendsManagementDialogStatus;
import com.peltador.games.features.friends.screens.friendsmanagement.components.ManageFriendDialogKt;
import com.peltador.games.features.friends.screens.friendsmanagement.components.ManageFriendInfo;
import com.peltador.games.features.me.badges.TrophyCaseGridKt;
import com.peltador.subauth.ui.ui.dialogs.DeleteAccountDialogsKt;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Restarts one of several composables, selected by kind, with the five arguments it captured.
 */
public final class RestartComposable implements Function2 {
    /**
     * Chooses the case in invoke. Values 0 to 14 have their own case, and any other value, such as
     * the 15 set for the trophy grid, falls to the default.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind; for example, this slot holds a SortingOption for
     * kind 1 and a YearMonth for kind 3.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Changed flags handed back on restart; for kind 6 it instead carries an int argument of
     * HtmlText.
     */
    public final int changed;

    /**
     * Builds kind 10 for MaterialTheme. Typography goes in the fifth slot and content in the
     * fourth, which matches how case 10 reads them back.
     */
    public RestartComposable(ColorScheme colorScheme, MotionScheme motionScheme, Shapes shapes, Typography typography, Function2 content, int changed) {
        kind = 10;
        firstArg = colorScheme;
        secondArg = motionScheme;
        thirdArg = shapes;
        fifthArg = typography;
        fourthArg = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Copies the fields into locals once, so every case reads the same values.
        int kind = this.kind;
        Object fifth = fifthArg;
        Object third = thirdArg;
        Object fourth = fourthArg;
        Object second = secondArg;
        int changed = this.changed;
        Object first = firstArg;
        switch (kind) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The low bit is set before the update; for example, a stored 6 becomes 7 before
                // it goes into updateChangedFlags.
                ActionBarKt.ExpandedActionBar((ActionBarParameters) first, (Function1) second, (Modifier) third, (Function2) fourth, (Function2) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                CommentsSortDropDownKt.CommentsSortDropDown((SortingOption) first, (ImmutableList) fourth, (Function1) second, (Modifier) third, (ActionButtonStyle) fifth, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p0;
                ((Integer) p1).getClass();
                ((ComposableLambdaImpl) first).h(second, third, fourth, fifth, composer3, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p0;
                ((Integer) p1).getClass();
                // DateGrid takes its content lambda from the fourth slot and its Modifier from the
                // third, so the arguments are read out of slot order.
                DateGridKt.DateGrid((YearMonth) first, (DateRange) second, (ComposableLambdaImpl) fourth, (Modifier) third, (DayOfWeek) fifth, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p0;
                ((Integer) p1).getClass();
                DeleteAccountDialogsKt.AlertDialogContent((Modifier) third, (String) first, (String) second, (Function2) fourth, (Function0) fifth, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p0;
                ((Integer) p1).getClass();
                GamesAlertDialogKt.GamesAlertDialog((String) first, (String) second, (String) third, (Function0) fourth, (Function0) fifth, composer6, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p0;
                ((Integer) p1).getClass();
                // HtmlText gets its flags from updateChangedFlags(1), a constant, while
                // this.changed is passed as its fifth, plain int argument.
                int restartFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String str = (String) first;
                Modifier modifier = (Modifier) third;
                CommentViewStyle commentViewStyle = (CommentViewStyle) second;
                String str2 = (String) fourth;
                int intArgument = this.changed;
                HtmlTextKt.HtmlText(str, modifier, commentViewStyle, str2, intArgument, (Function0) fifth, composer7, restartFlags);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) p0;
                ((Integer) p1).getClass();
                LocalOverrideDialogKt.showLocalOverrideDialog((Function0) first, (Function1) second, (Function0) third, (ParameterOverride) fourth, (String) fifth, composer8, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) p0;
                ((Integer) p1).getClass();
                // The Modifier comes from the third slot, the friend info from the first, the
                // status from the fourth and the callback from the second. This is the same layout
                // that the Modifier-first constructor taking a kind writes.
                ManageFriendDialogKt.UnblockDialog((Modifier) third, (ManageFriendInfo) first, (FriendsManagementDialogStatus) fourth, (Function1) second, (Function0) fifth, composer9, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) p0;
                ((Integer) p1).getClass();
                ManageFriendDialogKt.ConfirmDialog((String) first, (String) second, (String) third, (Function0) fourth, (ComposableLambdaImpl) fifth, composer10, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) p0;
                ((Integer) p1).getClass();
                MaterialThemeKt.MaterialTheme((ColorScheme) first, (MotionScheme) second, (Shapes) third, (Typography) fifth, (Function2) fourth, composer11, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) p0;
                ((Integer) p1).getClass();
                PostAuthFreeTrialLayoutKt.postAuthFreeTrialScreen((Modifier) third, (PostAuthConfig) first, (Function2) fourth, (Function1) second, (Function0) fifth, composer12, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) p0;
                ((Integer) p1).getClass();
                PostAuthFreeTrialOfferCardKt.freeTrialOfferCard((Modifier) third, (SubscriptionPrice.FreeTrial) first, (String) fourth, (Function1) second, (Function1) fifth, composer13, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) p0;
                ((Integer) p1).getClass();
                SubmitCommentErrorAlertDialogKt.SubmitCommentErrorAlertDialog((Function0) first, (Function0) second, (Modifier) third, (AlertDialogStyle) fourth, (String) fifth, composer14, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) p0;
                ((Integer) p1).intValue();
                // Only the first, second and fifth slots are cast; the third and fourth reach the
                // transition call as plain objects.
                int restartFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Transition.TransitionAnimationState transitionAnimationState = (Transition.TransitionAnimationState) second;
                TransitionKt.a((Transition) first, transitionAnimationState, third, fourth, (FiniteAnimationSpec) fifth, composer15, restartFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer16 = (Composer) p0;
                ((Integer) p1).getClass();
                // The trophy grid takes its flags first and the composer second, then the
                // Modifier, the game type, both lists and the callback.
                TrophyCaseGridKt.TrophyCaseGrid(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer16, (Modifier) third, (BadgesGameType) first, (ArrayList) fourth, (ArrayList) fifth, (Function1) second);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 9 for ConfirmDialog. The composable lambda is the second parameter but is stored
     * last, in the fifth slot.
     */
    public RestartComposable(int changed, ComposableLambdaImpl composableLambdaImpl, String str, String str2, String str3, Function0 function0) {
        kind = 9;
        firstArg = str;
        secondArg = str2;
        thirdArg = str3;
        fourthArg = function0;
        fifthArg = composableLambdaImpl;
        this.changed = changed;
    }

    /**
     * General form: the slots are filled in parameter order and the caller supplies the kind. The
     * caller must therefore pick a kind whose case casts each slot to the type it was given.
     */
    public RestartComposable(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
        this.changed = changed;
    }

    /**
     * Modifier-first form: the Modifier goes to the third slot, function1 to the second and
     * function to the fifth. Cases 8, 11 and 12 all read this layout.
     */
    public RestartComposable(Modifier modifier, Object first, Object fourth, Function1 function1, Function function, int changed, int kind) {
        this.kind = kind;
        this.thirdArg = modifier;
        this.firstArg = first;
        this.fourthArg = fourth;
        this.secondArg = function1;
        this.fifthArg = function;
        this.changed = changed;
    }

    /**
     * Builds kind 4 with the Modifier in the third slot and both strings in the first two slots.
     */
    public RestartComposable(Modifier modifier, String str, String str2, Function2 function2, Function0 function0, int changed) {
        this.kind = 4;
        this.thirdArg = modifier;
        this.firstArg = str;
        this.secondArg = str2;
        this.fourthArg = function2;
        this.fifthArg = function0;
        this.changed = changed;
    }

    /**
     * Builds kind 6 for HtmlText. Here changed holds an argument value rather than flags, and the
     * last int is not stored.
     */
    public RestartComposable(String str, Modifier modifier, CommentViewStyle commentViewStyle, String str2, int changed, Function0 function0, int ignored) {
        this.kind = 6;
        this.firstArg = str;
        this.thirdArg = modifier;
        this.secondArg = commentViewStyle;
        this.fourthArg = str2;
        this.changed = changed;
        this.fifthArg = function0;
    }

    /**
     * Builds kind 1, with the list stored in the fourth slot and the callback in the second.
     */
    public RestartComposable(SortingOption sortingOption, ImmutableList immutableList, Function1 function1, Modifier modifier, ActionButtonStyle actionButtonStyle, int changed) {
        this.kind = 1;
        this.firstArg = sortingOption;
        this.fourthArg = immutableList;
        this.secondArg = function1;
        this.thirdArg = modifier;
        this.fifthArg = actionButtonStyle;
        this.changed = changed;
    }

    /**
     * Builds kind 3, with the content lambda in the fourth slot and the Modifier in the third.
     */
    public RestartComposable(YearMonth yearMonth, DateRange dateRange, ComposableLambdaImpl composableLambdaImpl, Modifier modifier, DayOfWeek dayOfWeek, int changed) {
        this.kind = 3;
        this.firstArg = yearMonth;
        this.secondArg = dateRange;
        this.fourthArg = composableLambdaImpl;
        this.thirdArg = modifier;
        this.fifthArg = dayOfWeek;
        this.changed = changed;
    }

    /**
     * Kind 15 has no case of its own and is handled by the default. Both lists go in the fourth
     * and fifth slots and the callback in the second.
     */
    public RestartComposable(BadgesGameType badgesGameType, ArrayList arrayList, ArrayList arrayList2, Modifier modifier, Function1 function1, int changed) {
        this.kind = 15;
        this.firstArg = badgesGameType;
        this.fourthArg = arrayList;
        this.fifthArg = arrayList2;
        this.thirdArg = modifier;
        this.secondArg = function1;
        this.changed = changed;
    }
}
