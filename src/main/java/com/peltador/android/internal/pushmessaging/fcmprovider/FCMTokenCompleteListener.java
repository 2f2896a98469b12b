/*
 * Handles completion of a Firebase task that carries the messaging token. When task.q() is true
 * and task.m() returns a non-null value, that value is cast to String and handed to the
 * FCMTokenProviderImpl in a coroutine started on FCMTokenProviderImplKt.mainScope. Any other
 * outcome is logged through Timber together with the exception from task.l().
 */
package com.peltador.android.internal.pushmessaging.fcmprovider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

public final class FCMTokenCompleteListener implements OnCompleteListener {
    public final FCMTokenProviderImpl tokenProvider;

    public FCMTokenCompleteListener(FCMTokenProviderImpl tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final void onComplete(Task task) {
        // getClass() throws NullPointerException on a null task, so a null task fails before any
        // branch runs.
        task.getClass();
        if (task.q() && task.m() != null) {
            String token = (String) task.m();
            if (token != null) {
                // Hand the fetched token to the provider on its coroutine scope
                BuildersKt.c(FCMTokenProviderImplKt.mainScope, null, null, new FCMTokenProviderImpl$listenForFirebaseToken$1$1(this.tokenProvider, token, null), 3);
                return;
            } else {
                return;
            }
        }
        // Reached when task.q() is false or task.m() is null; the logged exception comes from
        // task.l() in either case.
        Timber.Forest forest = Timber.a;
        forest.p("FCMTokenProvider");
        Exception e = task.l();
        forest.e("Fetching FCM token token failed", new Object[0], e);
    }
}
