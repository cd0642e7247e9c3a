/*
 * Applet whose paint builds a fresh SLHABarChart on every repaint and passes it the graphics
 * context, the applet's size and bounds, and the fixed sample arrays below.
 */
import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import sl.SLHABarChart;

/**
 * Multi-Bar(column) 차트
 */
  public class ExHABarChart extends Applet {


    /**
     * Ten labels pair with the ten values in dData, each month appearing twice; two legend names.
     */
    String[]  sLabel = {"1월", "1월","2월", "2월","3월", "3월","4월", "4월","5월", "5월"};
    String[]  sLegend = {"2003", "2004"};
    double[]    dData = {28882,   5859,   6216,   5232,   5396,   4011,   2077,   3031,   2807, 8663};


    public void init() {
    }

    public void paint(Graphics g) {
		
        Dimension d = size();
		Rectangle r = getBounds();
      	SLHABarChart BarChart = new SLHABarChart();

		BarChart.draw(g, d, r, dData, 10, 5, 1, sLabel, sLegend);
    }
  
}
