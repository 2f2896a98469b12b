/*
 * Supplies the SubauthPurchase object through the module's no-argument provideSubauthPurchase, so
 * it depends on nothing else in the graph.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.android.subauth.purchase.SubauthPurchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthPurchaseFactory implements Factory<SubauthPurchase> {
  @Override
  public SubauthPurchase get() {
    return provideSubauthPurchase();
  }

  public static SubauthPurchase provideSubauthPurchase() {
    // A null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthPurchase());
  }

  /**
   * The nested class keeps one stateless factory, created when the class is first initialized.
   */
  private static final class InstanceHolder {
    private static final SubauthBridgeModule_ProvideSubauthPurchaseFactory INSTANCE = new SubauthBridgeModule_ProvideSubauthPurchaseFactory();
  }
}
