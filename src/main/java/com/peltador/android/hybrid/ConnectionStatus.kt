package com.peltador.android.hybrid

/** The network quality passed to the page in HybridConfig's "ConnectionStatus". */
enum class ConnectionStatus(val value: Int) {
    NO_CONNECTION(0),
    LEGACY_CELL(1),
    MODERN_CELL(2),
    POOR_WIFI(3),
    GOOD_WIFI(4),
}
