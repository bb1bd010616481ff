/* Stand-in for the Umeng SDK's init task (not served here): inits the stand-in SDK with the channel and page mode. */
package umeng;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public final class UmengInitTask implements Runnable {
    public final Application app;
    public final String channel;
    public final MobclickAgent.PageMode mode;

    public UmengInitTask(Application app, String channel, MobclickAgent.PageMode mode) {
        this.app = app;
        this.channel = channel;
        this.mode = mode;
    }

    @Override
    public void run() {
        UMConfigure.init(app, "", channel, 1, "");
        MobclickAgent.setPageCollectionMode(mode);
    }
}
