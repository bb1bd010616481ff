package com.bytedance.sdk.component.vt.ouw;

/** Compile-only stand-in for a Pangle network internal (not served) that AppSupport's library case names; no app path reaches it. */
public class cf {
    public Call ouw(ryl request) {
        return new Call();
    }
    public static final class Call {
        public void ouw(lh callback) {
        }
    }
    public static final class ouw {
        public ouw(byte flag) {
        }
        public ouw ouw(long timeout, java.util.concurrent.TimeUnit unit) {
            return this;
        }
        public ouw vt(long timeout, java.util.concurrent.TimeUnit unit) {
            return this;
        }
        public ouw lh(long timeout, java.util.concurrent.TimeUnit unit) {
            return this;
        }
    }
}
