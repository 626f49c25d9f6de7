// Stands for Compose's geometry.Offset under a renamed name (is it; app/drawing reads its Companion).
package geometry

typealias Logger = androidx.compose.ui.geometry.Offset
