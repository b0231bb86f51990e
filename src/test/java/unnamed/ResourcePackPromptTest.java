package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The player's answer to a server's pack offer is sent, and an accepted pack's download outcome is queued and sent on the next tick. */
public class ResourcePackPromptTest extends ModuleTestBase {
    @Test
    public void aServersOfferIsAskedAboutUntilDeclined() {
        game.currentServerData = new ServerData("local", "127.0.0.1");
        main.connection.receivePacket(new ResourcePackSendPacket("http://127.0.0.1:1/pack", "hash"));
        GuiYesNo question = (GuiYesNo) game.currentScreen;
        CheckboxElement no = (CheckboxElement) question.buttonList.get(1);
        question.mouseClicked(no.xPosition, no.yPosition, 0);
        assertEquals(ServerResourceMode.DISABLED, game.currentServerData.getResourceMode());
        assertTrue(ServerListStore.saved.contains(game.currentServerData));
        // the next offer is declined without asking
        assertEquals(0, sent(ResourcePackStatusPacket.class).size());
        main.connection.receivePacket(new ResourcePackSendPacket("http://127.0.0.1:1/pack", "hash"));
        assertNull(game.currentScreen);
        assertEquals(1, sent(ResourcePackStatusPacket.class).size());
    }

    @Test
    public void theAnswerIsSentAndTheDownloadOutcomeQueued() {
        ResourcePackPrompt prompt = new ResourcePackPrompt(game.getNetHandler(), "hash", "http://127.0.0.1:1/pack");
        // the prompt asks on a yes/no screen
        game.addScheduledTask(prompt);
        GuiYesNo question = (GuiYesNo) game.currentScreen;
        CheckboxElement yes = (CheckboxElement) question.buttonList.get(0);
        question.mouseClicked(yes.xPosition, yes.yPosition, 0);
        assertEquals(ResponseStatus.ACCEPTED, ((StatusMessage) last(sent(StatusMessage.class))).getStatus());
        // nothing serves the pack, so the download fails
        assertEquals(LoadStatus.FAILED_DOWNLOAD, ((StatusMessage) prompt.loader.statusQueue.get(0)).getStatus());
        assertNull(game.currentScreen);
        // the game's next tick sends it to the server
        game.runTick();
        assertEquals(LoadStatus.FAILED_DOWNLOAD, ((StatusMessage) last(sent(StatusMessage.class))).getStatus());

        game.addScheduledTask(prompt);
        CheckboxElement no = (CheckboxElement) game.currentScreen.buttonList.get(1);
        game.currentScreen.mouseClicked(no.xPosition, no.yPosition, 0);
        assertEquals(ResponseStatus.DECLINED, ((StatusMessage) last(sent(StatusMessage.class))).getStatus());
        assertEquals(0, prompt.loader.statusQueue.size());
    }
}
