/*
 * One class serves two callbacks, chosen by the mode given at construction: mode 0 ignores its
 * argument and uses a fresh MainScope, while any other mode reads a Boolean and uses the view
 * model's scope.
 */
package com.peltador.subauth.ui.login;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class LoginCallback implements Function1 {
    /**
     * Only 0 is treated specially; 1, 2 or any other value all take the default branch.
     */
    public final int mode;
    public final SubauthLoginViewModel viewModel;

    public LoginCallback(SubauthLoginViewModel model, int mode) {
        this.mode = mode;
        this.viewModel = model;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        SubauthLoginViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                {
                    // Error result: handled outside of the view model's scope
                    BuildersKt.c(CoroutineScopeKt.MainScope(), null, null,
                            new SubauthLoginViewModel$onButtonPressed$2$1$1(viewModel, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The argument must be a non-null Boolean here or the cast or unboxing throws;
                    // in mode 0 the argument is never read, so null is accepted there.
                    boolean booleanValue = (Boolean) o;
                    BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new SubauthLoginViewModel$executeCustomLoginWithNYTSProvider$2$1(viewModel, null, booleanValue), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
