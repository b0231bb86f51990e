/*
 * Runs the client player's block breaking, item use and entity interaction, gated by the current
 * game mode. Each action queues packets on the connection and applies the matching effect locally.
 * A gradual break starts in tryStartBreakBlock. updateBlockRemoving is then called repeatedly and
 * adds progress until it reaches 1, when breakBlock runs. resetBlockRemoving aborts the break.
 * Progress, target position, the tool held at start and a cooldown are shared fields, and
 * syncAbilities sends a changed hotbar slot before most actions so the server sees the current
 * slot first.
 */
package unnamed;

public class InteractionManager extends Teleporter {

    /**
     * Source of the player, client world and sound handler that every method reads.
     */
    public final Minecraft server;
    /**
     * Packets are only queued here through addToSendQueue.
     */
    public final NetHandlerPlayClient connection;
    /**
     * Starts at (-1, -1, -1) so no real target matches before a break begins; breakBlock later
     * sets its Y to -1 so the broken position stops counting as the target.
     */
    public BlockPos destroyPos = new BlockPos(-1, -1, -1);

    /**
     * Item held when the current break began; isDestroyingBlock compares it with the current item,
     * so switching tools restarts the break.
     */
    public ItemStack heldItem;
    /**
     * Counts update calls of the current break; it is only used to play the step sound on every
     * fourth call.
     */
    public float blockDamage;
    /**
     * Break progress of the current target, where 1.0 or more means the block breaks.
     */
    public float curBlockDamageMP;
    /**
     * Cooldown after a break during which updateBlockRemoving only counts down.
     */
    public int delayTicks;
    public boolean isDestroying;
    public GameMode gameType = GameMode.SURVIVAL;
    /**
     * Hotbar index last sent by syncAbilities.
     */
    public int lastSentProgress;
    public static final String classId = "CL_00000881";

    public InteractionManager(Minecraft ncm, NetHandlerPlayClient nhpc) {
        this.server = ncm;
        this.connection = nhpc;
    }

    /**
     * The local breakBlock runs only when the world call returns false.
     */
    public static void tryHarvestBlock(Minecraft ncm, InteractionManager im, BlockPos posi, Direction fac) {
        if (!ncm.worldClient.tryHarvestBlock(ncm.player, posi, fac)) {
            im.breakBlock(posi, fac);
        }
    }

    public void resetPitch(PlayerEntity pep) {
        pep.rotationPitch = -180.0F;
    }

    /**
     * Also applies the new mode's abilities to the client player at once.
     */
    public void setGameType(GameMode gte) {
        this.gameType = gte;
        this.gameType.applyAbilities(this.server.player.abilities);
    }

    public void applyAbilities(PlayerEntity player) {
        this.gameType.applyAbilities(player.abilities);
    }

    public boolean isCreative() {
        return this.gameType.isCreative();
    }

    public boolean isSurvivalMode() {
        return this.gameType.isSurvivalOrAdventure();
    }

    public boolean isNotCreative() {
        return !this.gameType.isCreative();
    }

    public boolean isSurvivalOrAdventure() {
        return this.gameType.isSurvivalOrAdventure();
    }

    public boolean isInCreativeMode() {
        return this.gameType.isCreative();
    }

    public boolean isSpectator() {
        return this.gameType == GameMode.SPECTATOR;
    }

    public boolean isSpectatorMode() {
        return this.gameType == GameMode.SPECTATOR;
    }

    public boolean isHoldingTripWireItem() {
        return this.server.player.isHoldingTripWire() && this.server.player.abstractPlayerItem instanceof TripWireItem;
    }

