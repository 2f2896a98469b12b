package com.peltador.games.integrations.hybrid

/**
 * A hosted game page that names itself as the source of the Iterate survey deep link.
 */
interface IterateReferralNameProvider {
    val referralName: String?
}
