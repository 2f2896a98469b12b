/*
 * Turns a throwable into user-facing text. Host-resolution failures, or any error when showMessage
 * is false, give the no-network message. Otherwise the error's own non-blank message is shown,
 * falling back to the general error string.
 */
package com.peltador.android.comments.common.util

import android.app.Application
import com.peltador.crossword.R
import java.net.UnknownHostException

fun userFacingMessage(e: Throwable, application: Application, showMessage: Boolean): String {
  val noNetworkMessage = application.getString(R.string.no_network_message)
  val serverError = application.getString(R.string.comments_general_error_message)
  if (e is UnknownHostException) {
    return noNetworkMessage
  }
  // The match ignores case, so "unable to resolve host" in the message also yields the no-network
  // text.
  if (e.message != null && e.message!!.contains("Unable to resolve host",
      true) || !showMessage) {
    return noNetworkMessage
  }
  return if (e.message != null && e.message!!.isNotBlank()) e.message!! else serverError
}
