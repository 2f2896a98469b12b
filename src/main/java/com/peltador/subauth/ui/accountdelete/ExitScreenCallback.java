/*
 * A callback that receives an AccountDeleteDialogState and schedules the activity's exit-screen
 * step with that state. The work runs in the activity's lifecycle coroutine scope, so it is tied
 * to that lifecycle. Each invocation returns Unit.
 */
package com.peltador.subauth.ui.accountdelete;

import androidx.lifecycle.LifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class ExitScreenCallback implements Function1 {
    public final AccountDeleteActivity activity;

    public ExitScreenCallback(AccountDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        AccountDeleteViewModel.AccountDeleteDialogState accountDeleteDialogState =
                (AccountDeleteViewModel.AccountDeleteDialogState) o;
        // The cast throws ClassCastException for any other type, and a null state throws
        // NullPointerException before anything is scheduled.
        accountDeleteDialogState.getClass();
        AccountDeleteActivity activity = this.activity;
        // Leave the screen from the activity's lifecycle scope
        BuildersKt.c(LifecycleKt.getCoroutineScope(activity.getLifecycle()), null, null,
                new AccountDeleteActivity$exitScreen$1(activity, accountDeleteDialogState, null), 3);
        return Unit.INSTANCE;
    }
}
