package unnamed;

import org.lwjgl.input.Keyboard;

public class SwiftSpeedModule extends Module {

	int toggleCount = 0;
	
	private int boostStep;
	private boolean sprinting = false;
	private boolean wasSprinting = false;
	
	public SwiftSpeedModule() {
		super("Swift", Category.Movement, false);
	}
	
	@Override
	public void onEnable() {
		eventBus.register(this);
	}
	
	@Override
	public void onDisable() {
		eventBus.unregister(this);
	}
	
	@EventTarget
	public void onUpdate(UpdateEvent e) {
		if(Keyboard.isKeyDown(Keyboard.KEY_W) || Keyboard.isKeyDown(Keyboard.KEY_S) || Keyboard.isKeyDown(Keyboard.KEY_A) || Keyboard.isKeyDown(Keyboard.KEY_D)) {
			if(mc.player.onGround) {
				boostStep++;
				
				boostStep%=2;

				if(boostStep == 1) {
					mc.player.motionX*=2.58;
					mc.player.motionZ*=2.58;
				}else {
					mc.player.motionX/=1.5;
					mc.player.motionZ/=1.5;
				}
				
				mc.player.motionY *= 0.0F;
				mc.player.fallDistance = 0.001;
			}
			mc.player.collided=false;
		}
	}

}
