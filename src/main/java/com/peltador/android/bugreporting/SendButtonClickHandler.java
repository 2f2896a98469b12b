/*
 * Click handler for the send button that checks a supplied condition on each invoke. When the
 * condition returns true, it calls onSendButtonClicked on the view model. Otherwise it passes a
 * new BugReportingScreenKt callback, which holds the snackbar host state and message, to
 * BuildersKt.c on the stored coroutine scope.
 */
package com.peltador.android.bugreporting;

import androidx.compose.material3.SnackbarHostState;

import com.peltador.android.bugreporting.data.BugReportingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SendButtonClickHandler implements Function0 {
    public final Function0 condition;
    public final BugReportingViewModel viewModel;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHostState;
    public final String message;

    public SendButtonClickHandler(Function0 function0, BugReportingViewModel bugReportingViewModel, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, String str) {
        this.condition = function0;
        this.viewModel = bugReportingViewModel;
        this.scope = coroutineScope;
        this.snackbarHostState = snackbarHostState;
        this.message = str;
    }

    @Override
    public final Object invoke() {
        // The condition is evaluated again on every click, so its result can differ between
        // presses; a false result never reaches the view model.
        if ((Boolean) this.condition.invoke()) {
            this.viewModel.onSendButtonClicked();
        } else {
            // The message and snackbar host state are captured when the handler is built, so each
            // failed click uses that same text.
            BuildersKt.c(this.scope, null, null, new BugReportingScreenKt$BugReportingScreen$3$2$1$1$1(this.snackbarHostState, this.message, null), 3);
        }
        return Unit.a;
    }
}
