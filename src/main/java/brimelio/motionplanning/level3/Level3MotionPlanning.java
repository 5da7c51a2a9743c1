package brimelio.motionplanning.level3;

import java.util.List;

/**
 * Level 3, the highest level of planning, should understand the intention of the agent
 * and init a sequence of logical goals, depending the agent's level of intelligence. 
 * For example the destination corral and the entry point (gate).
 * The logical waypoints will be translated downward by Level 2 into more detailed
 * spatial waypoints.
 * 
 */
public interface Level3MotionPlanning {
	/**
	 * Returns a list of logical names (object references) of the goals.
	 * Examples are corral IDs, waiting area, burrow ID, and water source.
	 * Often used by rule-based or heuristic based, animal-like, agents.
	 * Will be translated into lower level spatial coordinates via field description.
	 * With partial information known, agents should break down the logical waypoints into
	 * things they can work with.
	 * 
	 * @return null for if the agent's status is ArriveAtDestinationState, and
	 * a non-null, non-empty list value otherwise. 
	 */
	public List<LogicalWaypoint> getLogicalWaypoints();
}
