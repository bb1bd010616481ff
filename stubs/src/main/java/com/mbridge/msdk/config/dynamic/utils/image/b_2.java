package com.mbridge.msdk.config.dynamic.utils.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Compile-only stand-in for a Mintegral SDK internal (not served) that a merged class's library case names; no app path reaches it. */
public class b_2 {
    public static void b(Bitmap[] bitmaps, ImageView view) {
    }
    public static void i(ImageView view, com.mbridge.msdk.video.dynview.shape.a_2 shape) {
    }
}
