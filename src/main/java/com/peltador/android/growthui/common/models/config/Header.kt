package com.peltador.android.growthui.common.models.config

data class Header(
    val title: String,
    val tagline: String?,
    val subtitle: String,
    val ctaLabel: String?,
    val eyebrow: String? = null,
    val offerBadge: String? = null,
    val logo: String? = null,
    /** The SKU a click on the header reports; no config sets it yet, so the tab's product stands. */
    val analyticsSku: String? = null,
)
