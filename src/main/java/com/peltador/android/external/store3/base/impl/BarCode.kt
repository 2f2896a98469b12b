package com.peltador.android.external.store3.base.impl

import java.io.Serializable

/** A store key: the kind of value ([type]) and the value's own key. */
data class BarCode(val type: String, val key: String) : Serializable {
    companion object {
        @JvmStatic
        fun empty(): BarCode = BarCode("", "")
    }
}
