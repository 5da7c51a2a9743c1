package brimelio.motionplanning.level1;

import brimelio.motionplanning.level2.SpatialWaypoint;

import javax.vecmath.Vector2d;

/**
 * Level 1 is responisble for moving the agent in the environment.
 * 
 *
 */
public abstract class Level1MotionPlanning {
	/**
	 * Returns the velocity this agent would prefer to move with.
	 */
	public abstract Vector2d getPreferredVelocity();
	public abstract void reset();
	/**
	 * Returns the Level 2 waypoint this agent is currently being moved toward.
	 */
	public abstract SpatialWaypoint getCurrentSpatialWaypoint();
}
