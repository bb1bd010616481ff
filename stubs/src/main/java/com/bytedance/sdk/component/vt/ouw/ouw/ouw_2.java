package com.bytedance.sdk.component.vt.ouw.ouw;

import com.bytedance.sdk.component.vt.ouw.cf;

/** Compile-only stand-in for a Pangle network internal (not served) that AppSupport's library case names; no app path reaches it. */
public class ouw_2 {
    public static cf ouw(cf.ouw builder) {
        return new cf();
    }
}
