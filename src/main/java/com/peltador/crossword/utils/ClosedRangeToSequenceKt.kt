package com.peltador.crossword.utils

import java.time.YearMonth

fun ClosedRange<YearMonth>.toSequence(): Sequence<YearMonth> =
    toSequence { yearMonth -> yearMonth.plusMonths(1) }

fun <T : Comparable<T>> ClosedRange<T>.toSequence(next: (T) -> T): Sequence<T> = sequence {
    var n = start
    // Assumes repeated next reaches endInclusive exactly; start is yielded even when equal to the
    // end.
    while (n != endInclusive) {
        yield(n)
        n = next(n)
    }
    yield(endInclusive)
}
