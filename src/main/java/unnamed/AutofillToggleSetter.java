/*
 * Turns an autofill value into a toggle state on the captured semantics receiver. invoke casts the
 * incoming data to AndroidFillableData, reads its AutofillValue, and changes the state and returns
 * true only for a toggle value. Both switch branches run identical code, so every mode value gives
 * the same behaviour.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.autofill.AndroidFillableData;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

/**
 * Applies an autofilled toggle value to the captured semantics receiver as a
 * ToggleableState; returns whether a toggle value was present.
 */
public final class AutofillToggleSetter implements Function1<FillableData, Boolean> {
    public final int mode;
    public final SemanticsPropertyReceiver receiver;

    public AutofillToggleSetter(
        SemanticsPropertyReceiver receiver,
        int mode
    ) {
        this.mode = mode;
        this.receiver = receiver;
    }

    @Override
    public final Boolean invoke(FillableData data) {
        switch (this.mode) {
            case 0: {
                // Data from any other FillableData implementation fails this cast with a
                // ClassCastException.
                final AutofillValue autofillValue = ((AndroidFillableData) data).a;
                // isToggle is checked first because getToggleValue is only valid for toggle
                // values; text, list or date values become null and make invoke return false
                // without touching the receiver.
                Boolean toggleValue = autofillValue.isToggle() ? autofillValue.getToggleValue() : null;
                if (toggleValue != null) {
                    boolean on = toggleValue.booleanValue();
                    // true maps to ToggleableState.On and false to Off; no other state can be set
                    // from here.
                    SemanticsPropertiesKt.o(this.receiver, on ? ToggleableState.On : ToggleableState.Off);
                    return true;
                } else {
                    return false;
                }
            }

            default: {
                final AutofillValue autofillValue = ((AndroidFillableData) data).a;
                Boolean toggleValue = autofillValue.isToggle() ? autofillValue.getToggleValue() : null;
                if (toggleValue != null) {
                    boolean on = toggleValue.booleanValue();
                    SemanticsPropertiesKt.o(this.receiver, on ? ToggleableState.On : ToggleableState.Off);
                    return true;
                } else {
                    return false;
                }
            }
        }
    }
}
