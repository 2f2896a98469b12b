package com.peltador.android.tpl.button

/** Height and border weight choices of the TPL icon button. */
sealed class IconButtonProperties {
    sealed class Height {
        data object Expanded : Height()
        data object Standard : Height()
        data object Compact : Height()
    }

    sealed class Weight {
        data object Light : Weight()
        data object Standard : Weight()
    }
}
