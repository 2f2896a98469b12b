/*
 * Serves as one Kotlin callback whose behavior is chosen by an integer id fixed at construction,
 * pairing a shared MutableState with a downstream callback. Most ids first record the incoming
 * value in the state and then forward it. Id 1 instead reads a previously stored text layout to
 * translate a tap offset. Ids 3 and 4 read a stored State to clear a primary or secondary text on
 * a swipe dismissal. The two constructors differ only in parameter order and build identical
 * objects.
 */
package unnamed;

import androidx.compose.material.DismissValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextLayoutResult;

import com.peltador.android.internal.pushmessaging.devsettings.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackHandler implements Function1 {
    public final int id;
    public final MutableState state;
    public final Function1 callback;

    public CallbackHandler(Function1 callback, MutableState state, int id) {
        this.id = id;
        this.callback = callback;
        this.state = state;
    }

    public CallbackHandler(MutableState state, Function1 callback, int id) {
        this.id = id;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        // The id picks the branch, and any id above 6 falls to the default branch.
        int id = this.id;
        MutableState state = this.state;
        Function1 callback = this.callback;
        switch (id) {
            case 0:
                {
                    TextLayoutResult textLayoutResult = (TextLayoutResult) o;
                    // The layout is stored before forwarding, so id 1 handlers sharing this state
                    // can translate later taps against it.
                    state.setValue(textLayoutResult);
                    callback.invoke(textLayoutResult);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Offset offset = (Offset) o;
                    TextLayoutResult textLayoutResult = (TextLayoutResult) state.getValue();
                    // Taps that arrive before any layout has been stored are dropped without
                    // invoking the callback.
                    if (textLayoutResult != null) {
                        long position = offset.a;
                        callback.invoke(textLayoutResult.b.g(position));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String text = (String) o;
                    state.setValue(text);
                    callback.invoke(text);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    DismissValue dismissValue = (DismissValue) o;
                    // Only the two dismissed values trigger the update, and the stored State must
                    // be non-null by then or the call throws.
                    if (dismissValue == DismissValue.DismissedToStart || dismissValue == DismissValue.DismissedToEnd) {
                        callback.invoke(((State) state.getValue()).withPrimaryText(null));
                    }
                    // True is returned for every value, dismissed or not, so the caller gets the
                    // same answer either way.
                    return Boolean.TRUE;
                }
            case 4:
                {
                    DismissValue dismissValue = (DismissValue) o;
                    if (dismissValue == DismissValue.DismissedToStart || dismissValue == DismissValue.DismissedToEnd) {
                        // Mirrors id 3 but clears the secondary text instead of the primary.
                        callback.invoke(((State) state.getValue()).withSecondaryText(null));
                    }
                    return Boolean.TRUE;
                }
            case 5:
                {
                    Boolean value = (Boolean) o;
                    state.setValue(value);
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String text = (String) o;
                    state.setValue(text);
                    callback.invoke(text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean value = (Boolean) o;
                    // Unlike ids 2, 5 and 6, the callback runs before the state is written, so
                    // during the callback the state still holds the previous value.
                    callback.invoke(value);
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
