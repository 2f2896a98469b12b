package com.peltador.android.tpl

/** The text scale steps that a TPLTypography.Scale holds one typography for. */
enum class TPLScale { XXS, XS, S, M, L }
