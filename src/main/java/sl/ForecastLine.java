package sl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Draws the moving averages of SLMAChart on LineChartLine's x spacing: the "Predicted" line over
 * the data in the given colour, and the last PRnum entries, joined on from it, as the red
 * "Forecast" line.
 */
public class ForecastLine {

	/**
	 * forecast holds nObs entries; those below MAstatus were never computed and are not drawn.
	 */
	void ForecastLine(int m_Width, int m_Height, double[] forecast, double m_yaxismax, double m_gapY, int m_startposx, int m_startposy, int m_xlen, int m_ylen, Graphics g, Dimension d, int nObs, int PRnum, int red, int green, int blue, int MAstatus)
	{
		int m_margin = 10;
		double xfactor = (m_xlen - m_margin*2*1.0) / (nObs -1);

		for (int i = MAstatus + 1; i < nObs; i++)
		{
			if (i < nObs - PRnum)
				g.setColor(new Color(red, green, blue));
			else
				g.setColor(new Color(255, 0, 0));

			g.drawLine((int) (m_margin + m_startposx + xfactor * (i-1)), (int) (m_margin + m_startposy + m_gapY * (m_yaxismax - forecast[i-1])),
					(int) (m_margin + m_startposx + xfactor * i), (int) (m_margin + m_startposy + m_gapY * (m_yaxismax - forecast[i])));
		}
	}
}
