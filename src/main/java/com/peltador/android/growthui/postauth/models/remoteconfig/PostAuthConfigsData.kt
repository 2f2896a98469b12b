/*
 * Moshi-decoded wrapper: an absent config falls back to a default PostAuthData, and absent
 * variants become null.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAuthConfigsData(
    val config: PostAuthData = PostAuthData(),
    val variants: Map<*, *>? = null,
)
