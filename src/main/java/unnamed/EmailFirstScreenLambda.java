/*
 * Captures everything an email-first login screen is drawn from and replays it into
 * EmailFirstScreen when invoked as a two-argument composable function. The captured values are the
 * typed email, the loading, validity, button-enabled and error-display flags, a LoginState.Error,
 * three single-purpose callbacks, an action callback and a two-argument event callback. Because
 * all fields are final, every invoke hands the screen identical inputs until a new instance is
 * built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.subauth.ui.login.helpers.LoginState;
import com.peltador.subauth.ui.ui.screens.EmailFirstScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailFirstScreenLambda implements Function2 {
    public final String email;
    public final boolean loading;
    public final boolean emailValid;
    public final boolean buttonEnabled;
    public final boolean showErrors;
    public final LoginState.Error error;
    public final Function1 onEmailChange;
    public final Function0 onContinue;
    public final Function0 onBack;
    public final Function1 onAction;
    public final Function2 onEvent;

    /**
     * Values are stored in parameter order, and the trailing int parameter is not kept in any
     * field.
     */
    public EmailFirstScreenLambda(String str, boolean z, boolean z2, boolean z3, boolean z4, LoginState.Error error, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function2 function2, int i) {
        this.email = str;
        this.loading = z;
        this.emailValid = z2;
        this.buttonEnabled = z3;
        this.showErrors = z4;
        this.error = error;
        this.onEmailChange = function1;
        this.onContinue = function0;
        this.onBack = function02;
        this.onAction = function12;
        this.onEvent = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument becomes the Composer passed to EmailFirstScreen. The last argument of
        // that call is RecomposeScopeImplKt.a(1), and the locals simply mirror the fields in call
        // order.
        Composer composer = (Composer) obj;
        String str = this.email;
        boolean z = this.loading;
        boolean z2 = this.emailValid;
        boolean z3 = this.buttonEnabled;
        boolean z4 = this.showErrors;
        LoginState.Error error = this.error;
        Function1 function1 = this.onEmailChange;
        Function0 function0 = this.onContinue;
        Function0 function02 = this.onBack;
        Function1 function12 = this.onAction;
        EmailFirstScreenKt.EmailFirstScreen(str, z, z2, z3, z4, error, function1, function0, function02, function12, this.onEvent, composer, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
