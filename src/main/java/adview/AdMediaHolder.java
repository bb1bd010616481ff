package adview;

import android.content.Context;

/** The view package's name for a native ad's media holder (ads.holder.AdMediaHolder). */
public class AdMediaHolder extends ads.holder.AdMediaHolder {
    public AdMediaHolder(Context context, int kind) {
        super(context, kind);
    }
}
