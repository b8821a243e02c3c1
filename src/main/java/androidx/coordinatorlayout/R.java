package androidx.coordinatorlayout;

public final class R {

    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130903367;
        public static final int keylines = 2130903642;
        public static final int layout_anchor = 2130903654;
        public static final int layout_anchorGravity = 2130903655;
        public static final int layout_behavior = 2130903656;
        public static final int layout_dodgeInsetEdges = 2130903705;
        public static final int layout_insetEdge = 2130903715;
        public static final int layout_keyline = 2130903716;
        public static final int statusBarBackground = 2130904156;

        private attr() {
        }
    }

    public static final class id {
        public static final int bottom = 2131296391;
        public static final int end = 2131296518;
        public static final int left = 2131296723;
        public static final int none = 2131296887;
        public static final int right = 2131296955;
        public static final int start = 2131297043;
        public static final int top = 2131297118;

        private id() {
        }
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2131952728;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout = {R.attr.keylines, R.attr.statusBarBackground};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int[] CoordinatorLayout_Layout = {16842931, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;

        private styleable() {
        }
    }

    private R() {
    }
}
