/*
 * Packs the arguments of one of seven composables into a single Function2, so the runtime can call
 * that composable again later with a Composer and a flags integer. Each constructor fixes selector
 * and spreads its arguments over the four untyped slots plus intArg and changedBits. invoke
 * switches on selector and calls the matching invoke method, which casts the slots back and
 * re-calls the composable. Slot order differs from constructor to constructor, so a constructor
 * and its invoke method must agree on which field holds which argument. Every field is final, so
 * one instance replays the same arguments on each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.ui.theme.CommentsTabStyle;
import com.peltador.android.comments.ui.view.CommentsTabsKt;
import com.peltador.android.devsettings.home.composables.DevSettingsAppBarComposableKt;
import com.peltador.android.profilemanagement.components.ProfileErrorDialogKt;
import com.peltador.android.tpl.dialog.DialogKt;
import com.peltador.android.tpl.dialog.DialogScope;
import com.peltador.games.designsystem.components.archive.ArchivePuzzleItemKt;
import com.peltador.games.designsystem.components.weekprogress.WeekProgressSectionKt;
import com.peltador.games.designsystem.components.weekprogress.WeeklyProgressUIState;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.components.DynamicCrossplayCardKt;
import com.peltador.games.features.home.models.DynamicCrossplayCardUIState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Restart lambda shared by several composables; {@code selector} picks which composable is re-invoked.
 */
public final class ComposableRestartLambda implements Function2
{
    /**
     * Set only by the constructors, to a value from 0 to 6; invoke sends 6, and any value it has
     * no case for, to the WeekProgress branch.
     */
    public final int selector;
    /**
     * Meaning depends on selector: for 0, 1 and 5 it is a plain int argument of the composable,
     * while for 2, 3, 4 and 6 it is the flags word passed through updateChangedFlags.
     */
    public final int intArg;
    /**
     * The four untyped slots change type with selector; for example, firstArg is a String label
     * for selector 0 but the Function3 of actions for selector 2.
     */
    public final Object firstArg;
    public final Function fourthArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * For selectors 0, 1 and 5 this is the flags word given to updateChangedFlags; for 2, 3, 4 and
     * 6 it is passed unchanged as the composable's last int argument.
     */
    public final int changedBits;

    /**
     * Selector 3 stores header in firstArg, content in secondArg, scope in thirdArg and footer in
     * fourthArg; invokeDialogSlots reads them back in that layout.
     */
    public ComposableRestartLambda(DialogScope scope, Function3 header, Function3 footer, ComposableLambdaImpl content, int intArg, int changedBits) {
        this.selector = 3;
        this.thirdArg = scope;
        this.firstArg = header;
        this.fourthArg = footer;
        this.secondArg = content;
        this.intArg = intArg;
        this.changedBits = changedBits;
    }

    /**
     * Selector 0 keeps intArg as a real argument of ArchivePuzzleItem, placed second after the
     * modifier.
     */
    public ComposableRestartLambda(Modifier modifier, int intArg, String label, ComposableLambdaImpl content, Function0 onClick, int changedBits) {
        this.selector = 0;
        this.thirdArg = modifier;
        this.intArg = intArg;
        this.firstArg = label;
        this.secondArg = content;
        this.fourthArg = onClick;
        this.changedBits = changedBits;
    }

    public ComposableRestartLambda(WeeklyProgressUIState data, Modifier modifier, Function1 onDayClick, Function0 onAction, int intArg, int changedBits) {
        this.selector = 6;
        this.firstArg = data;
        this.thirdArg = modifier;
        this.secondArg = onDayClick;
        this.fourthArg = onAction;
        this.intArg = intArg;
        this.changedBits = changedBits;
    }

    public ComposableRestartLambda(DynamicCrossplayCardUIState state, WindowSizeClass windowSize, Modifier modifier, Function0 onActionClick, int intArg, int changedBits) {
        this.selector = 4;
        this.firstArg = state;
        this.secondArg = windowSize;
        this.thirdArg = modifier;
        this.fourthArg = onActionClick;
        this.intArg = intArg;
        this.changedBits = changedBits;
    }

    /**
     * Parameter order and slot order differ here: actions lands in firstArg and onBackClick in
     * fourthArg, which is what invokeDevSettingsAppBar expects.
     */
    public ComposableRestartLambda(Function0 onBackClick, ComposableLambdaImpl title, Modifier modifier, Function3 actions, int intArg, int changedBits) {
        this.selector = 2;
        this.fourthArg = onBackClick;
        this.secondArg = title;
        this.thirdArg = modifier;
        this.firstArg = actions;
        this.intArg = intArg;
        this.changedBits = changedBits;
    }

    public ComposableRestartLambda(ImmutableList tabs, CommentsTabStyle style, Modifier containerModifier, int intArg, Function1 onTabSelected, int changedBits) {
        this.selector = 1;
        this.firstArg = tabs;
        this.secondArg = style;
        this.thirdArg = containerModifier;
        this.intArg = intArg;
        this.fourthArg = onTabSelected;
        this.changedBits = changedBits;
    }

