package brimelio.motionplanning.level3;

/**
 * To be implemented by objects, if agents seek to move to those objects but do not know their
 * precise coordinates.
 * 
 */
public interface LogicalWaypoint {
	
}
