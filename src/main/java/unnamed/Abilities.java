/*
 * Holds a player's four ability flags and two speeds and moves them to and from a stream. read
 * unpacks one flag byte followed by two floats, and write packs them back in that same order. An
 * instance can be filled either from a PlayerAbilities object or from a stream. handle passes the
 * instance to a listener's onAbilities callback.
 */
package unnamed;

public class Abilities implements Packet {
    private boolean invulnerable;
    private boolean flying;
    private boolean allowFlying;
    private boolean creativeMode;
    private float flySpeed;
    private float walkSpeed;

    /**
     * ID of the class.
     */
    private static final String CLASS_ID = "CL_00001364";

    public Abilities() {
    }

    /**
     * Copies the flags and speeds from the given abilities, mapping mayFly to allowFlying and
     * instabuild to creativeMode.
     */
    public Abilities(PlayerAbilities abilities) {
        setInvulnerable(abilities.invulnerable);
        setFlying(abilities.flying);
        setAllowFlying(abilities.mayFly);
        setCreativeMode(abilities.instabuild);
        setFlySpeed(abilities.getFlySpeed());
        setWalkSpeed(abilities.getWalkSpeed());
    }

    @Override
    public void read(DataStream stream) {
        // Flag bits are 1 invulnerable, 2 flying, 4 allow flying and 8 creative; for example, byte
        // 10 (2|8) gives flying and creative mode. The fly speed must come before the walk speed
        // to match write.
        byte input = stream.readByte();
        this.setInvulnerable((input & 1) > 0);
        this.setFlying((input & 2) > 0);
        this.setAllowFlying((input & 4) > 0);
        this.setCreativeMode((input & 8) > 0);
        this.setFlySpeed(stream.readFloat());
        this.setWalkSpeed(stream.readFloat());
    }

    @Override
    public void write(DataStream stream) {
        // Builds the same bit layout that read expects; for example, an invulnerable player who is
        // allowed to fly gives 1|4 = 5.
        byte input = 0;
        if (this.isInvulnerable()) {
            input |= 1;
        }

        if (this.isFlying()) {
            input |= 2;
        }

        if (this.isAllowFlying()) {
            input |= 4;
        }

        if (this.isCreativeMode()) {
            input |= 8;
        }

        stream.writeByte(input);
        stream.writeFloat(this.flySpeed);
        stream.writeFloat(this.walkSpeed);
    }

    public void handle(EventListener2 listener) {
        listener.onAbilities(this);
    }

    public boolean isInvulnerable() {
        return this.invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean isFlying() {
        return this.flying;
    }

    public void setFlying(boolean flying) {
        this.flying = flying;
    }

    public boolean isAllowFlying() {
        return this.allowFlying;
    }

    public void setAllowFlying(boolean allowFlying) {
        this.allowFlying = allowFlying;
    }

    public boolean isCreativeMode() {
        return this.creativeMode;
    }

    public void setCreativeMode(boolean creativeMode) {
        this.creativeMode = creativeMode;
    }

    public void setFlySpeed(float flySpeed) {
        this.flySpeed = flySpeed;
    }

    public void setWalkSpeed(float walkSpeed) {
        this.walkSpeed = walkSpeed;
    }

    @Override
    public void handle(EventListener listener) {
        // The cast requires the listener to be an EventListener2; any other listener throws
        // ClassCastException.
        this.handle((EventListener2) listener);
    }
}
