/*
 * Tracks a player's block breaking over server ticks and applies game-mode rules to breaking, item
 * use and block use. attemptBreak either finishes at once or starts a break at breakingPos.
 * updateBreak accepts a reported finish or hands the break to a delayed state. tick() then keeps
 * computing progress from the start tick, sends levels through sendBreakProgress (-1 clears the
 * overlay) and finishes the break at full progress. interactWith and useOn handle right-click use,
 * restoring count and damage when isSurvival() is true. The player and manager fields must be set
 * before any call that touches them.
 */
package unnamed;

public class BlockBreakTracker {
   public BaseLevel manager;
   public EntryHolder player;
   /**
    * NOT_SET stays until initGameMode replaces it with a fallback or setGameMode is called.
    */
   private GameMode gameMode = GameMode.NOT_SET;
   private boolean isBreaking;
   /**
    * Tick count at the moment attemptBreak started tracking the current break.
    */
   private int baseTick;
   private BlockPos breakingPos = BlockPos.ORIGIN;
   /**
    * Counts calls to tick(), which is the clock for all progress math here.
    */
   private int ticks;
   /**
    * Delayed-finish state: activePos and startTick are used only while isActive is true.
    */
   private boolean isActive;
   private BlockPos activePos = BlockPos.ORIGIN;
   private int startTick;
   /**
    * -1 means no progress level is being shown; level changes are compared against it so only
    * changes get sent.
    */
   private int lastProgress = -1;
   private static final String __OBFID = "CL_00001442";

   public BlockBreakTracker(BaseLevel manager) {
      this.manager = manager;
   }

   /**
    * Besides storing the mode, this pushes the new abilities to the player and sends a player-list
    * game-mode update, so player and its connection must already exist.
    */
   public void setGameMode(GameMode gameMode) {
      this.gameMode = gameMode;
      gameMode.applyAbilities(this.player.abilities);
      this.player.sendAbilities();
      this.player.connection.getNetworkManager().send(new PlayerListItem(PlayerListAction.UPDATE_GAME_MODE, this.player));
   }

   public GameMode getGameMode() {
      return this.gameMode;
   }

   public boolean isCreative() {
      return this.gameMode.isCreative();
   }

   public boolean isSurvival() {
      return this.gameMode.isSurvival();
   }

   /**
    * An already-set mode is kept; either way setGameMode runs, so the mode is always re-sent.
    */
   public void initGameMode(GameMode fallback) {
      if (this.gameMode == GameMode.NOT_SET) {
         this.gameMode = fallback;
      }

      this.setGameMode(this.gameMode);
   }

   /**
    * Progress is the per-tick destroy progress times (elapsed + 1), and the level is its
    * truncation times 10; e.g. 0.05 per tick after 9 elapsed ticks gives 0.5, which is level 5.
    */
   public void tick() {
      ++this.ticks;
      float progress;
      int progressLevel;

      if (this.isActive) {
         int elapsed = this.ticks - this.startTick;
         Block2 block = this.manager.getBlockState(this.activePos).getBlock();

         // If the block now has the no-collision material, the delayed state ends without calling
         // finishBreak.
         if (block.getMaterial() == BlockProperties.flagsNoCollision) {
            this.isActive = false;
         }
         else {
            progress = block.getDestroyProgress(this.player, this.player.worldObj, this.activePos) * (float)(elapsed + 1);
            progressLevel = (int)(progress * 10.0F);

            if (progressLevel != this.lastProgress) {
               this.manager.sendBreakProgress(this.player.getId(), this.activePos, progressLevel);
               this.lastProgress = progressLevel;
            }

            if (progress >= 1.0F) {
               // The flag is cleared before finishBreak so a failed finish does not keep retrying
               // every tick.
               this.isActive = false;
               this.finishBreak(this.activePos);
            }
         }
      }
      else if (this.isBreaking) {
         Block2 block = this.manager.getBlockState(this.breakingPos).getBlock();

         // If the block disappeared, the overlay is cleared and tracking stops.
         if (block.getMaterial() == BlockProperties.flagsNoCollision) {
            this.manager.sendBreakProgress(this.player.getId(), this.breakingPos, -1);
            this.lastProgress = -1;
            this.isBreaking = false;
         }
         else {
            int elapsed = this.ticks - this.baseTick;
            // the progress is measured at activePos, not at breakingPos
            progress = block.getDestroyProgress(this.player, this.player.worldObj, this.activePos) * (float)(elapsed + 1);
            progressLevel = (int)(progress * 10.0F);

            if (progressLevel != this.lastProgress) {
               this.manager.sendBreakProgress(this.player.getId(), this.breakingPos, progressLevel);
               this.lastProgress = progressLevel;
            }
         }
      }
   }

