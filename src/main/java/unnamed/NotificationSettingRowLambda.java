/*
 * Builds the rows of a notification developer-settings list, with the body chosen by kind. Kinds 0
 * and 1 make a swipe-to-dismiss item whose callback is a remembered CallbackHandler. Its
 * background is a new instance of this class with kind 2 or 3, sharing the same text, handler and
 * state. Kinds 2 and 3 draw NotificationDevSettingRow labelled "title" or "body" with the stored
 * text and a remembered PushDevSettingsCallback. Kind 0 pairs with kind 2 and kind 1 with kind 3.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.DismissDirection;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.android.internal.pushmessaging.devsettings.ComposableSingletons$NotificationDevSettingFragmentKt;
import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragmentKt;
import com.peltador.android.internal.pushmessaging.devsettings.State;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class NotificationSettingRowLambda implements Function3 {
    /**
     * 0 and 1 select the swipeable items and 2 the "title" row; any other value, 3 included, falls
     * to the "body" row.
     */
    public final int kind;
    public final String settingText;
    public final Function1 onSettingChanged;
    public final State settingState;

    public NotificationSettingRowLambda(String str, Function1 function1, State state, int i) {
        this.kind = i;
        this.settingText = str;
        this.onSettingChanged = function1;
        this.settingState = state;
    }

    /**
     * Fills the same fields as the other constructor with the parameters in a different order, so
     * callers can pass the state first; both store kind exactly as given.
     */
    public NotificationSettingRowLambda(State state, Function1 function1, String str, int i) {
        this.kind = i;
        this.settingState = state;
        this.onSettingChanged = function1;
        this.settingText = str;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        int kind = this.kind;
        String text = this.settingText;
        Object empty = Composer.Companion.a;
        boolean defaultResult = false;
        State settingState = this.settingState;
        Function1 function1 = this.onSettingChanged;
        switch (kind) {
            case 0:
                LazyItemScope SwipeableSettingItem = (LazyItemScope) o;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                SwipeableSettingItem.getClass();
                // Only flags whose bits under mask 17 equal 16 give false; for instance 16 gives
                // false, and 17 or 0 give true.
                boolean shouldCompose = (intValue & 17) != 16 ? true : defaultResult;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, shouldCompose)) {
                    // The callback below is keyed on, and given, currentState rather than
                    // settingState itself.
                    MutableState currentState = SnapshotStateKt.q(settingState, gapComposer);
                    DismissValue value = DismissValue.Default;
                    // The handler is rebuilt when either result is true or the slot holds the
                    // empty marker, so a new onSettingChanged or state yields a fresh
                    // CallbackHandler. Otherwise the stored one is reused.
                    boolean changed = gapComposer.g(function1) | gapComposer.g(currentState);
                    Object callback = gapComposer.P();
                    if (changed || callback == empty) {
                        // This first item uses variant 3 of CallbackHandler; case 1 uses variant 4
                        // with the same inputs.
                        callback = new CallbackHandler(function1, currentState, 3);
                        gapComposer.m0(callback);
                    }
                    DismissState dismissState = SwipeToDismissKt.b(gapComposer, (Function1) callback);
                    // Both swipe directions are passed, end to start and start to end.
                    Set directions = ArraysKt.T(new DismissDirection[]{DismissDirection.EndToStart, DismissDirection.StartToEnd});
                    // The background is this class again with kind 2, so its body draws the
                    // "title" row from the same text, handler and state.
                    ComposableLambdaImpl background = ComposableLambdaKt.b(1598862234, new NotificationSettingRowLambda(text, function1, settingState, 2), gapComposer);
                    SwipeToDismissKt.a(dismissState, null, directions, null, ComposableSingletons$NotificationDevSettingFragmentKt.devSettingLambda2, background, gapComposer, 221568);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope SwipeableSettingItem2 = (LazyItemScope) o;
                Composer composer2 = (Composer) o2;
                int intValue2 = (Integer) o3;
                SwipeableSettingItem2.getClass();
                boolean shouldCompose2 = (intValue2 & 17) != 16 ? true : defaultResult;
                GapComposer gapComposer2 = (GapComposer) composer2;
                // Same flow as case 0, but with CallbackHandler variant 4, a kind 3 background for
                // the "body" row, and devSettingLambda3 in place of devSettingLambda2.
                if (gapComposer2.S(intValue2 & 1, shouldCompose2)) {
                    MutableState currentState2 = SnapshotStateKt.q(settingState, gapComposer2);
                    DismissValue value2 = DismissValue.Default;
                    boolean changed2 = gapComposer2.g(function1) | gapComposer2.g(currentState2);
                    Object callback2 = gapComposer2.P();
                    if (changed2 || callback2 == empty) {
                        callback2 = new CallbackHandler(function1, currentState2, 4);
                        gapComposer2.m0(callback2);
                    }
                    DismissState dismissState2 = SwipeToDismissKt.b(gapComposer2, (Function1) callback2);
                    Set directions2 = ArraysKt.T(new DismissDirection[]{DismissDirection.EndToStart, DismissDirection.StartToEnd});
                    ComposableLambdaImpl background2 = ComposableLambdaKt.b(-701153661, new NotificationSettingRowLambda(text, function1, settingState, 3), gapComposer2);
                    SwipeToDismissKt.a(dismissState2, null, directions2, null, ComposableSingletons$NotificationDevSettingFragmentKt.devSettingLambda3, background2, gapComposer2, 221568);
                } else {
                    gapComposer2.V();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope buildSettingsRow = (RowScope) o;
                Composer composer3 = (Composer) o2;
                int intValue3 = (Integer) o3;
                buildSettingsRow.getClass();
                boolean shouldCompose3 = (intValue3 & 17) != 16 ? true : defaultResult;
                GapComposer gapComposer3 = (GapComposer) composer3;
                if (gapComposer3.S(intValue3 & 1, shouldCompose3)) {
                    // Unlike the swipeable cases, this keys the callback on settingState directly
                    // and builds PushDevSettingsCallback variant 2.
                    boolean changed3 = gapComposer3.g(function1) | gapComposer3.i(settingState);
                    Object callback3 = gapComposer3.P();
                    if (changed3 || callback3 == empty) {
                        callback3 = new PushDevSettingsCallback(function1, settingState, 2);
                        gapComposer3.m0(callback3);
                    }
                    Function1 onValueChange = (Function1) callback3;
                    // The row gets the literal "title", settingText, true and the remembered
                    // callback built from onSettingChanged and settingState.
                    NotificationDevSettingFragmentKt.NotificationDevSettingRow("title", this.settingText, true, onValueChange, gapComposer3, 390, 0);
                } else {
                    gapComposer3.V();
                }
                return Unit.INSTANCE;
            // Reached by kind 3 and by any kind above 3 or below 0.
            default:
                RowScope buildSettingsRow2 = (RowScope) o;
                Composer composer4 = (Composer) o2;
                int intValue4 = (Integer) o3;
                buildSettingsRow2.getClass();
                boolean shouldCompose4 = (intValue4 & 17) != 16 ? true : defaultResult;
                GapComposer gapComposer4 = (GapComposer) composer4;
                if (gapComposer4.S(intValue4 & 1, shouldCompose4)) {
                    boolean changed4 = gapComposer4.g(function1) | gapComposer4.i(settingState);
                    Object callback4 = gapComposer4.P();
                    if (changed4 || callback4 == empty) {
                        // Variant 3 of PushDevSettingsCallback, one above the "title" row's
                        // variant 2, built from the same inputs.
                        callback4 = new PushDevSettingsCallback(function1, settingState, 3);
                        gapComposer4.m0(callback4);
                    }
                    Function1 onValueChange2 = (Function1) callback4;
                    // Identical to the "title" row except for the literal "body" and the callback
                    // variant.
                    NotificationDevSettingFragmentKt.NotificationDevSettingRow("body", this.settingText, true, onValueChange2, gapComposer4, 390, 0);
                } else {
                    gapComposer4.V();
                }
                return Unit.INSTANCE;
        }
    }
}
