/*
 * Keeps the inputs of one LoginWithOneTimeCodeScreen call and repeats that call on invoke with the
 * supplied Composer. The inputs are the email, the current code, the loading and error flags, the
 * expected code length, the callbacks and the modifier. All values are final, so a change to the
 * code or the loading state needs a new instance to take effect.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.subauth.ui.ui.screens.LoginWithOneTimeCodeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginWithOneTimeCodeLambda implements Function2 {
    public final String email;
    public final String code;
    public final boolean isLoading;
    public final int codeLength;
    public final boolean hasError;
    public final Function1 onCodeChange;
    public final Function2 errorContent;
    public final Function1 onSubmit;
    public final Function0 onResendCode;
    public final Modifier modifier;
    /**
     * Changed mask from the original call. invoke ORs in 1 before updateChangedFlags, so a stored
     * 8 is forwarded as updateChangedFlags(9).
     */
    public final int changed;
    /**
     * Default-argument mask, forwarded unchanged as the last argument. Parameters the first call
     * left at their defaults therefore stay defaulted.
     */
    public final int defaults;

    public LoginWithOneTimeCodeLambda(String email, String code, boolean isLoading, int codeLength, boolean hasError, Function1 onCodeChange, Function2 errorContent, Function1 onSubmit, Function0 onResendCode, Modifier modifier, int changed, int defaults) {
        this.email = email;
        this.code = code;
        this.isLoading = isLoading;
        this.codeLength = codeLength;
        this.hasError = hasError;
        this.onCodeChange = onCodeChange;
        this.errorContent = errorContent;
        this.onSubmit = onSubmit;
        this.onResendCode = onResendCode;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second int argument is unboxed and ignored, so only the Composer varies between
        // calls.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        String email = this.email;
        String code = this.code;
        boolean isLoading = this.isLoading;
        int codeLength = this.codeLength;
        boolean hasError = this.hasError;
        Function1 onCodeChange = this.onCodeChange;
        Function2 errorContent = this.errorContent;
        Function1 onSubmit = this.onSubmit;
        Function0 onResendCode = this.onResendCode;
        Modifier modifier = this.modifier;
        LoginWithOneTimeCodeScreenKt.LoginWithOneTimeCodeScreen(email, code, isLoading, codeLength, hasError, onCodeChange, errorContent, onSubmit, onResendCode, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
