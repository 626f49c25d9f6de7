// Stands for kotlinx.coroutines.flow.ReadonlyStateFlow, the read-only view that asStateFlow() returns.
package Q2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class A_2<T>(flow: MutableStateFlow<T>) : StateFlow<T> by flow.asStateFlow()
