package brimelio.motionplanning.level0.jbox2d;

import brimelio.motionplanning.level0.PhysicalObject;

import javax.vecmath.Point2d;
import javax.vecmath.Vector2d;

import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

/**
 * Wraps one dynamic circular body. Positions and velocities set here go straight to the body,
 * while getVelocity reports the displacement measured by update.
 */
public class JBox2DPhysicalObject implements PhysicalObject {

    private World world = null;
    private CircleShape shape = new CircleShape();
    private Body body = null;
    private double size = 0; // meter
    private double scale = 1.0;
    private double mass = 0; // kilogram
    private double maxSpeed = 2.7; // m/s
    private Point2d previousPosition = null;
    private Vector2d actualVelocity = new Vector2d(0, 0);
        
    public JBox2DPhysicalObject(double xpos, double ypos, double size, World world) {
        this.world = world;
        // size is diameter, but a circle is specified using radius, so divide by two
        this.size = size;
        // A diameter of 0.5 gives a radius of 0.25.
        shape.m_radius = (float) size / 2.0f;
        
        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.density = 1.0f;
        fd.restitution = 0.1f;
                
        // Define the dynamic body. We can set its position
        BodyDef bd = new BodyDef();
        bd.type = BodyType.DYNAMIC;
        // the y axis is inverted in the physics world
        bd.position.set((float)xpos, (float)-ypos);
    
        // Create the body in the world
        body = world.createBody(bd);

        // Add the shape to the body
        body.createFixture(fd);
    }

    public void setPosition(double x, double y) {
        body.setTransform(new Vec2((float)x, (float)y), 0.0f);
    }

    public void setPosition(Point2d position) {
        body.setTransform(new Vec2((float)position.getX(), (float)position.getY()), 0.0f);
    }

    public Point2d getPosition() {
        Vec2 center = body.getWorldCenter();
        return new Point2d(center.x, center.y);
    }

    public void setVelocity(double dx, double dy) {
        body.setLinearVelocity(new Vec2((float)dx, (float)dy));
    }

    public void setVelocity(Vector2d velocity) {
        body.setLinearVelocity(new Vec2((float)velocity.getX(), (float)velocity.getY()));
    }

    /**
     * Returns the stored vector itself; update replaces it with a new one instead of changing it,
     * so a vector obtained earlier keeps its old value.
     */
    public Vector2d getVelocity() {
        return actualVelocity;
    }

    public void setMass(double mass) {
        this.mass = mass;
    }

    public double getMass() {
        return mass;
    }

    public void setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public double getDiameter() {
        return size;
    }
    
    public double getEffectiveDiameter() {
        return size * scale;
    }
    
    /**
     * The body is rebuilt rather than resized, and the field refers to the new body afterwards.
     */
    public void setScale(double scale) {
        this.scale = scale;
        float x = body.getPosition().x;
        float y = body.getPosition().y;
        Vec2 velocity = body.getLinearVelocity().clone();

        // rebuild the body with the scaled radius at the same position and velocity
        world.destroyBody(body);
        
        // The radius always comes from the unscaled size, so calls do not compound: size 0.5 with
        // scale 2 and then 3 gives radius 0.75, not 1.5.
        shape.m_radius = (float) (scale * size) / 2.0f;
        
        FixtureDef fd = new FixtureDef();
        fd.shape = shape;
        fd.density = 1.0f;
        fd.restitution = 0.1f;
        
        // Define the dynamic body. We can set its position
        BodyDef bd = new BodyDef();
        bd.type = BodyType.DYNAMIC;
        bd.position.set(x, y);
    
        // Create the body in the world
        body = world.createBody(bd);

        // Add the shape to the body
        body.createFixture(fd);
        body.setLinearVelocity(velocity);
    }
   
    public double getScale() {
        return scale;
    }

    public Point2d translateToPhysicalLocation(Point2d p, int offset) {
    	return TranslateToPhysicalLocation(p, offset);
    };
        
    public Point2d translateToLogicalLocation(Point2d pos, int offset) {
    	return TranslateToLogicalLocation(pos, offset);
    };
    
    /**
     * Shifts x by the offset and negates y for the physics world; (2, 3) with offset 5 becomes (7,
     * -3), and TranslateToLogicalLocation maps that back to (2, 3).
     */
    public static Point2d TranslateToPhysicalLocation(Point2d p, int offset) {
    	return new Point2d(p.getX() + offset, -p.getY());
    };
        
    public static Point2d TranslateToLogicalLocation(Point2d p, int offset) {
    	return new Point2d(p.getX() - offset, -p.getY());
    };
    
    public void destroy() {
        world.destroyBody(body);
    }
    
    /**
     * The first call only records the position, so the velocity stays (0, 0) until the second
     * update. The displacement covers one doStep, which with the 1.0 timestep equals units per
     * second.
     */
    public void update() {
        // actual velocity is the displacement since the previous update
        Point2d curr = getPosition();
        if (previousPosition != null) {
            actualVelocity = new Vector2d(curr.getX() - previousPosition.getX(), curr.getY() - previousPosition.getY());
        }
        previousPosition = curr; 
    }
}
