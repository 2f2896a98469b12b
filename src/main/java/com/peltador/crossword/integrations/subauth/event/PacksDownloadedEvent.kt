/*
 * Empty class carrying no data, so only its type identifies the event.
 */
package com.peltador.crossword.integrations.subauth.event

class PacksDownloadedEvent
