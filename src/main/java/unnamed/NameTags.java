package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.lwjgl.opengl.GL11;

/**
 * Draws a label above each other living player with the name and, optionally, health and the worn
 * and held items with their enchantments.
 */
public class NameTags extends Module
{
    public boolean showHealth = true;
    public boolean showArmor = true;
    /**
     * Divides the viewer distance in getNameTagScale. It must not be null, because it is unboxed
     * there.
     */
    public Integer divisor = 6;

    public NameTags() {
        super("NameTags", Category.Render, false);
    }


    @Override
    public void onEnable() {
        registry.register(this);
    }

    @Override
    public void onDisable() {
        registry.unregister(this);
    }

    @EventTarget
    public void onRender(RenderEvent renderEvent) {
        // Positions are interpolated between the previous and current tick by the partial tick,
        // then made relative to the view position. This keeps the tag in step with the rendered
        // player between ticks.
        for (final PlayerEntity entityPlayer : (List<PlayerEntity>) mc.world.playerEntities) {
            // The local player and dying players get no tag.
            if (entityPlayer.isAlive() && !(entityPlayer instanceof ClientPlayerEntity) && !entityPlayer.isDying()) {
                final double x = entityPlayer.prevPosX
                        + (entityPlayer.posX - entityPlayer.prevPosX) * renderEvent.getPartialTicks()
                        - EntityRenderDispatcher.renderPosX;
                final double y = entityPlayer.prevPosY
                        + (entityPlayer.posY - entityPlayer.prevPosY) * renderEvent.getPartialTicks()
                        - EntityRenderDispatcher.renderPosY;
                final double z = entityPlayer.prevPosZ
                        + (entityPlayer.posZ - entityPlayer.prevPosZ) * renderEvent.getPartialTicks()
                        - EntityRenderDispatcher.renderPosZ;
                renderNameTag(entityPlayer, x, y, z);
            }
        }
    }

    /**
     * Takes a position already relative to the view. Every GL state change made here is undone
     * before returning, so other renderers are not affected.
     */
    public void renderNameTag(PlayerEntity entityPlayer, double x, double y, double z) {
        // A sneaking player's tag sits 0.2 lower.
        double tempY = y + (entityPlayer.isSneaking() ? 0.5 : 0.7);
        double multiplier = getNameTagScale(entityPlayer);
        // The negative factor flips the Y axis so text, drawn with Y growing downward, appears
        // upright. It also grows with distance: for example, a multiplier of 5 gives -0.1.
        double scaling = multiplier * -0.02D;
        GlStateManager.pushMatrix();
        OutlineRenderer.setupRenderState();
        LightingSetup.setupLighting();
        GlStateManager.translate((float) x, (float) tempY + 1.4F, (float) z);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        mc.getRenderViewEntity();
        GlStateManager.rotate(-EntityRenderDispatcher.rotationYaw, 0.0F, 1.0F, 0.0F);
        float f = Minecraft.gameSettings.thirdPersonView == 2 ? -1.0F : 1.0F;
        mc.getRenderViewEntity();
        GlStateManager.rotate(EntityRenderDispatcher.rotationPitch, f, 0.0F, 0.0F);
        GL11.glScaled(scaling, scaling, scaling);
        GlStateManager.disableLighting();
        // Half the width of the whole text line, used to centre the box and the text on the
        // origin.
        int nameWidth = showHealth ? mc.fontRenderer.getStringWidth(getDisplayName(entityPlayer) + " " + getHealthString(entityPlayer)) / 2 : mc.fontRenderer.getStringWidth(getDisplayName(entityPlayer)) / 2;
        GlStateManager.enableDepthTest();
        int borderColor;
        // A friend's border wins over the NPC check. The NPC check is consulted only while
        // AntiNpcModule is enabled.
        if (ComponentRegistry.get().friends.isFriend(entityPlayer.getName())) {
            borderColor = 1963830527;
        } else if (ComponentRegistry.get().getModuleManager().getModule(AntiNpcModule.class).isEnabled() && ((AntiNpcModule) ComponentRegistry.get().getModuleManager().getModule(AntiNpcModule.class)).isNpc(entityPlayer)) {
            borderColor = -1728052224;
        } else {
            borderColor = 1978157630;
        }
        RenderHelper.drawBox(-nameWidth - 2, -(this.mc.fontRenderer.FONT_HEIGHT - 6), nameWidth + 2, this.mc.fontRenderer.FONT_HEIGHT + 1, -1728052224, borderColor);

        GlStateManager.disableAlphaTest();
        GL11.glDisable(2929);
        if (showHealth) {
            mc.fontRenderer.drawString(getDisplayName(entityPlayer), -mc.fontRenderer.getStringWidth(getDisplayName(entityPlayer) + " " + getHealthString(entityPlayer)) / 2, 0.0F, 15790320);
            // The health text starts at (W - 2h) / 2, where W is the full width and h the health
            // width. That ends it at W / 2, the right edge. For example, W=60 and h=12 give -30
            // for the name and 18 for the health, ending at 30.
            mc.fontRenderer.drawString(getHealthString(entityPlayer), (mc.fontRenderer.getStringWidth(getDisplayName(entityPlayer) + " " + getHealthString(entityPlayer)) - (mc.fontRenderer.getStringWidth(getHealthString(entityPlayer)) * 2)) / 2, 0.0F, getHealthColor(entityPlayer));
        } else {
            mc.fontRenderer.drawString(getDisplayName(entityPlayer), -nameWidth, 0.0F, 15790320);
        }
        GL11.glEnable(2929);
        if (showArmor) {
            renderArmor(entityPlayer);
        }
        GL11.glColor3d(1, 1, 1);
        OutlineRenderer.restoreRenderState();
        // Balances the pushMatrix at the start of renderNameTag.
        GL11.glPopMatrix();

    }

