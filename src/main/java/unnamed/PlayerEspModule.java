package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class PlayerEspModule extends Module {

    private static boolean includePlayers = true;

    List colorGradient;
    int colorIndex;
    Timer timer = new Timer();
    boolean rainbow = true;

    public PlayerEspModule() {
        super("PlayerESP", Category.Render, false);
        // Full hue cycle used by the rainbow mode
        colorGradient = new ArrayList();
        for (int i = 0; i < 100; i++) {
            colorGradient.add(new Color(i * 255 / 100, 255, 0));
        }
        for (int i = 100; i > 0; i--) {
            colorGradient.add(new Color(255, i * 255 / 100, 0));
        }
        for (int i = 0; i < 100; i++) {
            colorGradient.add(new Color(255, 0, i * 255 / 100));
        }
        for (int i = 100; i > 0; i--) {
            colorGradient.add(new Color(i * 255 / 100, 0, 255));
        }
        for (int i = 0; i < 100; i++) {
            colorGradient.add(new Color(0, i * 255 / 100, 255));
        }
        for (int i = 100; i > 0; i--) {
            colorGradient.add(new Color(0, 255, i * 255 / 100));
        }
    }

    @Override
    public void onEnable() {
        EventManager.register(this);
    }

    @Override
    public void onDisable() {
        EventManager.unregister(this);
    }

    @EventTarget
    private void renderPlayers(FloatValue event) {

        if (timer.hasElapsed(1.5D)) {
            colorIndex = colorIndex + 2;
            if (colorIndex > colorGradient.size() - 1) {
                colorIndex = 0;
            }
            timer.reset();
        }
        for (Object o : this.mc.world.entities) {
            if (o instanceof LivingEntity && o != this.mc.player) {
                LivingEntity entity = (LivingEntity) o;


                if (!shouldRenderEntity(entity)) {
                    continue;
                }
                if (((AntiNpcModule) ComponentRegistry.getInstance().getComponents().get(AntiNpcModule.class)).isNpc(entity)) {
                    ShapeRenderer.drawEntityCylinder(entity, new Color(255, 255, 255).getRGB());
                } else if (rainbow) {
                    ShapeRenderer.drawEntityCylinder(entity, ((Color) colorGradient.get(colorIndex)).getRGB());
                } else {
                    ShapeRenderer.drawEntityCylinder(entity, new Color(193, 154, 107).getRGB());
                }
            }
        }
    }

    private static boolean shouldRenderEntity(LivingEntity entity) {
        if (entity instanceof PlayerEntity) {
            return includePlayers;
        }

        return false;
    }


}
