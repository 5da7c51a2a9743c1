/*
 * Holds one wall segment, built from either a LineSegment or four coordinates, and exposes its two
 * endpoints.
 */
package brimelio.agent;

import javax.vecmath.Point2d;

public class StaticObstacle {

        private LineSegment line;

        public StaticObstacle(LineSegment line) {
                this.line = new LineSegment(line);
        }

        /**
         * Reads indices 0 to 3 in order; an array shorter than four throws
         * ArrayIndexOutOfBoundsException.
         */
        public StaticObstacle(double[] line) {
                this.line = new LineSegment(line[0], line[1], line[2], line[3]);
        }
        
        public LineSegment getLine() {
                return line;
        }

        public Point2d getStart() {
                return line.getStart();
        }
        
        public Point2d getEnd() {
                return line.getEnd();
        }
}
