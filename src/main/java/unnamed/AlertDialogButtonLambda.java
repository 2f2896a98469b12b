/*
 * Composes one of six variant-selected buttons, all sharing the same click handler and style.
 * Compose calls invoke with a composer and an int of changed flags. Each branch derives a flag z
 * from the low two bits and asks the composer's S whether to proceed. It then either wraps a
 * CommentDialogButtonLambda as the button content or calls V and composes nothing. Branches differ
 * only in which CommentDialogButtonLambda variant becomes the content and the integer key used
 * when wrapping it.
 */
package unnamed;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.android.comments.ui.theme.AlertDialogStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogButtonLambda implements Function2 {
    // Selects which button content is composed.
    public final int variant;
    /**
     * Handed unchanged to the button in every branch; invoke never calls it itself.
     */
    public final Function0 onClick;
    /**
     * Passed to every content lambda, so all six buttons take their look from the same style
     * object.
     */
    public final AlertDialogStyle style;

    /**
     * The variant comes last here although it is the first field, so callers must pass it after
     * the handler and style.
     */
    public AlertDialogButtonLambda(Function0 function0, AlertDialogStyle alertDialogStyle, int i) {
        this.variant = i;
        this.onClick = function0;
        this.style = alertDialogStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags arrive boxed; anything other than an Integer fails with ClassCastException,
        // and null fails with NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        // Button variants and content variants do not match one to one: 0 maps to 0, 1 to 2, 2 to
        // 1, 3 to 4, 4 to 3, and anything else to 5.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                boolean z = false;
                // z is false only when the low two bits equal 2: flags of 2 give false, while 0, 1
                // and 3 give true.
                if ((intValue & 3) != 2)
                    z = true;
                GapComposer composer2 = (GapComposer) composer;
                // When S returns false the branch calls V and skips the button, but it still
                // returns Unit.
                if (!composer2.S((intValue & 1), z)) {
                    composer2.V();
                } else {
                    ComposableLambdaImpl compose = ComposableLambdaKt.b(-1522361687, new CommentDialogButtonLambda(style, 0), composer2);
                    ButtonKt.c(onClick, null, false, null, null, compose, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer3 = (Composer) obj;
                boolean z = false;
                if ((intValue & 3) != 2)
                    z = true;
                GapComposer composer4 = (GapComposer) composer3;
                if (!composer4.S((intValue & 1), z)) {
                    composer4.V();
                } else {
                    // Button variant 1 takes content variant 2, not 1.
                    ComposableLambdaImpl content = ComposableLambdaKt.b(1914315818, new CommentDialogButtonLambda(style, 2), composer4);
                    ButtonKt.c(onClick, null, false, null, null, content, composer4, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer5 = (Composer) obj;
                boolean z = false;
                if ((intValue & 3) != 2)
                    z = true;
                GapComposer composer6 = (GapComposer) composer5;
                if (!composer6.S((intValue & 1), z)) {
                    composer6.V();
                } else {
                    // Button variant 2 takes content variant 1, the mirror of the branch above.
                    ComposableLambdaImpl compose3 = ComposableLambdaKt.b(-1774876696, new CommentDialogButtonLambda(style, 1), composer6);
                    ButtonKt.c(onClick, null, false, null, null, compose3, composer6, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer7 = (Composer) obj;
                boolean z = false;
                if ((intValue & 3) != 2)
                    z = true;
                GapComposer composer8 = (GapComposer) composer7;
                if (!composer8.S((intValue & 1), z)) {
                    composer8.V();
                } else {
                    // Button variant 3 takes content variant 4.
                    ComposableLambdaImpl compose4 = ComposableLambdaKt.b(486635880, new CommentDialogButtonLambda(style, 4), composer8);
                    ButtonKt.c(onClick, null, false, null, null, compose4, composer8, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                Composer composer9 = (Composer) obj;
                boolean z = false;
                if ((intValue & 3) != 2)
                    z = true;
                GapComposer composer10 = (GapComposer) composer9;
                if (!composer10.S((intValue & 1), z)) {
                    composer10.V();
                } else {
                    // Button variant 4 takes content variant 3, mirroring the branch above.
                    ComposableLambdaImpl compose5 = ComposableLambdaKt.b(-1508666842, new CommentDialogButtonLambda(style, 3), composer10);
                    ButtonKt.c(onClick, null, false, null, null, compose5, composer10, 805306368, 510);
                }
                return Unit.INSTANCE;
            }

            // Every variant outside 0 to 4, including negative values, lands here and composes
            // content variant 5.
            default: {
                Composer composer11 = (Composer) obj;
                boolean z = false;
                if ((intValue & 3) != 2)
                    z = true;
                GapComposer composer12 = (GapComposer) composer11;
                if (!composer12.S((intValue & 1), z)) {
                    composer12.V();
                } else {
                    ComposableLambdaImpl compose6 = ComposableLambdaKt.b(-613795211, new CommentDialogButtonLambda(style, 5), composer12);
                    ButtonKt.c(onClick, null, false, null, null, compose6, composer12, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
