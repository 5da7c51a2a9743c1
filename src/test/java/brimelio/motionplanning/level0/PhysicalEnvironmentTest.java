package brimelio.motionplanning.level0;

import static org.junit.Assert.*;

import brimelio.example.Example.WalkingAgent;
import brimelio.motionplanning.level0.dummy.DummyPhysicalEnvironment;
import brimelio.motionplanning.level0.jbox2d.JBox2DPhysicalEnvironment;
import brimelio.motionplanning.level2.SpatialWaypoint;

import java.util.Arrays;
import java.util.List;

import javax.vecmath.Point2d;

import org.junit.Test;

public class PhysicalEnvironmentTest {

    @Test
    public void registryAllowsDuplicatesRemovesFirstAndHandsOutCopies() {
        PhysicalEnvironment environment = new DummyPhysicalEnvironment();
        WalkingAgent a = new WalkingAgent(environment.createPhysicalObject(1, 1, 0, 0), null, 1, new SpatialWaypoint(0, 0));
        WalkingAgent b = new WalkingAgent(environment.createPhysicalObject(1, 1, 0, 0), null, 1, new SpatialWaypoint(0, 0));
        environment.addAgent(a);
        environment.addAgent(b);
        environment.addAgent(a);
        environment.getAgents().clear();
        environment.removeAgent(a);
        assertEquals(Arrays.asList(b, a), environment.getAgents());
    }

    @Test
    public void coordinatesShiftXAndNegateYOnlyOnJBox2D() {
        Point2d logical = new Point2d(2, 3);
        PhysicalEnvironment jbox2d = new JBox2DPhysicalEnvironment();
        PhysicalEnvironment dummy = new DummyPhysicalEnvironment();
        List<Object[]> cases = Arrays.asList(
            new Object[] { jbox2d, jbox2d.createPhysicalObject(1, 1, 0, 0), new Point2d(7, -3) },
            new Object[] { dummy, dummy.createPhysicalObject(1, 1, 0, 0), new Point2d(7, 3) });
        for (Object[] c : cases) {
            PhysicalEnvironment environment = (PhysicalEnvironment) c[0];
            PhysicalObject object = (PhysicalObject) c[1];
            WalkingAgent agent = new WalkingAgent(object, null, 1, new SpatialWaypoint(0, 0));
            for (PhysicalObject o : new PhysicalObject[] { object, agent }) {
                assertEquals(c[2], o.translateToPhysicalLocation(logical, 5));
                assertEquals(logical, o.translateToLogicalLocation((Point2d) c[2], 5));
            }
            assertEquals(c[2], environment.translateToPhysicalLocation(logical, 5));
            assertEquals(logical, environment.translateToLogicalLocation((Point2d) c[2], 5));
        }
    }
}
