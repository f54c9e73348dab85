/*
 * Packs five captured objects and a selector into one single-argument callback. invoke casts the
 * captured objects to the types its chosen target needs and passes them in construction order,
 * followed by the call's own argument. The selector chooses between an activity result registry
 * helper, a legacy text input adapter helper and ChatPageKt.startRecording.
 */
package androidx.activity.compose;

import android.media.MediaRecorder;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;

import functions.ValueCallback2;

import ui.applin.core.ChatPageKt;

public final class b_2 implements ValueCallback2 {
   public final int x;
   public final Object y;
   public final Object X;
   public final Object Y;
   public final Object Z;
   public final Object O0;

   /**
    * The five objects land in y, X, Y, Z and O0 in that order, so callers must pass them in the
    * order the selected target's parameters expect.
    */
   public b_2(Object first, Object second, Object third, Object fourth, Object fifth, int x) {
      this.x = x;
      this.y = first;
      this.X = second;
      this.Y = third;
      this.Z = fourth;
      this.O0 = fifth;
   }

   @Override
   public final Object invoke(Object argument) {
      // Any selector other than 0 or 1 takes the recording path, which needs a Boolean argument; a
      // captured object or argument of the wrong type fails with ClassCastException at the cast.
      switch (this.x) {
         case 0:
            return ActivityResultRegistryKt.c((ActivityResultLauncherHolder)this.y, (ActivityResultRegistry)this.X, (String)this.Y, (ActivityResultContract)this.Z, (State)this.O0, (DisposableEffectScope)argument);
         case 1:
            return AndroidLegacyPlatformTextInputServiceAdapter.a((TextFieldValue)this.y, (AndroidLegacyPlatformTextInputServiceAdapter)this.X, (ImeOptions)this.Y, (ValueCallback2)this.Z, (ValueCallback2)this.O0, (LegacyTextInputMethodRequest)argument);
         default:
            return ChatPageKt.startRecording((MediaRecorder)this.y, (ComponentActivity)this.X, (MutableState)this.Y, (MutableState)this.Z, (MutableState)this.O0, (Boolean)argument);
      }
   }
}
