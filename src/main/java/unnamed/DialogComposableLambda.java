/*
 * Holds the arguments of one of two composables so Compose can call it again: kind 0 replays
 * DatePickerKt.a and kind 1 replays ProfileBaseOverlayDialog. Each constructor fixes its kind. The
 * shared fields first to fifth hold different types for each kind, so invoke casts them back
 * according to kind. The order of arguments in each replay matches the order the matching
 * constructor takes them, with the composer and flags appended.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import com.peltador.android.profilemanagement.components.ProfileBaseOverlayDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogComposableLambda implements Function2 {
    public final int kind;
    public final ComposableLambdaImpl content;
    /**
     * Kind 0 stores a Function2 here and kind 1 a String; second follows the same split, third is
     * a Function2 or a FontFamily, fourth a DatePickerColors or a Function0, fifth a TextStyle or
     * a Function0.
     */
    public final Object first;
    public final Object second;
    public final float width;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Modifier modifier;
    /**
     * Changed flags of the original call; invoke ORs in bit 0 and passes the result through
     * updateChangedFlags.
     */
    public final int changed;

    public DialogComposableLambda(Modifier modifier, Function2 first, Function2 second, Function2 third,
            DatePickerColors fourth, TextStyle fifth, float width, ComposableLambdaImpl content, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.width = width;
        this.content = content;
        this.changed = changed;
    }

    public DialogComposableLambda(ComposableLambdaImpl content, String first, String second, float width,
            FontFamily third, Function0 fourth, Function0 fifth, Modifier modifier, int changed) {
        this.kind = 1;
        this.content = content;
        this.first = first;
        this.second = second;
        this.width = width;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set kind, to 0 or 1, so the default branch is reached exactly
        // for kind 1.
        switch (kind) {
            case 0: {
                ((Integer) obj2).getClass();
                // E.g. stored flags 4 become 5 here before updateChangedFlags adjusts them.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer = (Composer) obj;
                Modifier modifier = this.modifier;
                Function2 function2 = (Function2) this.first;
                Function2 function22 = (Function2) this.second;
                Function2 function23 = (Function2) this.third;
                DatePickerColors datePickerColors = (DatePickerColors) this.fourth;
                TextStyle textStyle = (TextStyle) this.fifth;
                float f = this.width;
                ComposableLambdaImpl composableLambdaImpl = this.content;
                DatePickerKt.a(modifier, function2, function22, function23, datePickerColors, textStyle, f, composableLambdaImpl, composer, i);
                return Unit.INSTANCE;
            }

            default: {
                ((Integer) obj2).getClass();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer2 = (Composer) obj;
                ComposableLambdaImpl composableLambdaImpl2 = this.content;
                String str = (String) this.first;
                String str2 = (String) this.second;
                float f2 = this.width;
                FontFamily fontFamily = (FontFamily) this.third;
                Function0 function0 = (Function0) this.fourth;
                Function0 function02 = (Function0) this.fifth;
                Modifier modifier2 = this.modifier;
                // The composer follows modifier, so the constructor's order is kept with the
                // composer and flags added at the end.
                ProfileBaseOverlayDialogKt.ProfileBaseOverlayDialog(composableLambdaImpl2, str, str2, f2, fontFamily, function0, function02, modifier2, composer2, i2);
                return Unit.INSTANCE;
            }
        }
    }
}
