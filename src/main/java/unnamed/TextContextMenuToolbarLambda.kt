/*
 * Supplies context menu pieces for an AndroidTextContextMenuToolbarProvider, picked by kind: 0
 * builds TextContextMenuData, 1 builds the toolbar Rect, and 2 computes that Rect from the current
 * layout coordinates. Kinds 0 and 1 run their builder through toolbarProvider.e.e under a label
 * and scope, catching the builder's result in a Ref. Kind 1 uses a kind 2 instance as its builder.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

class TextContextMenuToolbarLambda(
    val toolbarProvider: AndroidTextContextMenuToolbarProvider,
    val dataProvider: TextContextMenuDataProvider,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val dataBuilderScope = toolbarProvider.f
                val builder = ProviderLambda(4, dataProvider)
                val ref = Ref.ObjectRef<Any?>()
                // The captured result is written into ref while the block runs
                toolbarProvider.e.e("dataBuilder", dataBuilderScope, CaptureResultLambda(ref, 0, builder))
                // A block that never stores a result leaves element null, and that case is
                // reported like an unset lateinit property.
                val element = ref.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return element as TextContextMenuData
            }
            1 -> {
                val positionerScope = toolbarProvider.g
                // This kind 2 instance does the coordinate work inside the positioner block.
                val positioner = TextContextMenuToolbarLambda(toolbarProvider, dataProvider, 2)
                val ref = Ref.ObjectRef<Any?>()
                toolbarProvider.e.e("positioner", positionerScope, CaptureResultLambda(ref, 0, positioner))
                val element = ref.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return element as Rect
            }
            else -> {
                val current = toolbarProvider.c.invoke() as LayoutCoordinates
                // Only attached coordinates are used
                val coordinates = if (current.h()) current else null
                // Detached coordinates yield Rect.e instead of a rect mapped through
                // dataProvider.N0.
                return if (coordinates == null) Rect.e else dataProvider.N0(coordinates).j(coordinates.g0(0L))
            }
        }
    }
}
