/*
 * Activity that records the data URI of its launching intent as the deep link in AppState, then
 * calls FunsKt.start with Starter.class and true.
 */
package ui.applin;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.StabilityInferred;

import ui.applin.AppController;

import ui.applin.core.AppState;
import ui.applin.core.ComposeKt;
import ui.applin.core.FunsKt;

@StabilityInferred(parameters = 0)
public class DeepLinks extends AppCompatActivity {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before the next line, which reads the controller back through
        // ComposeKt.getF().getAc() to reach the intent.
        ComposeKt.setF(new AppController(this));
        // String.valueOf turns a missing URI into the text "null" rather than null, so AppState
        // always receives a string.
        AppState.INSTANCE.setDeeplink(String.valueOf(ComposeKt.getF().getAc().getIntent().getData()));
        FunsKt.start(Starter.class,true);

    }


}
