package app.ads2;

import ads.loader.DialogCallback;

public interface AdShowListener extends DialogCallback {
}
