package app.equalizer.audio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigEntryTest {

    /** A setting stored away from its default: setting the default is stored, whether or not the setting was read first, and reads back at once. */
    @Test
    public void theDefaultSetOverAnotherStoredValueIsStoredAndReadBack() {
        PreferenceUtils.savePreference(Boolean.FALSE, "config_entry_test");
        new ConfigEntry("config_entry_test", Boolean.TRUE).setValue(Boolean.TRUE);
        assertEquals(Boolean.TRUE, new ConfigEntry("config_entry_test", Boolean.TRUE).getValue());

        PreferenceUtils.savePreference(Boolean.FALSE, "config_entry_test");
        ConfigEntry entry = new ConfigEntry("config_entry_test", Boolean.TRUE);
        assertEquals(Boolean.FALSE, entry.getValue());
        entry.setValue(Boolean.TRUE);
        assertEquals(Boolean.TRUE, entry.getValue());
    }
}
