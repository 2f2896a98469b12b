package com.peltador.android.abra.models

/** A registered test with the variant this user is allocated, null when the allocator gave none. */
data class AbraTest(
    val testName: String,
    val variant: String?,
    val abraMetaData: AbraMetaData,
) {
    /** The fields of an A/B exposure event. */
    fun generateAbraEventMap(): Map<String, Any?> = mapOf(
        "test" to testName,
        "variant" to variant,
    )
}
