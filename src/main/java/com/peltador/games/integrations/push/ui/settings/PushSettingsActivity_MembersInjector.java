/*
 * Writes the injected ET2PageLifecycleDelegate and PushSettingsManagerImpl into the activity's
 * fields; each method is a plain field assignment with no checks, so a null argument is stored as
 * is.
 */
package com.peltador.games.integrations.push.ui.settings;

import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate;

public abstract class PushSettingsActivity_MembersInjector {
    public static void injectEt2PageLifecycleDelegate(PushSettingsActivity pushSettingsActivity, ET2PageLifecycleDelegate eT2PageLifecycleDelegate) {
        pushSettingsActivity.et2PageLifecycleDelegate = eT2PageLifecycleDelegate;
    }

    public static void injectSettingsPermissionsHandler(PushSettingsActivity pushSettingsActivity, PushSettingsManagerImpl pushSettingsManagerImpl) {
        pushSettingsActivity.settingsPermissionsHandler = pushSettingsManagerImpl;
    }
}
