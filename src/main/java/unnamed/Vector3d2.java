/*
 * Immutable three-component double vector: every operation returns a new instance. The constructor
 * turns negative zero into positive zero in each component, so results print as 0.0. Besides
 * arithmetic, length, distance, dot and cross products, it rotates about the x and y axes. It also
 * finds the point on the segment to another vector where one coordinate reaches a value; that
 * returns null when the segment barely moves along that axis or the value lies outside it.
 */
package unnamed;

public class Vector3d2
{
    public final double xCoord;
    public final double yCoord;
    public final double zCoord;
    private static final String CLASS_ID = "CL_00000612";


    public Vector3d2(double x, double y, double z)
    {
        // -0.0 == 0.0 holds in Java, so the check matches either zero and always stores +0.0.
        if (x == -0.0D)
        {
            x = 0.0D;
        }

        if (y == -0.0D)
        {
            y = 0.0D;
        }

        if (z == -0.0D)
        {
            z = 0.0D;
        }

        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
    }

    public Vector3d2 subtract(Vector3d2 other)
    {
        // Result is other minus this: this (1,2,3) with other (4,6,8) gives (3,4,5).
        return new Vector3d2(other.xCoord - this.xCoord, other.yCoord - this.yCoord, other.zCoord - this.zCoord);
    }

    public Vector3d2 normalize()
    {
        double length = (double)MathHelper3.sqrt(this.xCoord * this.xCoord + this.yCoord * this.yCoord + this.zCoord * this.zCoord);
        // Lengths under 1e-4 give the zero vector instead of dividing by a near-zero length.
        return length < 1.0E-4D ? new Vector3d2(0.0D, 0.0D, 0.0D) : new Vector3d2(this.xCoord / length, this.yCoord / length, this.zCoord / length);
    }

    public double dot(Vector3d2 other)
    {
        return this.xCoord * other.xCoord + this.yCoord * other.yCoord + this.zCoord * other.zCoord;
    }

    public Vector3d2 cross(Vector3d2 other)
    {
        // Components of this × other in right-handed order.
        return new Vector3d2(this.yCoord * other.zCoord - this.zCoord * other.yCoord, this.zCoord * other.xCoord - this.xCoord * other.zCoord, this.xCoord * other.yCoord - this.yCoord * other.xCoord);
    }

    public Vector3d2 negate(Vector3d2 other)
    {
        // Returns this minus other, by way of subtractCoords and addCoords with negated parts.
        return this.subtractCoords(other.xCoord, other.yCoord, other.zCoord);
    }

    public Vector3d2 subtractCoords(double x, double y, double z)
    {
        return this.addCoords(-x, -y, -z);
    }

    public Vector3d2 add(Vector3d2 other)
    {
        return this.addCoords(other.xCoord, other.yCoord, other.zCoord);
    }

    public Vector3d2 addCoords(double x, double y, double z)
    {
        return new Vector3d2(this.xCoord + x, this.yCoord + y, this.zCoord + z);
    }

    public double distanceTo(Vector3d2 other)
    {
        double deltaX = other.xCoord - this.xCoord;
        double deltaY = other.yCoord - this.yCoord;
        double deltaZ = other.zCoord - this.zCoord;
        return (double)MathHelper3.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
    }

    public double distanceSquared(Vector3d2 other)
    {
        double deltaX = other.xCoord - this.xCoord;
        double deltaY = other.yCoord - this.yCoord;
        double deltaZ = other.zCoord - this.zCoord;
        // Same as distanceTo without the square root.
        return deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;
    }

    public double length()
    {
        return (double)MathHelper3.sqrt(this.xCoord * this.xCoord + this.yCoord * this.yCoord + this.zCoord * this.zCoord);
    }

    public Vector3d2 getIntermediateWithXValue(Vector3d2 other, double x)
    {
        double deltaX = other.xCoord - this.xCoord;
        double deltaY = other.yCoord - this.yCoord;
        double deltaZ = other.zCoord - this.zCoord;

        // The squared step is compared to about 1e-7, so a segment moving less than about 3.2e-4
        // along x is treated as parallel and gives null.
        if (deltaX * deltaX < 1.0000000116860974E-7D)
        {
            return null;
        }
        else
        {
            // factor is the fraction along the segment: with x from 0 to 10 and target 2.5 it is
            // 0.25, a quarter of the way; a target of 12 gives 1.2 and so null.
            double factor = (x - this.xCoord) / deltaX;
            return factor >= 0.0D && factor <= 1.0D ? new Vector3d2(this.xCoord + deltaX * factor, this.yCoord + deltaY * factor, this.zCoord + deltaZ * factor) : null;
        }
    }

    public Vector3d2 getIntermediateWithYValue(Vector3d2 other, double y)
    {
        double deltaX = other.xCoord - this.xCoord;
        double deltaY = other.yCoord - this.yCoord;
        double deltaZ = other.zCoord - this.zCoord;

        if (deltaY * deltaY < 1.0000000116860974E-7D)
        {
            return null;
        }
        else
        {
            // Same scheme along y: null for a near-flat step or a factor outside 0 to 1.
            double factor = (y - this.yCoord) / deltaY;
            return factor >= 0.0D && factor <= 1.0D ? new Vector3d2(this.xCoord + deltaX * factor, this.yCoord + deltaY * factor, this.zCoord + deltaZ * factor) : null;
        }
    }

    public Vector3d2 getIntermediateWithZValue(Vector3d2 other, double z)
    {
        double deltaX = other.xCoord - this.xCoord;
        double deltaY = other.yCoord - this.yCoord;
        double deltaZ = other.zCoord - this.zCoord;

        if (deltaZ * deltaZ < 1.0000000116860974E-7D)
        {
            return null;
        }
        else
        {
            // Same scheme along z.
            double factor = (z - this.zCoord) / deltaZ;
            return factor >= 0.0D && factor <= 1.0D ? new Vector3d2(this.xCoord + deltaX * factor, this.yCoord + deltaY * factor, this.zCoord + deltaZ * factor) : null;
        }
    }

    @Override
    public String toString()
    {
        return "(" + this.xCoord + ", " + this.yCoord + ", " + this.zCoord + ")";
    }

    public Vector3d2 rotatePitch(float angle)
    {
        float cos = MathHelper3.cos(angle);
        float sin = MathHelper3.sin(angle);
        double newX = this.xCoord;
        // Rotation about the x axis: x stays, y and z mix by the angle's cosine and sine.
        double newY = this.yCoord * (double)cos + this.zCoord * (double)sin;
        double newZ = this.zCoord * (double)cos - this.yCoord * (double)sin;
        return new Vector3d2(newX, newY, newZ);
    }

    public Vector3d2 rotateYaw(float angle)
    {
        float cos = MathHelper3.cos(angle);
        float sin = MathHelper3.sin(angle);
        // Rotation about the y axis: y stays, x and z mix by the angle's cosine and sine.
        double newX = this.xCoord * (double)cos + this.zCoord * (double)sin;
        double newY = this.yCoord;
        double newZ = this.zCoord * (double)cos - this.xCoord * (double)sin;
        return new Vector3d2(newX, newY, newZ);
    }
}
