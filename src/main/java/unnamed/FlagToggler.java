/*
 * Applies one fixed action to a captured MutableState, chosen by kind. Most kinds write a constant
 * (false, true, an empty string, null or the OmaViewerScreen.UnitList singleton) or flip a stored
 * Boolean, and return Unit. Kinds 10 to 12 and 19 read the state instead: they wrap or invoke the
 * stored function, or return the stored layout coordinates. Because the same state object is typed
 * per kind, each caller must pair a kind with a state of the matching value type. Any kind above
 * 28 falls to the default and writes false.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneCardKt;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonTreeViewKt;
import com.peltador.android.onsitemessaging.devsettings.logviewer.OmaResponseViewerActivity;
import com.peltador.android.onsitemessaging.devsettings.logviewer.OmaViewerScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagToggler implements Function0 {
    public final int kind;
    /**
     * Holds the state for every branch; its value type differs by kind (Boolean, String, function
     * or LayoutCoordinates).
     */
    public final MutableState save;

    public FlagToggler(int variant, MutableState state) {
        this.kind = variant;
        this.save = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.kind;
        // This stays null unless kind 19 finds non-null coordinates.
        Object obj = null;
        OmaViewerScreen.UnitList unitlist = OmaViewerScreen.UnitList.INSTANCE;
        MutableState state = this.save;
        switch (variant) {
            case 0:
                state.setValue(false);
                return Unit.INSTANCE;
            case 1:
                PaddingValuesImpl paddingvaluesimpl = DatePickerKt.a;
                // The flip unboxes the current value, so a null or non-Boolean value throws
                // instead of toggling; for example, true becomes false.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 2:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 3:
                state.setValue(false);
                return Unit.INSTANCE;
            case 4:
                state.setValue(true);
                return Unit.INSTANCE;
            case 5:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 6:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 7:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 8:
                // The empty-string reset means this kind's state holds a String, not a Boolean.
                state.setValue("");
                return Unit.INSTANCE;
            case 9:
                int i = JsonTreeViewKt.indentWidth;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 10:
                // Each call builds a new LazyGridIntervalContent from the current function value;
                // nothing is cached here.
                return new LazyGridIntervalContent((Function1) state.getValue());
            case 11:
                // The stored value is a factory; it is invoked on every call and its result is
                // cast to LazyLayoutItemProvider.
                return (LazyLayoutItemProvider) ((Function0) state.getValue()).invoke();
            case 12:
                // This is the list counterpart of kind 10 and also builds a new content object on
                // each call.
                return new LazyListIntervalContent((Function1) state.getValue());
            case 13:
                state.setValue(true);
                return Unit.INSTANCE;
            case 14:
                int i2 = MilestoneCardKt.maxLines;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 15:
                state.setValue(false);
                return Unit.INSTANCE;
            case 16:
                int i3 = OmaResponseViewerActivity.$stable;
                // Kinds 16 to 18 behave the same, each setting the shared UnitList singleton.
                state.setValue(unitlist);
                return Unit.INSTANCE;
            case 17:
                int i4 = OmaResponseViewerActivity.$stable;
                state.setValue(unitlist);
                return Unit.INSTANCE;
            case 18:
                int i5 = OmaResponseViewerActivity.$stable;
                state.setValue(unitlist);
                return Unit.INSTANCE;
            case 19:
                LayoutCoordinates layoutcoordinates = (LayoutCoordinates) state.getValue();
                // Non-null coordinates are returned as is; a null value goes to
                // InlineClassHelperKt.d with the message, then to InteropHelpers.throwUnreachable.
                if (layoutcoordinates != null) {
                    obj = layoutcoordinates;
                } else {
                    InlineClassHelperKt.d("Required value was null.");
                    InteropHelpers.throwUnreachable();
                }
                return obj;
            case 20:
                state.setValue(false);
                return Unit.INSTANCE;
            case 21:
                state.setValue(true);
                return Unit.INSTANCE;
            case 22:
                state.setValue(false);
                return Unit.INSTANCE;
            case 23:
                state.setValue(false);
                return Unit.INSTANCE;
            case 24:
                state.setValue(true);
                return Unit.INSTANCE;
            case 25:
                state.setValue(false);
                return Unit.INSTANCE;
            case 26:
                state.setValue(false);
                return Unit.INSTANCE;
            case 27:
                // Clears the value to null, so this state must accept a nullable value.
                state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                state.setValue(true);
                return Unit.INSTANCE;
            // Any kind not listed above, including negative values, sets false.
            default:
                state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
