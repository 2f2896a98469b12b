/*
 * Reports a purchase query as either a set of string results or a connection failure with its
 * message.
 */
package com.peltador.android.subauth.core.purchase.models

sealed class StoreFrontGetPurchasesStatus {
    data class Success(val result: Set<String>) : StoreFrontGetPurchasesStatus()
    sealed class Error : StoreFrontGetPurchasesStatus() {
        data class ConnectionFailed(val errorMessage: String) : Error()
    }
}
