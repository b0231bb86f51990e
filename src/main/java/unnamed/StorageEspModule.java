/*
 * While enabled, draws a box at each loaded chest, ender chest and TileEntityOther, with a colour
 * chosen by type. onEnable and onDisable add and remove the module from eventBus, which decides
 * whether onRender is called. Each position is made relative to renderManager's render position
 * before drawing.
 */
package unnamed;

public class StorageEspModule extends Module {

    public StorageEspModule() {
        super("StorageESP", Category.Render, false);
    }

    @Override
    public void onEnable() {
        eventBus.register(this);
    }

    @Override
    public void onDisable() {
        eventBus.unregister(this);
    }

    @EventHandler
    public void onRender(FloatValue event) {
        // Tile entities of any other type are skipped.
        for (Object o : mc.world.loadedTileEntityList) {
            if (o instanceof TileEntityChest) {
                final TileEntityChest chest = (TileEntityChest) o;
                double x = chest.getPos().getX() - renderManager.renderPosX;
                double y = chest.getPos().getY() - renderManager.renderPosY;
                double z = chest.getPos().getZ() - renderManager.renderPosZ;

                // A chest is drawn in cyan when ChestAura is enabled and the chest's position is
                // in its checked set; otherwise it is yellow. Ender chests are magenta and
                // TileEntityOther is black.
                if (ComponentRegistry.getInstance().getModules().getModule(ChestAura.class).isEnabled()
                        && ChestAura.getCheckedChests().contains(chest.getPos())) {
                    // Each call passes its colour triple twice, with 0.110 and then 0.5 as the
                    // fourth value.
                    ShapeRenderer.drawBoxFilledOutline(x, y, z, 0, 1, 1, 0.110f, 0, 1, 1, 0.5f, 1);
                } else {
                    ShapeRenderer.drawBoxFilledOutline(x, y, z, 1, 1, 0, 0.110f, 1, 1, 0, 0.5f, 1);
                }
            } else if (o instanceof TileEntityEnderChest) {
                final TileEntityEnderChest chest = (TileEntityEnderChest) o;
                double x = chest.getPos().getX() - renderManager.renderPosX;
                double y = chest.getPos().getY() - renderManager.renderPosY;
                double z = chest.getPos().getZ() - renderManager.renderPosZ;

                ShapeRenderer.drawBoxFilledOutline(x, y, z, 1, 0, 1, 0.110f, 1, 0, 1, 0.5f, 1);
            } else if (o instanceof TileEntityOther) {
                final TileEntityOther chest = (TileEntityOther) o;
                double x = chest.getPos().getX() - renderManager.renderPosX;
                double y = chest.getPos().getY() - renderManager.renderPosY;
                double z = chest.getPos().getZ() - renderManager.renderPosZ;

                ShapeRenderer.drawBoxFilledOutline(x, y, z, 0, 0, 0, 0.110f, 0, 0, 0, 0.5f, 1);
            }
        }
    }

}
