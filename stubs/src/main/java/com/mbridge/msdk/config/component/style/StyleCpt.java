package com.mbridge.msdk.config.component.style;

/** Compile-only stand-in for a Mintegral SDK internal (not served) that a merged class's library case names; no app path reaches it. */
public class StyleCpt {
    public static void g(StyleCpt component) {
    }
}