   /**
    * When isSurvival() is true there is no progress tracking: the block is finished immediately
    * unless tryDropLiquid returns true.
    */
   public void attemptBreak(BlockPos pos, Direction side) {
      if (this.isSurvival()) {
         if (!this.manager.tryDropLiquid((PlayerEntity)null, pos, side)) {
            this.finishBreak(pos);
         }
      }
      else {
         Block2 block = this.manager.getBlockState(pos).getBlock();

         // Spectator is checked inside the isAdventure() branch. An empty hand is allowed, but a
         // held stack must be able to break the block.
         if (this.gameMode.isAdventure()) {
            if (this.gameMode == GameMode.SPECTATOR) {
               return;
            }

            if (!this.player.isEmptyHanded()) {
               ItemStack stack = this.player.getCurrentItem();

               if (stack == null) {
                  return;
               }

               if (!stack.canBreak(block)) {
                  return;
               }
            }
         }

         this.manager.tryDropLiquid((PlayerEntity)null, pos, side);
         this.baseTick = this.ticks;
         // For a no-collision block, progress stays 1.0 but the finish condition fails, so
         // tracking starts and level 10 is sent.
         float progress = 1.0F;

         if (block.getMaterial() != BlockProperties.flagsNoCollision) {
            block.onBlockClicked(this.manager, pos, this.player);
            progress = block.getDestroyProgress(this.player, this.player.worldObj, pos);
         }

         // A solid block whose first-tick progress is at least 1 breaks instantly without entering
         // the breaking state.
         if (block.getMaterial() != BlockProperties.flagsNoCollision && progress >= 1.0F) {
            this.finishBreak(pos);
         }
         else {
            this.isBreaking = true;
            this.breakingPos = pos;
            int progressLevel = (int)(progress * 10.0F);
            this.manager.sendBreakProgress(this.player.getId(), pos, progressLevel);
            this.lastProgress = progressLevel;
         }
      }
   }

   /**
    * Ignored unless pos matches the block started by attemptBreak.
    */
   public void updateBreak(BlockPos pos) {
      if (pos.equals(this.breakingPos)) {
         int elapsed = this.ticks - this.baseTick;
         Block2 block = this.manager.getBlockState(pos).getBlock();

         if (block.getMaterial() != BlockProperties.flagsNoCollision) {
            float progress = block.getDestroyProgress(this.player, this.player.worldObj, pos) * (float)(elapsed + 1);

            // Progress of 0.7 or more is accepted as finished; e.g. 0.1 per tick with 6 elapsed
            // ticks gives 0.7, so it finishes.
            if (progress >= 0.7F) {
               this.isBreaking = false;
               this.manager.sendBreakProgress(this.player.getId(), pos, -1);
               this.finishBreak(pos);
            }
            else if (!this.isActive) {
               this.isBreaking = false;
               this.isActive = true;
               this.activePos = pos;
               this.startTick = this.baseTick;
            }
         }
      }
   }

   /**
    * Only the breaking state is cleared; a delayed state in isActive keeps running.
    */
   public void cancel() {
      this.isBreaking = false;
      this.manager.sendBreakProgress(this.player.getId(), this.breakingPos, -1);
   }

   /**
    * Runs the block's start hook, removes the block, and calls harvestBlock only when the removal
    * succeeded.
    */
   private boolean breakBlock(BlockPos pos) {
      BlockState state = this.manager.getBlockState(pos);
      state.getBlock().onBlockBreakStart(this.manager, pos, state, this.player);
      boolean removed = this.manager.removeBlock(pos);

      if (removed) {
         state.getBlock().harvestBlock(this.manager, pos, state);
      }

      return removed;
   }

