// Stand-in for the game's jump helper of a mob: keeps whether a jump is asked for.
package unnamed;

public class JumpController {
    protected final Mob mob;
    protected boolean isJumping;

    public JumpController(Mob mob) {
        this.mob = mob;
    }

    public void setJumping() {
        this.isJumping = true;
    }

    /** Asks for a jump, under another name. */
    public void startAction() {
        setJumping();
    }

    /** The mob jumps on this tick if a jump was asked for; the ask is then used up. */
    public void doJump() {
        this.mob.setJumping(this.isJumping);
        this.isJumping = false;
    }
}
