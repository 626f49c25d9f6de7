package app.util

/** Keeps the callbacks registered with it, in order (LoadSuspendLambda registers one per run). */
class CallbackRegistry {
    val callbacks = mutableListOf<() -> Unit>()

    fun register(callback: () -> Unit) {
        callbacks += callback
    }
}
