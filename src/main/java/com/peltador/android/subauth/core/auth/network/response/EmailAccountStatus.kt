/*
 * Sealed set of outcomes for looking up an account by email, so a when over it can be exhaustive.
 * Two cases carry data: a registered account with its enabled auth methods, and a lite
 * registration with a status, an optional password-set token and an optional token-validity flag.
 * The other four cases are singleton objects.
 */
package com.peltador.android.subauth.core.auth.network.response

sealed class EmailAccountStatus {
    class RegisteredAccount(val authMethods: AuthMethodsStatus) : EmailAccountStatus(){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RegisteredAccount) return false

            // Compares by reference, so two RegisteredAccount values are equal only when they
            // share the same AuthMethodsStatus instance.
            if (authMethods !== other.authMethods) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses AuthMethodsStatus's identity-based hash, which stays consistent with the
            // reference check in equals.
            return authMethods.hashCode()
        }

        override fun toString(): String {
            return "RegisteredAccount(authMethods=$authMethods)"
        }
    }
    object NoAccount : EmailAccountStatus()
    object DeprecatedAuthOnly : EmailAccountStatus()
    object LockedAccount : EmailAccountStatus()
    object Unknown : EmailAccountStatus()

    class RegiLiteAccount(val status: String, val passwordSetToken: String?, val validToken: Boolean? = null) : EmailAccountStatus(){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RegiLiteAccount) return false

            if (status != other.status) return false
            if (validToken != other.validToken) return false
            if (passwordSetToken != other.passwordSetToken) return false

            return true
        }

        override fun hashCode(): Int {
            var result = status.hashCode()
            // A null validToken or passwordSetToken contributes 0 to the hash.
            result = 31 * result + (validToken?.hashCode() ?: 0)
            result = 31 * result + (passwordSetToken?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "RegiLiteAccount(status=$status, validToken=$validToken, passwordSetToken=$passwordSetToken)"
        }
    }
}
