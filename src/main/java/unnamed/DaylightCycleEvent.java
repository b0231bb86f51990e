/*
 * Extends the world tick so that, while the daylight cycle is off, the world time is pushed into
 * fixed windows of the 24000-tick day. It also sends a time update whenever worldInfo flags one,
 * and clears rain and thunder while the weather cycle is off.
 */
package unnamed;

public class DaylightCycleEvent extends WorldEvent
{
	/**
	 * Same handle passed to super, kept to reach its network manager.
	 */
	private ServerPlayerHandle world;

	public DaylightCycleEvent(ServerPlayerHandle server, Settings levelInfo, Phase configuration, int dimensionId, Location spawn)
	{
		super(server, levelInfo, configuration, dimensionId, spawn);
		this.world = server;
	}

	@Override
	public void tick()
	{
		super.tick();

		if (!this.worldInfo.isDaylightCycleEnabled())
		{
			this.scheduleWeatherChanges();
		}

		if (this.worldInfo.needsUpdate)
		{
			// Flag is cleared before sending, so each flagged change sends one update.
			this.worldInfo.needsUpdate = false;
			this.network.sendTimeUpdate(this.worldInfo.getTime(), this);
		}
	}

	@Override
	protected void updateEffects()
	{
		if (!worldInfo.isWeatherCycleEnabled())
			clearWeather();
		super.updateEffects();
	}

	private void clearWeather()
	{
		if (this.weather.isRaining() || this.weather.isThundering())
		{
			this.weather.setRainTime(0);
			this.weather.setRaining(false);
			this.setRainStrength(0.0F);
			this.weather.setThunderTime(0);
			this.weather.setThundering(false);
			this.setThunderStrength(0.0F);
			// Three game state packets with value 0 are sent, only when rain or thunder was
			// active.
			this.world.getNetworkManager().sendPacket(new GameStatePacket(2, 0.0F));
			this.world.getNetworkManager().sendPacket(new GameStatePacket(7, 0.0F));
			this.world.getNetworkManager().sendPacket(new GameStatePacket(8, 0.0F));
		}
	}

	private void scheduleWeatherChanges()
	{
		if (this.weather.getDimension().getID() == 0)
		{
			long time = this.getWorldTime();
			// For example, time 48500 gives dayTime 500; with morning enabled it becomes 48000 +
			// 1001 = 49001.
			long dayTime = time % 24000L;

			if (this.worldInfo.isMorningEnabled())
			{
				if (dayTime <= 1000L)
				{
					this.setWorldTime((time - dayTime) + 1001L);
				}

				if (dayTime >= 11000L)
				{
					this.setWorldTime((time - dayTime) + 24001L);
				}
			}

			if (this.worldInfo.isNightEnabled())
			{
				if (dayTime <= 14000L)
				{
					this.setWorldTime((time - dayTime) + 14001L);
				}

				if (dayTime >= 22000L)
				{
					// For example, time 46000 gives dayTime 22000, which jumps to the next day's
					// 14001: 24000 + 24000 + 14001 = 62001.
					this.setWorldTime((time - dayTime) + 24000L + 14001L);
				}
			}
		}
	}

}
