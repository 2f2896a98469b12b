package com.peltador.android.onsitemessaging.api

/**
 * Equality stays data-class generated from the constructor order; only hashCode and toString are
 * overridden.
 */
data class OMAUnit(
        val name: String,
        val reason: String,
        val messages: ArrayList<Message>,
        val canShow: Boolean
) {

  // Hashes and prints the fields in the order name, canShow, reason, messages.
  override fun hashCode(): Int {
    // Example: result = 31*(31*(31*h(name)+h(canShow))+h(reason))+h(messages).
    var result = name.hashCode()
    result = 31 * result + canShow.hashCode()
    result = 31 * result + reason.hashCode()
    result = 31 * result + messages.hashCode()
    return result
  }

  override fun toString() = "OMAUnit(name=$name, canShow=$canShow, reason=$reason, messages=$messages)"
}
