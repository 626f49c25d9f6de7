// Stands for Compose's ColorKt and AndroidBlendMode_androidKt (colours packed into longs, blend-mode codes), for Java callers.
@file:JvmName("ColorConstants")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics.color

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.BlendMode as UiBlendMode
import androidx.compose.ui.graphics.Color as UiColor
import androidx.compose.ui.graphics.toArgb as uiToArgb
import androidx.compose.ui.graphics.toPorterDuffMode as uiToPorterDuffMode

@JvmName("fromArgbLong")
fun fromArgbLong(color: Long): UiColor = UiColor(color)

@JvmName("fromArgb")
fun fromArgb(color: Int): UiColor = UiColor(color)

@JvmName("packFloats")
fun packFloats(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: b0.g_2): UiColor =
    UiColor(red, green, blue, alpha, colorSpace.space)

@JvmName("toArgb")
fun toArgb(color: UiColor): Int = color.uiToArgb()

@JvmName("toPorterDuffMode")
fun toPorterDuffMode(blendMode: UiBlendMode): PorterDuff.Mode = blendMode.uiToPorterDuffMode()

@JvmName("toBlendMode")
fun toBlendMode(blendMode: UiBlendMode): android.graphics.BlendMode = blendMode.toAndroidBlendMode()
