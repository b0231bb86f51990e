/*
 * Draws the parts of an entity's look that all entities share: a round shadow laid onto the blocks
 * beneath it, stacked fire sprites while it burns, and a floating name label. doRender draws only
 * the name. renderShadowAndFire is a separate entry point that checks options, shadow size,
 * invisibility and distance before drawing the shadow, then adds fire. The drawing steps fill the
 * buffer from SizedBufferHolder between beginQuads and measure, change GL state, and set most of
 * it back afterwards. Subclasses supply textures through getEntityTexture, which bindEntityTexture
 * turns into a bind or a false result.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Base class for entity renderers.
 */
public abstract class EntityShadowRenderer
{

    /**
     * Texture bound by renderBlockShadow before any shadow quads are added.
     */
    private static final ResourceLocation shadowTexture = new ResourceLocation("textures/misc/shadow.png");
    /** The renderManager used to render this entity */
    protected final EntityRenderDispatcher renderManager;
    /** Stores the shadow size of this entity class */
    protected float shadowSize;
    /** Multiplier applied to the shadow opacity */
    protected float shadowOpacity = 1.0F;

    protected EntityShadowRenderer(EntityRenderDispatcher renderManager)
    {
        this.renderManager = renderManager;
    }

    /**
     * The shadow is visible only while the entity is within range of the camera point. After that,
     * an entity that ignores the frustum check always passes, and any other passes only if the
     * acceptor accepts its bounding box.
     */
    public boolean isShadowVisible(Entity2 entity, PointAcceptor acceptor, double camX, double camY, double camZ)
    {
        // The range check comes first, so a far entity returns false even when ignoreFrustumCheck
        // is set.
        return !entity.isWithinRange(camX, camY, camZ) ? false : entity.ignoreFrustumCheck || acceptor.test(entity.getEntityBoundingBox());
    }

    public void doRender(Entity2 entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // The base render draws only the name label; subclasses add the body.
        renderName(entity, x, y, z);
    }

    /**
     * Renders the entity's display name above it if the name can be rendered. Args: entity, x, y, z
     */
    protected void renderName(Entity2 entity, double x, double y, double z)
    {
        if (this.canRenderName(entity))
        {
            renderNameLabel(entity, entity.getDisplayName().getUnformattedText(), x, y, z, 64);
        }
    }

    /**
     * Returns true if the entity has a custom name and its name tag is always rendered. Args:
     * entity
     */
    protected boolean canRenderName(Entity2 entity)
    {
        return entity.hasCustomName() && entity.isAlwaysRenderNameTag();
    }

    protected void renderNameString(Entity2 entity, double x, double y, double z, String name, float scale, double distance)
    {
        // Draws with the fixed 64-block label range, the same as renderName.
        renderNameLabel(entity, name, x, y, z, 64);
    }

    protected abstract ResourceLocation getEntityTexture(Entity2 entity);

    /**
     * Binds the entity's texture. Returns false if the entity has no texture.
     */
    protected boolean bindEntityTexture(Entity2 entity)
    {
        // Null means the subclass has no texture for this entity; the false result lets callers
        // skip drawing.
        ResourceLocation texture = this.getEntityTexture(entity);

        if (texture == null)
        {
            return false;
        }
        else
        {
            this.bindTexture(texture);
            return true;
        }
    }

    public void bindTexture(ResourceLocation location)
    {
        renderManager.renderEngine.bindTexture(location);
    }

