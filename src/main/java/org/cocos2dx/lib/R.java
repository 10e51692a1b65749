package org.cocos2dx.lib;

public final class R {
    private R() {}
    public static final class string {
        private string() {}
        public static final int done = 2130903040;
        public static final int go = 2130903041;
        public static final int next = 2130903042;
        public static final int search = 2130903043;
        public static final int send = 2130903044;
    }
}
