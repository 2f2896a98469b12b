package com.peltador.games.core

import android.net.Uri
import com.peltador.games.integrations.hybrid.utils.ArchivePath
import com.peltador.games.integrations.hybrid.utils.toArchivePath

/**
 * The archive puzzle a bot deep link names in its "date" parameter; null for today's puzzle.
 */
fun Uri.archivePathFromUri(): ArchivePath? = getQueryParameter("date")?.toArchivePath()