    public boolean breakBlock(BlockPos bps, Direction fac) {
        if (this.gameType.isAdventure()) {
            if (this.gameType == GameMode.SPECTATOR) {
                return false;
            }

            // Without the usable flag, an empty hand or a held item that cannot break this block
            // makes the break fail.
            if (!this.server.player.isCreativeOrUsable()) {
                Block pg = this.server.worldClient.getBlockState(bps).getBlock();
                ItemStack abs = this.server.player.getCurrentEquippedItem();
                if (abs == null) {
                    return false;
                }

                if (!abs.canBreak(pg)) {
                    return false;
                }
            }
        }

        // In creative mode, holding a sword never breaks blocks.
        if (this.gameType.isCreative() && this.server.player.getHeldItem() != null && this.server.player.getHeldItem().getItem() instanceof ItemSword) {
            return false;
        }
        WorldClient world = this.server.worldClient;
        BlockState state = world.getBlockState(bps);
        Block block = state.getBlock();
        // Air returns false with no sound, packet or item effect.
        if (block.getMaterial() == Material.AIR) {
            return false;
        }
        // The event receives the id of the state read before removal, so it still describes the
        // broken block.
        world.playEvent(2001, bps, Block.getStateId(state));
        boolean removed = world.removeBlock(bps);
        if (removed) {
            block.onBlockDestroyed(world, bps, state);
        }

        this.destroyPos = new BlockPos(this.destroyPos.getX(), -1, this.destroyPos.getZ());
        // Outside creative the held stack takes the break, and a stack left at size 0 is removed
        // from the hand.
        if (!this.gameType.isCreative()) {
            ItemStack stack = this.server.player.getCurrentEquippedItem();
            if (stack != null) {
                stack.onBlockDestroyed(world, block, bps, this.server.player);
                if (stack.stackSize == 0) {
                    this.server.player.destroyHeldItem();
                }
            }
        }

        return removed;
    }

    /**
     * Returns true whenever the mode and world-border checks pass, even when it changes nothing
     * because the same block and tool are already being broken.
     */
    public boolean tryStartBreakBlock(BlockPos bps, Direction fac) {
        if (this.gameType.isAdventure()) {
            if (this.gameType == GameMode.SPECTATOR) {
                return false;
            }

            if (!this.server.player.isCreativeOrUsable()) {
                Block pg = this.server.worldClient.getBlockState(bps).getBlock();
                ItemStack abs = this.server.player.getCurrentEquippedItem();
                if (abs == null) {
                    return false;
                }

                if (!abs.canBreak(pg)) {
                    return false;
                }
            }
        }

        if (!this.server.worldClient.getWorldBorder().isInside(bps)) {
            return false;
        } else {
            // Creative breaks at once and sets a 5-call cooldown for updateBlockRemoving.
            if (this.gameType.isCreative()) {
                this.connection.addToSendQueue(new PlayerActionPacket(PlayerAction.START_DESTROY_BLOCK, bps, fac));
                tryHarvestBlock(this.server, this, bps, fac);
                this.delayTicks = 5;
            } else if (!this.isDestroying || !this.isDestroyingBlock(bps)) {
                if (this.isDestroying) {
                    // The old target is aborted before the new start is queued.
                    this.connection.addToSendQueue(new PlayerActionPacket(PlayerAction.ABORT_DESTROY_BLOCK, this.destroyPos, fac));
                }

                this.connection.addToSendQueue(new PlayerActionPacket(PlayerAction.START_DESTROY_BLOCK, bps, fac));
                Block block = this.server.worldClient.getBlockState(bps).getBlock();
                boolean hasBlock = block.getMaterial() != Material.AIR;
                // onBlockClicked fires only when no progress has been made yet.
                if (hasBlock && this.curBlockDamageMP == 0.0F) {
                    block.onBlockClicked(this.server.worldClient, bps, this.server.player);
                }

                // A relative hardness of 1 or more would finish in a single update, so the block
                // breaks now and nothing is tracked.
                if (hasBlock && block.getPlayerRelativeBlockHardness(this.server.player, this.server.player.worldObj, bps) >= 1.0F) {
                    this.breakBlock(bps, fac);
                } else {
                    this.isDestroying = true;
                    this.destroyPos = bps;
                    this.heldItem = this.server.player.getHeldItem();
                    this.curBlockDamageMP = 0.0F;
                    this.blockDamage = 0.0F;
                    // Stage is (int)(progress * 10) - 1, so 0 gives -1 (no cracks) and 0.35 gives
                    // 3 - 1 = 2.
                    this.server.worldClient.sendBlockBreakProgress(this.server.player.getEntityId(), this.destroyPos, (int) (this.curBlockDamageMP * 10.0F) - 1);
                }
            }

            return true;
        }
    }

