/*
 * ALS request lifecycle events; each is an AdEvent built with null as its first argument and the
 * given pageType.
 */
package com.peltador.android.ads.models

sealed class AlsEvent(override val pageType: String?) : AdEvent(null, pageType) {
    data class AlsRequest(override val pageType: String?) : AlsEvent(pageType)
    data class AlsResponseSuccess(override val pageType: String?) : AlsEvent(pageType)
    data class AlsResponseFailed(override val pageType: String?, val error: Throwable) : AlsEvent(pageType)
}
