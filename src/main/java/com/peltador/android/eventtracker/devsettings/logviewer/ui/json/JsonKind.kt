package com.peltador.android.eventtracker.devsettings.logviewer.ui.json

/** The kind of a JSON primitive, which picks its colour in the tree. */
internal enum class JsonKind {
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
}
