package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WindowClickTest extends ModuleTestBase {
    @Test
    public void aWindowClickTakesItsTransactionNumberFromTheOpenContainer() {
        // each click through the player controller takes the container's next number
        game.playerController.windowClick(0, 9, 0, 0, player);
        game.playerController.windowClick(0, 9, 0, 0, player);
        assertEquals(3, player.openContainer.getNextTransactionId(player.inventory));
    }

    @Test
    public void aClickTheServerRefusesIsAnsweredAndOneItTakesIsNot() {
        main.connection.receivePacket(new ConfirmTransactionPacket(0, (short) 1, true));
        assertEquals(0, sent(ConfirmTransactionReplyPacket.class).size());
        main.connection.receivePacket(new ConfirmTransactionPacket(0, (short) 2, false));
        assertEquals(1, sent(ConfirmTransactionReplyPacket.class).size());
        // a refusal for a window that is not open is not answered
        main.connection.receivePacket(new ConfirmTransactionPacket(5, (short) 3, false));
        assertEquals(1, sent(ConfirmTransactionReplyPacket.class).size());
        // and one for the window that is open is
        player.openContainer = new BedMovement();
        player.openContainer.windowId = 5;
        main.connection.receivePacket(new ConfirmTransactionPacket(5, (short) 4, false));
        assertEquals(2, sent(ConfirmTransactionReplyPacket.class).size());
    }
}
