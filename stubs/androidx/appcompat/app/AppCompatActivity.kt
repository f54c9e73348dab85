// Stand-in for androidx.appcompat's AppCompatActivity (not served here): a ComponentActivity.
package androidx.appcompat.app

import androidx.activity.ComponentActivity

open class AppCompatActivity : ComponentActivity()
