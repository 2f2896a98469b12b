/*
 * Builds one shared Moshi instance that can read and write every ResourceSource subtype. Each
 * subtype is tagged by name in the JSON, and getMoshi hands out that instance. The extension lets
 * other Moshi builders register the same adapters.
 */
package com.peltador.android.resourcedownloader.data

import com.peltador.android.resourcedownloader.model.AssetResourceSource
import com.peltador.android.resourcedownloader.model.BlockResourceSource
import com.peltador.android.resourcedownloader.model.GlobalResourceSource
import com.peltador.android.resourcedownloader.model.ResourceSource
import com.peltador.android.resourcedownloader.model.VersionedResourceSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

private val moshi = Moshi.Builder()
            .addResourceSourceAdapters()
            .build()

@Suppress("unused")
fun Moshi.Builder.addResourceSourceAdapters(): Moshi.Builder = add(
        PolymorphicJsonAdapterFactory.of(ResourceSource::class.java,"_json_type_")
                .withSubtype(GlobalResourceSource::class.java, "global")
                .withSubtype(AssetResourceSource::class.java, "asset")
                .withSubtype(BlockResourceSource::class.java, "block")
                .withSubtype(VersionedResourceSource::class.java, "versioned")
)

fun getMoshi(): Moshi {
    return moshi
}
