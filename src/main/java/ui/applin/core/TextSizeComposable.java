package ui.applin.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that captured a String and an Int and forwards them to a
 * top-level (String, Int, Composer, Int) function: kind=0
 * recomposeChatShowPhoto, any other kind showPageText.
 */
public final class TextSizeComposable implements Function2 {
    public final String text;
    public final int size;
    public final int kind;

    public TextSizeComposable(final String text, final int size, final int kind) {
        this.kind = kind;
        this.text = text;
        this.size = size;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        // Only kind 0 shows the chat photo. Any other value, negatives included, renders plain
        // page text with the same (text, size) arguments.
        if (this.kind == 0)
            return ChatPageKt.recomposeChatShowPhoto(text, size, (Composer) p1, (Integer) p2);

        return FunsKt.showPageText(text, size, (Composer) p1, (Integer) p2);
    }
}
