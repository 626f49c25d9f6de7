package app.log

/**
 * Holds no state; only the companion functions, which iterate Forest.treeArray, are exposed.
 */
class Logger {
    companion object {
        fun logAll(vararg args: Any?) {
            Forest.treeArray.forEach { logAll(*args) }
        }

        fun warnAll(vararg args: Any?) {
            Forest.treeArray.forEach { warnAll(*args) }
        }
    }
}
