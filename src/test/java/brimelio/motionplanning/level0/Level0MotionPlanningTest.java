/*
 * Drives two agents through one Level0MotionPlanning on each backend and checks that each schedule
 * step moves every agent exactly one unit. It also checks that a step taken after stopping the
 * Stoppable moves nothing. Agent a heads along +x and agent b along +y, so their separate
 * distances show that neither agent was skipped or stepped twice.
 */
package brimelio.motionplanning.level0;

import static org.junit.Assert.*;

import brimelio.example.Example.WalkingAgent;
import brimelio.motionplanning.level0.dummy.DummyPhysicalEnvironment;
import brimelio.motionplanning.level0.jbox2d.JBox2DPhysicalEnvironment;
import brimelio.motionplanning.level2.SpatialWaypoint;

import javax.vecmath.Point2d;

import org.junit.Test;

import sim.engine.SimState;

public class Level0MotionPlanningTest {

    /**
     * The dummy moves once per setVelocity and JBox2D once per doStep, so one unit a step on both
     * means each agent got its velocity once and the physics advanced once.
     */
    @Test
    public void stepsEveryAgentOncePerScheduleStepUntilStopped() {
        for (PhysicalEnvironment environment : new PhysicalEnvironment[] { new DummyPhysicalEnvironment(), new JBox2DPhysicalEnvironment() }) {
            SimState state = new SimState(1);
            Level0MotionPlanning level0 = new Level0MotionPlanning(environment);
            WalkingAgent a = new WalkingAgent(environment.createPhysicalObject(0.5, 1, 0, 0), level0, 1.0, new SpatialWaypoint(10, 0));
            // b starts at (0, 3) and is 7 units from its goal, so three unit steps should leave it
            // at (0, 6).
            WalkingAgent b = new WalkingAgent(environment.createPhysicalObject(0.5, 1, 0, 3), level0, 1.0, new SpatialWaypoint(0, 10));
            environment.addAgent(a);
            environment.addAgent(b);
            level0.stoppable = state.schedule.scheduleRepeating(level0);
            for (int i = 0; i < 3; i++) {
                state.schedule.step(state);
            }
            // The extra step after stop() must not move either agent. Otherwise a would end up 4
            // units from the origin and b at (0, 7).
            level0.stoppable.stop();
            state.schedule.step(state);
            assertEquals(3, a.translateToLogicalLocation(a.getPosition(), 0).distance(new Point2d(0, 0)), 1e-4);
            assertEquals(new Point2d(0, 6).distance(b.translateToLogicalLocation(b.getPosition(), 0)), 0, 1e-4);
        }
    }
}
