/*
 * Turns a (String, Boolean) call into a block built with the view model and both values, handed to
 * BuildersKt.c in the view model's scope, and returns Unit.
 */
package com.peltador.subauth.ui.login;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class CustomLoginCallback implements Function2 {
    public final SubauthLoginViewModel viewModel;

    public CustomLoginCallback(SubauthLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        boolean booleanValue = (Boolean) obj2;
        // Dereferences str so a null first argument throws NullPointerException before any block
        // is built; a null second argument already fails at the unboxing above.
        str.getClass();
        SubauthLoginViewModel subauthLoginViewModel = this.viewModel;
        BuildersKt.c(ViewModelKt.getViewModelScope(subauthLoginViewModel), null, null,
                new SubauthLoginViewModel$executeCustomLoginWithNYTSProvider$3$1(subauthLoginViewModel, str, null, booleanValue), 3);
        return Unit.INSTANCE;
    }
}
