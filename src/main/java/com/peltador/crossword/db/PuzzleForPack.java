/*
 * Links a pack id to a puzzle id; the pair forms the key.
 */
package com.peltador.crossword.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class PuzzleForPack extends BaseModel {
    Integer packID;

    Integer puzzleID;
}
