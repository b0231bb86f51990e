package unnamed;

/**
 * Keeps the target's body yaw and head yaw within a set angle of each other; call once per tick.
 */
public class PositionSmoother {

    private LivingEntity target;
    private int stillTicks;
    private float lastStillY;
    private static final String CLASS_ID = "CL_00001570";

    public PositionSmoother(LivingEntity target) {
        this.target = target;
    }

    public void update() {
        // Горизонтальное смещение с прошлого тика
        double dx = target.posX - target.prevPosX;
        double dz = target.posZ - target.prevPosZ;
        // The squared horizontal move is compared to about 0.0005 squared, so a move under roughly
        // 0.0005 per tick counts as standing still.
        if (dx*dx + dz*dz > 2.500000277905201e-07) {
            // Движение — тело по yaw, голову ограничиваем относительно тела
            target.renderYawOffset = target.rotationYaw;
            target.headYaw = clampStep(target.renderYawOffset, target.headYaw, 75f);
            lastStillY = target.headYaw;
            stillTicks = 0;
        } else {
            // Стоит — тело подтягивается к голове в пределах допустимого угла
            float limit = 75f;
            // A head turn of more than 15° since the reference yaw restarts the still count, so
            // the body again lags by up to 75°.
            if (Math.abs(target.headYaw - lastStillY) > 15f) {
                stillTicks = 0;
                lastStillY = target.headYaw;
            } else {
                // Example: at stillTicks 15 the limit is (1 - 0.5) * 75 = 37.5°. From 20 on it is
                // 0, so the body lines up with the head.
                stillTicks++;
                int i = 1;
                // Если долго стоим — уменьшаем диапазон
                if (stillTicks > 10) limit = Math.max(1 - ((stillTicks-10)/10f),0)*75f;
            }
            // Тело держим в пределах (-limit, +limit) от поворота головы
            target.renderYawOffset = clampStep(target.headYaw, target.renderYawOffset, limit);
        }
    }

    // Ограничивает разницу углов (приведённую к ±180) величиной maxStep
    private float clampStep(float value, float previous, float maxStep) {
        // The difference is wrapped to -180..180, so 350° against 10° counts as -20°, not 340°.
        // The result is always within maxStep of value. Example: value 100, previous 0, maxStep 75
        // gives 25.
        float step = MathHelper.wrapDegrees(value - previous);
        if (step < -maxStep) {
            step = -maxStep;
        }
		if (step >= maxStep) {
            step = maxStep;
        }
        return value - step;
    }
}
