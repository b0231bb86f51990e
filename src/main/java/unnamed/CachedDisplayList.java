package unnamed;

import org.lwjgl.opengl.GL11;

public class CachedDisplayList
{
    private Minecraft renderer;
    private boolean compiled = false;
    private boolean lastUpright = false;  
    int cachedFrame;
    float partialTick;
    private int displayList = -1;
    private int lastFrame = 0;
    
    private double lastX = 0;
    private double lastY = 0;
    private double lastZ = 0;
    
    public CachedDisplayList(Minecraft renderer)
    {
        this.renderer = renderer;
        displayList = BufferAllocator.generateDisplayLists(1);
    }

    public void update(boolean upright, int frame, float partial)
    {
    	if (lastUpright != upright)
      
        compiled = false;
    	
    	lastUpright = upright;
    	cachedFrame = frame;
    	partialTick = partial;
    }

    public boolean isStale()
    {
    	if (!compiled)
    		return true;
    	
    	// force a refresh every 20 frames regardless
      	if (cachedFrame >= lastFrame + 20)
    		return true;
    	
    	RenderEntity entity = renderer.getRenderViewEntity();
    	
    	boolean prevAbove = (lastY + (double)entity.getEyeHeight()) < (128.0 + Minecraft.renderOrigin.chunkX * 128.0F);
    	boolean currAbove = (entity.posY + (double)entity.getEyeHeight()) < (128.0 + Minecraft.renderOrigin.chunkX * 128.0F);
    	
    	// stale once the eye height crossed the threshold since the last compile
    	return prevAbove != currAbove;
    }
    
    public void begin()
    {
        GL11.glNewList(displayList, GL11.GL_COMPILE & GL11.GL_COMPILE_AND_EXECUTE);
    }

    public void end()
    {
        GL11.glEndList();
        // remember the frame and camera position the list was built at
        lastFrame = cachedFrame;
        lastX = renderer.getRenderViewEntity().posX;
        lastY = renderer.getRenderViewEntity().posY;
        lastZ = renderer.getRenderViewEntity().posZ;
        
        compiled = true;
        GlStateManager.resetCurrentColor();
    }
    
    public void render() {
    	RenderEntity cam = renderer.getRenderViewEntity();
    	
    	// interpolate the camera position for this partial tick
        double x = cam.posX + (cam.prevPosX - cam.posX) * (double)partialTick;
        double y = cam.posY + (cam.prevPosY - cam.posY) * (double)partialTick;
        double z = cam.posZ + (cam.prevPosZ - cam.posZ) * (double)partialTick;
    	
    	double numFrames = (double)((cachedFrame - lastFrame) + partialTick);
    	
    	float diffX = (float)(x - lastX + numFrames * .03);
    	float diffY = (float)(y - lastY);
    	float diffZ = (float)(z - lastZ);
    	
        GlStateManager.pushMatrix();
        if (lastUpright)
        {
            GlStateManager.translate(-diffX / 12f, -diffY, -diffZ / 12f);
        }
        else{
        	GlStateManager.translate(-diffX, -diffY, -diffZ);
        }
        GlStateManager.callList(displayList);
        GlStateManager.popMatrix();
        GlStateManager.resetCurrentColor();
    }
    
    public void reset()
    {
    	compiled = false;
    }
}
