/*
 * Reads avatar sections from the injected provider, maps each entity to the domain AvatarSection,
 * and exposes the result as a cold Flow that emits one list on each collection.
 */
package com.peltador.android.profilemanagement.data.repository

import javax.inject.Inject

import com.peltador.android.profilemanagement.data.BundledAvatarSectionProvider
import com.peltador.android.profilemanagement.data.model.AvatarSectionEntity
import com.peltador.android.profilemanagement.model.Avatar
import com.peltador.android.profilemanagement.model.AvatarSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AvatarSectionRepositoryImpl @Inject constructor(
    private val provider: BundledAvatarSectionProvider,
) {
    val sections: Flow<List<AvatarSection>> = flow {
        // Any exception from reading or mapping is swallowed, so collectors receive an empty list
        // rather than an error.
        val result = runCatching {
            provider.getAvatarSections().sections.map { it.toAvatarSection() }
        }.getOrElse { emptyList() }
        emit(result)
    }
}

private fun AvatarSectionEntity.toAvatarSection() = AvatarSection(
    name = name,
    avatars = avatars.map { Avatar(url = it.url, altText = it.altText) },
)
