package ads.holder;

import android.content.Context;

import com.google.android.gms.ads.nativead.MediaView;

/**
 * A native ad's media: the MediaView it plays in (made with the holder) and the content bound to
 * it; kind names the layout slot (17: the big native card).
 */
public class AdMediaHolder {
    public final int kind;
    public MediaView mediaView;
    public Object content;

    public AdMediaHolder(Context context, int kind) {
        this.kind = kind;
        if (context != null) {
            this.mediaView = new MediaView(context);
        }
    }
}
