package com.peltador.crossword

import java.time.LocalDate

/**
 * Today may carry a null date; Archive always holds one.
 */
sealed class PrintDate(open val date: LocalDate?) {
    /**Today's puzzle*/
    data class Today(override val date: LocalDate?) : PrintDate(date)

    /**Past puzzle from Today, format is YYYY-MM-DD*/
    data class Archive(override val date: LocalDate) : PrintDate(date)
}
