/*
 * Splash page that shows its layout, then runs a fixed series of helper calls. It registers its
 * back-press handler before the final call, which shows a video ad.
 */
package ui.applin.ui.page;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import ui.applin.R;
import ui.applin.studio.BackPressCallback;
import ui.applin.ui.BasePage;

@StabilityInferred(parameters = 0)
public final class Splash extends BasePage {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_splash);
        getF().Blank();
        getF().Splash();
        getF().studioEdit();
        getF().get4App();
        final BackPressCallback splashBackCallback = new BackPressCallback(this);
        // Bound to this page's lifecycle, so the handler only acts while the page is started.
        getOnBackPressedDispatcher().addCallback(this, splashBackCallback);
        getF().adShowVideo();
    }
}
