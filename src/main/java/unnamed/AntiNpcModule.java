package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AntiNpcModule extends Module {
    private List playerNames = new ArrayList();
    private HashMap entityIdMap = new HashMap();
    public List detectedIds = new ArrayList();

    public AntiNpcModule() {
        super("AntiNPC", Category.Misc, false);
        this.playerNames.clear();
    }

    @Override
    public void onEnable() {
        EventManager.register(this);
    }

    @Override
    public void onDisable() {
        EventManager.unregister(this);
        this.playerNames.clear();
    }

    @EventHandler
    public void announceNpcCount(UpdateEvent event) {
        this.setSuffix(this.getName() + " " + "§7[" + "§f" + Settings.antiNpcMode + "§7]");
    }

    public boolean isNpc(EntityLivingBase e) {
        if (e == null) {
            return true;
        }
        if (e.equals(Wrapper.mc.player)) {
            return true;
        }
        if (e.hurtTime > 0) {
            return true;
        }
        if (Main.getInstance().protectedNames.contains(e.getName())) {
            return true;
        }
        if (!this.playerNames.contains(e.getUniqueID())) {
            return true;
        }
        if (!e.isEntityAlive()) {
            return true;
        }
        if (e.getHealth() < 0.0f) {
            return true;
        }
        if (e.isInvisible) {
            return true;
        }
        if (e.isInvulnerable()) {
            return true;
        }
        if (e.isDying()) {
            return true;
        }
        if (Settings.antiNpcMode.equalsIgnoreCase("EntityID")) {
            if (!this.entityIdMap.containsKey(e.getUniqueID())) {
                return true;
            }
            if ((int)this.entityIdMap.get(e.getUniqueID()) != e.getEntityId()) {
                return true;
            }
        }
        if (Settings.antiNpcMode.equalsIgnoreCase("Watchdog")) {
            if (!e.getDisplayName().getUnformattedText().contains("§c")) {
                return true;
            }
        }
        if (Settings.antiNpcMode.equals("Advanced")) {
            if (!this.isDetectedEntity(e)) {
                return true;
            }
        }
        return false;
    }

    @EventHandler
    public void onPlayerInfo(PlayerInfoEvent event) {
        if (event.action == PlayerListAction.ADD_PLAYER) {
            if (!this.playerNames.contains(event.uuid)) {
                this.playerNames.add(event.uuid);
            }
        } else if (event.action == PlayerListAction.REMOVE_PLAYER && 
            this.playerNames.contains(event.uuid)) {
            this.playerNames.remove(event.uuid);
        }
    }

    @EventHandler
    public void recordEntityId(PacketEvent event) {
        if (event.packet instanceof SpawnPlayerPacket) {
            SpawnPlayerPacket packet = (SpawnPlayerPacket)event.packet;
            if (this.entityIdMap.containsKey(packet.getUuid())) {
                if ((int)this.entityIdMap.get(packet.getUuid()) > packet.getEntityId()) {
                    this.entityIdMap.remove(packet.getUuid());
                    this.entityIdMap.put(packet.getUuid(), packet.getEntityId());
                }
            } else {
                this.entityIdMap.put(packet.getUuid(), packet.getEntityId());
            }
        }
    }

    public boolean isDetectedEntity(Entity2 e) {
        return this.detectedIds.contains(e.getEntityId());
    }

    @EventHandler
    public void onWorldChange(WorldChangeEvent event) {
        this.entityIdMap.clear();
        this.detectedIds.clear();
    }

    public void markNpcId(Integer entityId) {
        if (this.detectedIds.contains(entityId)) {
            return;
        }
        if (this.getEntityById(entityId) == null) {
            return;
        }
        if (!(this.getEntityById(entityId) instanceof EntityLivingBase)) {
            return;
        }
        this.detectedIds.add(entityId);
    }

    @EventHandler
    public void onPacketReceived(PacketEvent event) {
        if (event.getPacket() instanceof UseEntityPacket) {
            UseEntityPacket pui = (UseEntityPacket)event.getPacket();
            if (pui.getEntity(this.mc.world).isNpc) {
                this.markNpcId(pui.getEntityId());
            }
        }
    }

    public Entity2 getEntityById(Integer id) {
        return this.mc.world.getEntityById(id);
    }
}
