/*
 * Holds a named shape description made of offset, scale, rotation and pivot values plus lists of
 * colors and stops. It gives that description value-based equality and hashing, so two specs built
 * from the same contents compare equal. Iteration is handed to a ChildIterator created over this
 * spec.
 */
package app.drawing

import nodes.ChildIterator
import util.BoolHashHelper

internal class ShapeSpec(
    val name: String,
    val offsetX: Float,
    val offsetY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val rotation: Float,
    val pivotX: Float,
    val pivotY: Float,
    val colors: List<Any?>,
    val stops: List<Any?>,
) : ShapeNode(), Iterable<Any?> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeSpec) return false
        if (name != other.name) return false
        // Name is checked first; all seven transform floats must match before the color and stop
        // lists are compared, so the lists are only compared when every number agrees.
        if (offsetX == other.offsetX && offsetY == other.offsetY && scaleX == other.scaleX &&
            scaleY == other.scaleY && rotation == other.rotation && pivotX == other.pivotX &&
            pivotY == other.pivotY
        ) {
            if (colors != other.colors) return false
            if (stops != other.stops) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash folds fields in the same order equals checks them: name, then each float
        // through mixFloat with multiplier 31, then the two lists.
        var result = name.hashCode() * 31
        result = BoolHashHelper.mixFloat(offsetX, result, 31)
        result = BoolHashHelper.mixFloat(offsetY, result, 31)
        result = BoolHashHelper.mixFloat(scaleX, result, 31)
        result = BoolHashHelper.mixFloat(scaleY, result, 31)
        result = BoolHashHelper.mixFloat(rotation, result, 31)
        result = BoolHashHelper.mixFloat(pivotX, result, 31)
        result = BoolHashHelper.mixFloat(pivotY, result, 31)
        // Colors are added and then multiplied by 31, while stops are added last with no trailing
        // multiply.
        result = (colors.hashCode() + result) * 31
        return stops.hashCode() + result
    }

    override fun iterator(): Iterator<Any?> = ChildIterator(this)
}
