package ads3;

import dialog.DialogMessage;

/** A view ad's load error as the screens' callbacks get it: a code (3: the load failed). */
public class AdError2 extends DialogMessage {
    public AdError2(int code) {
        super(code);
    }
}
