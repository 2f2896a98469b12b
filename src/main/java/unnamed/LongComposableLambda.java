/*
 * Implements Kotlin's Function2 so one class can stand in for several composable content lambdas.
 * Each instance keeps an index, a long and two objects. invoke switches on the index, casts the
 * stored objects to the types that branch expects and calls a single composable with them. Most
 * branches ignore the second invoke argument and pass fixed changed flags. Cases 1, 5 and 6 read
 * that argument as an int and choose between emitting content and calling V. Because the index
 * fixes how first and second are cast, a constructor call whose objects do not match its index
 * fails with ClassCastException inside invoke.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.TextKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.comments.ui.view.button.ShareButtonKt;
import com.peltador.android.devsettings.base.composables.PreferenceBasicComposableKt;
import com.peltador.games.core.victoryDialog.components.StreakStatContent;
import com.peltador.games.core.victoryDialog.components.StreakStatKt;
import com.peltador.games.features.collection.CollectionPuzzleProgressUiState;
import com.peltador.games.features.collection.SmallGameCardKt;
import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;
import com.peltador.subauth.ui.purr.ui.compose.TextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas that capture a long value and two further objects; the index selects which body runs.
 */
public final class LongComposableLambda implements Function2 {
    /**
     * Chooses the branch in invoke: values 0 to 7 have their own case, and any other value falls
     * to the default branch, which calls OptOutText.
     */
    public final int index;
    public final long longArg;
    /**
     * Cast in invoke to the type the chosen branch needs, such as an OffsetProvider for 0, a
     * String title for 2 or a Function0 click handler for 4.
     */
    public final Object first;
    /**
     * Holds the Modifier for most branches, but a TextStyle in case 1, a String label in case 5
     * and a Function1 click handler in case 6.
     */
    public final Object second;

    /**
     * The first, second and fourth constructors all put the Modifier into second whatever their
     * parameter order, so the order only changes which overload a call site matches.
     */
    public LongComposableLambda(Modifier modifier, long longArg, Object first, int flags, int index) {
        this.index = index;
        this.second = modifier;
        this.longArg = longArg;
        this.first = first;
    }

    public LongComposableLambda(Object first, long longArg, Modifier modifier, int flags, int index) {
        this.index = index;
        this.first = first;
        this.longArg = longArg;
        this.second = modifier;
    }

    /**
     * The general form stores second as given, which is what lets the TextStyle, String and
     * Function1 branches receive non-Modifier values.
     */
    public LongComposableLambda(Object first, long longArg, Object second, int index) {
        this.index = index;
        this.first = first;
        this.longArg = longArg;
        this.second = second;
    }

    public LongComposableLambda(Object first, Modifier modifier, long longArg, int flags, int index) {
        this.index = index;
        this.first = first;
        this.second = modifier;
        this.longArg = longArg;
    }

    /**
     * Fixes index 5, so the captured snackbar and label always reach the action-button branch.
     */
    public LongComposableLambda(long longArg, SnackbarData snackbarData, String actionLabel) {
        this.index = 5;
        this.longArg = longArg;
        this.first = snackbarData;
        this.second = actionLabel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Copies the fields to locals once; each branch reads only these locals and the two invoke
        // arguments.
        int index = this.index;
        Object first = this.first;
        long longArg = this.longArg;
        Object second = this.second;
        switch (index) {
            case 0: {
                OffsetProvider offsetProvider = (OffsetProvider) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerArg;
                // Branches like this ignore changedArg and give the callee a fixed value from
                // updateChangedFlags(1), so the outer changed bits never reach it.
                AndroidCursorHandle_androidKt.a(offsetProvider, modifier, longArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                SnackbarData snackbarData = (SnackbarData) first;
                TextStyle textStyle = (TextStyle) second;
                Composer composer = (Composer) composerArg;
                // The second invoke argument must be an Integer here; any other object makes the
                // cast throw.
                int intValue = ((Integer) changedArg).intValue();
                // For changed = 6, 6 & 3 = 2 gives false with lowBit 0; for changed = 7, 7 & 3 = 3
                // gives true with lowBit 1. Both values go to S, whose result picks between
                // emitting the text and calling V.
                boolean shouldExecute = (intValue & 3) != 2;
                int lowBit = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(lowBit, shouldExecute)) {
                    // The message is read from the snackbar on each run, while the long and the
                    // text style are the values fixed at construction.
                    TextKt.b(snackbarData.getMessage(), null, longArg, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, gapComposer, 0, 0, 65530);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String title = (String) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerArg;
                PreferenceBasicComposableKt.PreferenceText(title, modifier, longArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                PullRefreshState pullRefreshState = (PullRefreshState) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerArg;
                // Unlike its neighbouring branches, this one seeds updateChangedFlags with 385
                // rather than 1, and it places the long second, before the modifier.
                PullRefreshIndicatorKt.a(pullRefreshState, longArg, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier modifier = (Modifier) second;
                Function0 onClick = (Function0) first;
                Composer composer = (Composer) composerArg;
                ShareButtonKt.ShareIconButton(modifier, longArg, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                SnackbarData snackbarData = (SnackbarData) first;
                String actionLabel = (String) second;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                boolean shouldExecute = (intValue & 3) != 2;
                int lowBit = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(lowBit, shouldExecute)) {
                    // Colors are rebuilt from the captured long on every run of this branch,
                    // independent of whether the click handler is reused.
                    ButtonColors colors = ButtonDefaults.d(longArg, gapComposer, 5);
                    boolean dataChanged = gapComposer.i(snackbarData);
                    Object onClick = gapComposer.P();
                    // Remember the click handler until the snackbar data changes
                    if (dataChanged || onClick == Composer.Companion.a) {
                        // The handler closes over the snackbarData local, so a click calls
                        // performAction on the snackbar captured at construction.
                        onClick = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                            snackbarData.performAction();
                            return kotlin.Unit.INSTANCE;
                        };
                        gapComposer.m0(onClick);
                    }
                    // The button content is a StringComposableLambda built from the label with
                    // index 21, passed through ComposableLambdaKt.b with a fixed key.
                    ButtonKt.c((Function0) onClick, null, false, colors, null, ComposableLambdaKt.b(-929149933, new StringComposableLambda(actionLabel, 21), gapComposer), gapComposer, 805306368, 382);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CollectionPuzzleProgressUiState collectionPuzzleProgressUiState = (CollectionPuzzleProgressUiState) first;
                Function1 onClick = (Function1) second;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                float itemSpacing = SponsoredCollectionLayoutKt.itemSpacing;
                boolean shouldExecute = (intValue & 3) != 2;
                int lowBit = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(lowBit, shouldExecute)) {
                    // The click handler from second and the long are forwarded untouched together
                    // with the progress state; the call passes null first and 0 last.
                    SmallGameCardKt.SmallGameCard(null, collectionPuzzleProgressUiState, longArg, onClick, gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                StreakStatContent streakStatContent = (StreakStatContent) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerArg;
                // Argument order is content, long, modifier, whereas case 0 places the long after
                // the modifier.
                StreakStatKt.StreakStat(streakStatContent, longArg, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) second;
                TextStyle textStyle = (TextStyle) first;
                Composer composer = (Composer) composerArg;
                // Reached for index 8 and for any value outside 0 to 7. Here first is read as a
                // TextStyle and second as the Modifier, the reverse of most branches.
                TextFieldsKt.OptOutText(modifier, longArg, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
