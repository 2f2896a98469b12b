/*
 * Extends the base setup with setters for a cookie provider, purchase and user database providers
 * and a DataStore. It also adds an initializer that takes a Context and exposes a PurchaseProvider
 * that others register entitlement listeners on.
 */
package com.peltador.android.subauth.common.providers

import android.content.Context
import androidx.datastore.core.DataStore
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.common.providers.database.PurchaseDatabaseProvider
import com.peltador.android.subauth.common.providers.database.UserDatabaseProvider

interface SubauthPurchaseProviderAPI : SubauthBaseProviderAPI {
  fun setCookieProvider(cookieProvider: NYTCookieProvider)

  fun setPurchaseDatabaseProvider(purchaseDatabaseProvider: PurchaseDatabaseProvider)

  fun initWithContext(context: Context)

  fun setUserDatabaseProvider(userDatabaseProvider: UserDatabaseProvider)

  /**
   * The star projection accepts a DataStore of any element type.
   */
  fun setDataStore(dataStore: DataStore<*>)

  val purchaseProvider: PurchaseProvider
}
