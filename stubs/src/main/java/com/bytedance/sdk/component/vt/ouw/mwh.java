package com.bytedance.sdk.component.vt.ouw;

/** Compile-only stand-in for a Pangle network internal (not served) that AppSupport's library case names; no app path reaches it. */
public class mwh {
}
