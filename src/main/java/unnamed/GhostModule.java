package unnamed;

public class GhostModule extends Module {

    private boolean resetPending = false;

    public GhostModule()
    {
        super("Ghost", Category.Misc, false);
    }

    @Override
    public void onEnable() {
        EventManager.register(this);
    }

    @Override
    public void onDisable() {
        EventManager.unregister(this);
        if (mc.thePlayer != null) mc.thePlayer.respawn();
        resetPending = false;
    }

    @EventHandler
    public void onUpdate(UpdateEvent event) {
        if(mc.world == null) return;
        if(mc.thePlayer.getHealth() == 0) {
            mc.thePlayer.setHealth(20f);
            mc.thePlayer.invulnerable = false;
            resetPending = true;
            mc.displayGuiScreen(null);
            mc.thePlayer.setPosition(mc.thePlayer.posX, mc.thePlayer.posY, mc.thePlayer.posZ);
        }

    }

    @EventHandler
    public void onPacketSend(PacketEvent event) {
        if(resetPending && event.packet instanceof RespawnPacket)
            event.setCancelled(true);
    }

}
