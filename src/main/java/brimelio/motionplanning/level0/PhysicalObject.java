package brimelio.motionplanning.level0;

import javax.vecmath.Point2d;
import javax.vecmath.Vector2d;

/**
 * getVelocity may be the commanded velocity or a measured displacement, depending on the
 * implementation. The two translations are inverses for one offset; both implementations here
 * shift x by the offset, and the JBox2D one also negates y.
 */
public interface PhysicalObject {
        public void setMass(double mass);
        public double getMass();
        public double getDiameter();
        public double getEffectiveDiameter();
        public void setScale(double scale);
        public double getScale();
        public void setMaxSpeed(double maxSpeed);
        public double getMaxSpeed();
        public void setPosition(double x, double y);
        public void setPosition(Point2d position);
        public Point2d getPosition();
        public void setVelocity(double dx, double dy);
        public void setVelocity(Vector2d velocity);
        public Vector2d getVelocity();
        public Point2d translateToPhysicalLocation(Point2d p, int offset);
        public Point2d translateToLogicalLocation(Point2d pos, int offset);
}
