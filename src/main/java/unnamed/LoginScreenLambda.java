/*
 * Re-renders LoginScreenKt.LoginContent with the email, password, loading flag, error and five
 * callbacks captured at construction. The Composer arrives as the first invoke argument, and the
 * second argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.subauth.ui.login.helpers.LoginState;
import com.peltador.subauth.ui.ui.screens.LoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginScreenLambda implements Function2 {
    public final String email;
    public final String password;
    public final boolean isLoading;
    public final LoginState.Error error;
    public final Function1 onEmailChanged;
    public final Function1 onPasswordChanged;
    public final Function2 onSubmit;
    public final Function2 onRegister;
    public final Function1 onDismiss;

    public LoginScreenLambda(String str, String str2, boolean z, LoginState.Error error, Function1 function1, Function1 function12, Function2 function2, Function2 function22, Function1 function13, int i) {
        this.email = str;
        this.password = str2;
        this.isLoading = z;
        this.error = error;
        this.onEmailChanged = function1;
        this.onPasswordChanged = function12;
        this.onSubmit = function2;
        this.onRegister = function22;
        this.onDismiss = function13;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The mask handed to LoginContent is updateChangedFlags(1) on every call rather than one
        // built from the caller's flags. The error field is passed through as is, even when null.
        LoginScreenKt.LoginContent(this.email, this.password, this.isLoading, this.error, this.onEmailChanged, this.onPasswordChanged, this.onSubmit, this.onRegister, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
