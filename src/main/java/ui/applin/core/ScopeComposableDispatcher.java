/*
 * A stateless three-argument composable lambda that maps an int kind onto one of twenty-five
 * scoped content functions. These cover chat page pieces, empty or error bodies, and wallet, login
 * and picker titles. Most kinds expect a BoxScope receiver; kind 3 expects a LazyItemScope, and
 * kinds 4, 5, 13 and 23 a ColumnScope. Each case casts on its own, so a wrong scope fails only for
 * that call.
 */
package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ScopeComposableDispatcher implements Function3 {
    /**
     * Kind is the only field, so two instances with the same kind draw the same content.
     */
    public final int kind;

    public ScopeComposableDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a1, Object composer, Object flags) {
        // Example: kind 3 draws itemDivider and so needs a LazyItemScope receiver, while kind 24,
        // any larger value or any negative value draws RouteComposables.content in a BoxScope.
        switch (this.kind) {
            case 0:
                return ChatPageSingletons.chatLogo((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 1:
                return ChatPageSingletons.noChats((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 2:
                return ChatPageSingletons.studioBody((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 3:
                return ChatPageSingletons.itemDivider((LazyItemScope) a1, (Composer) composer, (Integer) flags);
            case 4:
                return ComposeElementsLambdas.emptyCardContentBody((ColumnScope) a1, (Composer) composer, (Integer) flags);
            case 5:
                return ComposeElementsLambdas.emptyCardContentAltBody((ColumnScope) a1, (Composer) composer, (Integer) flags);
            case 6:
                return ComposePagesLambdas.fileLoadFailedBody((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 7:
                return ComposePagesLambdas.suspendedWarningBody((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 8:
                return ComposePagesLambdas.accountSuspendedBody((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 9:
                return ComposePagesLambdas.suspendedPageBody((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 10:
                return ComposableSingletons.renderStandardColorPrompt((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 11:
                return ComposableSingletons.renderLogoPickerTitle((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 12:
                return ComposableSingletons.renderLogoPrompt((BoxScope) a1, (Composer) composer, (Integer) flags);
            // Among the ComposableSingletons kinds 10 to 22, only kind 13 takes a ColumnScope
            // receiver.
            case 13:
                return ComposableSingletons.renderPayImageCard((ColumnScope) a1, (Composer) composer, (Integer) flags);
            case 14:
                return ComposableSingletons.renderEmptyTextDialog1((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 15:
                return ComposableSingletons.renderWalletCard((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 16:
                return ComposableSingletons.renderMyWalletTitle((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 17:
                return ComposableSingletons.renderDigitalWalletTitle((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 18:
                return ComposableSingletons.renderMyEarningsTitle((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 19:
                return ComposableSingletons.renderEmptyDialog3((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 20:
                return ComposableSingletons.renderLoginTitle((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 21:
                return ComposableSingletons.renderEmptyDialog2((BoxScope) a1, (Composer) composer, (Integer) flags);
            case 22:
                return ComposableSingletons.renderColorPickerTitle((BoxScope) a1, (Composer) composer, (Integer) flags);
            // Kind 23 takes a ColumnScope and the default branch a BoxScope, so these last two
            // kinds need callers with different receivers.
            case 23:
                return ElementComposables.content((ColumnScope) a1, (Composer) composer, (Integer) flags);
            default:
                return RouteComposables.content((BoxScope) a1, (Composer) composer, (Integer) flags);
        }
    }
}
