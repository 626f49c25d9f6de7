// Stands for Compose's drawscope.DrawContext under a renamed name (is it).
package render

typealias Transaction = androidx.compose.ui.graphics.drawscope.DrawContext
