/*
 * Builds a SubauthSSO for Google sign-in only: the builder gets a one-item type list, the manager
 * starts with an empty provider map, and the builder's Google provider is stored under each
 * matching type.
 */
package com.peltador.games.integrations.subauth.di

import com.peltador.android.subauth.core.auth.models.SSOType
import com.peltador.android.subauth.credentialmanager.SubauthSSO
import com.peltador.android.subauth.credentialmanager.SubauthSSOManager
import dagger.internal.Provider
import java.util.LinkedHashMap

abstract class SubauthBridgeModule_ProvideSubauthGoogleCredentialManagerFactory : Provider<SubauthSSO> {

  public companion object {
    @JvmStatic
    public fun provideSubauthGoogleCredentialManager(): SubauthSSO {
      val builder = SubauthSSO.Builder()
      val googleSSO = SSOType.GoogleSSO
      builder.ssoTypes = listOf(googleSSO)
      val manager = SubauthSSOManager()
      // The map must exist before the loop writes into it, and it keeps providers in insertion
      // order.
      manager.ssoProviders = LinkedHashMap()
      val sso = SubauthSSO(manager)
      // Register the Google provider for every configured Google SSO type
      val ssoTypes = builder.ssoTypes
      if (ssoTypes != null) {
        for (type in ssoTypes) {
          if (type == googleSSO) {
            // Put replaces any earlier entry, so a repeated GoogleSSO type still leaves one
            // provider.
            sso.manager.ssoProviders.put(type, builder.googleSSOProvider.value)
          }
        }
      }
      return sso
    }

  }
}
