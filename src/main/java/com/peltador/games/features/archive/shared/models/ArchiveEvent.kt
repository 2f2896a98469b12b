/*
 * Marker type with no members for events raised by archive screens.
 */
package com.peltador.games.features.archive.shared.models

interface ArchiveEvent
