// Stands for Compose's MutableState, as the Kotlin code names it without type arguments.
package H

typealias f0 = androidx.compose.runtime.MutableState<Any?>
