package com.peltador.android.tpl.rule

/** The direction a rule runs in. */
enum class Axis { Horizontal, Vertical }
