package unnamed;

import java.util.Random;

public class AutoClicker extends Module {
    
    private Stopwatch clicker = new Stopwatch();
    private Random random = new Random();

    public AutoClicker() {
        super("AutoClicker", Category.Combat, false);
    }

    @Override
    public void onEnable() {
        eventManager.register(this);
    }

    @Override
    public void onDisable() {
        eventManager.unregister(this);
    }


    @EventTarget
    public void announceToggle(Event event) {

        this.setActiveSubmodule(String.format("%s", getName()));
    }

    @EventTarget
    public void autoClick(Event event) {

        if (Minecraft.gameSettings.keyBindAttack.isKeyDown()) {

            Random random = new Random();
            int minDelay = 0 + random.nextInt(25 - 0);
            int maxDelay = random.nextInt(15);
            MouseHelper.poll();
            EnchantmentHelper.getLivingModifier(mc.player.getHeldItem(), mc.player.getCreatureAttribute());
            boolean canHit = mc.player.health > 0.0F && !mc.player.isDead && !mc.player.isInWater() && !mc.player.isInLava() &&!mc.player.hasPotionEffect(Potion.effect) &&mc.player.ridingEntity == null;
            if (mc.objectMouseOver != null && mc.objectMouseOver.entityHit != null && this.clicker.hasElapsedAndReset((100 - minDelay + maxDelay))) {

                if(mc.player.isBlocking()) {
                    mc.player.connection.addToSendQueue(new PlayerDiggingPacket(EntityActionType.RELEASE_USE_ITEM, new BlockPos( 0, 0, 0), Direction.UP));
                    mc.player.stopUsingItem();
                    mc.player.connection.addToSendQueue(new UseEntityPacket(mc.objectMouseOver.entityHit, UseAction.ATTACK));
                    clicker.reset();
                } else {
                	mc.player.stopUsingItem();
           		 	mc.player.connection.addToSendQueue(new UseEntityPacket(mc.objectMouseOver.entityHit, UseAction.ATTACK));
                    this.clicker.reset();
                }
            }
        }
    }
}
