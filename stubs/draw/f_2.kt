// Stands for Compose's drawscope.DrawScope under its minified name (is it).
package draw

typealias f_2 = androidx.compose.ui.graphics.drawscope.DrawScope
