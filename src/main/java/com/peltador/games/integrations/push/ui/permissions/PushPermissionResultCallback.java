/*
 * Receives the result of a permission request and passes it on through the handler's
 * coroutineScope. A true result sends the first registerPushNotificationPermission block to
 * BuildersKt.c and a false result sends the second, each with the handler and the activity.
 */
package com.peltador.games.integrations.push.ui.permissions;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.BuildersKt;

public final class PushPermissionResultCallback implements ActivityResultCallback {
    public final PushPermissionHandler handler;
    public final AppCompatActivity activity;

    public PushPermissionResultCallback(PushPermissionHandler pushPermissionHandler, AppCompatActivity appCompatActivity) {
        this.handler = pushPermissionHandler;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is cast to Boolean and unboxed, so a null or non-Boolean result throws
        // instead of counting as denied.
        if (((Boolean) result).booleanValue()) {
            BuildersKt.c(this.handler.coroutineScope, null, null, new PushPermissionHandler$registerPushNotificationPermission$2$1(this.handler, this.activity, null), 3);
            return;
        }
        BuildersKt.c(this.handler.coroutineScope, null, null, new PushPermissionHandler$registerPushNotificationPermission$2$2(this.handler, this.activity, null), 3);
    }
}
