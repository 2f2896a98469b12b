package com.peltador.android.compliance.purr.model

/**
 * A location the privacy requests may claim in place of the device's, by the name the header provider stores;
 * NO_OVERRIDE, its default, claims none.
 */
enum class PurrLocation(val country: String?, val region: String?) {
    NO_OVERRIDE(null, null)
}
