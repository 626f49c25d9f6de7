/*
 * Draws one of several top bars, icon buttons, full-width buttons or a titled header row, chosen
 * by the integer kind, by implementing the composable lambda signature (Composer, Int) directly.
 * Each branch hands onClick to exactly one clickable control. The app-bar kinds 1, 4, 6, 8 and 10
 * build their navigation icon from a nested instance of this class with kind 0, 3, 5, 7 or 9, so
 * the same onClick travels down into that icon. Any kind outside 0 to 11 emits a header row by
 * opening a layout node on the composer by hand and closing it with endNode.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.screens

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.Arrangement
import r.Y_2.a as RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import r.W_2.a as rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import E.W_2.a as LocalColorScheme
import E.C3_2.a as LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import r0.i_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette

@OptIn(ExperimentalMaterial3Api::class)
class FilterScreenLambda(
    private val onClick: () -> Unit,
    private val kind: Int
): Function2<Composer, Int, Unit> {

    /**
     * Entry point the Compose runtime calls in place of a composable lambda body; changed holds
     * the caller's change flags for this group.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            // skipToGroupEnd keeps the content emitted on the previous pass, so returning here
            // leaves the chosen control exactly as it was.
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            // Kinds 0, 3, 5, 7 and 9 draw only an IconButton whose content slot is filled from a
            // token object; they also serve as the navigation icons of kinds 1, 4, 6, 8 and 10.
            0-> IconButton(
                onClick,
                null,
                false,
                null,
                null,
                ColorTokensA.secondary,
                composer,
                196608,
                30
            )

            1->{
                // Wraps a new FilterScreenLambda with kind 0 and the same onClick;
                // rememberComposableLambda keeps one lambda object for this key across
                // recompositions and updates its body, so TopAppBar sees a stable navigation icon.
                val navigationIcon = rememberComposableLambda(-178654084, FilterScreenLambda(onClick, 0), composer)
                // The title slot takes ColorTokensA.primary, and the bar colors read the current
                // background from LocalColorScheme on every pass, so a theme change recomposes
                // this bar with the new container color.
                TopAppBar(
                    ColorTokensA.primary,
                    null,
                    navigationIcon,
                    null,
                    0f,
                    null,
                    TopAppBarDefaults.topAppBarColors(composer.consume(LocalColorScheme).background, composer),
                    composer,
                    390
                )
            }

            2-> {
                // buttonColors gets ColorPalette.primary as the container color.
                val colors = ButtonDefaults.buttonColors(ColorPalette.primary, 0L, composer, 14)
                val shape = RoundedCornerShape(12.dp)
                // fillMaxWidth stretches the button across whatever width the parent gives; its
                // content comes from ColorTokensA.onSurface.
                val autoModifier = Modifier.fillMaxWidth()
                Button(
                    onClick,
                    autoModifier,
                    false,
                    shape,
                    colors,
                    null,
                    null,
                    null,
                    null,
                    ColorTokensA.onSurface,
                    composer,
                    805306416,
                    484
                )
            }

            3->IconButton(
                onClick,
                null,
                false,
                null,
                null,
                ColorTokensB.secondary,
                composer,
                196608,
                30
            )

            4 -> {
                // Same pattern as kind 1, with ColorTokensB and a nested kind 3 icon under its own
                // key.
                val navigationIcon = rememberComposableLambda(2123565986, FilterScreenLambda(onClick, 3), composer)
                TopAppBar(
                    ColorTokensB.primary,
                    null,
                    navigationIcon,
                    null,
                    0f,
                    null,
                    TopAppBarDefaults.topAppBarColors(composer.consume(LocalColorScheme).background, composer),
                    composer,
                    390
                )
            }

            5->IconButton(
                onClick,
                null,
                false,
                null,
                null,
                ColorTokensC.secondary,
                composer,
                196608,
                30
            )

            6 -> {
                // Unlike kinds 1, 4 and 8, the container color here is fixed to Color.White, so it
                // does not follow the theme's background.
                val navigationIcon = rememberComposableLambda(-1205874492, FilterScreenLambda(onClick, 5), composer)
                TopAppBar(
                    ColorTokensC.primary,
                    null,
                    navigationIcon,
                    null,
                    0f,
                    null,
                    TopAppBarDefaults.topAppBarColors(Color.White, composer),
                    composer,
                    390
                )
            }

            7->IconButton(
                onClick,
                null,
                false,
                null,
                null,
                ColorTokensD.secondary,
                composer,
                196608,
                30
            )

            8 -> {
                // Same pattern as kind 4, with ColorTokensD and a nested kind 7 icon.
                val navigationIcon = rememberComposableLambda(1605682652, FilterScreenLambda(onClick, 7), composer)
                TopAppBar(
                    ColorTokensD.primary,
                    null,
                    navigationIcon,
                    null,
                    0f,
                    null,
                    TopAppBarDefaults.topAppBarColors(composer.consume(LocalColorScheme).background, composer),
                    composer,
                    390
                )
            }

            9 -> IconButton(
                onClick,
                null,
                false,
                null,
                null,
                ProductFormCachedLambdas.cachedLambda2,
                composer,
                196608,
                30
            )

            10 -> {
                // The title and the nested kind 9 icon come from ProductFormCachedLambdas, and the
                // container color is ColorPalette.topBarBackground rather than a theme value.
                val navigationIcon = rememberComposableLambda(-97955028, FilterScreenLambda(onClick, 9), composer)
                TopAppBar(
                    ProductFormCachedLambdas.cachedLambda1,
                    null,
                    navigationIcon,
                    null,
                    0f,
                    null,
                    TopAppBarDefaults.topAppBarColors(ColorPalette.topBarBackground, composer),
                    composer,
                    390
                )
            }

            11 -> {
                // Differs from kind 2 by a fixed 50 dp height, 14 dp corners and
                // TextStyles.overlineTextStyle as content.
                val autoModifier = Modifier.fillMaxWidth().height(50.dp)
                val colors = ButtonDefaults.buttonColors(ColorPalette.primary, 0L, composer, 14)
                val shape = RoundedCornerShape(14.dp)
                Button(
                    onClick,
                    autoModifier,
                    false,
                    shape,
                    colors,
                    null,
                    null,
                    null,
                    null,
                    TextStyles.overlineTextStyle,
                    composer,
                    805306416,
                    484
                )
            }

            // Header row: icon button, centered title and a 48 dp spacer balancing the button
            else -> {
                val verticalAlignment = Alignment.CenterVertically
                val autoModifier = Modifier.fillMaxWidth()
                // Start arrangement packs the children from the start edge in emission order, and
                // CenterVertically puts the button, title and spacers on one center line.
                val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materializeModifier(autoModifier)
                val factory = i_2.b
                // startReusableNode opens a node that must be closed by endNode at the end of this
                // branch; every control emitted in between becomes a child of this row.
                composer.startReusableNode()
                // On the first composition at this spot the composer is inserting and creates the
                // node from the factory; on later passes useNode reattaches the existing node
                // instead of building a new one.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                H.d_2.R(i_2.e, composer, measurePolicy)
                H.d_2.R(i_2.d, composer, localMap)
                val setCompositeKeyHash = i_2.f
                // The key hash is pushed into the node only when the node is new or the remembered
                // hash differs, so ordinary recompositions skip this update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                H.d_2.R(i_2.c, composer, rowModifier)
                IconButton(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    TextStyles.hintTextStyle,
                    composer,
                    196608,
                    30
                )
                // weight comes from RowScopeInstance and works here because this spacer sits
                // inside the row node. Two equal weights split the spare width in half: on a 360
                // dp row with a 48 dp button, an 80 dp title and the 48 dp spacer, each weighted
                // spacer gets (360 − 48 − 80 − 48) / 2 = 92 dp.
                Spacer(composer, with(RowScopeInstance) { Modifier.weight(1f) })
                val typography = composer.consume(LocalTypography)
                // Title color is onSurface from the current color scheme, and FontWeight.Bold is
                // given on top of typography.titleLarge.
                Text(
                    "Filtros",
                    null,
                    composer.consume(LocalColorScheme).onSurface,
                    0L,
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
                    typography.titleLarge,
                    composer,
                    196614,
                    0,
                    65498
                )
                Spacer(composer, with(RowScopeInstance) { Modifier.weight(1f) })
                // This fixed spacer mirrors the button's slot at the end of the row, so the title
                // stays centered only while the button is about 48 dp wide.
                Spacer(composer, Modifier.size(48.dp))
                // Closes the node opened by startReusableNode; a missing or extra endNode would
                // misalign the composer's node stack for everything emitted after it.
                composer.endNode()
            }
        }
    }
}
