package com.telvato

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program (./run.sh = mvn -Prun test): MainActivity under Robolectric against the
 * stand-in backend (or the one given with -Dtelvato.api.url), prints the texts on its screen and
 * writes target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Launch {
    init {
        if (System.getProperty("telvato.api.url").isNullOrEmpty()) TestBackend.url
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForIdle()
        println(rule.onRoot(useUnmergedTree = true).printToString())
        val file = Png.write(rule.activity.window.decorView, File("target/screenshots/launch.png"))
        println("screenshot written: ${file.absolutePath}")
    }
}
