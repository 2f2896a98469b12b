/*
 * Declares an empty marker class with no fields or behaviour.
 */
package com.peltador.games.integrations.subauth.event

class PacksDownloadedEvent
