/*
 * Supplies bundled sales copy, an Anon copy and a Registered copy, for use when the remote value
 * cannot be parsed or resolved.
 */
package com.peltador.games.data.library.repositories.collection.sales

object CollectionSalesFallbacks {
    val default = CollectionSalesCopy.Anon(
        "Register now to save your progress, track your wins and start earning badges.",
        "Create a free account"
    )

    val registered = CollectionSalesCopy.Registered(
        "Want to keep playing? Games subscribers have access to 10,000+ archive puzzles.",
        "Subscribe"
    )

    /**
     * Both failure paths, the parse failure and the resolution failure, return this object whole.
     */
    val config = CollectionSalesConfig(default, registered)
}
