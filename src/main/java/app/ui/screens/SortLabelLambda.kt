/*
 * Draws either a title row or a sort caption from the text it is given, acting as a composable
 * lambda body. Kind 0 opens a row node by hand, places a 28 dp icon, a 12 dp gap and bold 20 sp
 * text, and closes the node with endNode. Any other kind treats text as a sort key and shows the
 * matching Spanish caption in small, centered text.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.screens

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import r.W_2.a as rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import E.W_2.a as LocalColorScheme
import E.C3_2.a as LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import r0.i_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawing.AppIcons
import app.ui.theme.ColorPalette

class SortLabelLambda(
    private val text: String,
    private val kind: Int
): Function2<Composer, Int, Unit> {


    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Every kind other than 0 takes the sort-caption branch.
        when (kind) {
            0 -> {
                // Row with an icon followed by the bold title text
                val modifier = Modifier.fillMaxWidth()
                // Children are packed from the start edge and centered on one vertical line, so
                // the 28 dp icon and the text share a center.
                val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materializeModifier(modifier)
                val factory = i_2.b
                // Opens the row node; the icon, spacer and text emitted before endNode become its
                // children, and the node is created only on the first pass and reused afterwards.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                H.d_2.R(i_2.e, composer, measurePolicy)
                H.d_2.R(i_2.d, composer, localMap)
                val setCompositeKeyHash = i_2.f
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                H.d_2.R(i_2.c, composer, rowModifier)
                // The icon is tinted with ColorPalette.primary and has no content description.
                Icon(AppIcons.titleIcon(), null, Modifier.size(28.dp), ColorPalette.primary, composer, 3504, 0)
                Spacer(composer, Modifier.width(12.dp))
                // Size and weight are set directly with no typography style passed, while the
                // color still follows the theme's onSurface.
                val fontSize = 20.sp
                val color = composer.consume(LocalColorScheme).onSurface
                Text(
                    text,
                    null,
                    color,
                    fontSize,
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    131026
                )
                composer.endNode()
            }
            else -> {
                // Matching is exact and case-sensitive: "distance" yields "Ordenados por
                // cercanía", while any other key, such as "price" or "PRICE_ASC", falls to the
                // relevance caption.
                val sortLabel =   when (text) {
                    "price_asc" -> "Ordenados por precio (menor a mayor)"
                    "price_desc" -> "Ordenados por precio (mayor a menor)"
                    "distance" -> "Ordenados por cercanía"
                    else -> "Ordenados por relevancia"
                }
                // labelSmall is read from LocalTypography and the color from onSurfaceVariant on
                // each pass, so both follow theme changes.
                val style = composer.consume(LocalTypography).labelSmall
                // TextAlign.Center centers the lines within the width the parent gives the text,
                // and the 8 dp padding surrounds it on every side.
                Text(
                    sortLabel,
                    Modifier.padding(8.dp),
                    composer.consume(LocalColorScheme).onSurfaceVariant,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    48,
                    0,
                    65016
                )
            }
        }
    }
}
