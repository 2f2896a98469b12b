/*
 * Holds either a single string or an array of strings and returns either one as a list.
 */
package com.peltador.games.data.library.networking

class PotentialRebusType {
  var first: String? = null
  var second: Array<String>? = null

  constructor(first: String) {
    this.first = first
  }

  constructor(second: Array<String>) {
    this.second = second
  }

  /**
   * Uses first whenever it is set; otherwise second must be non-null.
   */
  fun get(): List<String> {
    return if (first == null) {
      return second!!.toList()
    } else {
      return listOf(first!!)
    }
  }
}
