package brimelio.motionplanning.level2;

import java.util.List;

/**
 * Level 2 is responsible for breaking down the movement into logical goals, provided by level 3,
 * into lower level goals including the ranking and sequence of SpatialWaypoints. This class
 * does not control the movement of the agent but simply provide a list of spatial waypoints to
 * Level 1.
 * 
 *
 */
public abstract class Level2MotionPlanning {
	/**
	 * The list order carries the ranking and sequence of waypoints handed to Level 1.
	 */
	public abstract List<SpatialWaypoint> getSpatialWaypoints();
}
