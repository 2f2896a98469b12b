package com.peltador.games.data.library.repositories.fam.model

/**
 * The static feature-awareness modals, each with its stored id and the users it is for. The
 * current program names none (its awareness checker enables none); dynamic ones come from Statsig.
 */
enum class FAMType(val id: String, val availability: AVAILABILITY)

/**
 * Get all [FAMType] which are available for user based on user [isRegistered] and
 * [isSubscribed] information.
 */
fun Set<FAMType>.getFAMAvailableForUser(
    isRegistered: Boolean,
    isSubscribed: Boolean
): Set<FAMType> {

  // Result is a new set; an empty input gives an empty set.
  return filter { it.availability.isAvailableForUser(isRegistered, isSubscribed) }.toSet()

}

/**
 * Verify if [FAMType] is available for user or not based on user [isRegistered] and
 * [isSubscribed] information.
 */
fun AVAILABILITY.isAvailableForUser(isRegistered: Boolean, isSubscribed: Boolean): Boolean {
  // If user is subscriber, then every FAM except those with availability
  // NON_SUBSCRIBER will qualify.
  if (isSubscribed) {
    return this != AVAILABILITY.NON_SUBSCRIBER
  }

  // If user is registered(& non-subscriber), then every FAM except those with availability
  // SUBSCRIBER will qualify.
  if (isRegistered) {
    return this != AVAILABILITY.SUBSCRIBER
  }

  // If user is non-registered(& non-subscriber), then only FAM with availability as either ALL or
  // NON_SUBSCRIBER will qualify.
  return this == AVAILABILITY.ALL || this == AVAILABILITY.NON_SUBSCRIBER
}
