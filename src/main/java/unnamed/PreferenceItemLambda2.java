/*
 * Stores the arguments of one PreferenceItemComposableKt.PreferenceTextField call and replays that
 * call with the Composer passed to invoke, so Compose can restart the field on its own. Nothing is
 * computed at construction. invoke forwards every final field unchanged, except the change flags.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.devsettings.base.composables.PreferenceItemComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PreferenceItemLambda2 implements Function2 {
    public final String firstText;
    public final String secondText;
    public final Function1 onChange;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final String thirdText;
    public final Function3 content;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final KeyboardOptions keyboardOptions;
    /**
     * changed is the flag word from the original call. defaultMask is forwarded as is on every
     * replay.
     */
    public final int changed;
    public final int defaultMask;

    public PreferenceItemLambda2(String firstText, String secondText, Function1 onChange, boolean enabled, Modifier modifier, Function0 firstCallback, Function0 secondCallback, String thirdText, Function3 content, Function2 firstSlot, Function2 secondSlot, KeyboardOptions keyboardOptions, int changed, int defaultMask) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.onChange = onChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdText = thirdText;
        this.content = content;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.keyboardOptions = keyboardOptions;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object o, Object changedArgument) {
        Composer composer = (Composer) o;
        // Bit 0 is set before updateChangedFlags, so a stored 4 is passed in as 5. The field
        // itself stays 4 for the next replay.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // composer, the updated flags and defaultMask follow the twelve captured values in the
        // order PreferenceTextField expects. Its result is discarded and Unit is returned.
        PreferenceItemComposableKt.PreferenceTextField(firstText, secondText, onChange, enabled, modifier, firstCallback, secondCallback, thirdText, content, firstSlot, secondSlot, keyboardOptions, composer, updatedChanged, defaultMask);
        return Unit.INSTANCE;
    }
}
