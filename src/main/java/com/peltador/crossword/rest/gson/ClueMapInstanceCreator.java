/*
 * Builds the empty multimap Gson fills when it deserializes a Multimap<String, Clue>; the
 * requested Type is ignored.
 */
package com.peltador.crossword.rest.gson;

import com.google.common.collect.MultimapBuilder;
import com.google.gson.InstanceCreator;
import com.peltador.crossword.rest.models.Clue;

import java.lang.reflect.Type;

import com.google.common.collect.Multimap;

public final class ClueMapInstanceCreator implements InstanceCreator<Multimap<String, Clue>> {
    @Override
    public Multimap<String, Clue> createInstance(Type t) {
        // Hash keys keep no key order, while array-list values keep each key's clues in insertion
        // order and allow duplicates.
        return MultimapBuilder.hashKeys().arrayListValues().build();
    }
}