    /**
     * Renders fire on top of the entity. Args: entity, x, y, z, partialTickTime
     */
    private void renderFire(Entity2 entity, double x, double y, double z, float partialTicks)
    {
        GlStateManager.disableLighting();
        TextureMap textureMap = Minecraft.getInstance().getTextureMapBlocks();
        TextureAtlasSprite fireSprite0 = textureMap.getAtlasSprite("minecraft:blocks/fire_layer_0");
        TextureAtlasSprite fireSprite1 = textureMap.getAtlasSprite("minecraft:blocks/fire_layer_1");
        GlStateManager.pushMatrix();
        GlStateManager.translate((float) x, (float) y, (float) z);
        // Scales the whole fire stack to 1.4 times the entity width, so the quad sizes below are
        // in units of that scale.
        float fireScale = entity.width * 1.4F;
        GlStateManager.scale(fireScale, fireScale, fireScale);
        SizedBufferHolder holder = SizedBufferHolder.getSharedInstance();
        BufferBuilder buffer = holder.getBuffer();
        float halfWidth = 0.5F;
        float xOffset = 0.0F;
        // Height is measured in scaled units, and each pass removes 0.45. For width 0.6 and height
        // 1.8, fireScale is 0.84 and the start value is about 2.14, so the loop draws five layers.
        float remainingHeight = entity.height / fireScale;
        // Distance from the entity's position down to the bottom of its box, so the first quad
        // starts at the box floor.
        float yOffset = (float)(entity.posY - entity.getEntityBoundingBox().minY);
        GlStateManager.rotate(-this.renderManager.rotationYaw, 0.0F, 1.0F, 0.0F);
        // Pushes the stack back by 0.3, less 0.02 for each whole scaled unit of height. For a
        // start height of 2.14 the shift is -0.26.
        GlStateManager.translate(0.0F, 0.0F, -0.3F + (int)remainingHeight * 0.02F);
        GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        float zOffset = 0.0F;
        int layer = 0;

        buffer.beginQuads();

        // Each pass adds one camera-facing quad 1.4 tall. The next one starts 0.45 higher, is 10
        // percent narrower and sits 0.03 further back, so the layers overlap without fighting for
        // depth.
        while (remainingHeight > 0.0F)
        {
            TextureAtlasSprite sprite = layer % 2 == 0 ? fireSprite0 : fireSprite1;
            this.bindTexture(TextureMap.LOCATION_BLOCKS_TEXTURE);
            float minU = sprite.getMinU();
            float minV = sprite.getMinV();
            float maxU = sprite.getMaxU();
            float maxV = sprite.getMaxV();

            // Mirrors U on layers 0, 1, 4, 5 and so on, so the two alternating sprites also
            // alternate in facing every two layers.
            if (layer / 2 % 2 == 0)
            {
                float swap = maxU;
                maxU = minU;
                minU = swap;
            }

            buffer.addVertex(halfWidth - xOffset, 0.0F - yOffset, zOffset, maxU, maxV);
            buffer.addVertex(-halfWidth - xOffset, 0.0F - yOffset, zOffset, minU, maxV);
            buffer.addVertex(-halfWidth - xOffset, 1.4F - yOffset, zOffset, minU, minV);
            buffer.addVertex(halfWidth - xOffset, 1.4F - yOffset, zOffset, maxU, minV);
            remainingHeight -= 0.45F;
            yOffset -= 0.45F;
            halfWidth *= 0.9F;
            zOffset += 0.03F;
            ++layer;
        }

        // Ends the batch begun before the loop, once all layers are queued.
        holder.measure();

        GlStateManager.popMatrix();
        GlStateManager.enableLighting();
    }

