/*
 * Builds the CrossAppLoginBlob JSON adapter once from the given Moshi and exposes it for encoding
 * and decoding.
 */
package com.peltador.android.subauth.core.auth.provider.crossapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CrossAppLoginCodec(
    moshi: Moshi
) {
    val adapter: JsonAdapter<CrossAppLoginBlob> = moshi.adapter(CrossAppLoginBlob::class.java, Util.NO_ANNOTATIONS, null)
}