    /**
     * For selector 5, intArg is the first parameter of TryAgainDialog, not a flags value.
     */
    public ComposableRestartLambda(int intArg, String username, Function0 onCancelOnly, Function0 onCancelAndTryAgain, Modifier modifier, int changedBits) {
        this.selector = 5;
        this.intArg = intArg;
        this.firstArg = username;
        this.fourthArg = onCancelOnly;
        this.secondArg = onCancelAndTryAgain;
        this.thirdArg = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object firstObj, Object lastObj) {
        // Each case casts firstObj to Composer and unboxes lastObj from Integer before
        // dispatching; the return value is always Unit.INSTANCE.
        switch (this.selector) {
            case 0:
                invokeArchivePuzzleItem((Composer) firstObj, (Integer) lastObj);
                return Unit.INSTANCE;
            case 1:
                invokeTabsList((Composer) firstObj, (Integer) lastObj);
                return Unit.INSTANCE;
            case 2:
                invokeDevSettingsAppBar((Composer) firstObj, (Integer) lastObj);
                return Unit.INSTANCE;
            case 3:
                invokeDialogSlots((Composer) firstObj, (Integer) lastObj);
                return Unit.INSTANCE;
            case 4:
                invokeCrossplayCard((Composer) firstObj, (Integer) lastObj);
                return Unit.INSTANCE;
            case 5:
                invokeTryAgainDialog((Composer) firstObj, (Integer) lastObj);
                return Unit.INSTANCE;
            // Reached for selector 6, the WeekProgress constructor, and for any value outside 0 to
            // 5.
            default:
                invokeWeekProgress((Composer) firstObj, (Integer) lastObj);
                return Unit.INSTANCE;
        }
    }

    public final void invokeArchivePuzzleItem(Composer c, int $changed) {
        String label = (String) this.firstArg;
        ComposableLambdaImpl content = (ComposableLambdaImpl) this.secondArg;
        Modifier modifier = (Modifier) this.thirdArg;
        Function0 onClick = (Function0) this.fourthArg;
        // The lowest bit is ORed into the stored flags before updateChangedFlags; with changedBits
        // 6 the value passed in is 6 | 1 = 7.
        ArchivePuzzleItemKt.ArchivePuzzleItem(modifier, this.intArg, label, content, onClick, c, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
    }

    public final void invokeTabsList(Composer c, int $changed) {
        ImmutableList tabs = (ImmutableList) this.firstArg;
        CommentsTabStyle style = (CommentsTabStyle) this.secondArg;
        Modifier containerModifier = (Modifier) this.thirdArg;
        int i = this.intArg;
        Function1 onTabSelected = (Function1) this.fourthArg;
        // Argument order matches the constructor's parameter order, with intArg passed fourth as a
        // plain int.
        CommentsTabsKt.TabsList(tabs, style, containerModifier, i, onTabSelected, c, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
    }

    public final void invokeDevSettingsAppBar(Composer c, int $changed) {
        Function0 onBackClick = (Function0) this.fourthArg;
        ComposableLambdaImpl title = (ComposableLambdaImpl) this.secondArg;
        Modifier modifier = (Modifier) this.thirdArg;
        Function3 actions = (Function3) this.firstArg;
        // Here intArg supplies the flags (ORed with 1) and changedBits follows as an extra
        // trailing int, the reverse of the selector 0, 1 and 5 layout.
        com.peltador.android.devsettings.home.composables.DevSettingsAppBarComposableKt.DevSettingsAppBar(onBackClick, title, modifier, actions, c, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.changedBits);
    }

    public final void invokeCrossplayCard(Composer c, int $changed) {
        DynamicCrossplayCardUIState state = (DynamicCrossplayCardUIState) this.firstArg;
        WindowSizeClass windowSize = (WindowSizeClass) this.secondArg;
        Modifier modifier = (Modifier) this.thirdArg;
        Function0 onActionClick = (Function0) this.fourthArg;
        // Same flags layout as the app bar: intArg carries the flags and changedBits is passed
        // through untouched.
        com.peltador.games.features.home.components.DynamicCrossplayCardKt.CrossplayCard(state, windowSize, modifier, onActionClick, c, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.changedBits);
    }

    public final void invokeWeekProgress(Composer c, int $changed) {
        WeeklyProgressUIState data = (WeeklyProgressUIState) this.firstArg;
        Modifier modifier = (Modifier) this.thirdArg;
        int i = this.intArg;
        Function1 onDayClick = (Function1) this.secondArg;
        Function0 onAction = (Function0) this.fourthArg;
        // The local i is intArg acting as flags; swapping it with changedBits would feed the wrong
        // word to updateChangedFlags.
        WeekProgressSectionKt.WeekProgress(data, modifier, onDayClick, onAction, c, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changedBits);
    }

    public final void invokeTryAgainDialog(Composer c, int $changed) {
        String username = (String) this.firstArg;
        Function0 onCancelOnly = (Function0) this.fourthArg;
        Function0 onCancelAndTryAgain = (Function0) this.secondArg;
        Modifier modifier = (Modifier) this.thirdArg;
        // intArg goes first as data, and only changedBits is ORed with 1 as the flags.
        ProfileErrorDialogKt.TryAgainDialog(this.intArg, username, onCancelOnly, onCancelAndTryAgain, modifier, c, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
    }

    public final void invokeDialogSlots(Composer c, int $changed) {
        DialogScope scope = (DialogScope) this.thirdArg;
        Function3 header = (Function3) this.firstArg;
        Function3 footer = (Function3) this.fourthArg;
        ComposableLambdaImpl content = (ComposableLambdaImpl) this.secondArg;
        // scope is read from thirdArg but passed first, matching where the selector 3 constructor
        // stored it.
        DialogKt.DialogSlots(scope, header, footer, content, c, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.changedBits);
    }
}
