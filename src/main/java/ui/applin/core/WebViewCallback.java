package ui.applin.core;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda that captured a String: kind=0 receives a WebView,
 * any other kind a regex match result.
 */
public final class WebViewCallback implements Function1 {
    public final String content;
    public final int kind;

    public WebViewCallback(final String title, final int kind) {
        this.kind = kind;
        this.content = title;
    }

    @Override
    public Object invoke(Object p1) {
        // Any non-zero kind casts the argument to kotlin.text.o, so passing a WebView there throws
        // ClassCastException.
        if (this.kind == 0) return ComposePagesKt.webPageAction(content, (WebView) p1);

        return FunsKt.replaceMatch(content, (kotlin.text.o) p1);
    }
}