    /**
     * Renders the shadow texture onto the blocks under the entity
     */
    private void renderBlockShadow(Entity2 entity, double x, double y, double z, float opacity, float partialTicks)
    {
        // The body runs whenever either of the two flags is false.
        if (!Config.isShadowsEnabled() || !DebugColorHelper.enabled) {
            GlStateManager.enableBlend();
            GlStateManager.blendFunc(770, 771);
            renderManager.renderEngine.bindTexture(shadowTexture);
            BaseLevel iblockaccess = this.getBlockRenderer();
            GlStateManager.depthMask(false);
            float radius = shadowSize;

            // Scales the radius by the mob's render scale, then halves it for children, so a child
            // at scale 1 with shadowSize 0.5 gets 0.25.
            if (entity instanceof Mob) {
                Mob entityliving = (Mob) entity;
                radius *= entityliving.getRenderScale();

                if (entityliving.isChild()) {
                    radius *= 0.5F;
                }
            }

            // Interpolates between the last and current tick. For example, prevPosX 10, posX 11
            // and partialTicks 0.25 give 10.25.
            double entityX = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks;
            double entityY = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks;
            double entityZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks;
            int minX = MathHelper.floor(entityX - radius);
            int maxX = MathHelper.floor(entityX + radius);
            // The search box spans only from one radius below the entity up to its own block, so
            // surfaces above it get no shadow.
            int minY = MathHelper.floor(entityY - radius);
            int maxY = MathHelper.floor(entityY);
            int minZ = MathHelper.floor(entityZ - radius);
            int maxZ = MathHelper.floor(entityZ + radius);
            // Offsets between the camera-relative draw position and the world position. They turn
            // world block corners into draw coordinates in renderShadowPiece.
            double offsetX = x - entityX;
            double offsetY = y - entityY;
            double offsetZ = z - entityZ;

            SizedBufferHolder holder = SizedBufferHolder.getSharedInstance();
            holder.getBuffer().beginQuads();

            for (BlockPos pos : (Iterable<BlockPos>) BlockPos.getAllInBox(new BlockPos(minX, minY, minZ), new BlockPos(maxX, maxY, maxZ))) {
                // The shadow sits on the block under each position; light is read at the position
                // itself, above that block.
                Block block = iblockaccess.getBlockState(pos.down()).getBlock();

                // Skips blocks whose render type is -1 and positions with raw light of 3 or less.
                if (block.getRenderType() != -1 && iblockaccess.getRawBrightness(pos) > 3) {
                    this.renderShadowPiece(block, x, y, z, pos, opacity, radius, offsetX, offsetY, offsetZ);
                }
            }

            // Ends the batch begun before the block loop, after every piece is queued.
            holder.measure();

            GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.disableBlend();
            GlStateManager.depthMask(true);
        }
    }

    private BaseLevel getBlockRenderer()
    {
        return this.renderManager.world;
    }

    /**
     * Adds one shadow quad on top of the given block, faded by height and light.
     */
    private void renderShadowPiece(Block blockIn, double x, double y, double z, BlockPos pos, float alpha, float shadowSize, double offsetX, double offsetY, double offsetZ)
    {
        // Only full-cube blocks receive a piece.
        if (blockIn.isFullCube())
        {
            BufferBuilder buffer = SizedBufferHolder.getSharedInstance().getBuffer();
            // Since offsetY is y minus the entity's Y, this is (alpha minus half the entity's
            // height above pos) times 0.5 times the light. With alpha 0.75 and full light, one
            // block up gives 0.125; two blocks up goes negative and the piece is skipped.
            double shade = (alpha - (y - (pos.getY() + offsetY)) / 2.0D) * 0.5D * this.getBlockRenderer().getLightBrightness(pos);

            if (shade >= 0.0D)
            {
                if (shade > 1.0D)
                {
                    shade = 1.0D;
                }

                buffer.setColorRgbaFloat(1.0F, 1.0F, 1.0F, (float)shade);
                double minX = pos.getX() + blockIn.getMinX() + offsetX;
                double maxX = pos.getX() + blockIn.getMaxX() + offsetX;
                // Puts the quad at the bottom of the block's bounds at pos, which is the top of
                // the block below. The 1/64 lift keeps it from fighting that surface for depth.
                double shadowY = pos.getY() + blockIn.getMinY() + offsetY + 0.015625D;
                double minZ = pos.getZ() + blockIn.getMinZ() + offsetZ;
                double maxZ = pos.getZ() + blockIn.getMaxZ() + offsetZ;
                // Maps the corner's distance from the entity across a span of twice the radius
                // into 0 to 1. With radius 0.5, a corner 0.5 to the entity's negative side gets U
                // = 1.0, and one level with it gets 0.5.
                float minU = (float)((x - minX) / 2.0D / shadowSize + 0.5D);
                float maxU = (float)((x - maxX) / 2.0D / shadowSize + 0.5D);
                float minV = (float)((z - minZ) / 2.0D / shadowSize + 0.5D);
                float maxV = (float)((z - maxZ) / 2.0D / shadowSize + 0.5D);
                buffer.addVertex(minX, shadowY, minZ, minU, minV);
                buffer.addVertex(minX, shadowY, maxZ, minU, maxV);
                buffer.addVertex(maxX, shadowY, maxZ, maxU, maxV);
                buffer.addVertex(maxX, shadowY, minZ, maxU, minV);
            }
        }
    }

