/*
 * Zero-argument callback that, on every call, hands a new block bound to the view model to
 * BuildersKt.c in the view model's scope and returns Unit.
 */
package com.peltador.subauth.ui.login;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class EmailSupportCallback implements Function0 {
    public final SubauthLoginViewModel viewModel;

    public EmailSupportCallback(SubauthLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        SubauthLoginViewModel subauthLoginViewModel = this.viewModel;
        // Each invocation creates its own block; nothing is shared between calls.
        BuildersKt.c(ViewModelKt.getViewModelScope(subauthLoginViewModel), null, null,
                new SubauthLoginViewModel$onEmailSupportRequestedCallback$1$1(subauthLoginViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
