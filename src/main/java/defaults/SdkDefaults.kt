/*
 * Writes "1" only while "sdk-mode" is empty, leaving any value already set.
 */
package defaults

import ui.applin.core.key
import ui.applin.core.setKey

/**
 * An app started without the studio runs as an app of the SDK: key "sdk-mode" is "1" until a start
 * (the studio's Starter) sets it.
 */
fun SdkDefaults() {
    if (key("sdk-mode").isEmpty()) setKey("sdk-mode", "1")
}
