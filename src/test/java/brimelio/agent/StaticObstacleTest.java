/*
 * Checks that StaticObstacle holds its own copy of a LineSegment and that its array constructor
 * reads x0, y0, x1, y1 from the first four entries. A three-entry array is expected to throw.
 */
package brimelio.agent;

import static org.junit.Assert.*;

import javax.vecmath.Point2d;

import org.junit.Test;

public class StaticObstacleTest {

    @Test
    public void keepsItsOwnCopyOrReadsFourEntries() {
        LineSegment line = new LineSegment(1, 2, 3, 4);
        StaticObstacle copied = new StaticObstacle(line);
        // Moving the caller's start point must leave the obstacle at (1, 2), which only holds if
        // the obstacle copied the segment rather than keeping the same object.
        line.getStart().set(9, 9);
        assertNotSame(line, copied.getLine());
        assertEquals(new Point2d(1, 2), copied.getStart());
        assertEquals(new Point2d(3, 4), copied.getEnd());

        StaticObstacle fromArray = new StaticObstacle(new double[] { 5, 6, 7, 8 });
        assertEquals(new Point2d(5, 6), fromArray.getLine().getStart());
        assertEquals(new Point2d(7, 8), fromArray.getLine().getEnd());
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void shorterArrayFails() {
        // Only three entries, so reading y1 at index 3 is expected to throw instead of defaulting
        // to zero.
        new StaticObstacle(new double[] { 5, 6, 7 });
    }
}
