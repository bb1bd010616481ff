package com.mbridge.msdk.config.component.status;

/** Compile-only stand-in for a Mintegral SDK internal (not served) that a merged class's library case names; no app path reaches it. */
public class b_2 {
    public static void a(b_2 status) {
    }
}
