/*
 * Bundles nine captured values for one of two composable functions, which it calls with the
 * Composer and changed-flag int supplied at invoke time. Each constructor fixes kind itself, so
 * the argument types the caller passes decide which function runs: strings and a Function1 select
 * kind 0, lists select kind 1. The Object fields are shared by both shapes and cast back on
 * invoke.
 */
package ui.applin.core;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composables over several captured values, chosen by `kind`. */
public final class ConfigLambda implements Function2 {
    public final int kind;
    public final int count;
    public final String title;
    public final boolean enabled;
    /**
     * Under kind 1 these four Object fields hold List values; under kind 0 three hold Strings and
     * onChange holds a Function1.
     */
    public final Object subtitle;
    public final Object hint;
    public final Object placeholder;
    public final Object onChange;
    public final int min;
    public final int max;

    public ConfigLambda(int count, String title, boolean enabled, String subtitle, String hint, String placeholder, Function1 onChange, int min, int max) {
        this.kind = 0;
        this.count = count;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.hint = hint;
        this.placeholder = placeholder;
        this.onChange = onChange;
        this.min = min;
        this.max = max;
    }

    /**
     * Parameter order differs from the kind 0 constructor, with subtitle before title and enabled
     * after the lists, so a caller must follow this order exactly.
     */
    public ConfigLambda(int count, List subtitle, String title, List hint, List placeholder, List onChange, boolean enabled, int min, int max) {
        this.kind = 1;
        this.count = count;
        this.subtitle = subtitle;
        this.title = title;
        this.hint = hint;
        this.placeholder = placeholder;
        this.onChange = onChange;
        this.enabled = enabled;
        this.min = min;
        this.max = max;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int changed = (Integer) p2;
        switch (kind) {
            case 0:
                return ComposeKt.titleDialog(count, title, enabled, (String) subtitle, (String) hint, (String) placeholder, (Function1) onChange, min, max, (Composer) p1, changed);
            case 1:
            default:
                return ComposePagesKt.webPage(count, (List) subtitle, title, (List) hint, (List) placeholder, (List) onChange, enabled, min, max, (Composer) p1, changed);
        }
    }
}
