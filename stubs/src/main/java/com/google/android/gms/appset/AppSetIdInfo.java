package com.google.android.gms.appset;

/** Compile-only stand-in for play-services-appset's AppSetIdInfo (not served); no app path reaches it. */
public class AppSetIdInfo {
}
