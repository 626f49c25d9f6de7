// Stands for material3's TabRowDefaults as the tab indicator code reads it: a_2.a draws the line
// under the selected tab, b is tabIndicatorOffset.
package E

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object e3_2 {
    @JvmField val a_2 = Indicator

    @JvmStatic
    fun b(modifier: Modifier, position: TabPosition): Modifier =
        with(TabRowDefaults) { modifier.tabIndicatorOffset(position) }

    object Indicator {
        @Composable
        fun a(modifier: Modifier, color: Color) = TabRowDefaults.SecondaryIndicator(modifier = modifier, color = color)
    }
}
