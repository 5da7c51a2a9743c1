/*
 * Tests the JBox2D backend: y is negated on creation, a velocity is held across steps but reads
 * back only after the second step, and line obstacles stop a body at its radius, which setScale
 * changes. Destroyed bodies stop colliding, and destroying an object from another backend is
 * rejected. The driveRight helper sets the velocity again before every doStep, so each step should
 * move a body one unit unless something blocks it.
 */
package brimelio.motionplanning.level0.jbox2d;

import static org.junit.Assert.*;

import brimelio.agent.StaticObstacle;
import brimelio.motionplanning.level0.PhysicalObject;
import brimelio.motionplanning.level0.dummy.DummyPhysicalObject;

import java.util.Collections;

import javax.vecmath.Point2d;
import javax.vecmath.Vector2d;

import org.junit.Test;

public class JBox2DPhysicalEnvironmentTest {

    private static double driveRight(JBox2DPhysicalEnvironment environment, PhysicalObject object, int steps) {
        for (int i = 0; i < steps; i++) {
            object.setVelocity(1, 0);
            environment.doStep();
        }
        return object.getPosition().x;
    }

    @Test
    public void createsWithYInvertedAndMeasuresVelocityFromTheSecondStep() {
        JBox2DPhysicalEnvironment environment = new JBox2DPhysicalEnvironment();
        PhysicalObject object = environment.createPhysicalObject(0.5, 1, 1, 2);
        // Logical (1, 2) is stored as physical (1, -2), the same y flip used in translation.
        assertEquals(new Point2d(1, -2), object.getPosition());
        object.setVelocity(new Vector2d(1, -0.5));
        environment.doStep();
        assertEquals(new Vector2d(0, 0), object.getVelocity());
        environment.doStep();
        assertEquals(1, object.getVelocity().x, 1e-5);
        assertEquals(-0.5, object.getVelocity().y, 1e-5);
        // The velocity was set only once, yet two steps moved the body from (1, -2) to (3, -3), so
        // it persisted across both steps.
        assertEquals(new Point2d(3, -3).distance(object.getPosition()), 0, 1e-5);
    }

    @Test
    public void staticObstacleStopsABodyAtItsScaledRadius() {
        JBox2DPhysicalEnvironment environment = new JBox2DPhysicalEnvironment();
        environment.addStaticObstacle(Collections.singleton(new StaticObstacle(new double[] { 5, -2, 5, 2 }).getLine()));
        PhysicalObject object = environment.createPhysicalObject(0.5, 1, 0, 0);
        // Eight steps would reach x = 8, but a body of size 0.5 stops with its centre 0.25 short
        // of the wall at x = 5.
        assertEquals(4.75, driveRight(environment, object, 8), 0.02);

        // Scaling doubles the effective diameter to 1.0 without moving the body. Three more steps
        // then settle it at 4.5, half the new diameter from the wall.
        object.setScale(2);
        assertEquals(4.75, object.getPosition().x, 0.02);
        assertEquals(1.0, object.getEffectiveDiameter(), 0);
        assertEquals(4.5, driveRight(environment, object, 3), 0.02);
    }

    @Test
    public void destroyedBodyNoLongerBlocks() {
        JBox2DPhysicalEnvironment environment = new JBox2DPhysicalEnvironment();
        // The heavy blocker sits at x = 3, in the mover's path. After it is destroyed, the mover
        // must cover the full 6 units in 6 steps.
        PhysicalObject blocker = environment.createPhysicalObject(0.5, 1000, 3, 0);
        PhysicalObject mover = environment.createPhysicalObject(0.5, 1, 0, 0);
        environment.destroyPhysicalObject(blocker);
        assertEquals(6, driveRight(environment, mover, 6), 1e-4);
    }

    @Test
    public void destroyingAnotherBackendsObjectFails() {
        try {
            // An object from the dummy backend. The catch accepts either failure mode.
            new JBox2DPhysicalEnvironment().destroyPhysicalObject(new DummyPhysicalObject(1));
            fail();
        } catch (AssertionError | ClassCastException e) {
            // AssertionError with assertions enabled, ClassCastException without
        }
    }
}
