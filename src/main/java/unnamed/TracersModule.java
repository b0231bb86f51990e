package unnamed;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class TracersModule extends Module
{
    public TracersModule()
    {
        super("Tracers", Category.Render, false);
    }

    @Override
    public void onEnable()
    {
        eventBus.register(this);
    }

    @Override
    public void onDisable()
    {
        eventBus.unregister(this);
    }

    @Listen
    public void onRender(FloatValue event)
    {
        for (Object o : this.mc.world.entities)
        {
            if (o instanceof Renderable)
            {
                Renderable entity = (Renderable) o;
                if (entity != this.mc.player && EntityUtil.isInView(entity))
                {
                    GL11.glLoadIdentity();
                    this.mc.renderManager.setRenderPosition(event.value);
                    double d = entity.posX - EntityRenderDispatcher.renderPosX;
                    double d1 = entity.posY + 1.0D - EntityRenderDispatcher.renderPosY;
                    double d2 = entity.posZ - EntityRenderDispatcher.renderPosZ;

                    // players only, skipping NPCs while the AntiNpc module is enabled
                    if (entity instanceof EntityPlayer && (!ComponentRegistry.getInstance().getModuleManager().getModule(AntiNpcModule.class).isEnabled() || !((AntiNpcModule) ComponentRegistry.getInstance().getModuleManager().getModule(AntiNpcModule.class)).isNpc(entity)))
                    {

                        if (ComponentRegistry.getInstance().friendManager.isFriend(entity.getName()))
                        {
                            ColorState.drawLine(d, d1, d2, new Color(39, 255, 0).getRGB(), 1.0f, 1.0f);
                        }

                        else
                        {
                            ColorState.drawLine(d, d1, d2, new Color(235, 0, 255).getRGB(), 1.0f, 1.0f);
                        }

                    }

                }
            }
        }

    }
}
