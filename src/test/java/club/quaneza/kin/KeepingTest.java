/*
 * Checks the mod's death handling through the Example harness. Each start call overwrites
 * config/KeepingInventoryNext.cfg with a mode and the armour flag, then kills a level-5 player
 * holding stacks in slots 0, 8, 9 and 35 and armour slot 36, and returns the report. The
 * assertions match the report's tail: the sizes of dropped stacks after "dropped:", then the
 * slot:size pairs the respawned player got after "kept:".
 */
package club.quaneza.kin;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.server.Example;

// Run by Surefire in target/, under the stand-in LaunchClassLoader
public class KeepingTest {
    private static final File FILE = new File("config", "KeepingInventoryNext.cfg");

    // Each stack's size is its slot; slot 0's is zero, which is never dropped
    private static String start(int mode, boolean dropArmors) throws Exception {
        FILE.getParentFile().mkdirs();
        Files.write(FILE.toPath(), ("keepingMode=" + mode + "\ndropArmors=" + dropArmors).getBytes());
        return Example.start("0:0", "8:8", "9:9", "35:35", "36:36", "5");
    }

    public void testConfigIsWrittenWithNotesAndDefaults() throws Exception {
        start(0, false);
        // Deleting the file before a run whose only argument is a level makes preInit write it
        // again from the defaults.
        FILE.delete();
        Example.start("0");
        String text = new String(Files.readAllBytes(FILE.toPath()));
        assert text.matches("# 0-KeepAll.*\nkeepingMode=0\n# If keepingMode.*\ndropArmors=false\n") : text;
    }

    public void testEachModeDropsAndKeepsItsSlots() throws Exception {
        String[] ends = {":\nkept: 0:0 8:8 9:9 35:35 36:36", ": 9 35\nkept: 0:0 8:8 36:36", ": 8\nkept: 9:9 35:35 36:36",
            ": 8 9 35\nkept: 36:36", ":\nkept:"};
        for (int mode = 0; mode < 5; mode++) {
            String text = start(mode, false);
            assert text.endsWith(ends[mode] + "\n") : text;
        }
        assert start(0, true).endsWith(": 36\nkept: 0:0 8:8 9:9 35:35\n");
    }

    public void testModesZeroAndFourDropNoExperience() throws Exception {
        assert start(1, false).contains(": 35, level left: 5,");
        assert start(0, false).contains(": 0, level left: 5, level on respawn: 5");
        assert start(4, false).contains(": 0, level left: 0,");
    }
}
