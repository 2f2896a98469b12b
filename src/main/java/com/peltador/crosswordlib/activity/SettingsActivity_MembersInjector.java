/*
 * Sets the single et2PageLifecycleDelegate field of a SettingsActivity: the static setter assigns
 * its argument directly, without a null check, and replaces any earlier value. The nested
 * preference fragment gets its fields from its own injector.
 */
package com.peltador.crosswordlib.activity;

import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    public static void setEt2PageLifecycleDelegate(SettingsActivity settingsActivity, ET2PageLifecycleDelegate eTPageLifecycleDelegate) {
        settingsActivity.et2PageLifecycleDelegate = eTPageLifecycleDelegate;
    }

    // Fields are set through the static setter above.
    @Override
    public void injectMembers(SettingsActivity instance) {
    }
}
