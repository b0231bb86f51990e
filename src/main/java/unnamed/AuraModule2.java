package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class AuraModule2 extends Module
{
    private double range = 4.2;
    // Toggled every pre-motion tick; attacks only happen on alternate ticks
    private boolean alternate;
    private boolean skipNext;
    private ArrayList targets;
    private int index;
    private Stopwatch switchTimer;
    private Stopwatch attackTimer;
    public int attackCount;

    
    public AuraModule2()
    {
        super("Aura", Category.Combat, false);
    }
    
    @Override
    public void onEnable()
    {
        switchTimer = new Stopwatch();
        attackTimer = new Stopwatch();
        eventBus.register(this);
    }
    
    @Override
    public void onDisable()
    {
        eventBus.unregister(this);
    }

    @EventTarget
    public void onSuffixUpdate(final SuffixEvent event) {
        final String s;
        if (AuraSettings.autoBlock) {
            s = "AutoBlock";
        } else {
            s = "Safe";
        }
        this.setSuffix(this.getName() + " §7[§f" + s + "§7]");
    }
    
    @EventTarget
    public void onMotion(final MotionEvent event) {
        if (event.phase == EventPhase.PRE) {
            this.targets = (ArrayList)this.findTargets();
            if (this.index >= this.targets.size()) {
                this.index = 0;
            }
            if (this.targets.size() > 0) {
                final LivingEntity target = (LivingEntity)this.targets.get(this.index);
                if (target != null) {
                    if (AuraSettings.autoBlock && this.mc.player.inventory.getCurrentItem() != null && !this.mc.player.isBlocking() && this.mc.player.inventory.getCurrentItem().getItem() instanceof ItemSword && !AuraSettings.keepBlocking) {
                        Controller.getNetHandler().sendBlockPlacement(Controller.getPlayer(), Controller.getPosition(), Controller.getPlayer().getHeldItem());
                        if (!ComponentRegistry.getInstance().getManager().getModule(NoSlowdown.class).isEnabled()) {
                            WorldHelper.sendPacket(new PlayerDiggingPacket(EntityActionType.RELEASE_USE_ITEM, BlockPos.ORIGIN, Direction.DOWN));
                        }
                    } else if (AuraSettings.autoBlock && this.mc.player.inventory.getCurrentItem() != null && !this.mc.player.isBlocking() && this.mc.player.inventory.getCurrentItem().getItem() instanceof ItemSword && AuraSettings.keepBlocking && !this.mc.player.canEntityBeSeen(target)) {
                        Controller.getNetHandler().sendBlockPlacement(Controller.getPlayer(), Controller.getPosition(), Controller.getPlayer().getHeldItem());
                        if (!ComponentRegistry.getInstance().getManager().getModule(NoSlowdown.class).isEnabled()) {
                            WorldHelper.sendPacket(new PlayerDiggingPacket(EntityActionType.RELEASE_USE_ITEM, BlockPos.ORIGIN, Direction.DOWN));
                        }
                    }
                }
                if (this.alternate) {
                    if (this.targets.size() > 0 && this.mc.player.sprinting) {
                        event.sprinting = false;
                        event.sneaking = true;
                    }
                    if (this.switchTimer.hasElapsed(1500.0)) {
                        this.advanceTarget();
                        this.skipNext = true;
                        this.switchTimer.reset();
                    }
                }
                event.yaw = RotationUtil.getRotations(target)[0];
                event.pitch = RotationUtil.getRotations(target)[1];
            }
            this.alternate = !this.alternate;
        }
        if (event.phase == EventPhase.POST) {
            if (this.alternate && this.targets.size() > 0 && this.targets.get(this.index) != null && this.targets.size() > 0) {
                final LivingEntity target = (LivingEntity)this.targets.get(this.index);
                if (this.skipNext) {
                    this.skipNext = false;
                }
                else {
                    if (Controller.getPlayer().isBlocking()) {
                        WorldHelper.sendPacket(new PlayerDiggingPacket(EntityActionType.RELEASE_USE_ITEM, BlockPos.ORIGIN, Direction.DOWN));
                    }
                    if (this.attackTimer.hasElapsed(66.0)) {
                        this.mc.player.swingArm();
                        if (ComponentRegistry.getInstance().getManager().getModule(Criticals.class).isEnabled()) {
                            SwingHelper.swing();
                            WorldHelper.sendPacket(new UseEntityPacket(target, UseAction.ATTACK));
                        }
                        else if (!ComponentRegistry.getInstance().getManager().getModule(Criticals.class).isEnabled()) {
                            WorldHelper.sendPacket(new UseEntityPacket(target, UseAction.ATTACK));
                        }
                        this.attackTimer.reset();
                    }
                }
            }
        }
    }

    @EventTarget(1)
    public void onRender(final RenderEvent event) {
        for (final Object o : this.mc.world.loadedEntityList) {
            if (o instanceof LivingEntity) {
                final LivingEntity entity = (LivingEntity)o;
                GL11.glLoadIdentity();
                this.mc.renderManager.setRenderPosition(event.partialTicks);
                final double dx = entity.posX - EntityRenderDispatcher.renderPosX;
                final double dy = entity.posY - EntityRenderDispatcher.renderPosY;
                final double dz = entity.posZ - EntityRenderDispatcher.renderPosZ;
                if (entity != this.mc.player && this.mc.player.getDistanceToEntity(entity) <= this.range) {
                	if(entity.hurtTime != 0) {
                		 ShapeRenderer.drawCenteredBoxFilledAndOutline(dx, dy, dz, entity.width / 2.0f + 0.15, entity.height + 0.1, 1.0f, 0.0f, 0.0f, 0.15f, 1.0f, 0.0f, 0.0f, 0.0f, 1.5f);
                	}else {
                		 ShapeRenderer.drawCenteredBoxFilledAndOutline(dx, dy, dz, entity.width / 2.0f + 0.15, entity.height + 0.1, 0.0f, 0.5f, 1.0f, 0.2f, 0.0f, 1.0f, 0.0f, 0.0f, 1.5f);
                	}
                }
            }
        }
    }
    
    private void advanceTarget() {
        ++this.index;
        if (this.index >= this.targets.size()) {
            this.index = 0;
        }
    }
    
    private List findTargets() {
        final List list = new ArrayList<>();
        for (final Entity2 entity : (List<Entity2>)Controller.getLoadedEntityList()) {
            if (entity instanceof LivingEntity && AuraSettings.isValid(entity) && this.mc.player.getDistanceToEntity(entity) <= this.range && ((!ComponentRegistry.getInstance().getManager().getModule(AntiNpcModule.class).isEnabled() || !((AntiNpcModule)ComponentRegistry.getInstance().getManager().getModule(AntiNpcModule.class)).isNpc((LivingEntity)entity)) && !((LivingEntity)entity).isFriend() && entity.ticksExisted >= 140)) {
                list.add((LivingEntity)entity);
            }
        }
        list.sort(new ScoreComparator(this));
        return list;
    }
    
    private void drawTexture(final int x, final int y) {
        Controller.getMinecraft().renderEngine.bindTexture(Controller.getMinecraft().player.textureManager.location, x, y, 2, Controller.getMinecraft().player);
    }
}
