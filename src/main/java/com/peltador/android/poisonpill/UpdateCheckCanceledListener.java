/*
 * Runs when the Google Play request for app-update info is cancelled. It passes the cancellation
 * message through Timber and then starts PoisonPillImpl$checkForUpdates$4$1 for the held poison
 * pill.
 */
package com.peltador.android.poisonpill;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

public final class UpdateCheckCanceledListener implements OnCanceledListener {
    public final AppCompatActivity activity;
    public final PoisonPillImpl poisonPill;

    public UpdateCheckCanceledListener(AppCompatActivity appCompatActivity, PoisonPillImpl poisonPillImpl) {
        this.activity = appCompatActivity;
        this.poisonPill = poisonPillImpl;
    }

    @Override
    public final void onCanceled() {
        int stable = PoisonPillImpl.stable;
        Timber.Forest.p("PoisonPill");
        Timber.Forest.c("Get Google Play App Info for Update Cancelled");
        // The coroutine is started in the activity's lifecycle scope rather than the pill's own
        // scope, so it is cancelled when that activity is destroyed.
        BuildersKt.c(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new PoisonPillImpl$checkForUpdates$4$1(this.poisonPill, null), 3);
    }
}
