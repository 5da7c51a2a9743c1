/*
 * Checks that the dummy backend moves an object by the vector velocity at the moment of the call,
 * not on doStep, and that walls do not block it. The two-number setVelocity does not move the
 * object. A destination sets the velocity to the offset from the current position, and destroying
 * the object zeroes its velocity.
 */
package brimelio.motionplanning.level0.dummy;

import static org.junit.Assert.*;

import brimelio.agent.LineSegment;

import java.util.Collections;

import javax.vecmath.Point2d;
import javax.vecmath.Vector2d;

import org.junit.Test;

public class DummyPhysicalEnvironmentTest {

    @Test
    public void movesByVectorVelocityThroughWallsAndStopsWhenDestroyed() {
        DummyPhysicalEnvironment environment = new DummyPhysicalEnvironment();
        environment.addStaticObstacle(Collections.singleton(new LineSegment(1, -2, 1, 2)));
        DummyPhysicalObject object = (DummyPhysicalObject) environment.createPhysicalObject(0.5, 1, 0, 0);
        // Each call moves the object by (1, 2), so two calls take it from (0, 0) to (2, 4), across
        // the wall at x = 1. The following doStep adds nothing.
        object.setVelocity(new Vector2d(1, 2));
        object.setVelocity(new Vector2d(1, 2));
        environment.doStep();
        assertEquals(new Point2d(2, 4), object.getPosition());

        object.setVelocity(5, 5);
        assertEquals(new Point2d(2, 4), object.getPosition());

        object.setDestination(new double[] { 5, 8 });
        // From (2, 4), the destination (5, 8) gives a velocity of (5 - 2, 8 - 4) = (3, 4).
        assertEquals(new Vector2d(3, 4), object.getVelocity());
        assertArrayEquals(new double[] { 5, 8 }, object.getDestination(), 0);

        environment.destroyPhysicalObject(object);
        assertEquals(new Vector2d(0, 0), object.getVelocity());
    }
}
