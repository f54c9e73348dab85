/*
 * Forwards captured values to one of three ChatPageKt functions when invoked with no arguments.
 * The Object fields first and recorder change type with kind: a launcher and a MediaRecorder for
 * kind 2, a String and a MutableState for kinds 0 and 1.
 */
package ui.applin.core;

import android.media.MediaRecorder;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/** Recorder and chat input actions chosen by `kind`. */
public final class RecorderActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object recorder;
    public final MutableState state;
    public final MutableState state1;

    /**
     * Fixes kind to 2, so these values always reach toggleRecording.
     */
    public RecorderActionLambda(ManagedActivityResultLauncher launcher, MediaRecorder recorder, MutableState state, MutableState state1) {
        this.kind = 2;
        this.first = launcher;
        this.recorder = recorder;
        this.state = state;
        this.state1 = state1;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ChatPageKt.clearEditState(state, state1, (MutableState) recorder, (String) first);
            case 1:
                return ChatPageKt.clearEditMode(state, state1, (MutableState) recorder, (String) first);
            case 2:
            default:
                return ChatPageKt.toggleRecording((ManagedActivityResultLauncher) first, (MediaRecorder) recorder, state, state1);
        }
    }

    /**
     * Only kinds 0 and 1 suit this constructor: any other kind reaches the recording branch, where
     * the String in first fails the cast to ManagedActivityResultLauncher.
     */
    public RecorderActionLambda(String first, MutableState state, MutableState state1, MutableState recorder, int kind) {
        this.kind = kind;
        this.first = first;
        this.state = state;
        this.state1 = state1;
        this.recorder = recorder;
    }
}
