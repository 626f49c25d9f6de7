// Stands for Kotlin's Function0 as the library copies use it (a callback).
package functions

typealias Callback = () -> Unit
