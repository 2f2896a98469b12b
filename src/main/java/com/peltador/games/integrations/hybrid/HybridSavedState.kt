package com.peltador.games.integrations.hybrid

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * Saved state of a [GamesHybridWebView]: the view's own state plus how far down the page it was
 * scrolled, as a fraction of the content height.
 */
class HybridSavedState : View.BaseSavedState {
    var scrollPercent: Float = 0f

    constructor(superState: Parcelable?) : super(superState)

    private constructor(source: Parcel) : super(source) {
        scrollPercent = source.readFloat()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeFloat(scrollPercent)
    }

    companion object CREATOR : Parcelable.Creator<HybridSavedState> {
        override fun createFromParcel(source: Parcel): HybridSavedState = HybridSavedState(source)

        override fun newArray(size: Int): Array<HybridSavedState?> = arrayOfNulls(size)
    }
}
