// Stand-in for the game's movement input of the local player: strafe/forward amounts and jump/sneak flags.
package unnamed;

public class MovementInput {
    public float moveStrafe;
    public float moveForward;
    public boolean jump;
    public boolean sneak;

    public void updatePlayerMoveState() {
    }
}
