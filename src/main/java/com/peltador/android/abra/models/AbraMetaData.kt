package com.peltador.android.abra.models

/** What the allocator gave a test ([abraVariant], null when nothing) and its spec's default. */
data class AbraMetaData(
    val abraVariant: String?,
    val fallbackVariant: String,
)
