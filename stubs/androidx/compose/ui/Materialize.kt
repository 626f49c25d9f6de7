// Stands for Compose ui's Composer.materializeModifier (internal to Kotlin callers), for the
// Layout code in app/ui/screens: the real function, reached through T.a.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = T.a.d(this, modifier)
