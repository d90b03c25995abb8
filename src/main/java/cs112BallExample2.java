import processing.core.PApplet;

public class cs112BallExample2 extends PApplet {

    ball[] b;
    int nb = 100;

    public void setup() {

        // this is code that runs ONCE and sets things
        // up for the animation

        // create a window 600 pixels wide and 400
        // pixels high.  You can set this to something
        // else based on how large/small you want
        // things to be.
        size(600, 400);

        // create an array of ball objects that
        // is just big enough to hold one object of
        // the ball class per value of nb.
        b = new ball[nb];

        // create all the ball objects and
        // initialize them.  Since they're all generated randomly,
        // each one will have slightly different initial
        // conditions
        for (int i = 0; i < nb; i++) {
            // Each ball reads width, so the balls must be made after size() has set it.
            b[i] = new ball();
        }

        // this makes the animation update faster
        frameRate(100);
    }

    public void draw() {

        // this code is called at the speed given by the frame rate.
        // It runs over and over again.  Each time anything changes in
        // the animation, you call code that changes all the necessary
        // global variables and redraw everything again.

        // redraw background as gray color.  The parameter is a
        // value from 0 (black) to 255 (white)
        background(200);

        // again update each ball
        for (int i = 0; i < nb; i++) {
            // call that ball's display function so it draws itself
            b[i].display();
            // update the ball's position and velocity
            b[i].update();

        }

    }


    class ball {

        float x;  // current x,y position
        float y;
        float xvelocity;  // current x,y velocity
        float yvelocity;
        float bounciness;  // how bouncy is this ball

        ball() {
            // we're going to use the random function to
            // make new balls start with random conditions
            // the parameters of random() are the min and max
            // values you could get
            // such as values between .2 and .7 of the window width
            x = width * random(.2f, .7f);
            // always start at the top of the window
            y = 0;
            // the initial velocity is a random number.
            // x velocity could be negative and y velocity starts 0
            xvelocity = random(-1, 1);
            yvelocity = 0;
            // the bounciness controls how bouncy this ball is.
            // it's typically between 0.9 and 1.0
            bounciness = 1 - random(.001f, .1f);
        }


        // this function draws the ball in the window
        public void display() {

            // set the fill color to pink
            fill(255, 100, 200);

            // draw a circle centered at x,y that is 15 pixels wide and 15 pixels high
            ellipse(x, y, 15, 15);
        }


        // this function updates the position of the ball.
        // This is a very simple physics model
        // and assumes delta t = 1.  Which means that
        // it's generally similar to how fast this code runs.
        // Generally, you shouldn't do this in physics simulations.
        // But it's fine for most simple animations.
        public void update() {

            // this represents air drag.  The velocity slowly
            // gets smaller

            yvelocity *= .999f;

            // update the current (x,y) position based on the current velocity
            x += xvelocity;
            y += yvelocity;

            // gravity.  The Ball accelerates downward
            yvelocity += .1f;

            // bounce off the walls by changing the sign of the velocity.
            // We use uniform bounciness, even though that isn't really
            // physical.

            // reverse the y velocity if it goes off the bottom of the screen
            if (y > height) {
                // Setting y back to height after the flip is needed: if the ball stayed below the
                // floor, the next frame would flip its velocity again and it could stay stuck
                // there.
                yvelocity *= -1 * bounciness;
                y = height;
            }

            // reverse the x velocity if it goes off the left of the screen
            if (x < 0) {
                xvelocity *= -1 * bounciness;
                x = 0;
            }

            // reverse the x velocity if it goes off the right of the screen
            if (x > width) {
                // Same clamp as the left wall, here at width, so a ball past the edge is flipped
                // only once.
                xvelocity *= -1 * bounciness;
                x = width;
            }

        }

    }


    public static void main(String[] args) {
        // The first entry must match this class name, since PApplet.main starts the sketch by that
        // name; any command line arguments go after it.
        String[] appletArgs = {"cs112BallExample2"};
        if (args != null) PApplet.main(concat(appletArgs, args));
        else PApplet.main(appletArgs);
    }

}
