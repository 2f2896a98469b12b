/*
 * Pack list tabs whose display-style strings become the select-pack event type.
 */
package com.peltador.games.integrations.et2.compose

enum class PackSection(val value: String) {
    FreePacks("Free Packs"),
    AllPacks("All Packs"),
    YourPacks("Your Packs")
}
