package com.mbridge.msdk.config.manager;

/** Compile-only stand-in for a Mintegral SDK internal (not served) that a merged class's library case names; no app path reaches it. */
public class a_2 {
    public static void c(String first, String second) {
    }
}
