/*
 * Holds one String and acts as a Function1 in two roles, chosen by lambdaId. Ids 0 and 1 cast the
 * argument to a SemanticsPropertyReceiver, apply h with the text and l with 5, and return Unit.
 * Any other id casts the argument to String and returns the store parameter built from both
 * strings. Only that branch returns something other than Unit.
 */
package unnamed;

import androidx.compose.material.IconKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.peltador.android.statsig.integration.StatsigStoreParameterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentDescriptionSemantics implements Function1 {
    public final int lambdaId;
    public final String text;

    public ContentDescriptionSemantics(String text, int id) {
        this.lambdaId = id;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int id = this.lambdaId;
        String text = this.text;
        switch (id) {
            case 0:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) value;
                Modifier modifier = IconKt.a;
                // Both receiver branches call h before l with the same text and the same constant
                // 5.
                SemanticsPropertiesKt.h(semanticsPropertyReceiver, text);
                SemanticsPropertiesKt.l(semanticsPropertyReceiver, 5);
                return Unit.INSTANCE;
            case 1:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) value;
                SemanticsPropertiesKt.h(semanticsPropertyReceiver2, text);
                SemanticsPropertiesKt.l(semanticsPropertyReceiver2, 5);
                return Unit.INSTANCE;
            default:
                // The stored text goes first and the invoke argument second. A non-String argument
                // makes the cast throw ClassCastException.
                return StatsigStoreParameterKt.createStringStoreParameter(text, (String) value);
        }
    }
}