    /**
     * Sends the abort and clears the crack overlay with -1; blockDamage and heldItem keep their
     * values.
     */
    public void resetBlockRemoving() {
        if (this.isDestroying) {
            this.connection.addToSendQueue(new PlayerActionPacket(PlayerAction.ABORT_DESTROY_BLOCK, this.destroyPos, Direction.DOWN));
            this.isDestroying = false;
            this.curBlockDamageMP = 0.0F;
            this.server.worldClient.sendBlockBreakProgress(this.server.player.getEntityId(), this.destroyPos, -1);
        }

    }

    /**
     * For example, with a hardness of 0.25 per call, the fourth call reaches 1.0 and breaks the
     * block, and the step sound plays on calls where blockDamage is 0, 4, 8 and so on.
     */
    public boolean updateBlockRemoving(BlockPos bps, Direction fac) {
        this.syncAbilities();
        // During the cooldown each call returns true without any progress.
        if (this.delayTicks > 0) {
            --this.delayTicks;
            return true;
        } else if (this.gameType.isCreative() && this.server.worldClient.getWorldBorder().isInside(bps)) {
            this.delayTicks = 5;
            this.connection.addToSendQueue(new PlayerActionPacket(PlayerAction.START_DESTROY_BLOCK, bps, fac));
            tryHarvestBlock(this.server, this, bps, fac);
            return true;
        } else if (this.isDestroyingBlock(bps)) {
            Block block = this.server.worldClient.getBlockState(bps).getBlock();
            // An air target ends tracking and returns false without sending an abort.
            if (block.getMaterial() == Material.AIR) {
                this.isDestroying = false;
                return false;
            } else {
                this.curBlockDamageMP += block.getPlayerRelativeBlockHardness(this.server.player, this.server.player.worldObj, bps);
                if (this.blockDamage % 4.0F == 0.0F) {
                    // The step sound plays at (volume + 1) / 8 and half pitch, centered on the
                    // block.
                    this.server.getSoundHandler().playSound(new SoundEvent(new ResourceLocation(block.stepSound.getSoundName()), (block.stepSound.getVolume() + 1.0F) / 8.0F, block.stepSound.getPitch() * 0.5F, bps.getX() + 0.5F, bps.getY() + 0.5F, bps.getZ() + 0.5F));
                }

                ++this.blockDamage;
                // On completion a STOP packet is queued, the block is broken locally, and the
                // counters reset before a 5-call cooldown starts.
                if (this.curBlockDamageMP >= 1.0F) {
                    this.isDestroying = false;
                    this.connection.addToSendQueue(new PlayerActionPacket(PlayerAction.STOP_DESTROY_BLOCK, bps, fac));
                    this.breakBlock(bps, fac);
                    this.curBlockDamageMP = 0.0F;
                    this.blockDamage = 0.0F;
                    this.delayTicks = 5;
                }

                this.server.worldClient.sendBlockBreakProgress(this.server.player.getEntityId(), this.destroyPos, (int) (this.curBlockDamageMP * 10.0F) - 1);
                return true;
            }
        } else {
            // A different target or tool starts a fresh break, which may abort the old one.
            return this.tryStartBreakBlock(bps, fac);
        }
    }

