/*
 * Supplies the system clock in the UTC zone, so times read through it do not depend on the
 * device's time zone setting.
 */
package com.peltador.android.growthui.di;

import dagger.internal.Provider;

import java.time.Clock;

public abstract class GrowthUIDataModule_ProvidesClock$growthuiFactory implements Provider {
    public static Clock provideClock(GrowthUIDataModule growthUIDataModule) {
        growthUIDataModule.getClass();
        Clock systemUTC = Clock.systemUTC();
        systemUTC.getClass();
        return systemUTC;
    }
}
