/*
 * Push subscription topics; each tagKey is the string added, removed or matched.
 */
package com.peltador.games.integrations.push.client

enum class PushSubscriptionTag(val tagKey: String) {
    CROSSWORDS("crosswords")
}
