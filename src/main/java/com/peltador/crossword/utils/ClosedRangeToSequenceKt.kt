package com.peltador.crossword.utils

import java.time.YearMonth

fun ClosedRange<YearMonth>.toSequence(): Sequence<YearMonth> =
    toSequence { yearMonth -> yearMonth.plusMonths(1) }

fun <T : Comparable<T>> ClosedRange<T>.toSequence(next: (T) -> T): Sequence<T> = sequence {
    var n = start
    // Yields each value below endInclusive, then endInclusive itself; start is yielded even when
    // equal to the end. A range whose start lies after its end is empty and yields nothing.
    while (n < endInclusive) {
        yield(n)
        n = next(n)
    }
    if (!isEmpty()) yield(endInclusive)
}
