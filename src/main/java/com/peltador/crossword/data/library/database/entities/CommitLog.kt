/*
 * Room row logging one game commit for a puzzle, created from a networking Commit through
 * fromCommit with a generated short id and timestamp.
 */
package com.peltador.crossword.data.library.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.peltador.crossword.data.library.networking.models.games.Commit
import java.time.Instant
import java.util.UUID

@Entity
data class CommitLog(
    @ColumnInfo @PrimaryKey var id: Int = 0,
    @ColumnInfo var puzzleId: Int = 0,
    @ColumnInfo var committed: Boolean = false,
    @ColumnInfo var commitId: String? = null,
    @ColumnInfo var resetTimer: Boolean = false,
    @ColumnInfo var timestamp: Long = 0L,
    @ColumnInfo var board: String? = null,
    @ColumnInfo var timerDiff: Int = 0
) {
    companion object {
        /**
         * Builds an uncommitted entry stamped with the current epoch milliseconds; id stays 0 and
         * board stays null because nothing here sets them.
         */
        fun fromCommit(commit: Commit, puzzleid: Int): CommitLog {
            val commitLog = CommitLog()
            commitLog.committed = false
            // Null commit fields fall back to the defaults, so a null timerDiff stores 0 and a
            // null resetTimer stores false.
            commitLog.timerDiff = commit.timerDiff ?: commitLog.timerDiff
            commitLog.resetTimer = commit.resetTimer ?: commitLog.resetTimer
            commitLog.timestamp = Instant.now().toEpochMilli()
            commitLog.puzzleId = puzzleid
            // Short id: the first group of a random UUID
            commitLog.commitId = UUID.randomUUID().toString().substringBefore('-')
            return commitLog
        }
    }
}
