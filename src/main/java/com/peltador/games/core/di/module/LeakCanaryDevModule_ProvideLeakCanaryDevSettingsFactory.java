/*
 * Builds the developer-settings switch for heap dumping and analysis, with Disable and Enable
 * labels, the LeakCanaryKey preference key, true and three null arguments, from constants only.
 */
package com.peltador.games.core.di.module;

import com.peltador.android.devsettings.common.DevSettingSwitchItem;
import com.peltador.android.devsettings.common.DevSettingSwitchItemKt;

import dagger.internal.Provider;

public abstract class LeakCanaryDevModule_ProvideLeakCanaryDevSettingsFactory implements Provider {
  public static DevSettingSwitchItem provideLeakCanaryDevSettings() {
    return DevSettingSwitchItemKt.a("Leak Canary heap dumping & analysis", "Disable", "Enable", "LeakCanaryKey",
        true, null, null, null, 976);
  }
}
