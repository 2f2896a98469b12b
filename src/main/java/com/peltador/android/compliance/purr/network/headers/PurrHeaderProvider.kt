package com.peltador.android.compliance.purr.network.headers

/**
 * The older privacy library's header values an app provides, as the v2 header provider overrides them: the
 * country and region its privacy requests claim, or null for none.
 */
interface PurrHeaderProvider {

    fun getCountry2(): String?

    fun getRegion2(): String?
}
