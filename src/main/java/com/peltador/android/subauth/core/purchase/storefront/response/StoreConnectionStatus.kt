/*
 * Models whether the store billing connection is up; Disconnected prints a fixed reason from
 * toString.
 */
package com.peltador.android.subauth.core.purchase.storefront.response

sealed class StoreConnectionStatus {
    object Connected : StoreConnectionStatus()
    data object Disconnected : StoreConnectionStatus() {
        override fun toString(): String = "Disconnected(errorMessage=Google BillingClient not ready)"
    }
}
