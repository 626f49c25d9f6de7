// Stands for Compose's ImageVector.Builder: d_2(name, width, height, mask) builds a width x height dp
// vector whose viewport has the same size; a(builder, nodes, fill, mask) adds a filled path (fill
// type and the other path attributes at their defaults); b() builds the ImageVector.
package g0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(name: String, width: Float, height: Float, mask: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, width, height)

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun a(target: d_2, nodes: List<PathNode>, fill: Brush, mask: Int) {
            target.builder.addPath(nodes, fill = fill)
        }
    }
}
