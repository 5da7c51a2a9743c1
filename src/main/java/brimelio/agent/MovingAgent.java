package brimelio.agent;

import brimelio.motionplanning.level0.Level0MotionPlanning;
import brimelio.motionplanning.level0.PhysicalObject;
import brimelio.motionplanning.level1.Level1MotionPlanning;
import brimelio.motionplanning.level2.Level2MotionPlanning;
import brimelio.motionplanning.level3.Level3MotionPlanning;

import java.util.Set;

/**
 * A physical agent that also owns its motion planners; Level0MotionPlanning reads
 * getLevel1MotionPlanning().getPreferredVelocity() every step and applies it to this agent. In
 * getPerceivedDynamicObstacles the caller chooses E and the compiler cannot check the elements, so
 * a wrong E fails with ClassCastException only when an element is used.
 */
public abstract class MovingAgent extends PhysicalAgent {
        
        public MovingAgent(PhysicalObject physicalObject) {
                super(physicalObject);
        }
        
        /**
         * Returns the architecture of the low level agent
         * that is responsible for this agent's low level motion planning
         */
        public abstract Level0MotionPlanning getLevel0MotionPlanning();

        /**
         * Returns the architecture of the intermediate level agent
         * that is responsible for this agent's intermediate level motion planning
         */
        public abstract Level1MotionPlanning getLevel1MotionPlanning();
    
        /**
         * Returns the architecture of the high level agent
         * that is responsible for this agent's high level motion planning
         */
        public abstract Level2MotionPlanning getLevel2MotionPlanning();
        
        /**
         * Returns the architecture of the very high level agent
         * that is responsible for this agent's very high level motion planning
         */
        public abstract Level3MotionPlanning getLevel3MotionPlanning();
                                
        /**
         * Returns the preferred speed of this agent
         */
        public abstract double getPreferredSpeed();
        
        /**
         * Returns the set of moving agents that this agent perceives
         * as dynamic obstacles.
         */
        public abstract <E extends PhysicalAgent> Set<E> getPerceivedDynamicObstacles();
        
        /**
         * Returns the set of static obstacles that this agent perceives.
         */
        public abstract Set<StaticObstacle> getPerceivedStaticObstacles();
}
