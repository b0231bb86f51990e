/*
 * Extends EventListener with twenty-three callbacks, one for each event type, covering item use,
 * damage and death, chunk, tile and redstone updates, inventory and GUI changes, commands, chat,
 * sound, spawning and look. None has a default body, so an implementer must supply every one of
 * them.
 */
package unnamed;

public interface EventListener2 extends EventListener {
	void onItemUse(ItemUseEvent event);

	void onEntityHurt(EntityHurtEvent event);

	void onChunkLoad(ChunkLoadEvent event);

	void onTileUpdate(TileUpdateEvent event);

	void onInventoryChange(InventoryChangeEvent event);

	void onBlockPlace(BlockPlaceEvent event);

	void onEntityDeath(EntityDeathEvent event);

	void onPlayerRespawn(PlayerRespawnEvent event);

	void onExplosion(ExplosionEvent event);

	void onSpawn(SpawnEvent event);

	void onProjectileHit(ProjectileHitEvent event);

	void onRedstoneUpdate(RedstoneUpdateEvent event);

	void onCommand(CommandEvent event);

	void onDamage(DamageEvent event);

	void onMessage(MessageEvent event);

	void onSound(SoundEvent event);

	void onExplosionLater(ExplosionLaterEvent event);

	void onHeal(HealEvent event);

	void onKnockback(KnockbackEvent event);

	void onGuiOpen(GuiOpenEvent event);

	void onGuiClose(GuiCloseEvent event);

	void onChat(ChatEvent event);

	void onLook(LookEvent event);
}
