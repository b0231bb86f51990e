/*
 * Renders player entities with a player model whose arm variant is chosen at construction, with
 * layers added for worn and held items. Each base-class hook casts its entity to AbstractPlayer
 * and forwards to a player-specific method, so only players may be passed in. Before every
 * full-body or first-person arm draw, applyModelVisibility copies the player's worn parts,
 * sneaking state and arm poses onto the model. This is needed because one model instance is shared
 * by every player drawn through this renderer.
 */
package unnamed;

public class ArmoredPlayerRenderer extends LivingRenderer3
{
    /** Whether the slim variant of the player model is used */
    private boolean smallArms;
    private static final String __OBFID = "CL_00001020";

    public ArmoredPlayerRenderer(EntityRenderDispatcher dispatcher)
    {
        // Defaults to the non-slim model.
        this(dispatcher, false);
    }

    public ArmoredPlayerRenderer(EntityRenderDispatcher dispatcher, boolean slim)
    {
        super(dispatcher, new PlayerModel2(0.0F, slim), 0.5F);
        this.smallArms = slim;
        this.addLayer(new HeadLayer(this));
        this.addLayer(new ElytraLayer(this));
        this.addLayer(new ArrowLayer(this));
        this.addLayer(new CapeLayer(this));
        this.addLayer(new HeldItemLayer(this));
        this.addLayer(new HeadLayer(this.getPlayerModel().head));
    }

    public PlayerModel2 getPlayerModel()
    {
        // This must call super.getMainModel rather than this.getMainModel, because the
        // getMainModel override below delegates back here and would recurse without end.
        return (PlayerModel2)super.getMainModel();
    }

    public void renderPlayer(AbstractPlayer player, double x, double y, double z, float entityYaw, float partialTicks)
    {
        // A player for which isUser2 is true is drawn only when it is the render manager's current
        // entity; every other player is always drawn.
        if (!player.isUser2() || this.renderManager.entity == player)
        {
            double renderY = y;

            // Sneaking players other than EntityPlayerSp are lowered by 0.125, so y=64.0 becomes
            // 63.875.
            if (player.isSneaking() && !(player instanceof EntityPlayerSp))
            {
                renderY = y - 0.125D;
            }

            // Visibility has to be set before the base draw, because the base draw renders from
            // the shared model's current flags.
            this.applyModelVisibility(player);
            super.doRenderLiving(player, x, renderY, z, entityYaw, partialTicks);
        }
    }

    private void applyModelVisibility(AbstractPlayer player)
    {
        PlayerModel2 playermodel = this.getPlayerModel();

        // Spectators get setVisible(false), and head and hat are shown again.
        if (player.isSpectator())
        {
            playermodel.setVisible(false);
            playermodel.head.showModel = true;
            playermodel.hat.showModel = true;
        }
        else
        {
            // Every flag is written on each call, so values left from the previously drawn player
            // don't carry over.
            ItemStack itemstack = player.inventory.getCurrentItem();
            playermodel.setVisible(true);
            playermodel.hat.showModel = player.isWearing(PlayerPart.HAT);
            playermodel.body2.showModel = player.isWearing(PlayerPart.JACKET);
            playermodel.rightLeg2.showModel = player.isWearing(PlayerPart.LEFT_PANTS_LEG);
            playermodel.leftLeg2.showModel = player.isWearing(PlayerPart.RIGHT_PANTS_LEG);
            playermodel.head2.showModel = player.isWearing(PlayerPart.LEFT_SLEEVE);
            playermodel.rightArm2.showModel = player.isWearing(PlayerPart.RIGHT_SLEEVE);
            // rightArmPose and isChild are reset here, before the held-item checks may change
            // isChild or leftArmPose.
            playermodel.rightArmPose = 0;
            playermodel.isChild = false;
            playermodel.isSneaking = player.isSneaking();
            // leftArmPose is 0 with an empty hand and 1 when holding an item. It becomes 3 when
            // the item is in use and its action is BLOCK; a BOW in use sets isChild instead.
            if (itemstack == null)
            {
                playermodel.leftArmPose = 0;
            }
            else
            {
                playermodel.leftArmPose = 1;

                if (player.getItemInUseCount() > 0)
                {
                    EnumAction enumaction = itemstack.getItemUseAction();

                    if (enumaction == EnumAction.BLOCK)
                    {
                        playermodel.leftArmPose = 3;
                    }
                    else if (enumaction == EnumAction.BOW)
                    {
                        playermodel.isChild = true;
                    }
                }
            }
        }
    }

    /**
     * Returns the skin texture of the player.
     */
    protected ResourceLocation getSkinTexture(AbstractPlayer player)
    {
        return player.getLocationSkin();
    }

    @Override
    public void initialize()
    {
        // Shifts the model by 0.1875 (3/16) on Y.
        GlStateManager.translate(0.0F, 0.1875F, 0.0F);
    }

