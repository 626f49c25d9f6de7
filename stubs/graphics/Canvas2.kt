// Stands for Compose's drawscope.DrawTransform under a renamed name (is it).
package graphics

typealias Canvas2 = androidx.compose.ui.graphics.drawscope.DrawTransform
