package equalizer.bassbooster.volume.sound.eq.ui.fragment;

import equalizer.bassbooster.volume.sound.eq.ui.fragment.base.BaseMainFragment;

/**
 * INTERIM stand-in for src/main/java/equalizer/bassbooster/volume/sound/eq/ui/fragment/VbFragment.java
 * ("ui" brings it in): only the type MultiActionCallback 6 tests the player bar's page against.
 * Delete this file when the real one compiles.
 */
public abstract class VbFragment extends BaseMainFragment {
}
