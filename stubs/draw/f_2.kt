// Stands for Compose's drawscope.DrawScope under a short name (is it).
package draw

typealias f_2 = androidx.compose.ui.graphics.drawscope.DrawScope
