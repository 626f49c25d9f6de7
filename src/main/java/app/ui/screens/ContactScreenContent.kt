/*
 * Draws the content of one Compose slot, chosen by an integer index fixed when the object is
 * built, from a shared MutableState that each branch reads and casts to the type it needs. Because
 * the state is read inside a composable, a change to its value recomposes the slot. Depending on
 * that value, the slot switches between a progress spinner and a label, and some branches draw
 * icon-and-text cards. The index that falls through draws a tab indicator, and only that branch
 * reads the argument passed to invoke, as a list of tab positions.
 */
package app.ui.screens

import E.C3_2
import androidx.compose.material3.TabPosition
import E.e3_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.IconColors

/**
 * The state is star-projected, so one class can serve booleans, strings, numbers and loading
 * objects, and each branch casts the value it reads.
 */
open class ContentFunction(
    private val index: Int,
    private val state: MutableState<*>
) {
    /** For a screen body drawn in a Scaffold's padding (CheckoutContent), which overrides invoke(PaddingValues). */
    protected constructor() : this(-1, mutableStateOf(null))

    /** A screen body's content; a slot's content function draws nothing there. */
    @Composable
    open operator fun invoke(paddingValues: PaddingValues) {
    }

    /**
     * Picks the branch by index on every composition and draws only that branch's content; p1 is
     * ignored except in the tab-indicator branch.
     */
    @Composable
    operator fun invoke(p1: Any?) {
        // Any index not listed, such as 1 or the -1 set by the protected constructor, reaches the
        // tab-indicator branch at the end.
        when (index) {
            // Botón "Iniciar sesión"
            0 -> {
                // Only a value that is a LoadingState shows the 24.dp spinner; any other value,
                // including null, shows the label.
                when (state.value) {
                    is LoadingState -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = IconColors.ButtonContent
                        )
                    }
                    else -> {
                        val buttonTextSize = 16.sp
                        Text(
                            text = "Iniciar sesión",
                            fontSize = buttonTextSize,
                            fontWeight = F0.q_2.k
                        )
                    }
                }
            }

            // Botón "Guardar"
            2 -> {
                // The spinner here is smaller and thinner than the sign-in one (20.dp with a 2.dp
                // stroke), so the button keeps a compact height.
                if (isSaving(state)) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = IconColors.ButtonContent,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(text = "Guardar")
                }
            }

            // Tarjeta con icono y texto en color de acento
            3, 5 -> {
                // Indexes 3 and 5 share this layout and differ only by the text held in their own
                // state.
                Row(
                    modifier = Modifier.padding(12.dp).fillMaxWidth(),
                    verticalAlignment = T.b_2.l
                ) {
                    Icon(
                        imageVector = o2.B_2.y(),
                        contentDescription = null,
                        tint = IconColors.Accent
                    )
                    Spacer(Modifier.width(8.dp))
                    // The state must hold a non-null String; a null value makes the !! throw a
                    // NullPointerException, and a value of another type throws a
                    // ClassCastException.
                    Text(
                        text = (state.value as String?)!!,
                        color = IconColors.Accent,
                        fontWeight = F0.q_2.k,
                        style = C3_2.a.current.bodyMedium
                    )
                }
            }

            // Tarjeta con icono y texto en color fijo
            4, 6 -> {
                // Same layout as the accent card, but the icon and the text use one fixed colour,
                // and the text keeps its default weight.
                Row(
                    modifier = Modifier.padding(12.dp).fillMaxWidth(),
                    verticalAlignment = T.b_2.l
                ) {
                    Icon(
                        imageVector = D2.a.A(),
                        contentDescription = null,
                        tint = graphics.color.B_2.g
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = (state.value as String?)!!,
                        color = graphics.color.B_2.g,
                        style = C3_2.a.current.bodyMedium
                    )
                }
            }

            // Botón "Enviar Mensaje"
            7 -> {
                // Only a value equal to true shows the spinner; false, null or any other value
                // shows the label.
                when (state.value) {
                    true -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = IconColors.ButtonContent,
                            strokeWidth = 2.dp
                        )
                    }
                    else -> {
                        val textColor = IconColors.ButtonContent
                        Text(
                            text = "Enviar Mensaje",
                            color = textColor,
                            fontWeight = F0.q_2.k
                        )
                    }
                }
            }

            // Botón "Registrarme"
            8 -> {
                // Same rule as the sign-in button: a LoadingState value shows the spinner, and
                // anything else shows the label.
                when (state.value) {
                    is LoadingState -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = IconColors.ButtonContent
                        )
                    }
                    else -> {
                        val buttonTextSize = 16.sp
                        Text(
                            text = "Registrarme",
                            fontSize = buttonTextSize,
                            fontWeight = F0.q_2.k
                        )
                    }
                }
            }

            // Botón de ubicación GPS
            9 -> {
                // True shows a spinner with progress text, and any other value shows an icon with
                // the prompt; both layouts keep a spacer between their two parts.
                when (state.value) {
                    true -> {
                        // The same colour literal is repeated for the spinner, the icon and both
                        // texts, so every part of the GPS button matches.
                        val gpsColor = Color(0xFF3B82F6)
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            color = gpsColor
                        )

                        Spacer(Modifier.width(8.dp))

                        val textSize = 12.sp
                        val textColor = Color(0xFF3B82F6)
                        Text(
                            text = "Obteniendo coordenadas GPS...",
                            color = textColor,
                            fontSize = textSize,
                            fontWeight = F0.q_2.j
                        )
                    }
                    else -> {
                        val iconVector = K3.d_2.Y()
                        val iconColor = Color(0xFF3B82F6)
                        Icon(
                            imageVector = iconVector,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = iconColor
                        )

                        Spacer(Modifier.width(8.dp))

                        val textSize = 12.sp
                        val textColor = Color(0xFF3B82F6)
                        Text(
                            text = "Obtener ubicación satelital",
                            color = textColor,
                            fontSize = textSize,
                            fontWeight = F0.q_2.k
                        )
                    }
                }
            }

            // Indicador de la pestaña seleccionada
            else -> {
                // p1 must be a List, and the state must hold a Number used as the tab index; for
                // example, a value of 2 picks the third TabPosition, and a value past the end
                // throws IndexOutOfBoundsException.
                val items = p1 as List<*>
                val item = items[(state.value as Number).toInt()] as TabPosition

                // The indicator's modifier is built from the chosen TabPosition, so the indicator
                // follows the selected tab.
                e3_2.a_2.a(
                    modifier = e3_2.b(Modifier, item),
                    color = IconColors.Accent
                )
            }
        }
    }
}
