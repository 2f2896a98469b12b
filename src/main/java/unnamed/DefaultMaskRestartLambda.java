/*
 * Stores the arguments of one composable call so that invoke, given a Composer, can repeat that
 * call later. Each of the eight constructors fixes kind to a value from 0 to 7 and packs its
 * arguments into the shared slots: first through fifth, modifier, changedBits and defaultBits.
 * invoke switches on kind and casts each slot back to the type that constructor stored. Which
 * argument lands in which slot differs per constructor, so a constructor and its invoke branch
 * must be changed together. Kinds 2 and 5 reuse changedBits for an int argument and defaultBits
 * for the changed mask.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontFamily;
import androidx.window.core.layout.WindowWidthSizeClass;

import com.peltador.android.devsettings.base.composables.PreferenceItemComposableKt;
import com.peltador.android.profilemanagement.components.ProfileTextFieldKt;
import com.peltador.games.common.BadgesGameType;
import com.peltador.games.common.SubscriptionOfferState;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.me.components.BadgesSectionKt;
import com.peltador.games.features.me.models.GameBadges;
import com.peltador.games.features.welcome.WelcomeScreenFtuxKt;
import com.peltador.subauth.ui.purr.models.PurrUIConfig;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel;
import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables with its captured arguments; kind selects which one.
public final class DefaultMaskRestartLambda implements Function2 {
    /**
     * Selects the invoke branch. It is fixed by the constructor to 0 through 7, and 7 is handled
     * by the default branch.
     */
    public final int kind;
    /**
     * For most kinds this is the changed mask of the original call. For kinds 2 and 5 it instead
     * carries a plain int argument: the count for FlowLayoutKt.b, or the int passed to TCFContent.
     */
    public final int changedBits;
    /**
     * Fifth generic slot, typed as kotlin.Function because every constructor stores a function
     * value here, either a callback or a composable lambda.
     */
    public final Function fifth;
    /**
     * Generic slots whose meaning depends on kind; for example, first is a GameBadges for kind 0
     * but a Shape for kind 1. Read them only through the matching invoke branch.
     */
    public final Object first;
    public final Object fourth;
    public final Modifier modifier;
    /**
     * Defaults mask of the original call for most kinds. For kinds 2 and 5 it holds the changed
     * mask instead, because those two calls take no defaults argument.
     */
    public final int defaultBits;
    public final Object second;
    public final Object third;

    /**
     * Kind 0 keeps the argument order: gameBadges, windowSizeClass, badgesGameType, function0 and
     * function1 fill first through fifth.
     */
    public DefaultMaskRestartLambda(GameBadges gameBadges, WindowSizeClass windowSizeClass, BadgesGameType badgesGameType, Function0 function0, Function1 function1, Modifier modifier, int changedBits, int defaultBits) {
        this.kind = 0;
        this.first = gameBadges;
        this.second = windowSizeClass;
        this.third = badgesGameType;
        this.fourth = function0;
        this.fifth = function1;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                GameBadges gameBadges = (GameBadges) this.first;
                WindowSizeClass windowSizeClass = (WindowSizeClass) this.second;
                BadgesGameType badgesGameType = (BadgesGameType) this.third;
                Function0 function0 = (Function0) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                Composer composer = (Composer) composerArg;
                // Sets bit 0 of the stored changed mask before updateChangedFlags adjusts it; for
                // example, a stored changedBits of 6 becomes 7. The defaults mask passes through
                // unchanged.
                int changed = this.changedBits | 1;
                int defaults = this.defaultBits;
                BadgesSectionKt.BadgesSection(gameBadges, windowSizeClass, badgesGameType, function0, function1, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed), defaults);
                break;
            }
            case 1: {
                Shape shape = (Shape) this.first;
                CardColors cardColors = (CardColors) this.second;
                CardElevation cardElevation = (CardElevation) this.third;
                BorderStroke borderStroke = (BorderStroke) this.fourth;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.fifth;
                Composer composer = (Composer) composerArg;
                // Card takes modifier ahead of the slot values, matching the order of the kind 1
                // constructor.
                Modifier modifier = this.modifier;
                int changed = this.changedBits | 1;
                int defaults = this.defaultBits;
                CardKt.Card(modifier, shape, cardColors, cardElevation, borderStroke, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(changed), defaults);
                break;
            }
            case 2: {
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.first;
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.second;
                Alignment.Vertical verticalAlignment = (Alignment.Vertical) this.third;
                FlowRowOverflow flowRowOverflow = (FlowRowOverflow) this.fourth;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.fifth;
                Composer composer = (Composer) composerArg;
                Modifier modifier = this.modifier;
                // The roles swap here: defaultBits is the changed mask (for example, 0 becomes 1),
                // and changedBits is passed as the int in the fifth position of FlowLayoutKt.b.
                int changed = this.defaultBits | 1;
                int count = this.changedBits;
                FlowLayoutKt.b(modifier, horizontal, vertical, verticalAlignment, count, flowRowOverflow, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                break;
            }
            case 3: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                // Kind 3 stored function0 in fourth and the first content lambda in third, so
                // these reads cross over. PreferenceItem then receives function0 before
                // firstContent.
                Function0 function0 = (Function0) this.fourth;
                Function2 firstContent = (Function2) this.third;
                Function2 secondContent = (Function2) this.fifth;
                Composer composer = (Composer) composerArg;
                int changed = this.changedBits | 1;
                int defaults = this.defaultBits;
                PreferenceItemComposableKt.PreferenceItem(title, this.modifier, subtitle, function0, firstContent, secondContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed), defaults);
                break;
            }
            case 4: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                FontFamily fontFamily = (FontFamily) this.third;
                // ProfileTextField receives function1 before function0, the reverse of their slot
                // order (fifth, then fourth).
                Function1 function1 = (Function1) this.fifth;
                Function0 function0 = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = this.changedBits | 1;
                int defaults = this.defaultBits;
                ProfileTextFieldKt.ProfileTextField(this.modifier, firstText, secondText, fontFamily, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed), defaults);
                break;
            }
            case 5: {
                WindowWidthSizeClass windowWidthSizeClass = (WindowWidthSizeClass) this.first;
                // firstAction comes from fourth and secondAction from second, as the kind 5
                // constructor packed them.
                Function0 firstAction = (Function0) this.fourth;
                Function0 secondAction = (Function0) this.second;
                Function0 thirdAction = (Function0) this.third;
                Function1 callback = (Function1) this.fifth;
                Composer composer = (Composer) composerArg;
                Modifier modifier = this.modifier;
                // As in kind 2, defaultBits is the changed mask, and changedBits is the int passed
                // third to TCFContent.
                int changed = this.defaultBits | 1;
                int value = this.changedBits;
                TCFScreensKt.TCFContent(modifier, windowWidthSizeClass, value, firstAction, secondAction, thirdAction, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                break;
            }
            case 6: {
                WindowWidthSizeClass windowWidthSizeClass = (WindowWidthSizeClass) this.first;
                PurrUIConfig purrUIConfig = (PurrUIConfig) this.second;
                Function1 function1 = (Function1) this.fifth;
                Function0 function0 = (Function0) this.fourth;
                // The view model sits in third and is passed last, just before the composer.
                TCFViewModel viewModel = (TCFViewModel) this.third;
                Composer composer = (Composer) composerArg;
                int changed = this.changedBits | 1;
                int defaults = this.defaultBits;
                TCFScreensKt.TCFScreen(this.modifier, windowWidthSizeClass, purrUIConfig, function1, function0, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed), defaults);
                break;
            }
            // Only kind 7 reaches this branch, since each constructor sets kind to a value from 0
            // to 7. The callbacks are read from fifth, first and second to restore the parameter
            // order of WelcomeScreenFtux.
            default: {
                Function1 callback = (Function1) this.fifth;
                Function1 secondCallback = (Function1) this.first;
                Function1 thirdCallback = (Function1) this.second;
                Function0 function0 = (Function0) this.fourth;
                SubscriptionOfferState subscriptionOfferState = (SubscriptionOfferState) this.third;
                Composer composer = (Composer) composerArg;
                int changed = this.changedBits | 1;
                int defaults = this.defaultBits;
                WelcomeScreenFtuxKt.WelcomeScreenFtux(this.modifier, callback, secondCallback, thirdCallback, function0, subscriptionOfferState, composer, RecomposeScopeImplKt.updateChangedFlags(changed), defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 5 treats changedBits as the int argument for TCFContent, not a changed mask;
     * defaultBits carries the real changed mask. firstAction goes to fourth, secondAction to
     * second and thirdAction to third.
     */
    public DefaultMaskRestartLambda(Modifier modifier, WindowWidthSizeClass windowWidthSizeClass, int changedBits, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 callback, int defaultBits) {
        this.kind = 5;
        this.modifier = modifier;
        this.first = windowWidthSizeClass;
        this.changedBits = changedBits;
        this.fourth = firstAction;
        this.second = secondAction;
        this.third = thirdAction;
        this.fifth = callback;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 4 puts function1 in fifth and function0 in fourth, and its invoke branch reverses them
     * again when calling ProfileTextField.
     */
    public DefaultMaskRestartLambda(Modifier modifier, String firstText, String secondText, FontFamily fontFamily, Function1 function1, Function0 function0, int changedBits, int defaultBits) {
        this.kind = 4;
        this.modifier = modifier;
        this.first = firstText;
        this.second = secondText;
        this.third = fontFamily;
        this.fifth = function1;
        this.fourth = function0;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 3 fills first and second with title and subtitle. The two content lambdas go to third
     * and fifth, around function0 in fourth.
     */
    public DefaultMaskRestartLambda(String title, Modifier modifier, String subtitle, Function0 function0, Function2 firstContent, Function2 secondContent, int changedBits, int defaultBits) {
        this.kind = 3;
        this.first = title;
        this.modifier = modifier;
        this.second = subtitle;
        this.fourth = function0;
        this.third = firstContent;
        this.fifth = secondContent;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 1 stores the Card arguments in call order after modifier, so its slot order matches the
     * parameter order.
     */
    public DefaultMaskRestartLambda(Modifier modifier, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, ComposableLambdaImpl composableLambdaImpl, int changedBits, int defaultBits) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = shape;
        this.second = cardColors;
        this.third = cardElevation;
        this.fourth = borderStroke;
        this.fifth = composableLambdaImpl;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 2 puts the int argument for FlowLayoutKt.b in changedBits and the changed mask in
     * defaultBits, the same swap as kind 5.
     */
    public DefaultMaskRestartLambda(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical verticalAlignment, int changedBits, FlowRowOverflow flowRowOverflow, ComposableLambdaImpl composableLambdaImpl, int defaultBits) {
        this.kind = 2;
        this.modifier = modifier;
        this.first = horizontal;
        this.second = vertical;
        this.third = verticalAlignment;
        this.changedBits = changedBits;
        this.fourth = flowRowOverflow;
        this.fifth = composableLambdaImpl;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 6 puts viewModel in third and function0 in fourth, matching the reads in its invoke
     * branch.
     */
    public DefaultMaskRestartLambda(Modifier modifier, WindowWidthSizeClass windowWidthSizeClass, PurrUIConfig purrUIConfig, Function1 function1, Function0 function0, TCFViewModel viewModel, int changedBits, int defaultBits) {
        this.kind = 6;
        this.modifier = modifier;
        this.first = windowWidthSizeClass;
        this.second = purrUIConfig;
        this.fifth = function1;
        this.fourth = function0;
        this.third = viewModel;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 7 is the only constructor that reaches the default branch of invoke. secondCallback and
     * thirdCallback go to first and second, while callback takes fifth.
     */
    public DefaultMaskRestartLambda(Modifier modifier, Function1 callback, Function1 secondCallback, Function1 thirdCallback, Function0 function0, SubscriptionOfferState subscriptionOfferState, int changedBits, int defaultBits) {
        this.kind = 7;
        this.modifier = modifier;
        this.fifth = callback;
        this.first = secondCallback;
        this.second = thirdCallback;
        this.fourth = function0;
        this.third = subscriptionOfferState;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
