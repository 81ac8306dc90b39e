package com.garmerix.icondottextview;

public final class R {
    private R() {
    }

    public final static class attr {
        private attr() {
        }

        public static final int direction = 2130903232;
        public static final int dot_alignTo = 2130903238;
        public static final int dot_alignToIcon = 2130903239;
        public static final int dot_color = 2130903240;
        public static final int dot_marginBottom = 2130903241;
        public static final int dot_marginLeft = 2130903242;
        public static final int dot_marginRight = 2130903243;
        public static final int dot_marginTop = 2130903244;
        public static final int dot_size = 2130903245;
        public static final int dot_text = 2130903246;
        public static final int dot_textColor = 2130903247;
        public static final int dot_textSize = 2130903248;
        public static final int dot_visible = 2130903249;
        public static final int icon = 2130903315;
        public static final int icon_height = 2130903326;
        public static final int icon_size = 2130903327;
        public static final int icon_width = 2130903328;
        public static final int spacing = 2130903504;
        public static final int text = 2130903611;
        public static final int textColor = 2130903634;
        public static final int textSize = 2130903639;
    }

    public final static class dimen {
        private dimen() {
        }

        public static final int default_dot_size = 2131099748;
        public static final int default_dot_text_size = 2131099749;
        public static final int default_icon_size = 2131099750;
        public static final int default_text_size = 2131099751;
    }

    public final static class id {
        private id() {
        }

        public static final int bottom = 2131230823;
        public static final int column = 2131230878;
        public static final int column_reverse = 2131230879;
        public static final int left = 2131231099;
        public static final int right = 2131231368;
        public static final int row = 2131231380;
        public static final int row_reverse = 2131231381;
        public static final int top = 2131231518;
    }

    public final static class styleable {
        private styleable() {
        }

        public static final int IconDotTextView_direction = 0;
        public static final int IconDotTextView_dot_alignTo = 1;
        public static final int IconDotTextView_dot_alignToIcon = 2;
        public static final int IconDotTextView_dot_color = 3;
        public static final int IconDotTextView_dot_marginBottom = 4;
        public static final int IconDotTextView_dot_marginLeft = 5;
        public static final int IconDotTextView_dot_marginRight = 6;
        public static final int IconDotTextView_dot_marginTop = 7;
        public static final int IconDotTextView_dot_size = 8;
        public static final int IconDotTextView_dot_text = 9;
        public static final int IconDotTextView_dot_textColor = 10;
        public static final int IconDotTextView_dot_textSize = 11;
        public static final int IconDotTextView_dot_visible = 12;
        public static final int IconDotTextView_icon = 13;
        public static final int IconDotTextView_icon_height = 14;
        public static final int IconDotTextView_icon_size = 15;
        public static final int IconDotTextView_icon_width = 16;
        public static final int IconDotTextView_spacing = 17;
        public static final int IconDotTextView_text = 18;
        public static final int IconDotTextView_textColor = 19;
        public static final int IconDotTextView_textSize = 20;
        public static final int[] IconDotTextView = {2130903232, 2130903238, 2130903239, 2130903240, 2130903241, 2130903242, 2130903243, 2130903244, 2130903245, 2130903246, 2130903247, 2130903248, 2130903249, 2130903315, 2130903326, 2130903327, 2130903328, 2130903504, 2130903611, 2130903634, 2130903639};
    }
}
