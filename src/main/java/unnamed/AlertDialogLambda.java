/*
 * Stores every argument of an alert dialog call and replays that call when Compose invokes the
 * object as a (Composer, Integer) function. Mode 0 calls AndroidAlertDialog_androidKt.b and any
 * other mode calls AndroidAlertDialog_androidKt.a, with identical arguments, and the result is
 * always Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogLambda implements Function2 {
    public final int mode;
    public final Function0 onDismissRequest;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final Function2 confirmButton;
    public final Function2 dismissButton;
    public final Shape shape;
    public final long backgroundColor;
    public final long contentColor;
    public final DialogProperties properties;
    public final int flags1;
    public final int flags2;

    /**
     * The argument order differs from the field order: n is the background color, l2 the content
     * color, n2 becomes flags1, n3 becomes flags2 and the last argument n4 becomes the mode.
     */
    public AlertDialogLambda(Function0 function0, ComposableLambdaImpl content, Modifier modifier, Function2 confirmButton, Function2 dismissButton, Shape shape, long n, long l2, DialogProperties properties, int n2, int n3, int n4) {
        mode = n4;
        onDismissRequest = function0;
        this.content = content;
        this.modifier = modifier;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.shape = shape;
        backgroundColor = n;
        contentColor = l2;
        this.properties = properties;
        flags1 = n2;
        flags2 = n3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = null;
        int mode = this.mode;
        // Only 0 selects the b variant; 1, -1 or any other value select a.
        switch (mode) {
            case 0: {
                // The Integer is never used, but calling getClass() on it throws
                // NullPointerException when the second argument is null.
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                // flags1 is combined with 1 before it goes to RecomposeScopeImplKt.a, so a stored
                // 6 is passed as 7 and a stored 7 stays 7; flags2 is passed through unchanged.
                AndroidAlertDialog_androidKt.b(onDismissRequest, content, modifier, confirmButton, dismissButton, shape, backgroundColor, contentColor, properties, composer, RecomposeScopeImplKt.a(flags1 | 1), flags2);
                unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                AndroidAlertDialog_androidKt.a(onDismissRequest, content, modifier, confirmButton, dismissButton, shape, backgroundColor, contentColor, properties, composer, RecomposeScopeImplKt.a(flags1 | 1), flags2);
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
