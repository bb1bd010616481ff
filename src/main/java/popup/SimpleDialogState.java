/*
 * LoaderOptions subclass whose constructor passes the placement and both booleans straight to the
 * superclass and adds nothing else.
 */
package popup;

import placement.AdPlacement;

import ads.loader.LoaderOptions;

public final class SimpleDialogState extends LoaderOptions {
    public SimpleDialogState(AdPlacement adPlacement, boolean z2, boolean z3) {
        super(adPlacement, z2, z3);
    }
}
