package ui.applin.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import ui.applin.studio.ManageJSONEditorKt;

/**
 * Composable content lambda whose captures depend on {@code kind}.
 *
 * <p>Slot kinds:
 * <ul>
 *   <li><b>0</b> — buildReplyHeader (String, MutableState, MutableState, Int)
 *       called from ColumnScope.</li>
 *   <li><b>1</b> — floatButtonCardContent (two callbacks, String, Int)
 *       called from ColumnScope.</li>
 *   <li><b>2</b> — editorBoxContent (Int, three MutableStates)
 *       called from BoxScope.</li>
 * </ul>
 */
public final class StateSlotComposable implements Function3 {
    // Capture slots — kept generic so the same fields work for MutableState,
    // callback and String uses. invoke() casts them to the concrete types per kind.
    public final Object value;
    public final Object first;
    public final Object second;
    public final int flags;
    public final int kind;

    /**
     * Kind 0 stores the String in value and the two states in first and second, in the order
     * buildReplyHeader takes them.
     */
    public StateSlotComposable(final String id, final MutableState mutableState, final MutableState mutableState2, final int width) {
        this.kind = 0;
        this.value = id;
        this.first = mutableState;
        this.second = mutableState2;
        this.flags = width;
    }

    /**
     * Kind 1 keeps the two callbacks in first and second and the String in value, so value is a
     * String for kinds 0 and 1.
     */
    public StateSlotComposable(final Function0 value, final Function0 item,
                               final String height, final int width) {
        this.kind = 1;
        this.first = value;
        this.second = item;
        this.value = height;
        this.flags = width;
    }

    /**
     * Kind 2 reuses value for the third MutableState and puts the int in flags. The states keep
     * their argument order when passed to editorBoxContent.
     */
    public StateSlotComposable(final int id, final MutableState value, final MutableState mutableState, final MutableState mutableState2) {
        this.kind = 2;
        this.flags = id;
        this.first = value;
        this.second = mutableState;
        this.value = mutableState2;
    }

    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3) {
        // Kinds 0 and 1 must be invoked with a ColumnScope and kind 2 with a BoxScope. Kind is
        // fixed per constructor, so the field casts always match.
        switch (this.kind) {
            case 0:
                return ChatPageKt.buildReplyHeader((String) value, (MutableState) first, (MutableState) second, flags, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            case 1:
                return ElementKt.floatButtonCardContent((Function0) first, (Function0) second, (String) value, flags, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            default:
                return ManageJSONEditorKt.editorBoxContent(flags, (MutableState) first, (MutableState) second, (MutableState) value, (BoxScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}
