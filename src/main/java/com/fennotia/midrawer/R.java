package com.fennotia.midrawer;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int sliderType = 2130904053;

        private attr() {
        }
    }

    public static final class id {
        public static final int doorIn = 2131296457;
        public static final int doorOut = 2131296458;
        public static final int scroll = 2131296766;
        public static final int slide = 2131296800;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820573;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] MIDrawerView = {R.attr.sliderType};
        public static final int MIDrawerView_sliderType = 0;

        private styleable() {
        }
    }
}
