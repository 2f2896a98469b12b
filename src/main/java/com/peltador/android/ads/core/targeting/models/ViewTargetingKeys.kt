/*
 * View-level targeting keys indexing ViewTargetingContainer's own map; appendTargeting stores
 * values under them, and getTargetingValue reads them back, as contentType does with ContentType.
 */
package com.peltador.android.ads.core.targeting.models

/**
 * View targeting keys
 */
enum class ViewTargetingKeys(override val key: String) : TargetingKeys {
    PageViewID("page_view_id"),
    ContentType("typ"),
    Collection("coll"),
    ContentUrl("content_url"),
    ViewportSize("vp"),
    AvailableWidth("aw"),
    AvailableHeight("ah"),
    Correlator("correlator"),
    ShareOfVoice("sov"),
    UserAccessPoint("uap"),
    AdKeyword("adv"),
}
