package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One shared slot body of the screens: a button's label or icon, a card's text. It is a scoped slot
 * (scope, composer, changed), such as a button's RowScope content, and draws its content in the
 * caller's layout. The P.b_2 holders (ColorTokensA-E, ProductFormCached*, TextStyles) wrap these.
 */
class UiLambdas internal constructor(private val content: @Composable () -> Unit) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, 0)

    companion object {
        // About
        @JvmField val creditsCard = UiLambdas { Text("Desarrollado por el equipo de TelvaTo") }
        @JvmField val termsContent = UiLambdas { Text("Términos y condiciones") }
        @JvmField val privacyPolicyContent = UiLambdas { Text("Política de privacidad") }
        /** The about screen's full-width button (FilterScreenLambda kind 2): AcceptButtonContent, in the button's row. */
        @JvmField val acceptButton = UiLambdas { AcceptButtonContent(false)(r.Y_2.a) }

        // Favourites: "¿Buscar este producto?" (the search button follows its icon)
        @JvmField val searchButton = UiLambdas { Text("Buscar", Modifier.padding(start = 8.dp)) }
        @JvmField val cancelButton = UiLambdas { Text("Cancelar") }

        // My reports
        @JvmField val retryButton = UiLambdas { Text("Reintentar") }

        // Product detail: the price check and the way to the store
        @JvmField val correctFeedback = UiLambdas { Text("Correcto", fontWeight = FontWeight.Bold) }
        @JvmField val incorrectFeedback = UiLambdas { Text("Incorrecto", fontWeight = FontWeight.Bold) }
        @JvmField val directionsButton = UiLambdas { Text("Cómo llegar") }

        // Register form: the phone notice's button
        @JvmField val acceptTextButton = UiLambdas { Text("Aceptar") }

        // Report wizard: product and store forms, photo
        @JvmField val registerProductButton = UiLambdas { Text("Registrar producto") }
        @JvmField val dismissOutlinedButton = UiLambdas { Text("Cancelar") }
        @JvmField val saveProductButton = UiLambdas { Text("Guardar producto") }
        @JvmField val cancelOutlinedButton = UiLambdas { Text("Cancelar") }
        @JvmField val pickImageButton = UiLambdas {
            Icon(Icons.Filled.PhotoCamera, contentDescription = null)
            Text("Agregar foto")
        }
    }
}

/** Slot bodies that the TextStyles holders wrap; the ones no screen places yet draw nothing. */
object TextContent {
    @JvmField val SMALL_TEXT = UiLambdas { }
    @JvmField val BODY_TEXT = UiLambdas { }
    @JvmField val CAPTION_TEXT = UiLambdas { }
    @JvmField val LABEL_TEXT = UiLambdas { }
    @JvmField val BOLD_TEXT = UiLambdas { }
    @JvmField val SUBTITLE_TEXT = UiLambdas { }

    /** The label of ScreenLambda's text button (kind 17, ScreenAction 14 opens). */
    @JvmField val BUTTON_TEXT = UiLambdas { Text("Ver más") }

    /** The close icon of the filter sheet's header button (an IconButton's plain slot). */
    @JvmField val HINT_TEXT: (Composer, Int) -> Unit = { composer, _ ->
        E.composeWith(composer) { Icon(Icons.Filled.Close, contentDescription = "Cerrar") }
    }
}

/** Button labels that the TextStyles holders wrap. */
object HeadingTextContent {
    /** A dialog's accent button (VisibilityLambda's default kind). */
    @JvmField val HEADLINE_TEXT = UiLambdas { Text("Aceptar", fontWeight = FontWeight.Bold) }

    @JvmField val TITLE_LARGE_TEXT = UiLambdas { }

    /** The filter sheet's full-width button. */
    @JvmField val OVERLINE_TEXT = UiLambdas { Text("Aplicar filtros", fontWeight = FontWeight.Bold) }
}
