/*
 * Marker interface with no members, so implementers are tagged by type only.
 */
package com.peltador.crossword.integrations.et2.provider

interface ReferringPage