    public float getBlockReachDistance() {
        // Reach is 5.0 in creative and 4.5 otherwise.
        return this.gameType.isCreative() ? 5.0F : 4.5F;
    }

    public void releaseUseItem() {
        this.syncAbilities();
        // Flushes queued packets while the channel is open; otherwise the disconnect is
        // dispatched.
        if (this.connection.getNetworkManager().isChannelOpen()) {
            this.connection.getNetworkManager().flushOutboundQueue();
        } else {
            this.connection.getNetworkManager().dispatchDisconnect();
        }

    }

    /**
     * Both hands empty counts as the same tool, and only one empty does not. Two stacks must match
     * by item and areItemsEqual, and their metadata must match only when the stack is not
     * damageable, so tool wear during a break does not restart it.
     */
    public boolean isDestroyingBlock(BlockPos bps) {
        ItemStack pfs = this.server.player.getHeldItem();
        boolean useItem = this.heldItem == null && pfs == null;
        if (this.heldItem != null && pfs != null) {
            useItem = pfs.getItem() == this.heldItem.getItem() && ItemStack.areItemsEqual(pfs, this.heldItem) && (pfs.isDamageable() || pfs.getMetadata() == this.heldItem.getMetadata());
        }

        return bps.equals(this.destroyPos) && useItem;
    }

    public void syncAbilities() {
        int i = this.server.player.inventory.currentItem;
        // A packet is sent only when the selected index has changed since the last send.
        if (i != this.lastSentProgress) {
            this.lastSentProgress = i;
            this.connection.addToSendQueue(new SyncProgressPacket(this.lastSentProgress));
        }

    }

    public boolean rightClickBlock(ClientPlayerEntity pep, WorldClient world, ItemStack stack, BlockPos bps, Direction fac, Vec3d hitVec) {
        this.syncAbilities();
        // Offsets of the hit inside the block; a hit at x 10.25 on block x 10 gives 0.25.
        float f = (float) (hitVec.x - bps.getX());
        float f1 = (float) (hitVec.y - bps.getY());
        float f2 = (float) (hitVec.z - bps.getZ());
        boolean flag = false;
        // Outside the world border nothing is sent.
        if (!this.server.worldClient.getWorldBorder().isInside(bps)) {
            return false;
        } else {
            if (this.gameType != GameMode.SPECTATOR) {
                BlockState state = world.getBlockState(bps);
                // A true canConnectTo means the block handled the click, and the item is not used
                // afterwards.
                if ((!pep.isSpectating() || pep.getHeldItem() == null) && state.getBlock().canConnectTo(world, bps, state, pep, fac, f, f1, f2)) {
                    flag = true;
                }

                // A block item that cannot be placed on this side returns false before any packet
                // is queued.
                if (!flag && stack != null && stack.getItem() instanceof ItemBlock && !((ItemBlock) stack.getItem()).canPlaceBlockOnSide(world, bps, fac, pep, stack)) {
                    return false;
                }
            }

            this.connection.addToSendQueue(new BlockPlacementPacket(bps, fac.getIndex(), pep.inventory.getHeldItemIndex(), f, f1, f2));
            if (!flag && this.gameType != GameMode.SPECTATOR) {
                if (stack == null) {
                    return false;
                } else if (this.gameType.isCreative()) {
                    // Creative use must not consume the stack, so its metadata and size are restored
                    int i = stack.getMetadata();
                    int j = stack.stackSize;
                    boolean used = stack.onItemUse(pep, world, bps, fac, f, f1, f2);
                    stack.setItemDamage(i);
                    stack.stackSize = j;
                    return used;
                } else {
                    return stack.onItemUse(pep, world, bps, fac, f, f1, f2);
                }
            } else {
                // Returns true when the block handled the click or the mode is spectator.
                return true;
            }
        }
    }

