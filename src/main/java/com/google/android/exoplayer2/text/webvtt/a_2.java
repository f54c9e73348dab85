/*
 * Packs two comparators into one class, and the int given at construction picks which static
 * comparison each compare call forwards to.
 */
package com.google.android.exoplayer2.text.webvtt;

import java.util.Comparator;

public final class a_2 implements Comparator {
    public final int x;

    public a_2(int i) {
        this.x = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.x) {
            case 0:
                return WebvttCueParser.Element.a((WebvttCueParser.Element) first, (WebvttCueParser.Element) second);
            // Every value except 0 lands here.
            default:
                return WebvttSubtitle.a((WebvttCueInfo) first, (WebvttCueInfo) second);
        }
    }
}
