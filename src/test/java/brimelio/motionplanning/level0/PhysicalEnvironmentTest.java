/*
 * Tests the agent registry and coordinate translation shared by the PhysicalEnvironment backends.
 * The registry keeps duplicates in insertion order, removes only the first match, and returns
 * lists that callers can clear without touching the registry. Translation is checked both ways
 * with an x offset of 5, on the environment, on a created object and on an agent wrapping that
 * object.
 */
package brimelio.motionplanning.level0;

import static org.junit.Assert.*;

import brimelio.example.Example.WalkingAgent;
import brimelio.motionplanning.level0.dummy.DummyPhysicalEnvironment;
import brimelio.motionplanning.level0.jbox2d.JBox2DPhysicalEnvironment;
import brimelio.motionplanning.level2.SpatialWaypoint;

import java.util.Arrays;

import javax.vecmath.Point2d;

import org.junit.Test;

public class PhysicalEnvironmentTest {

    @Test
    public void registryAllowsDuplicatesRemovesFirstAndHandsOutCopies() {
        PhysicalEnvironment environment = new DummyPhysicalEnvironment();
        // Level 0 is null because nothing is scheduled here, so no planning step ever reads it.
        WalkingAgent a = new WalkingAgent(environment.createPhysicalObject(1, 1, 0, 0), null, 1, new SpatialWaypoint(0, 0));
        WalkingAgent b = new WalkingAgent(environment.createPhysicalObject(1, 1, 0, 0), null, 1, new SpatialWaypoint(0, 0));
        environment.addAgent(a);
        environment.addAgent(b);
        // The registry now holds [a, b, a].
        environment.addAgent(a);
        // Clearing the returned list must not empty the registry, so getAgents has to hand out a
        // copy.
        environment.getAgents().clear();
        // Only the first a is removed, which leaves [b, a] in insertion order.
        environment.removeAgent(a);
        assertEquals(Arrays.asList(b, a), environment.getAgents());
    }

    @Test
    public void coordinatesShiftXAndNegateYOnlyOnJBox2D() {
        // Logical (2, 3) with offset 5 becomes (2 + 5, -3) on JBox2D. The dummy backend applies
        // the same x shift but keeps y at 3.
        assertTranslates(new JBox2DPhysicalEnvironment(), new Point2d(7, -3));
        assertTranslates(new DummyPhysicalEnvironment(), new Point2d(7, 3));
    }

    /** (2, 3) with offset 5 maps to physical and back on the environment, its object and an agent. */
    private static void assertTranslates(PhysicalEnvironment environment, Point2d physical) {
        Point2d logical = new Point2d(2, 3);
        PhysicalObject object = environment.createPhysicalObject(1, 1, 0, 0);
        WalkingAgent agent = new WalkingAgent(object, null, 1, new SpatialWaypoint(0, 0));
        // The agent is checked alongside its body, so it must translate exactly as the body does.
        for (PhysicalObject o : new PhysicalObject[] { object, agent }) {
            assertEquals(physical, o.translateToPhysicalLocation(logical, 5));
            assertEquals(logical, o.translateToLogicalLocation(physical, 5));
        }
        assertEquals(physical, environment.translateToPhysicalLocation(logical, 5));
        assertEquals(logical, environment.translateToLogicalLocation(physical, 5));
    }
}
