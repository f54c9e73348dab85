/*
 * Three-argument function bound to a LocaleList. The arguments are read as a String and two
 * Integers. The kind picks which of four AnnotatedStringKt helpers receives the locales, the
 * string and both ints: kind 0 uses e, 1 uses a, 2 uses d, and any other value uses b.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.text.intl.LocaleList;

import b5.q;

public final class AnnotatedStringFunction3 implements q {
    public final LocaleList locales;
    public final int kind;

    public AnnotatedStringFunction3(int n, LocaleList localeList) {
        this.kind = n;
        this.locales = localeList;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.kind;
        String string = (String)object;
        // Unboxing happens before the switch, so a null second or third argument throws
        // NullPointerException for every kind, and a non-Integer value throws ClassCastException.
        int n2 = (Integer)object2;
        int n3 = (Integer)object3;
        switch (n) {
            case 0: {
                return AnnotatedStringKt.e(this.locales, string, n2, n3);
            }
            case 1: {
                return AnnotatedStringKt.a(this.locales, string, n2, n3);
            }
            case 2: {
                return AnnotatedStringKt.d(this.locales, string, n2, n3);
            }
        }
        return AnnotatedStringKt.b(this.locales, string, n2, n3);
    }
}
