/*
 * Lets a single NodeFactory type carry six different captured lambdas. kind picks the body that
 * invoke runs, and the three Object slots plus index hold the captured values. Each case casts the
 * slots back to the types its constructor stored, so a slot of the wrong type throws
 * ClassCastException only when invoke runs. The slot order differs between kinds: kind 2 keeps the
 * item height in second and the expanded state in third.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.WindowBoundsCalculator;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.Ref;

import com.google.accompanist.pager.PagerState;

import java.util.List;

import functions.NodeFactory;
import functions.ValueCallback2;

import kotlinx.coroutines.n0_2;

import ui.applin.core.AppNavItem;
import ui.applin.core.ComposeKt;
import ui.applin.core.ComposePagesKt;

public final class LambdaHolder implements NodeFactory {
    /**
     * Kinds 0 to 4 select specific bodies; any other value runs the pager-launch body.
     */
    public final int kind;
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor in which the caller picks kind. third is typed MutableState, so this
     * constructor fits only kinds whose third slot is a state object, and the slot objects must
     * match that kind's casts.
     */
    public LambdaHolder(Object first, Object second, int index, MutableState third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
        this.third = third;
    }

    /**
     * Fixes kind 0: the selection callback goes in first, the follow-up action in second and the
     * state in third.
     */
    public LambdaHolder(int index, ValueCallback2 callback, NodeFactory action, MutableState state) {
        kind = 0;
        this.index = index;
        this.first = callback;
        this.second = action;
        this.third = state;
    }

    // kind selects which captured lambda body runs
    @Override public Object invoke() {
        switch (kind) {
            case 0: {
                ValueCallback2 callback = (ValueCallback2) this.first;
                NodeFactory action = (NodeFactory) this.second;
                MutableState mutableState = (MutableState) this.third;
                return EditorsKt.onItemSelected(this.index, callback, action, mutableState);
            }
            case 1: {
                WindowBoundsCalculator windowBounds = (WindowBoundsCalculator) this.first;
                Ref itemWidth = (Ref) this.second;
                MutableIntState itemHeight = (MutableIntState) this.third;
                // index is passed third here, between the reference and the height state, unlike
                // the other cases.
                return ExposedDropdownMenu_androidKt.a(windowBounds, itemWidth, this.index, itemHeight);
            }
            case 2: {
                androidx.compose.material3.WindowBoundsCalculator windowBounds = (androidx.compose.material3.WindowBoundsCalculator)this.first;
                MutableState isExpanded = (MutableState) this.third;
                // Reads second as the height and third as the expanded flag, the reverse of their
                // order in the call below.
                MutableIntState itemHeight = (MutableIntState) this.second;
                return ExposedDropdownMenuKt.d( windowBounds, this.index, isExpanded, itemHeight);
            }
            case 3:
                // The third slot holds a String key, so this kind can only be built with its
                // dedicated constructor, since the general one types third as MutableState.
                return com.russhwolf.settings.j.f((ValueCallback2) this.first, (com.russhwolf.settings.j) this.second, (String) this.third, this.index);
            case 4: {
                AppNavItem navItem = (AppNavItem) this.first;
                List list = (List) this.second;
                MutableState mutableState = (MutableState) this.third;
                return ComposeKt.onNavItemSelected(navItem, list, this.index, mutableState);
            }
            // Reached for kind 5 and for any kind outside 0 to 4; it expects a coroutine scope, a
            // PagerState and a MutableState in that slot order.
            default: {
                n0_2 scope = (n0_2) this.first;
                PagerState state = (PagerState) this.second;
                MutableState mutableState = (MutableState) this.third;
                return ComposePagesKt.wizardPageLaunch(scope, state, this.index, mutableState);
            }
        }
    }

    /**
     * Stores itemHeight in second and isExpanded in third, which is the layout the kind-2 branch
     * of invoke casts back.
     */
    public LambdaHolder(androidx.compose.material3.WindowBoundsCalculator windowBounds, int index, MutableState isExpanded, MutableIntState itemHeight) {
        kind = 2;
        this.first = windowBounds;
        this.index = index;
        this.third = isExpanded;
        this.second = itemHeight;
    }

    /**
     * Fixes kind 3; the settings object goes in second and the String key in third.
     */
    public LambdaHolder(ValueCallback2 callback, com.russhwolf.settings.j settings, String key, int index) {
        kind = 3;
        this.first = callback;
        this.second = settings;
        this.third = key;
        this.index = index;
    }
}
