/*
 * Zero-argument callback that sends the opposite of the stored checked value to onToggle and
 * returns Unit.INSTANCE.
 */
package unnamed;

import com.peltador.android.comments.ui.view.dropdowns.KebabMenuKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function0 {
    public final Function1 onToggle;
    public final boolean checked;
    /**
     * Values 0, 1, 2 and any other each select a branch. Every branch invokes onToggle with
     * !checked, so kind does not change what onToggle receives.
     */
    public final int kind;

    public ToggleCallback(Function1 function1, boolean checked, int kind) {
        this.kind = kind;
        this.onToggle = function1;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean checked = this.checked;
        Function1 onToggle = this.onToggle;
        switch (kind) {
            case 0: {
                // For example, with checked true the callback sends false, asking for the flipped
                // state rather than a fixed value.
                onToggle.invoke(!checked);
                return Unit.INSTANCE;
            }
            case 1: {
                onToggle.invoke(!checked);
                return Unit.INSTANCE;
            }
            case 2: {
                List menuItems = KebabMenuKt.kebabMenuItems;
                onToggle.invoke(!checked);
                return Unit.INSTANCE;
            }
            default: {
                onToggle.invoke(!checked);
                return Unit.INSTANCE;
            }
        }
    }
}
