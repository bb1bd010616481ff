package app.module;

import app.function.Handler;

/** A contextual entry whose serializer a handler gives from the type arguments. */
public final class HandlerAdapter {
    public final Handler provider;

    public HandlerAdapter(Handler provider) {
        this.provider = provider;
    }
}