    /**
     * Renders the shadow and fire for the entity
     */
    public void renderShadowAndFire(Entity2 entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Without render options neither shadow nor fire is drawn.
        if (renderManager.renderOptions != null)
        {
            if (renderManager.renderOptions.shadowsEnabled && this.shadowSize > 0.0F && !entity.isInvisible() && renderManager.isRenderShadows())
            {
                // Fades linearly to zero at a squared distance of 256, which is 16 blocks. At 8
                // blocks (64) the result is 0.75 times shadowOpacity, and beyond 16 it is zero or
                // less and the shadow is skipped.
                float opacity = (float)((1.0D - renderManager.getDistanceSq(entity.posX, entity.posY, entity.posZ) / 256.0D) * this.shadowOpacity);

                if (opacity > 0.0F)
                {
                    this.renderBlockShadow(entity, x, y, z, opacity, partialTicks);
                }
            }

            // Burning players in spectator mode get no fire.
            if (entity.isBurning() && (!(entity instanceof PlayerEntity) || !((PlayerEntity)entity).isSpectator()))
            {
                this.renderFire(entity, x, y, z, partialTicks);
            }
        }
    }

    /**
     * Adds the six faces of the box as untextured quads, each with its outward normal, shifted by
     * x, y and z.
     */
    public static void renderBoxOutline(BoundingBox aabb, double x, double y, double z)
    {
        GlStateManager.disableTexture2D();

        SizedBufferHolder holder = SizedBufferHolder.getSharedInstance();
        BufferBuilder buffer = holder.getBuffer();

        GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);

        {
            buffer.beginQuads();
            buffer.setOffset(x, y, z);

            buffer.setNormal(0.0F, 0.0F, -1.0F);
            buffer.endVertex(aabb.minX, aabb.maxY, aabb.minZ);
            buffer.endVertex(aabb.maxX, aabb.maxY, aabb.minZ);
            buffer.endVertex(aabb.maxX, aabb.minY, aabb.minZ);
            buffer.endVertex(aabb.minX, aabb.minY, aabb.minZ);

            buffer.setNormal(0.0F, 0.0F, 1.0F);
            buffer.endVertex(aabb.minX, aabb.minY, aabb.maxZ);
            buffer.endVertex(aabb.maxX, aabb.minY, aabb.maxZ);
            buffer.endVertex(aabb.maxX, aabb.maxY, aabb.maxZ);
            buffer.endVertex(aabb.minX, aabb.maxY, aabb.maxZ);

            buffer.setNormal(0.0F, -1.0F, 0.0F);
            buffer.endVertex(aabb.minX, aabb.minY, aabb.minZ);
            buffer.endVertex(aabb.maxX, aabb.minY, aabb.minZ);
            buffer.endVertex(aabb.maxX, aabb.minY, aabb.maxZ);
            buffer.endVertex(aabb.minX, aabb.minY, aabb.maxZ);

            buffer.setNormal(0.0F, 1.0F, 0.0F);
            buffer.endVertex(aabb.minX, aabb.maxY, aabb.maxZ);
            buffer.endVertex(aabb.maxX, aabb.maxY, aabb.maxZ);
            buffer.endVertex(aabb.maxX, aabb.maxY, aabb.minZ);
            buffer.endVertex(aabb.minX, aabb.maxY, aabb.minZ);

            buffer.setNormal(-1.0F, 0.0F, 0.0F);
            buffer.endVertex(aabb.minX, aabb.minY, aabb.maxZ);
            buffer.endVertex(aabb.minX, aabb.maxY, aabb.maxZ);
            buffer.endVertex(aabb.minX, aabb.maxY, aabb.minZ);
            buffer.endVertex(aabb.minX, aabb.minY, aabb.minZ);

            buffer.setNormal(1.0F, 0.0F, 0.0F);
            buffer.endVertex(aabb.maxX, aabb.minY, aabb.minZ);
            buffer.endVertex(aabb.maxX, aabb.maxY, aabb.minZ);
            buffer.endVertex(aabb.maxX, aabb.maxY, aabb.maxZ);
            buffer.endVertex(aabb.maxX, aabb.minY, aabb.maxZ);

            // Clears the offset, because the buffer is shared and later users would otherwise be
            // shifted.
            buffer.setOffset(0.0, 0.0, 0.0);
        }

