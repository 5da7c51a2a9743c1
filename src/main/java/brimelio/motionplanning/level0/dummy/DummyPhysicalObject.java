/*
 * In-memory body that stores position and velocity as two-element arrays, with no collision
 * handling. Velocity doubles as a displacement: setDestination derives it from a target point,
 * getDestination adds it back, and the vector form of setVelocity moves the position by it
 * immediately.
 */
package brimelio.motionplanning.level0.dummy;

import brimelio.motionplanning.level0.PhysicalObject;

import javax.vecmath.Point2d;
import javax.vecmath.Vector2d;

public class DummyPhysicalObject implements PhysicalObject {

    private double[] position = { 0, 0 };
    private double[] velocity = { 0, 0 };
    private double mass = 0;
    private double size = 0;
    private double scale = 1.0;
    /**
     * Default cap until setMaxSpeed is called; nothing in this class enforces it.
     */
    private double maxSpeed = 2.7; // m/s
        
    public DummyPhysicalObject(double size) {
        this.size = size;
    }

    public void setPosition(double x, double y) {
        position[0] = x;
        position[1] = y;
    }
    
    public void setPosition(Point2d position) {
        this.position[0] = position.getX();
        this.position[1] = position.getY();
    }
    
    public Point2d getPosition() {
        // Returns a new Point2d, so changing the result does not move the object.
        return new Point2d(position[0], position[1]);
    }

    /**
     * Stores the offset to the target as the velocity. From position (1, 2), destination (4, 6)
     * gives velocity (3, 4), and getDestination then returns (4, 6).
     */
    public void setDestination(double[] destination) {
        velocity[0] = destination[0] - position[0];
        velocity[1] = destination[1] - position[1];
    }
    
    public double[] getDestination() {
        return new double[] { position[0] + velocity[0], position[1] + velocity[1] };
    }
    
    /**
     * Sets the velocity only; unlike the vector overload, it leaves the position unchanged.
     */
    public void setVelocity(double dx, double dy) {
        velocity[0] = dx;
        velocity[1] = dy;
    }

    public void setVelocity(Vector2d velocity) {
        this.velocity[0] = velocity.getX();
        this.velocity[1] = velocity.getY();
        // Moves by one full velocity per call; for example, velocity (0.5, 0) from (1, 2) gives
        // (1.5, 2). Apart from setPosition, this is the only place the object moves.
        this.position[0] += this.velocity[0];
        this.position[1] += this.velocity[1];
    }

    public Vector2d getVelocity() {
        return new Vector2d(velocity[0], velocity[1]);
    }

    public void setMass(double mass) {
        this.mass = mass;
    }

    public double getMass() {
        return mass;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public double getDiameter() {
        return size;
    }
    
    /**
     * Diameter times scale; size 0.5 with scale 2 gives 1.0.
     */
    public double getEffectiveDiameter() {
        return size * scale;
    }
    
    public double getScale() {
        return scale;
    }
    
    public void setScale(double scale) {
        this.scale = scale;
    }


    public Point2d translateToPhysicalLocation(Point2d logicalPosition, int offset) {
    	return TranslateToPhysicalLocation(logicalPosition, offset);
    };
        
    public Point2d translateToLogicalLocation(Point2d physicalPosition, int offset) {
    	return TranslateToLogicalLocation(physicalPosition, offset);
    };
    
    public static Point2d TranslateToPhysicalLocation(Point2d p, int offset) {
    	return new Point2d(p.getX() + offset, p.getY());
    };
        
    public static Point2d TranslateToLogicalLocation(Point2d p, int offset) {
    	return new Point2d(p.getX() - offset, p.getY());
    };


}
