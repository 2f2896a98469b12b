/*
 * Click handler for the dialog that asks the user to open notification settings, with the action
 * picked by the variant. Variant 0 dismisses the dialog and sets up a lifecycle-bound flow
 * collection that runs the askUserToOpenSettings $1 block. It then opens the app's notification
 * settings screen when one resolves. Any other variant passes the $2 block to BuildersKt.c on the
 * lifecycle scope and then dismisses the dialog.
 */
package com.peltador.games.integrations.push.ui.settings;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt__BuildersKt$flowOf$$inlined$unsafeFlow$2;
import kotlinx.coroutines.flow.FlowKt__LimitKt$drop$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.FlowKt__LimitKt$take$$inlined$unsafeFlow$1;

public final class OpenSettingsDialogListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final PushSettingsActivity activity;

    public OpenSettingsDialogListener(PushSettingsActivity pushSettingsActivity, int variant) {
        this.variant = variant;
        this.activity = pushSettingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int variant = this.variant;
        PushSettingsActivity pushSettingsActivity = this.activity;
        switch (variant) {
            case 0: {
                int stable = PushSettingsActivity.$stable;
                dialogInterface.dismiss();
                // Run the callback once the activity is started again after returning from the system settings
                FlowKt__BuildersKt$flowOf$$inlined$unsafeFlow$2 unitFlow = FlowKt.F(Unit.INSTANCE);
                Lifecycle lifecycle = pushSettingsActivity.getLifecycle();
                lifecycle.getClass();
                // flowWithLifecycle emits each time the lifecycle reaches STARTED; the activity is
                // already started while the dialog shows, so that first emission is passed with 1
                // into the drop flow type, leaving the emission that comes after the user returns.
                FlowKt__LimitKt$drop$$inlined$unsafeFlow$1 droppedFlow = FlowKt.s(FlowExtKt.flowWithLifecycle(unitFlow, lifecycle, Lifecycle.State.STARTED), 1);
                // The take flow type wrapping the remaining emissions is what the block below
                // collects.
                FlowKt__LimitKt$take$$inlined$unsafeFlow$1 firstFlow = new FlowKt__LimitKt$take$$inlined$unsafeFlow$1(droppedFlow);
                // The collection is set up before startActivity below, so it is already active
                // when the activity stops and later returns to STARTED.
                FlowKt.H(FlowKt.L(new PushSettingsActivity$askUserToOpenSettings$1$1(pushSettingsActivity, null), firstFlow), LifecycleKt.getCoroutineScope(pushSettingsActivity.getLifecycle()));
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // The package extra tells the settings screen which app's notification page to
                // show.
                intent.putExtra("android.provider.extra.APP_PACKAGE", pushSettingsActivity.getPackageName());
                intent.addFlags(268435456);
                // When no activity resolves the intent, nothing is started and the method simply
                // returns.
                if (intent.resolveActivity(pushSettingsActivity.getPackageManager()) != null) {
                    pushSettingsActivity.startActivity(intent);
                    return;
                }
                return;
            }
            default: {
                int stable = PushSettingsActivity.$stable;
                // Any variant other than 0 lands here, and the block is passed on before the
                // dialog is dismissed.
                BuildersKt.c(LifecycleOwnerKt.getLifecycleScope(pushSettingsActivity), null, null, new PushSettingsActivity$askUserToOpenSettings$2$1(pushSettingsActivity, null), 3);
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