        holder.measure();

        GlStateManager.enableTexture2D();
    }

    public EntityRenderDispatcher getRenderManager() {
        return renderManager;
    }

    /**
     * Returns the font renderer from the set render manager
     */
    public FontRenderer getFontRenderer()
    {
        return renderManager.getFontRenderer();
    }

    protected void renderNameLabel(Entity2 entity, String name, double x, double y, double z, int maxDistance)
    {
        // Player labels are left out here while the NameTags module is enabled.
        if (ComponentRegistry.getInstance().getModuleManager().getModule(NameTags.class).isEnabled() && entity instanceof PlayerEntity)
        {
            return;
        }

        // Compares squared distances from the viewing entity, so the default 64 allows up to 4096.
        if (entity.getDistanceSqToEntity(renderManager.entity) <= (double)(maxDistance * maxDistance))
        {
            FontRenderer fontRenderer = this.getFontRenderer();
            // Turns font pixels into world units, about 0.0267 per pixel.
            float scale = 0.016666668F * 1.6F;
            GlStateManager.pushMatrix();
            GlStateManager.translate((float)x + 0.0F, (float)y + entity.height + 0.5F, (float)z);
            GL11.glNormal3f(0.0F, 1.0F, 0.0F);
            // Turns the label toward the camera using its yaw and pitch. The negative X and Y
            // scale below flips the text so it reads upright.
            GlStateManager.rotate(-this.renderManager.rotationYaw, 0.0F, 1.0F, 0.0F);
            GlStateManager.rotate(this.renderManager.rotationPitch, 1.0F, 0.0F, 0.0F);
            GlStateManager.scale(-scale, -scale, scale);
            GlStateManager.disableLighting();
            GlStateManager.depthMask(false);
            GlStateManager.enableDepthTest();
            GlStateManager.enableBlend();
            GlStateManager.blendFuncSeparate(770, 771, 1, 0);

            SizedBufferHolder holder = SizedBufferHolder.getSharedInstance();
            BufferBuilder buffer = holder.getBuffer();

            int yOffset = 0;

            // Moves the label up 10 units for one specific name.
            if (name.equals("deadmau5"))
            {
                yOffset = -10;
            }

            GlStateManager.disableTexture2D();

            {

                buffer.beginQuads();

                // A backing rectangle one unit wider than the text on each side, from -1 to 8
                // units high, drawn with texturing off.
                int halfWidth = fontRenderer.getStringWidth(name) / 2;
                buffer.setColorRgbaFloat(0.0F, 0.0F, 0.0F, 0.25F);

                buffer.endVertex(-halfWidth - 1, -1 + yOffset, 0.0);
                buffer.endVertex(-halfWidth - 1, 8 + yOffset, 0.0);
                buffer.endVertex(halfWidth + 1, 8 + yOffset, 0.0);
                buffer.endVertex(halfWidth + 1, -1 + yOffset, 0.0);

            }

            holder.measure();

            GlStateManager.enableTexture2D();
            // Draws the text twice. The first pass is depth tested without writing depth; the
            // second, with depth testing off, draws it again in a second color.
            fontRenderer.drawString(name, -fontRenderer.getStringWidth(name) / 2, yOffset, 553648127);
            GlStateManager.disableDepthTest();
            GlStateManager.depthMask(true);
            fontRenderer.drawString(name, -fontRenderer.getStringWidth(name) / 2, yOffset, -1);
            GlStateManager.enableDepthTest();
            GlStateManager.enableLighting();
            GlStateManager.disableBlend();
            GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
            // Lighting, blending, color and the matrix are set back, so later draws start from the
            // state they had before.
            GlStateManager.popMatrix();
        }
    }
}
