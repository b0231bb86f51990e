/*
 * Chat screen shown while in bed, adding a button and an Escape key binding that ask the server to
 * stop sleeping, while keeping normal chat typing.
 */
package unnamed;

public class LeaveBedScreen extends GuiChat {
    private static final String CLASS_ID = "CL_00000697";

    public LeaveBedScreen() {
    }

    @Override
    public void init() {
        super.init();
        // Button id 1 is placed 100 pixels left of centre and 40 above the bottom; buttonClicked
        // looks for this id.
        this.buttons.add(new Button(1, this.width / 2 - 100, this.height - 40, I18n.format("multiplayer.stopSleeping")));
    }

    @Override
    protected void keyTyped(char character, int key) {
        // Escape leaves the bed; either Enter key sends the typed message
        if (key == 1) {
            this.leaveBed();
        } else if (key != 28 && key != 156) {
            super.keyTyped(character, key);
        } else {
            // A blank or all-space line is not sent, but the input is still cleared and the chat
            // scroll reset.
            String message = this.input.getText().trim();
            if (!message.isEmpty()) {
                this.minecraft.player.sendChatMessage(message);
            }

            this.input.setText("");
            this.minecraft.ingameGui.getChatGUI().resetScroll();
        }

    }

    @Override
    protected void buttonClicked(Button button) {
        if (button.id == 1) {
            this.leaveBed();
        } else {
            super.buttonClicked(button);
        }

    }

    private void leaveBed() {
        // Only queues a packet; the screen itself is not closed here.
        this.minecraft.player.connection.addToSendQueue(new PlayerActionPacket(this.minecraft.player, PlayerActionPacket.Action.STOP_SLEEPING));
    }
}
