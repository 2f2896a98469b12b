/*
 * Predicate that keeps only non-null, non-empty strings: a single space passes, while null and
 * empty strings fail.
 */
package com.peltador.crosswordlib.view

internal object FeaturedViewUpdateViewsNonEmptyFilter : (String?) -> Boolean by {
    !it.isNullOrEmpty()
}
