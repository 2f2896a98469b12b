package com.peltador.android.tpl.button

/** Width and height choices of the TPL buttons. */
sealed class ButtonProperties {
    sealed class Width {
        data object Content : Width()
        data object Fill : Width()
        data object Flex : Width()
    }

    sealed class Height {
        data object Standard : Height()
        data object Compact : Height()
    }
}
