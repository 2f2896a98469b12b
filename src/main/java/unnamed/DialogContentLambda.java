/*
 * One function object that renders either a delete-account dialog or an email-support error
 * dialog, chosen by the variant that its constructor sets. Both constructors store their arguments
 * in the same shared fields, several typed Object, so what a field holds depends on the variant.
 * invoke casts each field back to the type its constructor stored and calls the matching dialog
 * function. Both paths pass changedFlags, with its low bit set, through RecomposeScopeImplKt.a as
 * the final flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.DialogProperties;

import com.peltador.android.composeui.notice.EmailSupportErrorDialogKt;
import com.peltador.subauth.ui.ui.dialogs.DeleteAccountDialogsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    // Function references
    public final Function0 onDismiss;
    /**
     * Holds a Function2 in variant 0 and a Function0 in variant 1, which is why it is typed as the
     * common Function.
     */
    public final Function onConfirm;
    
    // Modifier and properties
    public final Modifier modifier;
    /**
     * In variant 0 this is the Shape; in variant 1 it carries the message string.
     */
    public final Object shape;
    /**
     * DialogProperties in variant 0; the message TextStyle in variant 1.
     */
    public final Object properties;
    
    // Type flags
    public final int variant;
    public final int changedFlags;

    /**
     * A Function2 in variant 0; the title string in variant 1.
     */
    public final Object title;
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * A Function2 lambda in variant 0; the title TextStyle in variant 1.
     */
    public final Object content;

    // Constructor for the delete account dialog
    public DialogContentLambda(
            Function0 onDismiss,
            Modifier modifier,
            Function2 title,
            Function2 onConfirm,
            Function2 content,
            Shape shape,
            long primaryColor,
            long secondaryColor,
            DialogProperties properties,
            int changedFlags
    ) {
        this.variant = 0; // DeleteAccount variant
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.title = title;
        this.onConfirm = onConfirm;
        this.content = content;
        this.shape = shape;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.properties = properties;
        this.changedFlags = changedFlags;
    }

    // Constructor for the email support error dialog
    public DialogContentLambda(
            int changedFlags,
            long primaryColor,
            long secondaryColor,
            Modifier modifier,
            TextStyle content,
            TextStyle properties,
            String title,
            String message,
            Function0 onDismiss,
            Function0 onConfirm
    ) {
        this.variant = 1; // EmailSupportError variant
        this.title = title;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.content = content;
        this.shape = message;
        this.properties = properties;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        // Any variant other than 0 takes the error-dialog branch; the constructors only ever set 0
        // or 1.
        if (variant == 0) {
            // DeleteAccount dialog
            Function2 titleLambda = (Function2) title;
            Function2 contentLambda = (Function2) onConfirm;
            Function2 shapeLambda = (Function2) content;
            Shape actualShape = (Shape) shape;
            DialogProperties dialogProperties = (DialogProperties) properties;
            Composer c = (Composer) composer;
            int i = ((Integer) changedInt).intValue();
            
            // Setting the low bit turns a changedFlags of 6 into 7, and leaves 7 as 7.
            int i2 = changedFlags | 1;
            int recomposeFlags = RecomposeScopeImplKt.a(i2);
            
            // Arguments reach DeleteAccountDialog in the same order the first constructor received
            // them, with the composer and the computed flags last.
            DeleteAccountDialogsKt.DeleteAccountDialog(
                    onDismiss,
                    modifier,
                    titleLambda,
                    contentLambda,
                    shapeLambda,
                    actualShape,
                    primaryColor,
                    secondaryColor,
                    dialogProperties,
                    c,
                    recomposeFlags
            );
            
            return Unit.INSTANCE;
        } else {
            // Email support error dialog
            String titleText = (String) title;
            Function0 buttonClick = (Function0) onConfirm;
            TextStyle titleStyle = (TextStyle) content;
            // The message string travels in the shape field, so changing which field either
            // constructor uses breaks these casts with ClassCastException.
            String messageText = (String) shape;
            TextStyle messageStyle = (TextStyle) properties;
            Composer c = (Composer) composer;
            int i = ((Integer) changedInt).intValue();
            
            int i2 = changedFlags | 1;
            int recomposeFlags = RecomposeScopeImplKt.a(i2);
            
            // ErrorDialog takes the flags first and the composer fourth. The title and message
            // styles come before their texts, and onDismiss comes before the button action.
            EmailSupportErrorDialogKt.ErrorDialog(
                    recomposeFlags,
                    primaryColor,
                    secondaryColor,
                    c,
                    modifier,
                    titleStyle,
                    messageStyle,
                    titleText,
                    messageText,
                    onDismiss,
                    buttonClick
            );
            
            return Unit.INSTANCE;
        }
    }
}
