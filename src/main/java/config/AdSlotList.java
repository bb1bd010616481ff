package config;

import java.util.ArrayList;

import app.bridge.LoadRequest;

/** The load requests of one ad kind; each one carries its ad unit. */
public final class AdSlotList {
    public final ArrayList<LoadRequest> items = new ArrayList<>();
}
