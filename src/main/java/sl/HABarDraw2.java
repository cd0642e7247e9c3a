package sl;

import java.awt.Color;
import java.awt.Graphics;

/**
 * ABarDraw2 laid on its side, in its palette: one stacked horizontal bar per call, on the scale of
 * HBarAxisDraw.
 */
public class HABarDraw2 extends ABarDraw2 {

	/**
	 * Segment i reaches the running sum of values 0..i and every segment starts at startposx,
	 * filling the row from startposy, ylen high.
	 */
	void HABarDraw2(double[] subdata, int nObs, double AxisMaxValue, double ratio, int startposx, double startposy, int xlen, double ylen, Graphics g) {
		int nDepth = 10;
		int i,j;
		double sPos;
		int nWid;

		// Drawing from the last segment back lets each shorter one paint over the longer one.
		for(i=nObs-1; i>=0; i--)
		{
			sPos=0.0;
			for(j=0; j<=i; j++)
				sPos += subdata[j];
			nWid = xlen - nDepth - (int) (ratio * (AxisMaxValue - sPos));

			g.setColor(new Color(arrayred[i%numofcolor], arraygreen[i%numofcolor], arrayblue[i%numofcolor]));
			g.fillRect(startposx, (int)startposy, nWid, (int)ylen);
			g.setColor(new Color(0, 0, 0));
			g.drawRect(startposx, (int)startposy, nWid, (int)ylen);
		}
	}
}
