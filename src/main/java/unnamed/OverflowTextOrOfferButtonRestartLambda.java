/*
 * Replays one of two composables from stored arguments. Kind 0 calls CustomOverflowText with two
 * annotated strings, a number and a text style. Kind 1 calls OfferButton with three strings. The
 * shared fields are typed loosely as CharSequence and Object so that both argument sets fit.
 * invoke casts them back according to the kind, which each constructor sets.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.comments.ui.view.CustomOverflowTextKt;
import com.peltador.android.growthui.landingpage.components.v2.OfferButtonV2Kt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverflowTextOrOfferButtonRestartLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * An AnnotatedString for kind 0 and a String for kind 1. The second text field follows the
     * same rule.
     */
    public final CharSequence firstText;
    public final CharSequence secondText;
    /**
     * Holds a TextStyle for kind 0 and the third String for kind 1.
     */
    public final Object label;
    public final Function0 onClick;
    /**
     * For kind 0 this is a plain argument to CustomOverflowText. For kind 1 it is the change-flag
     * word that gets bit 0 forced.
     */
    public final int number;
    /**
     * For kind 0 this is the change-flag word that gets bit 0 forced. For kind 1 it is passed
     * unchanged as OfferButton's last argument.
     */
    public final int flags;

    public OverflowTextOrOfferButtonRestartLambda(AnnotatedString annotatedString, AnnotatedString annotatedString2, int i, TextStyle textStyle, Modifier modifier, Function0 onClick, int i2) {
        this.kind = 0;
        this.firstText = annotatedString;
        this.secondText = annotatedString2;
        this.number = i;
        this.label = textStyle;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = i2;
    }

    public OverflowTextOrOfferButtonRestartLambda(Modifier modifier, String str, String str2, String str3, Function0 onClick, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.firstText = str;
        this.secondText = str2;
        this.label = str3;
        this.onClick = onClick;
        this.number = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        int i = this.kind;
        Object obj = this.label;
        switch (i) {
            case 0: {
                // These casts hold only because the kind 0 constructor stored AnnotatedString
                // values here. Any other value would throw ClassCastException.
                AnnotatedString str = (AnnotatedString) this.firstText;
                AnnotatedString str2 = (AnnotatedString) this.secondText;
                TextStyle textStyle = (TextStyle) obj;
                Composer composer = (Composer) _composer;
                ((Integer) _changed).getClass();
                CustomOverflowTextKt.CustomOverflowText(str, str2, this.number, textStyle, this.modifier, this.onClick, composer, RecomposeScopeImplKt.a(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                String str3 = (String) this.firstText;
                String str4 = (String) this.secondText;
                String str5 = (String) obj;
                Composer composer2 = (Composer) _composer;
                ((Integer) _changed).getClass();
                // Here number carries the forced flags and flags is passed raw, the reverse of
                // kind 0.
                OfferButtonV2Kt.OfferButton(this.modifier, str3, str4, str5, this.onClick, composer2, RecomposeScopeImplKt.a(this.number | 1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
