package com.bytedance.sdk.component.vt.ouw;

/** Compile-only stand-in for a Pangle network internal (not served) that AppSupport's library case names; no app path reaches it. */
public class ryl {
    public static final class ouw {
        public String pno;
        public int ra_3;
        public ouw ouw(String name, String value) {
            return this;
        }
        public ouw ouw(String url) {
            return this;
        }
        public ouw ouw(String method, mwh body) {
            return this;
        }
        public ryl ouw() {
            return new ryl();
        }
    }
}
