/*
 * Provides the two nested composable bodies of one row in a push-notification developer settings
 * list, and both take the Composer and Integer flags from the second and third invoke arguments.
 * Kind 0 builds a DismissState from a remembered callback. It passes that state, both
 * DismissDirection values and a kind 1 instance wrapped by ComposableLambdaKt.b to
 * SwipeToDismissKt.a. Kind 1 draws NotificationSettingRow from state.newDataField with two
 * remembered objects.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material.DismissDirection;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.android.internal.pushmessaging.devsettings.ComposableSingletons$NotificationDevSettingFragmentKt;
import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragmentKt;
import com.peltador.android.internal.pushmessaging.devsettings.State;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class NotificationSettingLambda implements Function3 {
    public final State state;
    public final Function1 onChange;
    /**
     * Set by the constructor used: the onChange-first constructor gives 0 and the state-first
     * constructor gives 1.
     */
    public final int kind;
    public final Context context;

    public NotificationSettingLambda(Function1 function1, State state, Context context) {
        this.kind = 0;
        this.onChange = function1;
        this.state = state;
        this.context = context;
    }

    public NotificationSettingLambda(State state, Function1 function1, Context context) {
        this.kind = 1;
        this.state = state;
        this.onChange = function1;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    DismissValue dismissValue = DismissValue.Default;
                    // The non-short-circuit | makes both comparison calls run every time, even
                    // when the first returns true.
                    boolean changed = gapComposer.g(this.onChange) | gapComposer.i(this.state);
                    Function1 function1 = this.onChange;
                    State state = this.state;
                    Object remembered = gapComposer.P();
                    // A new PushDevSettingsCallback with 1 as its third argument replaces the
                    // object from P when an input changed or that object equals
                    // Composer.Companion.a. It is then handed to m0.
                    if (changed || remembered == Composer.Companion.a) {
                        remembered = new PushDevSettingsCallback(function1, state, 1);
                        gapComposer.m0(remembered);
                    }
                    DismissState dismissState = SwipeToDismissKt.b(gapComposer, (Function1) remembered);
                    // Both swipe directions are passed as one array. The last lambda is a kind 1
                    // NotificationSettingLambda built from this same state, callback and context.
                    SwipeToDismissKt.a(dismissState, null, ArraysKt.T(new DismissDirection[]{DismissDirection.EndToStart, DismissDirection.StartToEnd}), null, ComposableSingletons$NotificationDevSettingFragmentKt.devSettingLambda5, ComposableLambdaKt.b(-1899514879, new NotificationSettingLambda(this.state, this.onChange, this.context), gapComposer), gapComposer, 221568);
                } else gapComposer.V();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.S(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    String str = this.state.newDataField;
                    // The same both-sides check as kind 0, but the remembered callback gets 0 as
                    // its third argument.
                    boolean changed2 = gapComposer2.g(this.onChange) | gapComposer2.i(this.state);
                    Function1 function12 = this.onChange;
                    State state2 = this.state;
                    Object remembered2 = gapComposer2.P();
                    if (changed2 || remembered2 == Composer.Companion.a) {
                        remembered2 = new PushDevSettingsCallback(function12, state2, 0);
                        gapComposer2.m0(remembered2);
                    }
                    Function1 function13 = (Function1) remembered2;
                    // The items object depends on state, context and onChange. A change in any of
                    // the three, or a P result equal to Composer.Companion.a, rebuilds
                    // NotificationDevSettingsItems.
                    boolean changed3 = gapComposer2.i(this.state) | gapComposer2.i(this.context) | gapComposer2.g(this.onChange);
                    Context context = this.context;
                    Function1 function14 = this.onChange;
                    Object remembered3 = gapComposer2.P();
                    if (changed3 || remembered3 == Composer.Companion.a) {
                        remembered3 = new NotificationDevSettingsItems(this.state, context, function14);
                        gapComposer2.m0(remembered3);
                    }
                    // The row gets the newDataField text, the value callback and the items object,
                    // with 0 as its last argument.
                    NotificationDevSettingFragmentKt.NotificationSettingRow(str, function13, (Function1) remembered3, gapComposer2, 0);
                } else gapComposer2.V();
                return Unit.INSTANCE;
            }
        }
    }
}
