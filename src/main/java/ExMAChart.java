/*
 * Applet that hands fifteen hard-coded values to SLMAChart in paint; init does nothing, and no
 * parameters are read.
 */
import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import sl.SLMAChart;

public class ExMAChart extends Applet {
	double dData[] = { 21.33, 19.81, 19.2, 21.94, 24.68,
                                25.29, 20.11, 22.86, 21.03, 22.55,
                                25.9,  26.21, 21.64, 19.5,  21.94};

	public void init() {
	}

	public void paint( Graphics g ){
		Dimension d = size();	// Get the size of applet area 
		Rectangle r = getBounds();		
		SLMAChart ma = new SLMAChart( );
		// 15 is the length of dData.
		ma.draw(g, d, r, dData, 15, 2, 3 );
	}
}
