package androidx.compose.foundation;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static int tooltip_description = 2131820857;
        public static int tooltip_label = 2131820858;
        public static int autofill = 2131820574;
    }

    public static final class id {
        private id() {}
        public static int compose_prefetch_scheduler = 2131361926;
    }
}
