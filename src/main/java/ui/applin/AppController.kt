package ui.applin

import androidx.activity.ComponentActivity

/**
 * The app's controller, created with each activity (Starter, DeepLinks and every BasePage) and
 * reached through the global `f`.
 */
class AppController(val ac: ComponentActivity)
