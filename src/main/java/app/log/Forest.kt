/*
 * Registers Logger instances: plant rejects null or root arguments, then, under a lock on trees,
 * appends them and rebuilds treeArray, the snapshot that is read without locking.
 */
package app.log

import java.util.ArrayList
import java.util.Collections

object Forest {
    val root: Logger = Logger()

    val trees = ArrayList<Logger>()
    /**
     * Volatile, so each snapshot replaced in plant is visible to other threads.
     */
    @Volatile var treeArray: Array<Logger> = emptyArray()

    init {
        ThreadLocal<String?>()
        treeArray = emptyArray()
    }

    fun plant(vararg trees: Logger) {
        val rootLocal = root
        for (tree in trees) {
            // Java callers may still pass null elements
            require(tree != null) { "trees contained null" }
            require(tree !== rootLocal) { "Cannot plant Timber into itself." }
        }
        synchronized(this.trees) {
            Collections.addAll(this.trees, *trees)
            this.treeArray = this.trees.toTypedArray()
        }
    }
}
