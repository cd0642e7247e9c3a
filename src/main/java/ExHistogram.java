/*
 * Applet that draws a histogram of a fixed fifteen-value sample, building a new SLHistogram on
 * every repaint and passing it the graphics context, the applet's size and bounds, and the data.
 */
import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import sl.SLHistogram;

/**
 * 히스토그램 차트
 */
  public class ExHistogram extends Applet {

    double[]   dData = {21.33, 19.81, 19.2, 21.94, 24.68, 25.29, 20.11, 22.86, 21.03, 22.55, 25.9, 26.21, 21.64, 19.5, 21.94};


    public void init() {
    }

    public void paint(Graphics g) {
		
        Dimension d = size();
		Rectangle r = getBounds();
      	SLHistogram histogram = new SLHistogram();

		histogram.draw(g, d, r, dData, 15, -9999.0, -9999.0);
    }
  
}
