package unnamed;

import org.lwjgl.opengl.GL11;

public class EntityEspModule extends Module
{

	public EntityEspModule()
	{
		super("EntityESP", Category.Render, false);
		
	}

	@Override
	public void onEnable()
	{
		if(ComponentRegistry.getInstance().getModuleManager().getModule(PlayerEspModule.class).isEnabled()) 
		{
			ComponentRegistry.getInstance().getModuleManager().getModule(PlayerEspModule.class).setEnabled(false);
			toggledOff = true;
		}
		eventBus.register(this);
		
	}

	@Override
	public void onDisable()
	{
		eventBus.unregister(this);
		if(toggledOff && !ComponentRegistry.getInstance().getModuleManager().getModule(PlayerEspModule.class).isEnabled())
		{
			ComponentRegistry.getInstance().getModuleManager().getModule(PlayerEspModule.class).setEnabled(true);
		}
		toggledOff = false;

	}
	
	@EventHandler
	public void onRender(RenderEvent event)
	{
		for(Object type : mc.world.entities)
		{
			if(type instanceof LivingEntity)
			{
				LivingEntity e = (LivingEntity)type;
				
				if(e != mc.player)
				{
					if(!EntityFilter.shouldRender(e))
					{
						continue;
					}
					GL11.glLoadIdentity();

					this.mc.renderManager.setRenderPosition(event.partialTicks);
					
					double x = e.posX - EntityRenderDispatcher.renderPosX;
					double y = e.posY - EntityRenderDispatcher.renderPosY;
					double z = e.posZ - EntityRenderDispatcher.renderPosZ;
					
					
					
					
					if(e.hurtTime != 0)
					{
						ShapeRenderer.drawCenteredBoxFilledAndOutline(x, y, z, e.width / 2.0F + 0.15, e.height + 0.1, 1.0F, 0.0F, 0.0F, 0.15F, 1.0F, 0.0F, 0.0F, 0.0F, 1.5F);
					}else if(e instanceof PlayerEntity  && !ComponentRegistry.getInstance().friendManager.isFriend(e.getName()))
					{
						ShapeRenderer.drawCenteredBoxFilledAndOutline(x, y, z, e.width / 2.0F + 0.15, e.height + 0.1, 0.0F, 0.6F, 1.0F, 0.25F, 0.0F, 1.0F, 0.0F, 0.0F, 1.5F);

					}else if((e instanceof MonsterEntity || e instanceof HostileMobEntity) && !ComponentRegistry.getInstance().friendManager.isFriend(e.getName()))
					{
						ShapeRenderer.drawCenteredBoxFilledAndOutline(x, y, z, e.width / 2.0F, e.height + 0.1, 1.0F, 0.0F, 0.0F, 0.2F, 1.0F, 0.0F, 0.0F, 0.5F, 1.0F);						

					}else if((e instanceof AnimalEntity || e instanceof WaterMobEntity || e instanceof AmbientEntity || e instanceof PassiveMobEntity) && !ComponentRegistry.getInstance().friendManager.isFriend(e.getName()))
					{
						ShapeRenderer.drawCenteredBoxFilledAndOutline(x, y, z, e.width / 2.0F, e.height + 0.1, 0.0F, 1.0F, 0.3F, 0.2F, 0.0F, 1.0F, 0.0F, 0.5F, 1.0F);						
					}else if(ComponentRegistry.getInstance().friendManager.isFriend(e.getName()))
					{
					
					ShapeRenderer.drawCenteredBoxFilledAndOutline(x, y, z, e.width / 2.0F, e.height + 0.1, 0.7F, 0.3F, 0.5F, 0.2F, 1.0F, 0.0F, 0.0F, 0.5F, 1.0F);
					
					}

				}
			}
		}
		
		
		
	}
	
	private boolean toggledOff;

}
