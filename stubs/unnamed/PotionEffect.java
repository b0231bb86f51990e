// Stand-in for the game's potion effect: keeps the potion id, duration, amplifier and its two flags.
package unnamed;

public class PotionEffect {
    private final int potionID;
    private int duration;
    private final int amplifier;
    private boolean ambient;
    private boolean showParticles = true;
    private boolean potionDurationMax;

    public PotionEffect(int potionID, int duration) {
        this(potionID, duration, 0);
    }

    public PotionEffect(int potionID, int duration, int amplifier) {
        this.potionID = potionID;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffect(int potionID, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(potionID, duration, amplifier);
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public int getPotionID() {
        return this.potionID;
    }

    public int getDuration() {
        return this.duration;
    }

    // A tick takes one off the time left; true while some is left.
    public boolean onUpdate() {
        return --this.duration > 0;
    }

    public int getAmplifier() {
        return this.amplifier;
    }

    public boolean getIsShowParticles() {
        return this.showParticles;
    }

    public boolean getIsPotionDurationMax() {
        return this.potionDurationMax;
    }

    public void setPotionDurationMax(boolean max) {
        this.potionDurationMax = max;
    }
}
