/*
 * A singleton object that declares no members.
 */
package com.peltador.crossword.integrations.iterate

object IterateSurveyIds {
}