    /**
     * The stack must be non-null, because its size is read directly.
     */
    public boolean sendUseItem(PlayerEntity pep, World world, ItemStack stack) {
        // Spectator returns false before any slot sync or packet.
        if (this.gameType == GameMode.SPECTATOR) {
            return false;
        }
        this.syncAbilities();
        this.connection.addToSendQueue(new BlockPlacementPacket(pep.inventory.getHeldItemIndex()));
        int size = stack.stackSize;
        ItemStack result = stack.useItemRightClick(world, pep);
        // Returning the same stack with an unchanged size counts as no use.
        if (result == stack && (result == null || result.stackSize == size)) {
            return false;
        }
        // The result replaces the selected slot, and an emptied result clears the slot.
        pep.inventory.mainInventory[pep.inventory.currentItem] = result;
        if (result.stackSize == 0) {
            pep.inventory.mainInventory[pep.inventory.currentItem] = null;
        }
        return true;
    }

    public ClientPlayerEntity createPlayer(World world, StatFileWriter statWriter) {
        return new ClientPlayerEntity(this.server, world, this.connection, statWriter);
    }

    public void attackEntity(PlayerEntity pep, Entity pena) {
        this.syncAbilities();
        this.connection.addToSendQueue(new UseEntityPacket(pena, UseEntityAction.ATTACK));
        // The attack packet is sent in every mode, but the local attack is skipped in spectator.
        if (this.gameType != GameMode.SPECTATOR) {
            pep.attackTargetEntityWithCurrentItem(pena);
        }
    }

    public boolean interactWithEntity(PlayerEntity pep, Entity epe) {
        this.syncAbilities();
        this.connection.addToSendQueue(new UseEntityPacket(epe, UseEntityAction.INTERACT));
        // The packet is always queued, and spectator returns false without interacting locally.
        return this.gameType != GameMode.SPECTATOR && pep.interactWith(epe);
    }

    public boolean interactAtEntity(PlayerEntity pep, Entity eai, MovingObjectPosition pp) {
        this.syncAbilities();
        // The hit point is made relative to the entity's position.
        Vec3d vec3 = new Vec3d(pp.hitVec.x - eai.posX, pp.hitVec.y - eai.posY, pp.hitVec.z - eai.posZ);
        this.connection.addToSendQueue(new UseEntityPacket(eai, vec3));
        return this.gameType != GameMode.SPECTATOR && eai.interactAt(pep, vec3);
    }

    public ItemStack placeListItem(int x, int y, int z, int direction, PlayerEntity player) {
        // The sequence number is read before placeBlock changes the container, and the resulting
        // stack is included in the packet.
        short i = player.openContainer.getCurrentSequence(player.inventory);
        ItemStack itemstack = player.openContainer.placeBlock(y, z, direction, player);
        this.connection.addToSendQueue(new PlaceBlockPacket(x, y, z, direction, itemstack, i));
        return itemstack;
    }

    public void sendBlockBreakProgress(int st, int str) {
        this.connection.addToSendQueue(new BlockBreakProgressPacket(st, str));
    }

    public void sendSlotUpdate(ItemStack itemStack, int slot) {
        // Slot updates are sent only in creative.
        if (this.gameType.isCreative()) {
            this.connection.addToSendQueue(new BlockStateData2(slot, itemStack));
        }
    }

    public void sendHeldItemUpdate(ItemStack itemStack) {
        // Slot -1 marks the held item, and a null stack sends nothing.
        if (this.gameType.isCreative() && itemStack != null) {
            this.connection.addToSendQueue(new BlockStateData2(-1, itemStack));
        }
    }

    public void onStoppedUsingItem(PlayerEntity pep) {
        this.syncAbilities();
        // The release is queued after the slot sync and before the local use stops.
        this.connection.addToSendQueue(new PlayerActionPacket(PlayerAction.RELEASE_USE_ITEM, BlockPos.ORIGIN, Direction.DOWN));
        pep.stopUsingItem();
    }

    public GameMode getGameType() {
        return this.gameType;
    }
}
