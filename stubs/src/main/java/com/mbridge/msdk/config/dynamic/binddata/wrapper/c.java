package com.mbridge.msdk.config.dynamic.binddata.wrapper;

/** Compile-only stand-in for a Mintegral SDK internal (not served) that a merged class's library case names; no app path reaches it. */
public class c {
}
