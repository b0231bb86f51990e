// Stand-in for the game's movement input of the local player: strafe/forward amounts and jump/sneak
// flags, which updatePlayerMoveState reads from the movement keys held down.
package unnamed;

public class MovementInput {
    public float moveStrafe;
    public float moveForward;
    public boolean jump;
    public boolean sneak;

    /** Forward/back give +1/-1 forward, left/right +1/-1 strafe; jump and sneak are their keys. */
    public void updatePlayerMoveState() {
        GameSettings settings = Minecraft.gameSettings;
        if (settings == null) {
            return;
        }
        moveForward = (settings.keyBindForward.isKeyDown() ? 1.0F : 0.0F) - (settings.keyBindBack.isKeyDown() ? 1.0F : 0.0F);
        moveStrafe = (settings.keyBindLeft.isKeyDown() ? 1.0F : 0.0F) - (settings.keyBindRight.isKeyDown() ? 1.0F : 0.0F);
        jump = settings.keyBindJump.isKeyDown();
        sneak = settings.keyBindSneak.isKeyDown();
    }
}
