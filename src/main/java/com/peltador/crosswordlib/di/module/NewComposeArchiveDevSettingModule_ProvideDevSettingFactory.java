/*
 * Supplies a DevSettingItem taken from NewComposeArchiveDevSettingModule. It needs no
 * dependencies, so get simply calls the static provideDevSetting, which rejects a null item with
 * NullPointerException.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.devsettings.base.item.DevSettingItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewComposeArchiveDevSettingModule_ProvideDevSettingFactory implements Factory<DevSettingItem> {

  @Override
  public DevSettingItem get() {
    return provideDevSetting();
  }

  public static DevSettingItem provideDevSetting() {
    // The module is reached through its static INSTANCE, so the factory stores no module
    // reference.
    return Preconditions.checkNotNullFromProvides(NewComposeArchiveDevSettingModule.INSTANCE.provideDevSettingItem());
  }

  private static final class InstanceHolder {

    private static final NewComposeArchiveDevSettingModule_ProvideDevSettingFactory INSTANCE = new NewComposeArchiveDevSettingModule_ProvideDevSettingFactory();
  }
}
