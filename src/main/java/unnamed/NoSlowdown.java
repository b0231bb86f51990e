package unnamed;

public class NoSlowdown extends Module {

    public NoSlowdown() {
        super("NoSlowdown", Category.Movement, false);
    }

    @Override
    public void onEnable() {
        eventBus.register(this);
    }

    @Override
    public void onDisable() {
        eventBus.unregister(this);
    }

    @EventHandler(3)
    public void onMotion(MotionEvent event) {
        // While blocking and moving: release the item before the update and re-send the held item after it
        if (mc.player.isBlocking() && (mc.player.moveForward != 0 || mc.player.moveStrafing != 0)) {
            if (event.mode == EventStage.PRE)
                netHandler.addToSendQueue(new PlayerDiggingPacket(EntityActionType.RELEASE_USE_ITEM, BlockPos.ORIGIN, Direction.DOWN));
            else if (event.mode == EventStage.POST)
                netHandler.addToSendQueue(new HeldItemChangePacket(mc.player.inventory.currentItem));
        }
        // While sneaking and moving: stop sneaking before the update and start again after it
        if (Options.sneakingEnabled && mc.player.isSneaking() && (mc.player.moveForward != 0 || mc.player.moveStrafing != 0)) {
            if (event.mode == EventStage.PRE)
                netHandler.addToSendQueue(new EntityActionPacket(mc.player, EntityAction.STOP_SNEAKING));
            else if (event.mode == EventStage.POST)
                netHandler.addToSendQueue(new EntityActionPacket(mc.player, EntityAction.START_SNEAKING));
        }
    }
}
