package brimelio.agent;

import javax.vecmath.Point2d;

/**
 * A straight line from a start point to an end point, as used for static obstacles.
 */
public class LineSegment {

        private Point2d start;
        private Point2d end;

        public LineSegment(double x0, double y0, double x1, double y1) {
                this.start = new Point2d(x0, y0);
                this.end = new Point2d(x1, y1);
        }

        /**
         * Copies the end points, so later changes to the argument do not move this line.
         */
        public LineSegment(LineSegment line) {
                this(line.start.x, line.start.y, line.end.x, line.end.y);
        }

        public Point2d getStart() {
                return start;
        }

        public Point2d getEnd() {
                return end;
        }
}