    /**
     * Scales the player model down before it is rendered.
     */
    protected void scaleModel(AbstractPlayer player, float partialTickTime)
    {
        // 0.9375 is 15/16, applied on all three axes.
        float scale = 0.9375F;
        GlStateManager.scale(scale, scale, scale);
    }

    protected void renderScoreboard(AbstractPlayer entity, double x, double y, double z, String str, float scale, double distanceSq)
    {
        // The score line is drawn only when the squared distance is below 100, that is, closer
        // than 10.
        if (distanceSq < 100.0D)
        {
            Scoreboard scoreboard = entity.getScoreboard();
            ScoreObjective scoreobjective = scoreboard.getObjectiveInDisplaySlot(2);

            if (scoreobjective != null)
            {
                Score score = scoreboard.getPlayerScore(entity.getName(), scoreobjective);
                this.renderNameLabel(entity, score.getScorePoints() + " " + scoreobjective.getDisplayName(), x, y, z, 64);
                // After the score is drawn at y, y is raised by 1.15 font heights times scale, so
                // the name drawn below sits above the score line.
                y += (double)((float)this.getFontRenderer().FONT_HEIGHT * 1.15F * scale);
            }
        }

        super.renderNameString(entity, x, y, z, str, scale, distanceSq);
    }

    public void renderFirstPersonRightArm(AbstractPlayer player)
    {
        float f = 1.0F;
        GlStateManager.color(f, f, f);
        PlayerModel2 playermodel = this.getPlayerModel();
        this.applyModelVisibility(player);
        // Set after applyModelVisibility, which would otherwise overwrite isSneaking with the
        // player's own state.
        playermodel.opacity = 0.0F;
        playermodel.isSneaking = false;
        // 0.0625 is 1/16, the scale passed to the model draw.
        playermodel.drawForeground(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, player);
        playermodel.renderRightSleeves();
    }

    public void renderFirstPersonLeftArm(AbstractPlayer player)
    {
        float f = 1.0F;
        GlStateManager.color(f, f, f);
        PlayerModel2 playermodel = this.getPlayerModel();
        this.applyModelVisibility(player);
        playermodel.isSneaking = false;
        playermodel.opacity = 0.0F;
        playermodel.drawForeground(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, player);
        playermodel.renderLeftSleeves();
    }

    protected void renderEntityOffset(AbstractPlayer entityLivingBaseIn, double x, double y, double z)
    {
        // Only living, sleeping players are shifted by their sleeping offsets; all others are
        // placed at x, y, z.
        if (entityLivingBaseIn.isAlive2() && entityLivingBaseIn.isSleeping())
        {
            super.translateToEntity(entityLivingBaseIn, x + (double)entityLivingBaseIn.sleepingX, y + (double)entityLivingBaseIn.sleepingY, z + (double)entityLivingBaseIn.sleepingZ);
        }
        else
        {
            super.translateToEntity(entityLivingBaseIn, x, y, z);
        }
    }

    protected void rotateSleepingBody(AbstractPlayer player, float ageInTicks, float rotationYaw, float partialTicks)
    {
        if (player.isAlive2() && player.isSleeping())
        {
            // These three rotations run in this order because GL rotations compose. They are by
            // bed orientation about Y, by getDeathMaxRotation about Z, then 270 degrees about Y.
            GlStateManager.rotate(player.getBedOrientation(), 0.0F, 1.0F, 0.0F);
            GlStateManager.rotate(this.getDeathMaxRotation(player), 0.0F, 0.0F, 1.0F);
            GlStateManager.rotate(270.0F, 0.0F, 1.0F, 0.0F);
        }
        else
        {
            super.applyRotations(player, ageInTicks, rotationYaw, partialTicks);
        }
    }

    @Override
    protected void preRenderCallback(LivingEntity entity, float partialTickTime)
    {
        this.scaleModel((AbstractPlayer)entity, partialTickTime);
    }

    @Override
    protected void applyRotations(LivingEntity entity, float ageInTicks, float rotationYaw, float partialTicks)
    {
        this.rotateSleepingBody((AbstractPlayer)entity, ageInTicks, rotationYaw, partialTicks);
    }

    @Override
    protected void translateToEntity(LivingEntity entity, double x, double y, double z)
    {
        this.renderEntityOffset((AbstractPlayer)entity, x, y, z);
    }

    @Override
    public void doRenderLiving(LivingEntity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.renderPlayer((AbstractPlayer)entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    public PlayerModel2 getMainModel()
    {
        return this.getPlayerModel();
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity2 entity)
    {
        return this.getSkinTexture((AbstractPlayer)entity);
    }

    @Override
    protected void renderNameString(Entity2 entity, double x, double y, double z, String str, float scale, double distanceSq)
    {
        this.renderScoreboard((AbstractPlayer)entity, x, y, z, str, scale, distanceSq);
    }

    @Override
    public void doRender(Entity2 entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.renderPlayer((AbstractPlayer)entity, x, y, z, entityYaw, partialTicks);
    }
}
