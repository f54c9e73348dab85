/*
 * A one-argument handler that routes a new value into a single MutableState through one of thirty
 * update functions chosen by kind. Most kinds expect a String. Kind 1 unboxes a Float progress
 * value, kinds 9 to 11 take a List and kind 26 unboxes a Boolean. Each case does its own cast, so
 * a wrong argument type fails only for that kind. Kinds 29 and up, and negatives, reach
 * onNoteChange.
 */
package ui.applin.core;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StringActionDispatcher implements Function1 {
    public final int kind;
    /**
     * Every handler writes through this one state; the dispatcher holds nothing else.
     */
    public final MutableState state;

    public StringActionDispatcher(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return DialogKt$PayTetherDialog$1$1.onTextChange(state, (String) value);
            case 1: {
                // Unboxing a null Float here throws NullPointerException, whereas in the String
                // cases a null passes through the cast.
                float progress = (Float) value;
                return DialogKt$UploadFileDialog$1$1$1.onProgress(state, progress);
            }
            case 2:
                return FunsKt$LaunchApp$2$1.onResult(state, (String) value);
            case 3:
                return RouteKt$CmdStartChat$1$1.onResult(state, (String) value);
            case 4:
                return ChatPageKt.onChatTextChange(state, (String) value);
            case 5:
                return ChatPageKt.onChatInputChange(state, (String) value);
            case 6:
                return ComposeElementsKt.onElementTextChange(state, (String) value);
            case 7:
                return ComposeElementsKt.onElementInputChange(state, (String) value);
            case 8:
                return ComposeElementsKt.onElementValueChange(state, (String) value);
            case 9:
                // Kinds 9, 10 and 11 take a raw List, and its element types are not checked here.
                return ComposeElementsKt.onElementListChange(state, (List) value);
            case 10:
                return ComposeElementsKt.onElementItemsChange(state, (List) value);
            case 11:
                return ComposeElementsKt.onElementSelectionChange(state, (List) value);
            case 12:
                return ComposeKt.onTextInput(state, (String) value);
            case 13:
                return ComposeKt.onValueInput(state, (String) value);
            case 14:
                return ComposeKt.onFieldInput(state, (String) value);
            case 15:
                return ComposeKt.onEntryInput(state, (String) value);
            case 16:
                return ComposePagesKt.onPageTextChange(state, (String) value);
            case 17:
                return ComposePagesKt.onPageInputChange(state, (String) value);
            case 18:
                return DialogKt.onTextChange(state, (String) value);
            case 19:
                return DialogKt.onInputChange(state, (String) value);
            case 20:
                return DialogKt.onValueChange(state, (String) value);
            case 21:
                return DialogKt.onQueryChange(state, (String) value);
            case 22:
                return DialogKt.onEntryChange(state, (String) value);
            case 23:
                return DialogKt.onFieldChange(state, (String) value);
            case 24:
                return DialogKt.onContentChange(state, (String) value);
            case 25:
                return DialogKt.onMessageChange(state, (String) value);
            case 26: {
                // Same unboxing rule as kind 1: a null Boolean throws before onCheckedChange runs.
                boolean visible = (Boolean) value;
                return DialogKt.onCheckedChange(state, visible);
            }
            case 27:
                return DialogKt.onTitleChange(state, (String) value);
            case 28:
                return DialogKt.onLabelChange(state, (String) value);
            default:
                return DialogKt.onNoteChange(state, (String) value);
        }
    }
}
