package com.mbridge.msdk.config.component.wei;

/** Compile-only stand-in for a Mintegral SDK internal (not served) that a merged class's library case names; no app path reaches it. */
public class WeiCpt {
    public static void g(WeiCpt component, com.mbridge.msdk.config.component.wei.model.a_2 model) {
    }
}
