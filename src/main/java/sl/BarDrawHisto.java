package sl;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Bars of the combined bar-and-line chart, one per value, centred where LineDraw puts the line
 * points: upright on BarAxisDraw's scale (orientation 0) or lying on HBarAxisDraw's (orientation
 * 1). The bars fall into numofbargroup consecutive groups, each painted in its colour of colorval.
 */
public class BarDrawHisto {

	/**
	 * barinterval is the gap in pixels left between neighbouring bars.
	 */
	void drawBar(double[] barvalue, int numofbar, int numofbargroup, double axismax, double gap, int startposx, int startposy, int xlen, int ylen, Graphics g, int orientation, int[][] colorval, int barinterval) {
		int margin = 10;
		int x, y, width, height;

		for (int j = 0; j < numofbar; j++) {
			if (orientation == 0) {
				int band = xlen / numofbar;
				width = band - barinterval;
				x = startposx + (int) ((double) xlen / numofbar * j) + band / 2 - width / 2;
				y = (int) (startposy + margin + gap * (axismax - barvalue[j]));
				height = startposy + ylen - y;
			} else {
				int band = ylen / numofbar;
				height = band - barinterval;
				y = startposy + (int) ((double) ylen / numofbar * j) + band / 2 - height / 2;
				x = startposx;
				width = xlen - (int) (margin + gap * (axismax - barvalue[j]));
			}
			// group of bar j; too few colours given repeat from the first
			int k = j * numofbargroup / numofbar;
			g.setColor(new Color(colorval[0][k % colorval[0].length], colorval[1][k % colorval[1].length], colorval[2][k % colorval[2].length]));
			g.fillRect(x, y, width, height);
			g.setColor(new Color(0, 0, 0));
			g.drawRect(x, y, width, height);
		}
	}
}
