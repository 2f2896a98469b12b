/*
 * Watches the push switch on the settings screen. A toggle made while the switch is pressed is
 * undone at once, and an onCreate block is handed to BuildersKt.c on the activity's lifecycle
 * coroutine scope. Calls to setChecked from code do not press the switch, so they pass through
 * without effect.
 */
package com.peltador.games.integrations.push.ui.settings;

import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.BuildersKt;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PushSettingsActivity activity;

    public NotificationSwitchListener(PushSettingsActivity pushSettingsActivity) {
        this.activity = pushSettingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int stable = PushSettingsActivity.$stable;
        compoundButton.getClass();
        // Only user presses are handled; the switch state is reverted until the change is confirmed
        if (compoundButton.isPressed()) {
            compoundButton.setChecked(!isChecked);
            // jumpDrawablesToCurrentState skips the toggle animation, so the reverted state shows
            // at once.
            compoundButton.jumpDrawablesToCurrentState();
            PushSettingsActivity pushSettingsActivity = this.activity;
            BuildersKt.c(LifecycleKt.getCoroutineScope(pushSettingsActivity.getLifecycle()), null, null, new PushSettingsActivity$onCreate$1$1(pushSettingsActivity, null), 3);
        }
    }
}
