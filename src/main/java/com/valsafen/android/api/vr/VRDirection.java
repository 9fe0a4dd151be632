package com.valsafen.android.api.vr;

public class VRDirection {

    /**
     * Negative pitch looks down; positive pitch looks up.
     */
    private final double pitch;
    /**
     * Negative roll tilts left; positive roll tilts right. The range is -180 to 180.
     */
    private final double roll;
    /**
     * Negative yaw looks left; positive yaw looks right. The range is -180 to 180.
     */
    private final double yaw;

    /**
     * Double pitch component as an Euler angle (in degrees).
     * Negative pitch looks down; positive pitch looks up.
     * It should be in the range of ±90 degrees.
     *
     * Double roll component as an Euler angle (in degrees).
     * Negative roll tilts left; positive roll tilts right.
     * It should be in the range of [-180, 180].
     *
     * Double yaw component as an Euler angle (in degrees).
     * Negative yaw looks left; positive yaw looks right.
     * It should be in the range of [-180, 180].
     *
     */
    public VRDirection(double pitch, double roll, double yaw){
        this.yaw = normalize(yaw);
        this.roll = normalize(roll);
        this.pitch = normalize(pitch);
    }

    /**
     * Two-angle form, where roll is always 0.
     */
    public VRDirection(double pitch, double yaw){
        this.yaw = normalize(yaw);
        this.roll = normalize(0.0);
        this.pitch = normalize(pitch);
    }

    public double getPitch() {
        return pitch;
    }
    public double getRoll() {
        return roll;
    }

    public double getYaw() {
        return yaw;
    }

    @Override
    public String toString() {
        // Rounds to two decimals for display only, so 10.126 prints as 10.13. The stored fields
        // keep full precision.
        return "VRDir{" +
                " pitch=" + Math.round(pitch * 100.0) / 100.0 +
                ", roll=" + Math.round(roll * 100.0) / 100.0 +
                ", yaw=" + Math.round(yaw * 100.0) / 100.0 +
                " }";
    }

    /**
     * Out-of-range angles become 0 instead of wrapping. For example, 190.0 becomes 0.0, while
     * -180.0 and 180.0 are kept. Pitch uses the same ±180 bound as roll and yaw.
     */
    private double normalize(double x) {
        if (x < -180.0 || x > 180.0) {
            return 0.0;
        }
        return x;
    }
}
