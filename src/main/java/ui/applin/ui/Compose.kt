/*
 * Creates an AppController from a fresh AppCompatActivity and this activity, stores it in f,
 * enables edge-to-edge drawing and sets ComposeScreen as the content.
 */
package ui.applin.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import ui.applin.AppController

class Compose: ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        f = AppController(AppCompatActivity(),this)
        enableEdgeToEdge()
        setContent {
            ComposeScreen(this)
        }
    }
}
