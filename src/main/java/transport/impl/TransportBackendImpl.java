package transport.impl;

import transport.EventPayload;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class TransportBackendImpl implements transport.backend.TransportBackend {
    public EventPayload decorate(EventPayload payload) {
        return payload;
    }
}
