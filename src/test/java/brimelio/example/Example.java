/*
 * Runs two walking agents on the JBox2D or dummy backend and prints their logical positions for 14
 * steps. Each WalkingAgent gets its velocity from a Level 1 planner that aims at the single
 * waypoint supplied by its Level 2 planner. One shared Level0MotionPlanning, scheduled as a
 * repeating MASON steppable, drives the agents through the environment. The agents perceive no
 * obstacles, so only the physics can stop agent 0 at the wall. Agent 1 runs at y = 4, above the
 * wall's end at y = 2, and reaches (10, 4) on both backends.
 */
package brimelio.example;

import brimelio.agent.MovingAgent;
import brimelio.agent.PhysicalAgent;
import brimelio.agent.StaticObstacle;
import brimelio.motionplanning.level0.Level0MotionPlanning;
import brimelio.motionplanning.level0.PhysicalEnvironment;
import brimelio.motionplanning.level0.PhysicalObject;
import brimelio.motionplanning.level0.dummy.DummyPhysicalEnvironment;
import brimelio.motionplanning.level0.jbox2d.JBox2DPhysicalEnvironment;
import brimelio.motionplanning.level1.Level1MotionPlanning;
import brimelio.motionplanning.level2.Level2MotionPlanning;
import brimelio.motionplanning.level2.SpatialWaypoint;
import brimelio.motionplanning.level3.Level3MotionPlanning;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.vecmath.Point2d;
import javax.vecmath.Vector2d;

import sim.engine.SimState;

/**
 * An example caller of the library: two agents walk toward their waypoints on the backend named
 * by the argument, jbox2d or dummy, past a wall at x = 5 that only JBox2D enforces.
 */
public class Example {

    /**
     * Heads at its preferred speed toward the one waypoint that its Level 2 lists, and stops there.
     */
    public static class WalkingAgent extends MovingAgent {

        private Level0MotionPlanning level0;
        private double preferredSpeed;
        /**
         * Set once to a singleton list, so it always holds exactly one waypoint, and index 0 in
         * getCurrentSpatialWaypoint is always valid.
         */
        private List<SpatialWaypoint> waypoints;

        private Level2MotionPlanning level2 = new Level2MotionPlanning() {
            public List<SpatialWaypoint> getSpatialWaypoints() {
                return waypoints;
            }
        };

        private Level1MotionPlanning level1 = new Level1MotionPlanning() {
            public Vector2d getPreferredVelocity() {
                // the waypoint is logical, the position physical
                Vector2d velocity = new Vector2d(translateToPhysicalLocation(getCurrentSpatialWaypoint().getPoint(), 0));
                velocity.sub(getPosition());
                // Caps the speed without changing direction. From (0, 0) toward (10, 0) the raw
                // vector (10, 0) has length 10 and is scaled by 1/10 to (1, 0). Once the agent is
                // within preferredSpeed of the goal, the raw offset is returned, so the agent
                // stops on the goal instead of overshooting it.
                if (velocity.length() > preferredSpeed) {
                    velocity.scale(preferredSpeed / velocity.length());
                }
                return velocity;
            }

            // There is no waypoint progress or other state to clear, since the single waypoint
            // never changes.
            public void reset() { }

            public SpatialWaypoint getCurrentSpatialWaypoint() {
                return level2.getSpatialWaypoints().get(0);
            }
        };

        public WalkingAgent(PhysicalObject body, Level0MotionPlanning level0, double preferredSpeed, SpatialWaypoint goal) {
            super(body);
            this.level0 = level0;
            this.preferredSpeed = preferredSpeed;
            this.waypoints = Collections.singletonList(goal);
        }

        public Level0MotionPlanning getLevel0MotionPlanning() {
            return level0;
        }

        public Level1MotionPlanning getLevel1MotionPlanning() {
            return level1;
        }

        public Level2MotionPlanning getLevel2MotionPlanning() {
            return level2;
        }

        public Level3MotionPlanning getLevel3MotionPlanning() {
            return null;
        }

        public double getPreferredSpeed() {
            return preferredSpeed;
        }

        /**
         * Both perception sets are empty, so the planners never steer around the wall or the other
         * agent.
         */
        public <E extends PhysicalAgent> Set<E> getPerceivedDynamicObstacles() {
            return Collections.emptySet();
        }

        public Set<StaticObstacle> getPerceivedStaticObstacles() {
            return Collections.emptySet();
        }
    }

    public static void main(String[] args) {
        PhysicalEnvironment environment;
        // Exactly one argument is accepted; any other count or value ends in the usage exception.
        if (args.length == 1 && args[0].equals("jbox2d")) {
            environment = new JBox2DPhysicalEnvironment();
        } else if (args.length == 1 && args[0].equals("dummy")) {
            environment = new DummyPhysicalEnvironment();
        } else {
            throw new IllegalArgumentException("usage: Example jbox2d|dummy");
        }

        // a wall from (5, -2) to (5, 2); it is symmetric in y, so the same in both coordinates
        StaticObstacle wall = new StaticObstacle(new double[] { 5, -2, 5, 2 });
        // The environment takes line segments, so the obstacle's line is passed instead of the
        // obstacle itself.
        environment.addStaticObstacle(Collections.singleton(wall.getLine()));

        SimState state = new SimState(1);
        // A single Level 0 instance serves both agents; the agents reach it through
        // getLevel0MotionPlanning.
        Level0MotionPlanning level0 = new Level0MotionPlanning(environment);
        // On JBox2D, agent 0 (size 0.5) is expected to stop near x = 4.75, just short of the wall
        // at x = 5. On the dummy backend it passes through to (10, 0).
        WalkingAgent[] agents = {
            new WalkingAgent(environment.createPhysicalObject(0.5, 70, 0, 0), level0, 1.0, new SpatialWaypoint(10, 0)),
            new WalkingAgent(environment.createPhysicalObject(0.5, 70, 0, 4), level0, 1.0, new SpatialWaypoint(10, 4)) };
        for (WalkingAgent agent : agents) {
            environment.addAgent(agent);
        }
        // The Stoppable is kept on level0 so it can be stopped after the loop.
        level0.stoppable = state.schedule.scheduleRepeating(level0);

        for (int step = 1; step <= 14; step++) {
            state.schedule.step(state);
            StringBuilder line = new StringBuilder("step " + step + ":");
            for (int i = 0; i < agents.length; i++) {
                // Positions come back in the backend's physical frame and are converted to logical
                // coordinates, so both backends print the same y sign.
                Point2d p = agents[i].translateToLogicalLocation(agents[i].getPosition(), 0);
                line.append(String.format("  agent %d at (%.2f, %.2f)", i, p.x, p.y));
            }
            System.out.println(line);
        }
        level0.stoppable.stop();
    }
}
