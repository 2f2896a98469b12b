package com.peltador.android.growthui.common.models.config

data class Header(
    val title: String,
    val tagline: String?,
    val subtitle: String,
    val ctaLabel: String?,
    val eyebrow: String? = null,
    val offerBadge: String? = null,
    val logo: String? = null,
)
