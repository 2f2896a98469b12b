/*
 * Gson TypeToken capturing Map<String, Any>, so the generic type survives erasure at runtime.
 */
package com.peltador.crossword.integrations.et2.analyticslib

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, Any>>()
