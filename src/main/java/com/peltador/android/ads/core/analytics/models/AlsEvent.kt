/*
 * Als request, success and failure events under AdEvent; failures also carry the Throwable.
 */
package com.peltador.android.ads.core.analytics.models

sealed class AlsEvent : AdEvent() {
    data class AlsRequest(val pageType: String?) : AlsEvent()
    data class AlsResponseSuccess(val pageType: String?) : AlsEvent()
    data class AlsResponseFailed(val pageType: String?, val error: Throwable) : AlsEvent()
}