    /**
     * Icons are 16 units wide. Each one shifts the start 8 left, so the row stays centred. For
     * example, four armour pieces and a held item start at -40 and span 80.
     */
    public void renderArmor(PlayerEntity player) {
        int nameTagY = -20;
        int xOffset = 0;
        for (ItemStack armourStack : player.inventory.armorInventory) {
            // Null slots are empty and take no space.
            if (armourStack == null) continue;
            xOffset -= 8;
        }
        if (player.getHeldItem() != null) {
            xOffset -= 8;
            // The count is changed only on the copy, not on the player's held stack.
            ItemStack renderStack = player.getHeldItem().copy();

            if (renderStack.isStackable()) {
                if (renderStack.getItem() instanceof ToolItem || renderStack.getItem() instanceof ArmorItem) {
                    renderStack.stackSize = 1;
                }
            }

            renderItemStack(renderStack, xOffset, nameTagY);

            xOffset += 16;
        }
        // Drawn from the highest armour slot index down to 0.
        for (int i = 3; i >= 0; i--) {
            ItemStack armourStack = player.inventory.armorInventory[i];
            if (armourStack != null) {
                renderItemStack(armourStack, xOffset, nameTagY);

                xOffset += 16;
            }
        }
    }

    /**
     * Maps health as a fraction of max health onto 0..20. For example, 13 of 20 gives 13. Values
     * above 20 (health over max) and below -1 fall to default.
     */
    private int getHealthColor(PlayerEntity entityPlayer) {
        float progress = entityPlayer.getHealth() / entityPlayer.getMaxHealth();
        int hp = Math.round(20f * progress);
        int color;
        switch (hp) {
            case -1:
            case 0:
            case 1:
                color = 16190746;
                break;
            case 2:
            case 3:
                color = 16711680;
                break;
            case 4:
            case 5:
                color = 15031100;
                break;
            case 6:
            case 7:
                color = 16286040;
                break;
            case 8:
            case 9:
                color = 16285719;
                break;
            case 10:
            case 11:
                color = 15313687;
                break;
            case 12:
            case 13:
                color = 16633879;
                break;
            case 14:
            case 15:
                color = 12844472;
                break;
            case 16:
            case 17:
                color = 10026904;
                break;
            case 18:
            case 19:
                color = 9108247;
                break;
            default:
                color = -11746281;
                break;
        }
        return color;
    }

