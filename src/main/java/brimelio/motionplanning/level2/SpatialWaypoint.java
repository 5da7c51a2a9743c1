package brimelio.motionplanning.level2;

import javax.vecmath.Point2d;

/**
 * A means for Level 2 move planning to trigger movement of the agent based on true
 * coordinate system, not just geometrical path as in the case of LogicalWaypoint.
 * Level 1 movement planer reads the SpatialWaypoint indicating the waypoint that current
 * Level 2 wish to lead the agent to.
 * 
 */
public class SpatialWaypoint {
	private Point2d point;

	public SpatialWaypoint(double x, double y) {
		point = new Point2d(x, y);
	}

	public SpatialWaypoint(Point2d pos) {
		// Copies the coordinates, so later changes to pos do not move this waypoint.
		this(pos.getX(), pos.getY());
	}

	@Override
	public String toString() {
		return "SWP(" + point.x + "," + point.y + ")";
	}

	public Point2d getPoint() {
		return point;
	}

	public void setPoint(Point2d point) {
		// Keeps the given object itself, so later changes to it move this waypoint.
		this.point = point;
	}

	public void setX(double x) {
		assert point.x != x;
		point.setX(x);
		assert point.x == x;
	}

	public void setY(double y) {
		point.setY(y);
	}
}
