/*
 * Holds the arguments of one of three composable calls and repeats that call when invoked with a
 * Composer and an int. Each constructor stores its parameters in the shared, loosely typed fields
 * and fixes kind. invoke casts the fields back according to kind and calls an icon button, a
 * linkable text or a password field. The field names do not match the parameters for every kind,
 * so each constructor is the guide to which field holds what.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.peltador.subauth.ui.login.helpers.LoginState;
import com.peltador.subauth.ui.ui.custom.SubauthComposeUIKt;
import com.peltador.subauth.ui.ui.widgets.TextFieldsKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    /**
     * The caller's changed bits. Each call sets bit 0 before passing them through
     * updateChangedFlags, so 4 becomes 5 and 5 stays 5.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of every call.
     */
    public final int changedFlags;
    /**
     * Holds a ComposableLambdaImpl for kind 0, a Function2 for kind 1 and a Function1 for kind 2.
     */
    public final Function content;
    /**
     * Holds a Function0 for kinds 0 and 2 and a String for kind 1.
     */
    public final Object label;
    /**
     * Holds a Shape for kind 0, a List for kind 1 and a LoginState.Error for kind 2.
     */
    public final Object shape;
    /**
     * Holds IconButtonColors, a TextStyle or a MutableState for kinds 0, 1 and 2 respectively.
     */
    public final Object style;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Set to 0, 1 or 2 by whichever constructor ran. invoke treats every value other than 0 and 1
     * as the password field.
     */
    public final int kind;

    public ComposableInvoker2(Function0 function0, Modifier modifier, boolean z, IconButtonColors iconButtonColors, Shape shape, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.kind = 0;
        this.label = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.style = iconButtonColors;
        this.shape = shape;
        this.content = composableLambdaImpl;
        this.changed = i;
        this.changedFlags = i2;
    }

    public ComposableInvoker2(Modifier modifier, String str, TextStyle textStyle, List list, boolean z, Function2 function2, int i, int i2) {
        this.modifier = modifier;
        this.label = str;
        this.style = textStyle;
        this.shape = list;
        this.enabled = z;
        this.content = function2;
        this.changed = i;
        this.changedFlags = i2;
        this.kind = 1;
    }

    public ComposableInvoker2(Modifier modifier, MutableState mutableState, LoginState.Error error, boolean z, Function1 function1, Function0 function0, int i, int i2) {
        this.kind = 2;
        this.modifier = modifier;
        this.style = mutableState;
        this.shape = error;
        this.enabled = z;
        this.content = function1;
        this.label = function0;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.label;
                IconButtonColors iconButtonColors = (IconButtonColors) this.style;
                Shape shape = (Shape) this.shape;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Number) obj2).intValue();
                // The int argument is unboxed but not passed on; the call receives only the stored
                // values and the updated flags.
                IconButtonKt.a(function0, this.modifier, this.enabled, iconButtonColors, shape, composableLambdaImpl, (Composer) obj, flags, this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.label;
                TextStyle textStyle = (TextStyle) this.style;
                List list = (List) this.shape;
                Function2 function2 = (Function2) this.content;
                // Kinds 1 and 2 cast the second argument to Integer rather than Number, so a Long
                // or other non-Integer number there throws ClassCastException.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) obj2).intValue();
                SubauthComposeUIKt.SubauthLinkableText(this.modifier, str, textStyle, list, this.enabled, function2, (Composer) obj, flags2, this.changedFlags);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) this.style;
                LoginState.Error error = (LoginState.Error) this.shape;
                Function1 function1 = (Function1) this.content;
                Function0 function02 = (Function0) this.label;
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TextFieldsKt.PasswordField(this.modifier, mutableState, error, this.enabled, function1, function02, composer, flags3, this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
