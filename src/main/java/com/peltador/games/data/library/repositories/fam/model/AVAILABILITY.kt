/*
 * Audiences a modal can target: subscribers match every value except NON_SUBSCRIBER, and guests
 * match only ALL and NON_SUBSCRIBER.
 */
package com.peltador.games.data.library.repositories.fam.model

enum class AVAILABILITY {
  ALL,
  REGISTERED,
  SUBSCRIBER,
  NON_SUBSCRIBER
}
