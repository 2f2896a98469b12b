/*
 * Routes a single input value into SubauthLoginViewModel, with kind choosing the action. Most
 * kinds take a String and call one update method, some of them also call clearError, and kind 10
 * takes a Boolean. Every kind checks its argument for null through getClass, so a null input
 * throws a NullPointerException before the view model is touched.
 */
package unnamed;

import com.peltador.subauth.ui.login.SubauthLoginViewModel;
import com.peltador.subauth.ui.login.helpers.LireScreenState;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelAction implements Function1 {
    public final int kind;
    public final SubauthLoginViewModel viewModel;

    public ViewModelAction(SubauthLoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SubauthLoginViewModel subauthLoginViewModel = this.viewModel;
        switch (i) {
            case 0: {
                String it = (String) p1;
                it.getClass();
                // The text is passed through StringsKt.d0 and converted back to a String before it
                // reaches submitEmail.
                subauthLoginViewModel.submitEmail(StringsKt.d0(it).toString());
                return unit;
            }
            case 1: {
                String it = (String) p1;
                it.getClass();
                subauthLoginViewModel.getClass();
                MutableStateFlow mutableStateFlow = subauthLoginViewModel.screenState;
                LireScreenState lireScreenState = (LireScreenState) mutableStateFlow.getValue();
                // The screen state is replaced only while it is a MainScreen, with a new
                // MainScreen built from the input; clearError runs either way.
                if (lireScreenState instanceof LireScreenState.MainScreen) {
                    mutableStateFlow.setValue(new LireScreenState.MainScreen(it));
                }
                subauthLoginViewModel.clearError();
                return unit;
            }
            case 2: {
                String it = (String) p1;
                it.getClass();
                subauthLoginViewModel.updatePassword(it);
                subauthLoginViewModel.clearError();
                return unit;
            }
            case 3:
                ((String) p1).getClass();
                subauthLoginViewModel.clearError();
                return unit;
            case 4: {
                String it = (String) p1;
                it.getClass();
                subauthLoginViewModel.updatePassword(it);
                subauthLoginViewModel.clearError();
                return unit;
            }
            case 5: {
                String it = (String) p1;
                it.getClass();
                // Kind 5 updates the name and, like kind 7 for the email, does not call
                // clearError.
                subauthLoginViewModel.updateName(it);
                return unit;
            }
            case 6: {
                String it = (String) p1;
                it.getClass();
                // Kinds 6 and 11 update the password without calling clearError, unlike kinds 2, 4
                // and 9.
                subauthLoginViewModel.updatePassword(it);
                return unit;
            }
            case 7: {
                String it = (String) p1;
                it.getClass();
                subauthLoginViewModel.updateEmail(it, false);
                return unit;
            }
            case 8:
                ((String) p1).getClass();
                subauthLoginViewModel.clearError();
                return unit;
            case 9: {
                String it = (String) p1;
                it.getClass();
                subauthLoginViewModel.updatePassword(it);
                subauthLoginViewModel.clearError();
                return unit;
            }
            case 10: {
                Boolean it = (Boolean) p1;
                it.getClass();
                MutableStateFlow mutableStateFlow = subauthLoginViewModel.screenState;
                LireScreenState lireScreenState = (LireScreenState) mutableStateFlow.getValue();
                // Only a CreateAccountScreen state is rewritten, through copyWith with null, the
                // Boolean and 3; any other state is left as it is and the input is dropped.
                if (lireScreenState instanceof LireScreenState.CreateAccountScreen) {
                    mutableStateFlow.setValue(LireScreenState.CreateAccountScreen.copyWith((LireScreenState.CreateAccountScreen) lireScreenState, null, it, 3));
                }
                return unit;
            }
            case 11: {
                String it = (String) p1;
                it.getClass();
                subauthLoginViewModel.updatePassword(it);
                return unit;
            }
            default: {
                String it = (String) p1;
                it.getClass();
                Pattern pattern = SubauthLoginViewModel.EMAIL_PATTERN;
                // Any kind above 11 or below 0 ends here, calling updateCode with false.
                subauthLoginViewModel.updateCode(it, false);
                return unit;
            }
        }
    }
}
