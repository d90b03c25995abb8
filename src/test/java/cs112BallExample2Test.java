import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import processing.core.PApplet;

public class cs112BallExample2Test {

    // start the sketch the way the program does and let it run a few hundred frames
    @Test
    public void sketchRunsAndBallsStayInTheWindow() throws Exception {
        cs112BallExample2 sketch = new cs112BallExample2();
        PApplet.runSketch(new String[] {"cs112BallExample2"}, sketch);
        long deadline = System.currentTimeMillis() + 30000;
        while (sketch.frameCount < 300 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // stop the animation so the balls hold still while we look at them
        sketch.noLoop();
        Thread.sleep(200);

        assertTrue("frames drawn: " + sketch.frameCount, sketch.frameCount >= 300);
        assertEquals(600, sketch.width);
        assertEquals(400, sketch.height);
        assertEquals(100, sketch.b.length);
        for (cs112BallExample2.ball ball : sketch.b) {
            assertTrue("x = " + ball.x, ball.x >= 0 && ball.x <= 600);
            assertTrue("y = " + ball.y, ball.y > 0 && ball.y <= 400);
        }
        sketch.frame.dispose();
    }

    // a ball past the floor or a wall comes back at that edge,
    // its speed flipped and scaled by its bounciness
    @Test
    public void ballBouncesOffFloorAndWalls() {
        cs112BallExample2.ball ball = newBall();

        ball.x = 300;
        ball.y = 399;
        ball.xvelocity = 0;
        ball.yvelocity = 3;
        ball.update();
        assertEquals(400, ball.y, 0);
        assertEquals(-(3 * .999f + .1f) * ball.bounciness, ball.yvelocity, 1e-5);

        ball.x = 1;
        ball.y = 100;
        ball.xvelocity = -2;
        ball.yvelocity = 0;
        ball.update();
        assertEquals(0, ball.x, 0);
        assertEquals(2 * ball.bounciness, ball.xvelocity, 1e-5);

        ball.x = 599;
        ball.xvelocity = 2;
        ball.update();
        assertEquals(600, ball.x, 0);
        assertEquals(-2 * ball.bounciness, ball.xvelocity, 1e-5);
    }

    // in the open a ball moves by its speed, loses a little to drag and gains gravity
    @Test
    public void ballInTheOpenFallsWithDrag() {
        cs112BallExample2.ball ball = newBall();
        ball.x = 300;
        ball.y = 100;
        ball.xvelocity = .5f;
        ball.yvelocity = 1;
        ball.update();
        assertEquals(300.5f, ball.x, 1e-4);
        assertEquals(100.999f, ball.y, 1e-4);
        assertEquals(.5f, ball.xvelocity, 0);
        assertEquals(1.099f, ball.yvelocity, 1e-5);
    }

    private static cs112BallExample2.ball newBall() {
        cs112BallExample2 sketch = new cs112BallExample2();
        sketch.width = 600;
        sketch.height = 400;
        return sketch.new ball();
    }
}
