// Stands for the iterator Compose's vector.VectorGroup hands out: over the group's children (ShapeSpec.stops).
package nodes

import app.drawing.ShapeSpec

internal class ChildIterator(group: ShapeSpec) : Iterator<Any?> by group.stops.iterator()
