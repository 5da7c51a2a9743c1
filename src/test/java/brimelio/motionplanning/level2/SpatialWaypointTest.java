/*
 * Checks that constructing a SpatialWaypoint copies the given point, that setX, setY and getPoint
 * work on it, and that toString prints SWP(x,y). setPoint is expected to keep a reference to its
 * argument, unlike the constructor.
 */
package brimelio.motionplanning.level2;

import static org.junit.Assert.*;

import javax.vecmath.Point2d;

import org.junit.Test;

public class SpatialWaypointTest {

    @Test
    public void copiesOnCreationMovesAndPrints() {
        Point2d pos = new Point2d(1, 2);
        SpatialWaypoint waypoint = new SpatialWaypoint(pos);
        // The waypoint still prints (1.0, 2.0), which shows the constructor copied pos.
        pos.set(9, 9);
        assertEquals("SWP(1.0,2.0)", waypoint.toString());
        waypoint.setX(3);
        waypoint.setY(4);
        assertEquals("SWP(3.0,4.0)", new SpatialWaypoint(3, 4).toString());
        assertEquals(new Point2d(3, 4), waypoint.getPoint());

        waypoint.setPoint(pos);
        // After setPoint, changing pos also changes the waypoint, so setPoint keeps the caller's
        // point rather than a copy.
        pos.setY(7);
        assertEquals("SWP(9.0,7.0)", waypoint.toString());
    }
}
