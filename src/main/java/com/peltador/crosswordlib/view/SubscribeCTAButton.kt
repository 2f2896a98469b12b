/*
 * A RelativeLayout subclass with no behavior of its own, built only through a protected
 * no-argument constructor.
 */
package com.peltador.crosswordlib.view

import android.widget.RelativeLayout

class SubscribeCTAButton protected constructor() : RelativeLayout(null)
