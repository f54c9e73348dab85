/*
 * A zero-argument action that pairs one text with one MutableState. Kind 0 applies the text
 * through applyChatText, and any other kind stores it through storeChatText.
 */
package ui.applin.core;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ChatStateThunk implements Function0 {
    public final int kind;
    public final String text;
    public final MutableState state;

    /**
     * Kind is passed in, and every value other than 0 selects the storeChatText path.
     */
    public ChatStateThunk(String text, MutableState state, int kind) {
        this.kind = kind;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String s = text;
                return ChatPageKt.applyChatText(state, s);
            }
            default: {
                String s = text;
                return ChatPageKt.storeChatText(state, s);
            }
        }
    }
}
