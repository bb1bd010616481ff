/*
 * Default loader config whose timeout field starts at 3000000.
 */
package app.ads2;

import ads.loader.DefaultConfig;

public final class DefaultAdTimeout extends DefaultConfig {
    public DefaultAdTimeout() {
        timeout = 3000000L;
    }
}
