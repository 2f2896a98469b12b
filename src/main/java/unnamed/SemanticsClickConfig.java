package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsClickConfig implements Function1 {
    public final boolean selected;
    public final String label;
    public final boolean clickable;
    public final Function0 onClick;

    public SemanticsClickConfig(boolean selected, String label, boolean clickable, Function0 onClick) {
        this.selected = selected;
        this.label = label;
        this.clickable = clickable;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        semantics.getClass();
        // The role value 3 is passed through as given.
        SemanticsPropertiesKt.l(semantics, 3);
        SemanticsPropertiesKt.m(semantics, this.selected);
        SemanticsPropertiesKt.h(semantics, this.label);
        // A clickable element gets a click action that runs onClick. Otherwise the element is
        // marked disabled, so accessibility services do not offer a click.
        if (this.clickable) {
            SemanticsPropertiesKt.d(semantics, null, new ActionThunk(5, this.onClick));
        } else {
            semantics.d(SemanticsProperties.j, Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
