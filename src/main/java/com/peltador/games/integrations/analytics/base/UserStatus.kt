/*
 * Enumerates user states across login and subscription, plus UNKNOWN.
 */
package com.peltador.games.integrations.analytics.base

enum class UserStatus {
    UNKNOWN,
    SUBSCRIBED,
    ANONYMOUSLY_SUBSCRIBED,
    LOGGED_IN_BUT_NOT_SUBSCRIBED,
    NOT_LOGGED_IN,
}
