// Stands for Compose's MutableState, as the lowered Kotlin code names it without type arguments.
package H

typealias f0 = androidx.compose.runtime.MutableState<Any?>
