package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChestAura extends Module {

    private static final List checkedChests = new CopyOnWriteArrayList<>();


    private final Stopwatch
            timer = new Stopwatch();
    private boolean rotating = false;
    BlockPos targetChest;
    static boolean closed;

    public ChestAura() {
        super("ChestAura", Category.World, false);
    }


    @Override
    public void onEnable() {
        eventBus.register(this);
        this.timer.reset();
    }

    @Override
    public void onDisable() {
        eventBus.unregister(this);
        if (WorldHelper.game.world != null) {
            checkedChests.clear();
        }
    }

    @SubscribeEvent
    public void onRespawn(RespawnEvent event) {
        this.setEnabled(false);
        ChatHelper.sendChatMessage("Auto Disabled §a" + this.getName() + "§r by Respawn.");
    }

    @SubscribeEvent
    private void onUpdate(UpdateEvent event) {
        if (WorldHelper.game.currentScreen instanceof AbstractContainerScreen || closed) {
            if (targetChest != null) {
                closed = false;
                checkedChests.add(targetChest);
                if (getAdjacentChest(targetChest) != null) { // el doble cofre se tomara como uno no revisado y tardara dos cuenta a revisar
                    checkedChests.add(getAdjacentChest(targetChest));
                }
            }
        }

        if (event.phase == EventPhase.PRE) {
            if (WorldHelper.game.currentScreen instanceof AbstractContainerScreen || this.rotating)
                return;

            if (this.timer.hasElapsed(500.0d)) {
                if (ScreenUtil.isInMenu()) {
                    return;
                }
                this.timer.reset();

                int range = 4;

                for (int dy = range; dy >= -range; dy--) { // Y
                    for (int dx = -range; dx <= range; dx++) { // X
                        for (int dz = -range; dz <= range; dz++) { // Z

                            BlockPos pos = new BlockPos(WorldHelper.game.player.posX - 0.5 + dx,
                                    WorldHelper.game.player.posY - 0.5 + dy,
                                    WorldHelper.game.player.posZ - 0.5 + dz);

                            Block block = WorldHelper.game.world.getBlockState(pos).getBlock();

                            if (!checkedChests.contains(pos)) {
                                if (getOpenFace(pos) != null) {
                                    if (WorldHelper.game.player.getDistance(WorldHelper.game.player.posX + dx,
                                            WorldHelper.game.player.posY + dy,
                                            WorldHelper.game.player.posZ + dz) < WorldHelper.game.playerController.getReachDistance() - 0.4 && block instanceof BlockChest) {
                                        rotating = true;
                                        float[] fs = RotationUtil.getRotationsTo(pos.getX(), pos.getY(), pos.getZ());
                                        event.yaw = fs[0];
                                        event.pitch = fs[1];
                                        targetChest = pos;
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (event.phase == EventPhase.POST && this.targetChest != null && !(WorldHelper.game.currentScreen instanceof AbstractContainerScreen)) {
            if (this.rotating) {
                Direction face = this.getOpenFace(this.targetChest);
                if (face != null) {

                    if (WorldHelper.game.playerController.delayTicks > 1) {
                        WorldHelper.game.playerController.delayTicks = 1;
                    }

                    WorldHelper.game.player.sendPositionUpdate();
                    WorldHelper.game.playerController.onPlayerRightClick(WorldHelper.game.player,
                            WorldHelper.game.world, WorldHelper.game.player.getHeldItem(),
                            this.targetChest, face,
                            new Vector3d2(this.targetChest.getX(), this.targetChest.getY(),
                                    this.targetChest.getZ()));

                    this.rotating = false;
                }
            }
        }
    }

    private Direction getOpenFace(BlockPos pos) {
        Direction face = null;
        if (WorldHelper.game.world.getBlockState(pos.offset(0, 1, 0)).getBlock().isAir()) {
            face = Direction.UP;
        } else if (WorldHelper.game.world.getBlockState(pos.offset(0, -1, 0)).getBlock().isAir()
        ) {
            face = Direction.DOWN;
        } else if (
                WorldHelper.game.world.getBlockState(pos.offset(1, 0, 0)).getBlock().isAir()
        ) {
            face = Direction.EAST;
        } else if (
                WorldHelper.game.world.getBlockState(pos.offset(-1, 0, 0)).getBlock().isAir()
        ) {
            face = Direction.WEST;
        } else if (
                WorldHelper.game.world.getBlockState(pos.offset(0, 0, 1)).getBlock().isAir()
        ) {
            face = Direction.SOUTH;
        } else if (
                WorldHelper.game.world.getBlockState(pos.offset(0, 0, -1)).getBlock().isAir()
        ) {
            face = Direction.NORTH;
        }
        return face;
    }

    private BlockPos getAdjacentChest(BlockPos pos) {
        if (mc.world.getBlockState(pos.offset(0, 0, 1)).getBlock() == mc.world.getBlockState(pos).getBlock()) {
            return pos.offset(0, 0, 1);
        } else if (mc.world.getBlockState(pos.offset(1, 0, 0)).getBlock() == mc.world.getBlockState(pos).getBlock()) {
            return pos.offset(1, 0, 0);
        } else if (mc.world.getBlockState(pos.offset(-1, 0, 0)).getBlock() == mc.world.getBlockState(pos).getBlock()) {
            return pos.offset(-1, 0, 0);
        } else if (mc.world.getBlockState(pos.offset(0, 0, -1)).getBlock() == mc.world.getBlockState(pos).getBlock()) {
            return pos.offset(0, 0, -1);
        } else {
            return null;
        }

    }

    public static List getCheckedChests() {
        return checkedChests;
    }

    public static void setClosed(boolean closed) {
        ChestAura.closed = closed;
    }
}
