/*
 * Page that stores a "ui" mode key, starts the UI class, then installs its own back-press
 * handling.
 */
package ui.applin.ui;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import ui.applin.UI;

@StabilityInferred(parameters = 0)
public final class ViewUI extends BasePage {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getF().setKey("mode", "ui");
        getF().start(UI.class, true);
        final ViewBackCallback viewBackCallback = new ViewBackCallback(this);
        // Passing this as lifecycle owner keeps the callback active only while the page is
        // started, and removes it when the page is destroyed.
        getOnBackPressedDispatcher().addCallback(this, viewBackCallback);
    }
}
