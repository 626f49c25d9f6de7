// Stands for Compose's vector.VectorNode (sealed in Compose): the base of a vector group such as ShapeSpec.
package app.drawing

abstract class ShapeNode
