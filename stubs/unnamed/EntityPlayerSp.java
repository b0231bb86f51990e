// Stand-in name for the local player entity; it is the first-commit ClientPlayerEntity.
package unnamed;

public class EntityPlayerSp extends ClientPlayerEntity {
	public EntityPlayerSp(Minecraft minecraft, World world, NetHandlerPlayClient connection, PlayerAbilities abilities) {
		super(minecraft, world, connection, abilities);
	}
}
