package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/** The start: typed lines go through the game's chat to the mod's commands, as Main joins them. */
public class MainTest {

    private static String run(Main main, String input) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            main.run(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        } finally {
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    @Test
    public void toggleCommandFromTypedLines() throws Exception {
        Main main = Main.start();
        Module aura = main.registry.getModuleManager().getModule(AuraModule2.class);

        // the end of the input saves every module's key bind
        File binds = new File("keybinds.txt");
        binds.delete();
        String printed = run(main, ".t Aura\n");
        assertTrue(printed, printed.contains("Enabled Aura"));
        assertTrue(aura.isEnabled());
        assertTrue(new String(Files.readAllBytes(binds.toPath()), StandardCharsets.UTF_8).contains("Aura:"));

        printed = run(main, ".t aura\n.t\n.t Nothing\n.x\n");
        assertTrue(printed, printed.contains("Disabled Aura"));
        assertFalse(aura.isEnabled());
        assertTrue(printed, printed.contains("Usage: .t <mod>"));
        assertTrue(printed, printed.contains("Mod not found!"));
        assertTrue(printed, printed.contains("Unknown command: .x"));
        // commands are not sent as chat; other lines are
        for (Object packet : main.connection.sentPackets) {
            assertFalse(packet instanceof ChatPacket);
        }
        long time = main.game.world.getTotalWorldTime();
        run(main, "hello\n");
        // each line is a game tick, which ticks the world once
        assertEquals(time + 1, main.game.world.getTotalWorldTime());
        ChatPacket sent = null;
        for (Object packet : main.connection.sentPackets) {
            if (packet instanceof ChatPacket) {
                sent = (ChatPacket) packet;
            }
        }
        assertEquals("hello", sent.getMessage());
    }

    @Test
    public void typedLinesAreTrimmedAndBlankOnesNotSentAsTheChatScreenSendsThem() throws Exception {
        Main main = Main.start();
        int sent = main.connection.sentPackets.size();

        String printed = run(main, "  .t Aura\n\n   \n .t aura \n");
        assertTrue(printed, printed.contains("Enabled Aura") && printed.contains("Disabled Aura"));
        for (Object packet : main.connection.sentPackets.subList(sent, main.connection.sentPackets.size())) {
            assertFalse(packet instanceof ChatPacket);
        }
    }
}
