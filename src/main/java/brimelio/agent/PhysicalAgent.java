/*
 * Wraps a PhysicalObject and forwards every PhysicalObject call to it, so an agent can be passed
 * to code that expects a physical body while the backend-specific implementation stays swappable.
 * The wrapped object holds all physical state; this class stores nothing else.
 */
package brimelio.agent;

import brimelio.motionplanning.level0.PhysicalObject;

import javax.vecmath.Point2d;
import javax.vecmath.Vector2d;

public class PhysicalAgent implements PhysicalObject {
    
    /**
     * Starts null and is set only by the constructor; every forwarding method dereferences it, so
     * a null argument makes each of them throw NullPointerException.
     */
    private PhysicalObject physicalObjectImpl = null;

    public PhysicalAgent(PhysicalObject physicalObjectImpl) {
        this.physicalObjectImpl= physicalObjectImpl;    
    }
        
    /**
     * Returns the wrapped implementation rather than this wrapper;
     * JBox2DPhysicalEnvironment.destroyPhysicalObject casts its argument to JBox2DPhysicalObject,
     * so it needs this object, not the agent.
     */
    public PhysicalObject getPhysicalObject() {
            return physicalObjectImpl;
    }

    public void setMass(double mass) {
            physicalObjectImpl.setMass(mass);
    }
    public double getMass() {
            return physicalObjectImpl.getMass();
    }
    public double getDiameter() {
            return physicalObjectImpl.getDiameter();
    }
    public double getEffectiveDiameter() {
            return physicalObjectImpl.getEffectiveDiameter();
    }

    public void setScale(double scale) {
            physicalObjectImpl.setScale(scale);
    }

    public double getScale() {
            return physicalObjectImpl.getScale();
    }

    public void setMaxSpeed(double maxSpeed) {
            physicalObjectImpl.setMaxSpeed(maxSpeed);
    }

    public double getMaxSpeed() {
            return physicalObjectImpl.getMaxSpeed();
    }

    public void setPosition(double x, double y) {
            physicalObjectImpl.setPosition(x,y);
    }

    public void setPosition(Point2d position) {
            physicalObjectImpl.setPosition(position);
    }

    public Point2d getPosition() {
            return physicalObjectImpl.getPosition();
    }

    public void setVelocity(double dx, double dy) {
            physicalObjectImpl.setVelocity(dx,dy);
    }

    public void setVelocity(Vector2d velocity) {
            physicalObjectImpl.setVelocity(velocity);
    }

    public Vector2d getVelocity() {
            return physicalObjectImpl.getVelocity();
    }
        
    public Point2d translateToPhysicalLocation(Point2d p, int offset) {
        return physicalObjectImpl.translateToPhysicalLocation(p, offset);
    };
        
    public Point2d translateToLogicalLocation(Point2d pos, int offset) {
        return physicalObjectImpl.translateToLogicalLocation(pos, offset);
    };
}