    private String getHealthString(PlayerEntity entityPlayer) {
        String healthString = "";
        // format with a fixed '.' separator so the result can be parsed back
        double dhealth = Double.valueOf(new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((10.0 + (2.0f * (entityPlayer.getAbsorption() / 4.0f))) * (entityPlayer.getHealth() / entityPlayer.getMaxHealth())));
        // Whole values drop the trailing ".0", so 12.0 prints as "12".
        if (Math.floor(dhealth) == dhealth) {
            healthString = String.valueOf((int) dhealth);
        } else {
            healthString = String.valueOf(dhealth);
        }
        return healthString;
    }

    private String getDisplayName(PlayerEntity entityPlayer) {
        String str = entityPlayer.getDisplayName().getFormattedText();
        // Friends are shown by their plain name with a fixed formatting prefix, not their
        // formatted display name.
        if (ComponentRegistry.get().friends.isFriend(entityPlayer.getName())) {
            return "§b" + entityPlayer.getName();
        }
        return str;
    }

    private float getNameTagScale(PlayerEntity entityPlayer) {
        // Distance is divided by divisor, and any result up to 2 is replaced by 1.3. With divisor
        // 6, tags keep one size within 12 blocks. At 30 blocks the scale is 5. A divisor of 0
        // yields Infinity, not an exception.
        float scale = mc.player.getDistanceToEntity(entityPlayer);
        scale /= divisor;
        if (scale <= 2.0f) {
            scale = 1.3f;
        }
        return scale;
    }

    /**
     * zLevel is set on the shared item renderer and must be reset to 0 afterwards, or other GUI
     * items would draw at -150.
     */
    private void renderItemStack(ItemStack stack, int x, int y) {
        GlStateManager.pushMatrix();
        GlStateManager.depthMask(true);
        GlStateManager.clear(256);
        mc.getRenderItem().zLevel = -150.0F;
        mc.getRenderItem().renderItemIntoGui(stack, x, y);
        mc.getRenderItem().renderItemOverlays(mc.fontRenderer, stack, x, y);
        mc.getRenderItem().zLevel = 0.0F;
        GlStateManager.enableLighting();
        // Enchantment text is drawn at half scale, which is why renderEnchantments doubles x.
        GlStateManager.scaled(0.5, 0.5, 0.5);
        GlStateManager.disableDepthTest();
        GlStateManager.disableLighting();
        renderEnchantments(stack, x, y);
        GlStateManager.enableCullFace();
        GlStateManager.disableBlend();
        GlStateManager.scale(2.0f, 2.0f, 2.0f);
        GlStateManager.enableAlphaTest();
        // popMatrix also undoes the 0.5 and 2.0 scales.
        GlStateManager.popMatrix();
    }

