package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static testing.MainLooper.settle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.dordavo.ColorGroupRepository;
import app.dordavo.DordaVoConfigs;
import colorgroup.db.ColorGroupEntity;

@RunWith(RobolectricTestRunner.class)
public class DordaVoSetupTest {
    @Test
    public void firstStartStoresTheDefaultColourGroupsOnce() throws InterruptedException {
        // App.onCreate launched DordaVoSetup; it runs on the main looper. The settings cache is
        // static, so values from an earlier test in this JVM are dropped first.
        DordaVoConfigs.cache.clear();
        settle(() -> DordaVoConfigs.getBorderColorGroupId() != -1L);

        ColorGroupEntity system = ColorGroupRepository.colorDao.getLatestColorGroup();
        assertNotNull(system);
        assertEquals(5, system.getColors().length);
        for (int size = 2; size <= 5; size++) {
            assertEquals(8, ColorGroupRepository.colorDao.getColorGroupsOfSize(1, size).size());
        }
        List<ColorGroupEntity> twoColours = ColorGroupRepository.colorDao.getColorGroupsOfSize(1, 2);
        // each brightness keeps its own colours
        assertFalse(Arrays.equals(twoColours.get(0).getColors(), twoColours.get(7).getColors()));
        // the 26th stored group, the first with five colours, is the border colour group
        ColorGroupEntity border = ColorGroupRepository.colorDao.getColorGroupById(DordaVoConfigs.getBorderColorGroupId());
        assertEquals("el_colors_5_1", border.name);

        // a later start finds the groups and stores none
        new DordaVoSetup(2, null).invokeSuspend(kotlin.Unit.INSTANCE);
        settle(() -> false);
        assertEquals(8, ColorGroupRepository.colorDao.getColorGroupsOfSize(1, 5).size());
    }
}
