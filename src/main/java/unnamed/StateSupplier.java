/*
 * Performs a no-argument read or write on a captured MutableState, chosen by the integer kind.
 * Some kinds set a fixed Boolean or null, two kinds flip the current Boolean, and others return
 * the current value or one field of it. Reads happen at call time, so each result reflects the
 * state when invoke runs, not when the supplier was made. Write kinds return Unit, while read
 * kinds return the value itself.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.peltador.android.bugreporting.data.BugReportUiState;
import com.peltador.games.designsystem.components.home.AnimationModifierKt;
import com.peltador.games.features.home.CardExpansionPlaygroundActivity;
import com.peltador.games.features.home.CardExpansionPlaygroundActivityKt;
import com.peltador.games.features.home.components.ArchiveTooltipControllerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    public final int kind;
    public final MutableState state;

    /**
     * The state's value type must match what the chosen branch casts to, such as a Boolean for
     * kinds 0 and 8 or a BugReportUiState for kinds 11 to 18.
     */
    public StateSupplier(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object node;
        int kind = this.kind;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                // Flips the stored flag, e.g. true becomes false; a null value throws on
                // booleanValue, so the state must start with a Boolean. The default branch does
                // the same for kinds above 28.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                // Many kinds set constants: 1, 2, 7, 21, 23, 24, 26 and 28 store FALSE, and 4, 5,
                // 6, 20 and 22 store TRUE, so repeated calls leave the value unchanged.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                // Returns the stored coordinates when present; a null value takes the Required
                // value was null path instead of being handed to the caller. Kind 9 repeats this
                // for anchor coordinates.
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) state.getValue();
                if (layoutCoordinates != null) {
                    node = layoutCoordinates;
                } else {
                    InlineClassHelperKt.d("Required value was null.");
                    InteropHelpers.throwUnreachable();
                    return null;
                }
                return node;
            case 4:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                CubicBezierEasing showEasing = AnimationModifierKt.animationEasing;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                CubicBezierEasing hideEasing = AnimationModifierKt.animationEasing;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                CubicBezierEasing tooltipEasing = ArchiveTooltipControllerKt.tooltipEasing;
                Boolean shown = (Boolean) state.getValue();
                shown.getClass();
                // Returns the stored Boolean after the null check, so a null state value throws
                // rather than being returned.
                return shown;
            case 9:
                LayoutCoordinates anchorCoordinates = (LayoutCoordinates) state.getValue();
                if (anchorCoordinates != null) {
                    node = anchorCoordinates;
                } else {
                    InlineClassHelperKt.d("Required value was null.");
                    InteropHelpers.throwUnreachable();
                    return null;
                }
                return node;
            case 10:
                // Unlike the other branches this one allows a null state and returns null for it;
                // a non-null state returns its list, which may itself be null.
                if (state != null) {
                    return (List) state.getValue();
                }
                return null;
            case 11:
                // Kinds 11 to 18 each return one field of the current bug report state, read fresh
                // on every call, so a supplier stays current as the state is replaced.
                return ((BugReportUiState) state.getValue()).email;
            case 12:
                return ((BugReportUiState) state.getValue()).category;
            case 13:
                return ((BugReportUiState) state.getValue()).title;
            case 14:
                return ((BugReportUiState) state.getValue()).description;
            case 15:
                return ((BugReportUiState) state.getValue()).isSubmitting;
            case 16:
                return ((BugReportUiState) state.getValue()).errorMessage;
            case 17:
                return ((BugReportUiState) state.getValue()).includeScreenshot;
            case 18:
                return ((BugReportUiState) state.getValue()).includeLogs;
            case 19:
                int playgroundDefault = CardExpansionPlaygroundActivity.defaultValue;
                // Kinds 19, 25 and 27 clear the state to null, so readers of that state must
                // accept null.
                state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                List configs = CardExpansionPlaygroundActivityKt.gameConfigs;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                List configList = CardExpansionPlaygroundActivityKt.gameConfigs;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
