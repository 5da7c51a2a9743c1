/*
 * Backend with no physics. Bodies are DummyPhysicalObject instances that move themselves when
 * given a velocity vector, so walls are ignored and doStep does nothing.
 */
package brimelio.motionplanning.level0.dummy;

import brimelio.agent.LineSegment;
import brimelio.motionplanning.level0.PhysicalEnvironment;
import brimelio.motionplanning.level0.PhysicalObject;

import java.util.Set;

import javax.vecmath.Point2d;

public class DummyPhysicalEnvironment extends PhysicalEnvironment {
    
    public DummyPhysicalEnvironment() {
            super();
    }
    
    public void addStaticObstacle(Set<LineSegment> obstacleLines) { }

    public PhysicalObject createPhysicalObject(double size, double mass, double xpos, double ypos) {
            DummyPhysicalObject physicalObject = new DummyPhysicalObject(size);
            physicalObject.setPosition(xpos, ypos);
            physicalObject.setMass(mass);
            return physicalObject;
    }

    /**
     * Only zeroes the velocity; the object keeps its position and is not unregistered from
     * anything.
     */
    public void destroyPhysicalObject (PhysicalObject object) {
            object.setVelocity(0, 0);
    }
    
    public double getTimestep() { 
            // 0.1 seconds = 100 ms = 10 steps per second
            return 0.1;
    }
            
    /**
     * Empty because DummyPhysicalObject.setVelocity(Vector2d) already applies the displacement
     * when Level0MotionPlanning sets it.
     */
    public void doStep() { }
        
    /**
     * Shifts x by the offset and keeps y; for example, (3, 4) with offset 10 becomes (13, 4).
     */
    public Point2d translateToPhysicalLocation(Point2d logicalLocation, int offset) {
        return DummyPhysicalObject.TranslateToPhysicalLocation(logicalLocation, offset);
    }

    public Point2d translateToLogicalLocation(Point2d physicalLocation, int offset) {
        return DummyPhysicalObject.TranslateToLogicalLocation(physicalLocation, offset);
    }
        
}
