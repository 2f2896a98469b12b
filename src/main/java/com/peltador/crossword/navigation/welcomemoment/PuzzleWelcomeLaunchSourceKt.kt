/*
 * Reads and writes a PuzzleWelcomeLaunchSource in a Bundle under the key launch_source.
 */
package com.peltador.crossword.navigation.welcomemoment

import android.os.Bundle
import androidx.navigation.NavType
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource

/**
 * Falls back to default when the key is absent.
 */
fun Bundle.getLaunchSource(
    default: PuzzleWelcomeLaunchSource = PuzzleWelcomeLaunchSource.UNKNOWN
): PuzzleWelcomeLaunchSource =
    NavType.EnumType(PuzzleWelcomeLaunchSource::class.java).get(this, "launch_source") ?: default

fun Bundle.setLaunchSource(
    launchSource: PuzzleWelcomeLaunchSource
) {
    // Stores the constant by name, which parseAndPut turns back into the enum.
    NavType.EnumType(PuzzleWelcomeLaunchSource::class.java).parseAndPut(this, "launch_source", launchSource.name)
}
