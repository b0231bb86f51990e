// Stand-in for the sound of a minecart a player rides: keeps the player and the minecart.
package unnamed;

public class MinecartSound extends PositionedSoundRecord {
    private final PlayerEntity player;
    private final AbstractMinecart minecart;

    public MinecartSound(PlayerEntity player, AbstractMinecart minecart) {
        super(new ResourceLocation("minecart.inside"), 0.0F, 1.0F, (float) minecart.posX, (float) minecart.posY, (float) minecart.posZ);
        this.player = player;
        this.minecart = minecart;
    }
}
