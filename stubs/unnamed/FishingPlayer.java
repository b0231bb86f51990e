// Stand-in for the living entity a timed ticker moves while it fishes: its limb swing speeds,
// forward and move speeds, bite timing, hook and splash sound, each kept as set.
package unnamed;

public class FishingPlayer extends EntityLivingBase {
    public float limbSpeed;
    public float prevLimbSpeed;
    public float renderLimbSpeed;
    public float reelProgress;
    public float biteProgress;
    private float moveSpeed;
    private float forwardSpeed;
    private int randomBiteTime;
    private boolean fishBiting;
    private String splashSound = "";
    private float splashVolume = 1.0F;
    private final Hook fishHook = new Hook();

    public FishingPlayer(World world) {
        super(world);
    }

    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    public void setForwardSpeed(float forwardSpeed) {
        this.forwardSpeed = forwardSpeed;
    }

    public int getRandomBiteTime() {
        return randomBiteTime;
    }

    public boolean isFishBiting() {
        return fishBiting;
    }

    public String getSplashSound() {
        return splashSound;
    }

    public float getSplashVolume() {
        return splashVolume;
    }

    public Hook getFishHook() {
        return fishHook;
    }

    /** The hook: counts how often it was reeled. */
    public static class Hook {
        private int reels;

        public void reel() {
            ++reels;
        }
    }
}
