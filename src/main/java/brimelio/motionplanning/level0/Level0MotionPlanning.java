/*
 * Advances the low-level simulation by one tick. Each agent's intermediate-level planner supplies
 * a preferred velocity, which is written to the agent's body, and the environment then runs its
 * physics step once.
 */
package brimelio.motionplanning.level0;

import brimelio.agent.MovingAgent;

import java.util.ArrayList;
import java.util.Random;

import javax.vecmath.Vector2d;

import sim.engine.SimState;
import sim.engine.Steppable;
import sim.engine.Stoppable;

public class Level0MotionPlanning implements Steppable {

	private static final long serialVersionUID = 1L;
	private static Random random = new Random();
        
    public Stoppable stoppable = null;
        
	private PhysicalEnvironment environment = null;
        
	public PhysicalEnvironment getEnvironment() {
		return environment;
	}
	
	public Level0MotionPlanning(PhysicalEnvironment environment) {
		this.environment = environment;
	}
		
	public double getTimestep() {
		return environment.getTimestep();
	}
	
	public void step(SimState state) {
		// getAgents returns a copy, so draining it below leaves the environment's registry intact.
		ArrayList<MovingAgent> agents = environment.getAgents();
		
		// roulette-style
		while (!agents.isEmpty()) {
			// Picks agents in random order so that no agent is always updated first.
			MovingAgent agent = agents.remove(random.nextInt(agents.size()));
			Vector2d preferredVelocity = agent.getLevel1MotionPlanning().getPreferredVelocity();
			// slightly randomize velocity to break symmetry
			preferredVelocity.setX(preferredVelocity.getX() + Math.random() * 0.000000001);
			preferredVelocity.setY(preferredVelocity.getY() + Math.random() * 0.000000001);
			agent.setVelocity(preferredVelocity);
		}
		
		environment.doStep();
	}
}
