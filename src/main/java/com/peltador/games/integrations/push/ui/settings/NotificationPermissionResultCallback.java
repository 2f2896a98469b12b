/*
 * Passes a permission result to the settings activity: the value and the activity go into a
 * requestPermissionLauncher block, which is handed to BuildersKt.c with the activity's lifecycle
 * coroutine scope.
 */
package com.peltador.games.integrations.push.ui.settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.BuildersKt;

public final class NotificationPermissionResultCallback implements ActivityResultCallback {
    public final PushSettingsActivity activity;

    public NotificationPermissionResultCallback(PushSettingsActivity pushSettingsActivity) {
        this.activity = pushSettingsActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast is not unboxed, so a null result reaches the block as null.
        Boolean isGranted = (Boolean) result;
        int stable = PushSettingsActivity.$stable;
        PushSettingsActivity pushSettingsActivity = this.activity;
        BuildersKt.c(LifecycleKt.getCoroutineScope(pushSettingsActivity.getLifecycle()), null, null, new PushSettingsActivity$requestPermissionLauncher$1$1(pushSettingsActivity, isGranted, null), 3);
    }
}