    /**
     * Lines start 24 above the icon and step 8 down each. Six or more enchantments collapse into a
     * single label instead.
     */
    private void renderEnchantments(ItemStack stack, int x, int y) {
        int yeet = y - 24;
        if (stack.getEnchantmentTagList() != null && stack.getEnchantmentTagList().tagCount() >= 6) {
            RenderHelper.drawText("god", x * 2, yeet, 0xFF0000);
        } else {

            if (stack.getItem() instanceof ArmorItem) {
                int protection = EnchantmentHelper.getLevel(Enchantment.protection.effectId, stack);
                int projectileProtection = EnchantmentHelper.getLevel(Enchantment.projectileProtection.effectId, stack);
                int blastProtection = EnchantmentHelper.getLevel(Enchantment.blastProtection.effectId, stack);
                int fireProtection = EnchantmentHelper.getLevel(Enchantment.fireProtection.effectId, stack);
                int thorns = EnchantmentHelper.getLevel(Enchantment.thorns.effectId, stack);
                int unbreaking = EnchantmentHelper.getLevel(Enchantment.unbreaking.effectId, stack);

                if (protection > 0) {
                    RenderHelper.drawText("pr" + protection, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
                if (projectileProtection > 0) {
                    RenderHelper.drawText("pp" + projectileProtection, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
                if (blastProtection > 0) {
                    RenderHelper.drawText("bp" + blastProtection, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
                if (fireProtection > 0) {
                    RenderHelper.drawText("fp" + fireProtection, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
                if (thorns > 0) {
                    RenderHelper.drawText("t" + thorns, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
                if (unbreaking > 0) {
                    RenderHelper.drawText("u" + unbreaking, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
            }


            if (stack.getItem() instanceof BowItem) {
                int power = EnchantmentHelper.getLevel(Enchantment.power.effectId, stack);
                int punch = EnchantmentHelper.getLevel(Enchantment.punch.effectId, stack);
                int flame = EnchantmentHelper.getLevel(Enchantment.flame.effectId, stack);
                int unbreaking = EnchantmentHelper.getLevel(Enchantment.unbreaking.effectId, stack);

                if (power > 0) {
                    RenderHelper.drawText("po" + power, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
                if (punch > 0) {
                    RenderHelper.drawText("pu" + punch, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
                if (flame > 0) {
                    RenderHelper.drawText("f" + flame, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
                if (unbreaking > 0) {
                    RenderHelper.drawText("u" + unbreaking, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
            }
            if (stack.getItem() instanceof ItemSword) {
                int sharpness = EnchantmentHelper.getLevel(Enchantment.sharpness.effectId, stack);
                int knockback = EnchantmentHelper.getLevel(Enchantment.knockback.effectId, stack);
                int fire = EnchantmentHelper.getLevel(Enchantment.fireAspect.effectId, stack);
                int unbreaking = EnchantmentHelper.getLevel(Enchantment.unbreaking.effectId, stack);

                if (sharpness > 0) {
                    RenderHelper.drawText("sh" + sharpness, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
                if (knockback > 0) {
                    RenderHelper.drawText("kn" + knockback, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
                if (fire > 0) {
                    RenderHelper.drawText("f" + fire, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
                if (unbreaking > 0) {
                    RenderHelper.drawText("ub" + unbreaking, x * 2, yeet, 0xFFEFEFEF);
                }
            }

            if (stack.getItem() instanceof ToolItem) {
                int unbreaking = EnchantmentHelper.getLevel(Enchantment.unbreaking.effectId, stack);
                int efficiency = EnchantmentHelper.getLevel(Enchantment.efficiency.effectId, stack);
                int fortune = EnchantmentHelper.getLevel(Enchantment.fortune.effectId, stack);
                int silkTouch = EnchantmentHelper.getLevel(Enchantment.silkTouch.effectId, stack);

                if (efficiency > 0) {
                    RenderHelper.drawText("eff" + efficiency, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
                if (fortune > 0) {
                    RenderHelper.drawText("fo" + fortune, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
                if (silkTouch > 0) {
                    RenderHelper.drawText("st" + silkTouch, x * 2, yeet, 0xFFEFEFEF);
                    yeet += 8;
                }
                if (unbreaking > 0) {
                    RenderHelper.drawText("ub" + unbreaking, x * 2, yeet, 0xFFEFEFEF);
                }
            }
            if (stack.getItem() == Items.enchantedBook) {
                if (stack.isStackable()) {
                    RenderHelper.drawText("god", x * 2, yeet, 0xFFEFEFEF);
                }
            }
        }
    }
}
