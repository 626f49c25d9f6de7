// Stands for Compose's vector.VectorComponent (internal to Compose): the state that ResultHandler, its invalidate and draw lambda, sets and reads.
package app.drawing

import androidx.compose.ui.graphics.drawscope.DrawScope

abstract class ColorPalette {
    /** isDirty */
    abstract var dismissed: Boolean

    /** invalidateCallback */
    abstract val onDismiss: () -> Unit

    /** root, the group drawn */
    abstract val position: Node

    /** rootScaleX and rootScaleY */
    abstract val dx: Float
    abstract val dy: Float

    /** Compose's vector.VNode (internal): a node that draws itself into a DrawScope. */
    interface Node {
        fun draw(scope: DrawScope)
    }
}
