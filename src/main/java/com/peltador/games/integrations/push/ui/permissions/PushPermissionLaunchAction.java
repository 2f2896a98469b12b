/*
 * Holds a permission handler, an activity and a variant number fixed at construction. When
 * invoked, it passes one of three launchIfNeeded coroutine blocks to BuildersKt.c together with
 * the handler's coroutineScope, and each block receives the handler and the activity. invoke
 * always returns Unit, so the action can be used wherever a Function0 is expected.
 */
package com.peltador.games.integrations.push.ui.permissions;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class PushPermissionLaunchAction implements Function0 {
    public final int variant;
    public final PushPermissionHandler handler;
    public final AppCompatActivity activity;

    public PushPermissionLaunchAction(PushPermissionHandler pushPermissionHandler, AppCompatActivity appCompatActivity, int variant) {
        this.variant = variant;
        this.handler = pushPermissionHandler;
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        AppCompatActivity appCompatActivity = this.activity;
        PushPermissionHandler pushPermissionHandler = this.handler;
        // Variant 0 selects the $2 block and 1 selects the $3 block; any other value, for example
        // 2 or -1, falls to the $4 block, so no variant is rejected.
        switch (variant) {
            case 0:
                BuildersKt.c(pushPermissionHandler.coroutineScope, null, null, new PushPermissionHandler$launchIfNeeded$2$1(pushPermissionHandler, appCompatActivity, null), 3);
                return unit;
            case 1:
                BuildersKt.c(pushPermissionHandler.coroutineScope, null, null, new PushPermissionHandler$launchIfNeeded$3$1(pushPermissionHandler, appCompatActivity, null), 3);
                return unit;
            default:
                BuildersKt.c(pushPermissionHandler.coroutineScope, null, null, new PushPermissionHandler$launchIfNeeded$4$1(pushPermissionHandler, appCompatActivity, null), 3);
                return unit;
        }
    }
}
