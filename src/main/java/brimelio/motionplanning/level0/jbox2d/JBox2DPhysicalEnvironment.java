/*
 * Physics backend built on a JBox2D World with zero gravity. Static walls become edge fixtures on
 * a ground body, and agent bodies are JBox2DPhysicalObject circles tracked in a set. doStep
 * advances the world, then has every tracked object recompute its measured velocity from its
 * displacement. Only objects created through createPhysicalObject are refreshed by doStep.
 */
package brimelio.motionplanning.level0.jbox2d;

import brimelio.agent.LineSegment;
import brimelio.motionplanning.level0.PhysicalEnvironment;
import brimelio.motionplanning.level0.PhysicalObject;

import java.util.HashSet;
import java.util.Set;

import javax.vecmath.Point2d;

import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

public class JBox2DPhysicalEnvironment extends PhysicalEnvironment {

    /**
     * With both values at 1.0, doStep runs 1.0 / 1.0 = 1 world step of one second per call.
     */
    private static final double ticksPerSecond = 1.0;
    private static final double timestep       = 1.0;
    private static final int velocityIterations = 3;
    private static final int positionIterations = 8;
    
    
    private World world = null;
    
    private HashSet<JBox2DPhysicalObject> objects = new HashSet<JBox2DPhysicalObject>();

    public JBox2DPhysicalEnvironment() {
    	super();
    	world = new World(new Vec2(0.0f, 0.0f), true);
    }

    /**
     * Each call creates a new ground body at the origin and adds one edge fixture per segment,
     * reusing the same shape and fixture definition with new endpoints; coordinates are narrowed
     * to float.
     */
    public void addStaticObstacle(Set<LineSegment> obstacleLines) {                 
        // Define the ground body.
        BodyDef bd = new BodyDef();
        bd.position.set(0.0f, 0.0f);
        // A BodyDef defaults to a static body, so the walls never move.
        Body ground = world.createBody(bd);
       
        PolygonShape shape = new PolygonShape();
        FixtureDef sd = new FixtureDef();
        sd.shape = shape;
        sd.density = 0;
        sd.restitution = 0.0f;       
        
        for (LineSegment line : obstacleLines) {
        	float x0 = (float) line.getStart().getX();
        	float y0 = (float) line.getStart().getY();
        	float x1 = (float) line.getEnd().getX();
        	float y1 = (float) line.getEnd().getY();
        	
        	shape.setAsEdge(new Vec2(x0, y0), new Vec2(x1, y1));
        	ground.createFixture(sd);            
        }
    }


    public PhysicalObject createPhysicalObject(double size, double mass, double xpos, double ypos) {
            JBox2DPhysicalObject physicalObject = new JBox2DPhysicalObject(xpos, ypos, size, world);
            physicalObject.setMass(mass);
            // Registering the object is what lets doStep call update on it.
            objects.add(physicalObject);
            return physicalObject;
    }

    public void destroyPhysicalObject (PhysicalObject object) {
            // The asserts run only with assertions enabled; otherwise a foreign PhysicalObject
            // fails at the cast with ClassCastException.
            assert object instanceof JBox2DPhysicalObject;
        
        JBox2DPhysicalObject o = (JBox2DPhysicalObject) object;
        assert objects.contains(o);

        objects.remove(o);
        o.destroy();
    }

    public double getTimestep() { 
            return timestep;
    }
    
    public void doStep() {            

    	// Step the physics world once per timestep
        for (int i=0; i < (timestep / ticksPerSecond); ++i) {
            world.step((float)timestep, velocityIterations, positionIterations);
        }
        
        // Runs after the world step, so each update sees the new positions and measures the
        // displacement over that step.
        for (JBox2DPhysicalObject obj : objects) {
            obj.update();
        }                         
    }            

    public Point2d translateToPhysicalLocation(Point2d p, int offset) {
        return JBox2DPhysicalObject.TranslateToPhysicalLocation(p, offset);
    };
        
    public Point2d translateToLogicalLocation(Point2d pos, int offset) {
        return JBox2DPhysicalObject.TranslateToLogicalLocation(pos, offset);
    };
}
