/*
 * Holds the arguments for one of two dialog rows and replays them on a two-argument invoke that
 * supplies the Composer and the int flags. The constructor used fixes the target. Putting the
 * content supplier first selects recomposeAddElementButton, and putting the two strings first
 * selects logoSetItem.
 */
package ui.applin.studio;

import androidx.compose.runtime.Composer;

public final class StudioDialogContent implements b5.p {
    public final int selector;
    public final b5.a_2 content;
    public final String title;
    public final String subtitle;
    public final int padding;
    public final int flags;

    public StudioDialogContent(b5.a_2 nodeFactory, String str, String str2, int i, int i2) {
        this.selector = 1;
        this.content = nodeFactory;
        this.title = str;
        this.subtitle = str2;
        this.padding = i;
        this.flags = i2;
    }

    public StudioDialogContent(String str, String str2, b5.a_2 nodeFactory, int i, int i2) {
        this.selector = 0;
        this.title = str;
        this.subtitle = str2;
        this.content = nodeFactory;
        this.padding = i;
        this.flags = i2;
    }

    /**
     * Both targets receive the stored values in the same order, with padding first even though it
     * is the fourth constructor argument. For example, new StudioDialogContent("a", "b", f, 8, 0)
     * calls logoSetItem(8, "a", "b", f, composer, 0, n).
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                return DialogKt.logoSetItem(this.padding, this.title, this.subtitle, this.content, composer, this.flags, ((Integer) obj2).intValue());
            default:
                Composer composer2 = (Composer) obj;
                return StudioElementsKt.recomposeAddElementButton(this.padding, this.title, this.subtitle, this.content, composer2, this.flags, ((Integer) obj2).intValue());
        }
    }
}
