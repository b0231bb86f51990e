/*
 * Checks that an option map holds values under option names, takes values from a merged map, keeps
 * flags apart from values and copies its values onto option objects by name. A second test checks
 * that option buttons build their labels from a setting and from static values read when the label
 * is built.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/** Option values loaded into a map, merged with another and applied to the options. */
public class OptionMapTest {
    /**
     * Builds an option whose current value is the third argument, so getValue() later shows
     * whether applyTo changed it; ON and OFF cover every value used here.
     */
    private static Option option(String name, String value) {
        return new Option(name, "", value, new String[] {"ON", "OFF"}, "", "shaders/" + name);
    }

    @Test
    public void valuesLoadMergeAndApply() {
        OptionMap defaults = new OptionMap("defaults");
        defaults.putValue("SHADOWS", "ON");
        defaults.putValue("BLOOM", "OFF");
        defaults.addFlag("beta");
        OptionMap profile = new OptionMap("profile");
        profile.putValue("BLOOM", "ON");
        profile.addFlag("fast");

        // Merging copies the profile's values over the defaults', so BLOOM becomes ON while
        // SHADOWS, absent from the profile, keeps ON; a null map is accepted and changes nothing.
        defaults.merge(profile);
        defaults.merge(null);
        assertEquals("defaults", defaults.getName());
        assertEquals("ON", defaults.getValue("BLOOM"));
        assertEquals(new HashSet<String>(Arrays.asList("SHADOWS", "BLOOM")), new HashSet<String>(Arrays.asList(defaults.getOptions())));
        // flags are not merged
        assertFalse(defaults.hasFlag("fast"));
        // addFlags takes the other map's flags as a group, so afterwards the old flag and the
        // copied one are both present.
        defaults.addFlags(profile.getFlags());
        assertTrue(defaults.hasFlag("fast") && defaults.hasFlag("beta"));
        // Clearing the set that getFlags() returns leaves the map's own flags in place, so the
        // getter hands out a set separate from the map's.
        defaults.getFlags().clear();
        assertTrue(defaults.hasFlag("beta"));

        Option shadows = option("SHADOWS", "OFF");
        Option bloom = option("BLOOM", "OFF");
        Option fog = option("FOG", "ON");
        // Each option whose name has a value in the map takes that value: SHADOWS goes from OFF to
        // ON, and BLOOM goes from OFF to the merged ON.
        defaults.applyTo(new Option[] {shadows, bloom, fog});
        assertEquals("ON", shadows.getValue());
        assertEquals("ON", bloom.getValue());
        // an option with no value in the map keeps its own
        assertEquals("ON", fog.getValue());
        assertNull(defaults.getValue("FOG"));
    }

    @Test
    public void anOptionButtonShowsTheValueOfItsSetting() {
        // The labels read these static values when an entry is built, so they are set first; being
        // static, they stay set for later tests in the same run.
        DebugColorHelper.sliderValue = 0.5F;
        DebugColorHelper.scaleValue = 0.25F;
        DebugColorHelper.cloudToggle = true;
        OptionEntry first = new OptionEntry(GameOption.INVERT_MOUSE, 0, 0, 150, 20);
        OptionEntry fifth = new OptionEntry(GameOption.RENDER_CLOUDS, 0, 0, 150, 20);
        OptionEntry tenth = new OptionEntry(GameOption.USE_FULLSCREEN, 0, 0, 150, 20);
        // The INVERT_MOUSE entry gets id 0, and each label takes the form name, colon, value: a
        // slider number (0.5), a percentage (0.25 → 25%) and ON for a true toggle.
        assertEquals(0, first.id);
        assertEquals("INVERT_MOUSE: 0.5", first.displayString);
        assertEquals("RENDER_CLOUDS: 25%", fifth.displayString);
        assertEquals("USE_FULLSCREEN: ON", tenth.displayString);
        // past the tenth setting the plain label; a changed value shows once refreshed
        assertEquals("REDUCED_DEBUG_INFO: REDUCED_DEBUG_INFO", new OptionEntry(GameOption.REDUCED_DEBUG_INFO, 0, 0, 150, 20).displayString);
        DebugColorHelper.cloudToggle = false;
        // Only refresh() rebuilds the label, so the toggle change shows after it.
        tenth.refresh();
        assertEquals("USE_FULLSCREEN: OFF", tenth.displayString);
        assertEquals(GameOption.USE_FULLSCREEN, tenth.getOption());
    }
}
