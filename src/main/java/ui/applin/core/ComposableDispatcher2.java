/*
 * A stateless two-argument composable lambda in which kind alone picks the icon or logo function
 * that gets the Composer and the flags value. Two instances with the same kind behave alike.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher2 implements Function2 {
    public final int kind;

    public ComposableDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Both casts run before the switch, so a wrong argument type fails for every kind. Kinds 8
        // and up, and negatives, all reach renderCloseIcon.
        int f = kind;
        Composer c = (Composer) composer;
        int fl = (Integer) flags;
        switch (f) {
            case 0:
                return ChatPageSingletons.closeIcon(c, fl);
            case 1:
                return ChatPageSingletons.closeIconSmall(c, fl);
            case 2:
                return ChatPageSingletons.closeIconX(c, fl);
            case 3:
                return ChatPageSingletons.closeIconY(c, fl);
            case 4:
                return ChatPageSingletons.emojiIcon(c, fl);
            case 5:
                return ChatPageSingletons.attachIcon(c, fl);
            case 6:
                return LogoComposableSingletons.lambdaContent(c, fl);
            case 7:
                return ComposableSingletons.renderCloseLogo(c, fl);
            default:
                return ComposableSingletons.renderCloseIcon(c, fl);
        }
    }
}