   public boolean finishBreak(BlockPos pos) {
      // When isSurvival() is true and the player holds a sword, nothing is broken.
      if (this.gameMode.isSurvival() && this.player.getHeldItem() != null && this.player.getHeldItem().getItem() instanceof ItemSword) {
         return false;
      }
      else {
         BlockState state = this.manager.getBlockState(pos);
         // State and tile entity are read before removal because they are still needed for the
         // event id and the drops afterwards.
         TileEntity tileEntity = this.manager.getBlock(pos);

         if (this.gameMode.isAdventure()) {
            if (this.gameMode == GameMode.SPECTATOR) {
               return false;
            }

            if (!this.player.isEmptyHanded()) {
               ItemStack stack = this.player.getCurrentItem();

               if (stack == null) {
                  return false;
               }

               if (!stack.canBreak(state.getBlock())) {
                  return false;
               }
            }
         }

         this.manager.playWorldEvent(this.player, 2001, pos, Block2.getStateId(state));
         boolean removed = this.breakBlock(pos);

         // When isSurvival() is true, only a block-change packet is sent; otherwise the held item
         // is worn and drops are produced.
         if (this.isSurvival()) {
            this.player.packetHandler.sendPacket(new BlockChangePacket(this.manager, pos));
         }
         else {
            ItemStack stack = this.player.getCurrentItem();
            // Harvest ability is checked against the pre-break state, and drops happen only if the
            // block was removed.
            boolean canHarvest = this.player.canHarvest(state.getBlock());

            if (stack != null) {
               stack.onBlockBroken(this.manager, state.getBlock(), pos, this.player);

               // A stack worn down to zero items is removed from the player's hand.
               if (stack.stackSize == 0) {
                  this.player.destroyHeldItem();
               }
            }

            if (removed && canHarvest) {
               state.getBlock().harvestDrops(this.manager, this.player, pos, state, tileEntity);
            }
         }

         return removed;
      }
   }

    public boolean interactWith(PlayerEntity player, BaseLevel world, ItemStack itemStack) {
      if (this.gameMode == GameMode.SPECTATOR) {
         return false;
      }
      // Count and damage are recorded before use so changes can be detected and, when isSurvival()
      // is true, undone.
      int count = itemStack.stackSize;
      int damage = itemStack.getDamage();
      ItemStack result = itemStack.useItemRightClick(world, player);

      // Use counts as happening if a different stack came back or the same stack changed count,
      // damage or cooldown.
      if (result != itemStack || result != null && (result.stackSize != count || result.getCooldown() > 0 || result.getDamage() != damage)) {
         player.inventory.mainInventory[player.inventory.currentItem] = result;

         if (this.isSurvival()) {
            result.stackSize = count;

            if (result.isDamageable()) {
               result.setDamage(damage);
            }
         }

         // An emptied stack is replaced by null in the selected slot.
         if (result.stackSize == 0) {
            player.inventory.mainInventory[player.inventory.currentItem] = null;
         }

         if (!player.isRemote()) {
            ((EntryHolder)player).sendInventory(player.movementHelper);
         }

         return true;
      }
      else {
         return false;
      }
   }

   public boolean useOn(PlayerEntity player, BaseLevel world, ItemStack stack, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
      if (this.gameMode == GameMode.SPECTATOR) {
         TileEntity tileEntity = world.getBlock(pos);

         if (tileEntity instanceof ContainerTileEntity) {
            Block2 block = world.getBlockState(pos).getBlock();
            ContainerTileEntity container = (ContainerTileEntity)tileEntity;

            if (container instanceof ChestTileEntity && block instanceof BlockChest) {
               container = ((BlockChest)block).getContainer(world, pos);
            }

            if (container != null) {
               player.openContainer(container);
               return true;
            }
         }
         else if (tileEntity instanceof MenuProvider) {
            player.openContainer((MenuProvider)tileEntity);
            return true;
         }

         return false;
      }
      else if (!player.isSneaking() || player.getHeldItem() == null) {
         BlockState state = world.getBlockState(pos);

         if (state.getBlock().onBlockActivated(world, pos, state, player, side, hitX, hitY, hitZ)) {
            return true;
         }
      }

      if (stack == null) {
         return false;
      }
      else if (this.isSurvival()) {
         // When isSurvival() is true, the item's effect happens but its damage and count are
         // restored afterwards.
         int count = stack.stackSize;
         int damage = stack.getDamage();
         boolean used = stack.useOn(player, world, pos, side, hitX, hitY, hitZ);
         stack.setDamage(damage);
         stack.stackSize = count;
         return used;
      }
      else {
         return stack.useOn(player, world, pos, side, hitX, hitY, hitZ);
      }
   }

   public void setManager(ServerWorld manager) {
      this.manager = manager;
   }
}
