/*
 * Parses a one-section avatar catalogue with a Moshi adapter for AvatarSections and checks that
 * the JSON keys user_facing_name and accessibility_label land in the name and altText properties.
 */
package com.peltador.android.profilemanagement

import com.peltador.android.profilemanagement.data.model.AvatarSections
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain Application in Config means the app's own application class is not created for this
 * parse.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AvatarCatalogueTest {

    private val moshi = Moshi.Builder().build()

    @Test
    fun catalogueJsonMapsNamesAndLabels() {
        val sections = moshi.adapter(AvatarSections::class.java).fromJson(
            """{"sections":[{"user_facing_name":"Animals","avatars":[
                {"url":"https://example.com/cat.png","accessibility_label":"A cat"}]}]}"""
        )!!

        // single() also fails the test unless there is exactly one section.
        val section = sections.sections.single()
        assertEquals("Animals", section.name)
        assertEquals("A cat", section.avatars.single().altText)
    }
}
