/*
 * Equips the best armour piece for each of the four armour slots by clicking inventory slots once
 * the timer allows. On each update it first drops anything it lifted off the player last time,
 * then walks slots 5 to 8 and stops after the first slot it acts on. The timer is shared across
 * runs, so at most one equip action happens per delay. Armour is ranked by armour value plus
 * protection level.
 */
package unnamed;

public class AutoArmor
extends Module {
    /**
     * Reset after every click sequence; onUpdate compares it against delay before doing anything.
     */
    Timer armorTimer;
    /**
     * Minimum gap between actions, set to 350 in the constructor.
     */
    int delay;
    /**
     * True while a worn piece has been picked onto the cursor and still has to be dropped on the
     * next allowed update.
     */
    boolean equipped;

    public AutoArmor() {
        super("AutoArmor", Category.Combat, false);
        this.armorTimer = new Timer();
        this.delay = 350;
    }

    @Override
    public void onEnable() {
        eventBus.register(this);
    }

    @Override
    public void onDisable() {
        eventBus.unregister(this);
    }

    @EventTarget
    public void onUpdate(UpdateEvent event) {
        // Runs only when the delay has passed, the player is not in creative, no screen or only
        // the inventory screen is open, and the InventoryCleaner module is off.
        if (!(this.armorTimer.hasElapsed(this.delay) && !mc.player.capabilities.instabuild && (mc.currentScreen == null || mc.currentScreen instanceof InventoryScreen) && !ComponentRegistry.getInstance().getModuleManager().getModule(InventoryCleaner.class).isEnabled())) {
            return;
        }
        // drop the piece that was picked up from an armor slot on the previous run
        if (this.equipped) {
            // Slot -999 lies outside the window. After this drop the armour slot is empty, so the
            // loop below can shift-click the replacement in this same update.
            Wrapper.getMinecraft().playerController.windowClick(0, -999, 0, 0, Wrapper.getPlayer());
            this.armorTimer.reset();
            this.equipped = false;
        }
        int i = 5;
        while (i <= 8) {
            // Returning right after the first slot that acted keeps it to one slot per delay.
            if (this.tryEquipSlot(i)) {
                this.armorTimer.reset();
                return;
            }
            ++i;
        }
    }

    /**
     * Returns true if it clicked anything for this armour slot. When the slot is occupied it only
     * lifts the worn piece, and a later update puts on the new one.
     */
    private boolean tryEquipSlot(int slot) {
        int bestProt = -1;
        byte armorSlot = -1;
        ArmorItem bestArmor = null;
        if (mc.player.inventory.getSlot(slot).getStack() != null && mc.player.inventory.getSlot(slot).getStack().getItem() instanceof ArmorItem) {
            bestArmor = (ArmorItem) mc.player.inventory.getSlot(slot).getStack().getItem();
            // The worn piece sets the baseline score. For example, armourValue 2 with no
            // protection gives 2, so only a spare scoring 3 or more replaces it.
            bestProt = bestArmor.armorValue + EnchantmentHelper.getLevel(Enchantment.protection.effectId, mc.player.inventory.getSlot(slot).getStack());
        }
        byte i = 9;
        // Slots 9 to 44 are the rest of the player's container. The strict less-than keeps the
        // worn piece on a tie and keeps the earlier slot between equal spares.
        while (i <= 44) {
            ItemStack itemStack = mc.player.inventory.getSlot(i).getStack();
            if (itemStack != null && itemStack.getItem() instanceof ArmorItem) {
                ArmorItem armorItem = (ArmorItem) itemStack.getItem();
                int prot = armorItem.armorValue + EnchantmentHelper.getLevel(Enchantment.protection.effectId, itemStack);
                // With nothing worn, bestArmor is null, so the first matching piece is taken
                // whatever its score.
                if (this.isArmorForSlot(armorItem, slot) && (bestArmor == null || bestProt < prot)) {
                    bestProt = prot;
                    bestArmor = armorItem;
                    armorSlot = i;
                }
            }
            ++i;
        }
        if (armorSlot != -1) {
            if (mc.player.inventory.getSlot(slot).getStack() != null) {
                // A normal click lifts the worn piece onto the cursor. The flag makes the next
                // onUpdate drop it.
                this.sendWindowClick(slot, 0, false);
                this.equipped = true;
            } else {
                // A shift-click (mode 1) moves the stored piece straight into its matching armour
                // slot.
                this.sendWindowClick(armorSlot, 0, true);
            }
            return true;
        }
        return false;
    }

    private boolean isArmorForSlot(ArmorItem armor, int slot) {
        // Matches by unlocalized-name prefix: 5 helmet, 6 chestplate, 7 leggings, 8 boots. Any
        // other slot number matches nothing.
        return slot == 5 && armor.getUnlocalizedName().startsWith("item.helmet") || slot == 6 && armor.getUnlocalizedName().startsWith("item.chestplate") || slot == 7 && armor.getUnlocalizedName().startsWith("item.leggings") || slot == 8 && armor.getUnlocalizedName().startsWith("item.boots");
    }

    private void sendWindowClick(int slot, int sourceSlot, boolean full) {
        // Clicks in the player's current inventory window. sourceSlot becomes the mouse button,
        // and full selects click mode 1 instead of 0.
        mc.playerController.windowClick(mc.player.inventory.windowId, slot, sourceSlot, full ? 1 : 0, mc.player);
    }
}
