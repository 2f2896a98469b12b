/*
 * Builds a new PurrTOSAnalyticsEventFactory from the Subauth instance's analyticsConfig. Null
 * module or subauth arguments throw NullPointerException first.
 */
package com.peltador.subauth.ui.di;

import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.subauth.ui.purr.models.PurrTOSAnalyticsEventFactory;

import dagger.internal.Provider;

public abstract class PurrUIModule_ProvidePurrTOSAnalyticsEventFactoryFactory implements Provider {
  public static PurrTOSAnalyticsEventFactory providePurrTOSAnalyticsEventFactory(PurrUIModule module, Subauth subauth) {
    module.getClass();
    subauth.getClass();
    return new PurrTOSAnalyticsEventFactory(subauth.analyticsConfig);
  }
}
