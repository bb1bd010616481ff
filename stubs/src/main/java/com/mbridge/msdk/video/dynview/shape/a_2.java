package com.mbridge.msdk.video.dynview.shape;

/** Compile-only stand-in for a Mintegral SDK internal (not served) that a merged class's library case names; no app path reaches it. */
public class a_2 {
}
