/*
 * The four combinations of being registered and being subscribed; each case carries both flags so
 * callers can read either without a when.
 */
package com.peltador.games.integrations.subauth

enum class EntitlementStatus(val isRegistered: Boolean, val isSubscribed: Boolean) {
    Anonymous(isRegistered = false, isSubscribed = false),
    AnonymousSubscribed(isRegistered = false, isSubscribed = true),
    Registered(isRegistered = true, isSubscribed = false),
    RegisteredSubscribed(isRegistered = true, isSubscribed = true)
}
