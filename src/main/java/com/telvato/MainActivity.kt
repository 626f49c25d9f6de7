/*
 * Sets up the main activity: the window draws edge to edge under a transparent status bar, and the
 * screen's content comes from OverlayComposables.overlayLambda.
 */
package com.telvato

import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import app.map.ui.OverlayComposables

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SystemBarStyle.auto picks the icon colors from the system theme, and both scrims are
        // transparent.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            )
        )

        setContent { OverlayComposables.overlayLambda(currentComposer, 0) }
    }
}
