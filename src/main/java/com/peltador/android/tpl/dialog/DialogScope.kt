package com.peltador.android.tpl.dialog

import com.peltador.android.tpl.theme.DialogTheme

/** Receiver of a dialog's content slots: the dialog theme they are laid out with. */
class DialogScope(val theme: DialogTheme)
