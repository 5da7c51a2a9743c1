/*
 * Base for a physics backend. It keeps the registry of moving agents, and subclasses supply the
 * body factory, obstacle walls, timestep, one-step advance and the mapping between logical and
 * physical coordinates. Level0MotionPlanning reads the agent list, sets velocities, then calls
 * doStep.
 */
package brimelio.motionplanning.level0;

import brimelio.agent.LineSegment;
import brimelio.agent.MovingAgent;

import java.util.ArrayList;
import java.util.Set;

import javax.vecmath.Point2d;

/*
 * Low level physics of the simulated agents
 */

public abstract class PhysicalEnvironment {
        
        /**
         * Every access synchronizes on this list, so agents can be added or removed from another
         * thread while a copy is being taken.
         */
        private ArrayList<MovingAgent> agents = new ArrayList<MovingAgent>();
        
        public PhysicalEnvironment() {
        }

        public void addAgent(MovingAgent agent) {
                synchronized(agents) {
                agents.add(agent);
                }
        }
        
        public void removeAgent(MovingAgent agent) {
                synchronized(agents) {
                agents.remove(agent);
                }
        }
        
        public ArrayList<MovingAgent> getAgents() {
        	// returns a copy taken under the lock
        	synchronized(agents) {
        		// A fresh list on each call; callers may remove from it, as Level0MotionPlanning
        		// does, without touching the registry.
        		return new ArrayList<MovingAgent>(agents);
        	}
        }
                
        public abstract void addStaticObstacle(Set<LineSegment> obstacleLines); 
        
        public abstract PhysicalObject createPhysicalObject(double size, double mass, double xpos, double ypos);

        public abstract void destroyPhysicalObject(PhysicalObject object);

        public abstract double getTimestep();
        
        public abstract void doStep();

        public abstract Point2d translateToPhysicalLocation(Point2d logicalLocation, int offset);
        
        public abstract Point2d translateToLogicalLocation(Point2d physicalLocation, int offset);
        
}
