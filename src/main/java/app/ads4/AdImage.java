/*
 * Gives the ads SDK a native image built from the public uri or drawable fields; getScale is fixed
 * at 1.0 and unset fields return null.
 */
package app.ads4;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class AdImage extends NativeAd.Image {
   public Drawable drawable;
   public Uri uri;

   public AdImage(Uri uri) {
      this.uri = uri;
   }

   public AdImage() {
   }

   public final Drawable getDrawable() {
      return this.drawable;
   }

   public final double getScale() {
      return 1.0D;
   }

   public final Uri getUri() {
      return this.uri;
   }
}
