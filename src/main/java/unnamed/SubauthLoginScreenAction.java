/*
 * Backs five two-argument callbacks of the login flow, each bound to one activity and one view
 * model. Variant 0, variant 2 and any value outside 0 to 3 are composable bodies that render the
 * email-first, login or registration screen. Variants 1 and 3 receive two strings and pass a login
 * attempt or an error to the view model. The meaning of both arguments depends on the variant.
 * Screen variants need a Composer and a boxed number; the others need two strings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.FragmentActivity;

import com.peltador.subauth.ui.login.SubauthLoginViewModel;
import com.peltador.subauth.ui.ui.screens.EmailFirstScreenKt;
import com.peltador.subauth.ui.ui.screens.LoginScreenKt;
import com.peltador.subauth.ui.ui.screens.RegistrationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SubauthLoginScreenAction implements Function2 {
    // Selects which of the lambda bodies below runs.
    public final int variant;
    public final FragmentActivity activity;
    public final SubauthLoginViewModel viewModel;

    public SubauthLoginScreenAction(FragmentActivity fragmentActivity, SubauthLoginViewModel subauthLoginViewModel, int changed, int variant) {
        this.variant = variant;
        this.activity = fragmentActivity;
        this.viewModel = subauthLoginViewModel;
    }

    /**
     * Same fields as the first constructor, taken in the other order; the byte argument is not
     * stored.
     */
    public SubauthLoginScreenAction(SubauthLoginViewModel subauthLoginViewModel, FragmentActivity fragmentActivity, int variant, byte marker) {
        this.variant = variant;
        this.viewModel = subauthLoginViewModel;
        this.activity = fragmentActivity;
    }

    /**
     * Fixes variant 0, so instances built here render the email-first screen.
     */
    public SubauthLoginScreenAction(SubauthLoginViewModel subauthLoginViewModel, FragmentActivity fragmentActivity, int changed) {
        this.variant = 0;
        this.viewModel = subauthLoginViewModel;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        SubauthLoginViewModel subauthLoginViewModel = this.viewModel;
        FragmentActivity activity = this.activity;
        switch (variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Flags come from updateChangedFlags(1), not from the caller's integer. The
                // activity is passed before the view model.
                EmailFirstScreenKt.EmailFirstScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, activity, subauthLoginViewModel);
                return Unit.INSTANCE;
            case 1:
                String emailAddress = (String) p1;
                String password = (String) p2;
                // Whitespace at both ends of the email is removed before login, so "  name  " is
                // sent as "name". The password is passed exactly as typed.
                subauthLoginViewModel.login(StringsKt.trim(emailAddress).toString(), password, activity);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                LoginScreenKt.LoginScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer2, activity, subauthLoginViewModel);
                return Unit.INSTANCE;
            case 3:
                String emailAddress2 = (String) p1;
                String error = (String) p2;
                // A blank error, empty or whitespace only such as "  ", is dropped. handleError
                // sees only messages with visible characters.
                if (!StringsKt.isBlank(error)) {
                    subauthLoginViewModel.handleError(emailAddress2, error, activity);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                RegistrationScreenKt.RegistrationScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer3, activity, subauthLoginViewModel);
                return Unit.INSTANCE;
        }
    }
}
