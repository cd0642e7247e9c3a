package sl;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class ABarDraw2 extends Canvas {

	int numofcolor = 12;
	int arrayred[] = { 102,102,  153,  41,255,
				41,255,0,255,204,0,153};
	int arraygreen[] = { 102,0,  255,0, 102,
				102,255,0,0, 204, 255,0};
	int arrayblue[] = { 255,102,  255,  41,102,
				155,0,153,204,255,255, 153};
	int nObs;
	double[] m_subdata;
	Dimension d;
	double m_startposx;
	int	m_startposy;
	double m_xlen;
	int	m_ylen;

	public ABarDraw2() {
	}

	public void ABarDraw2() {
	}

	/**
	 * Draws one stacked bar: segment i reaches the running sum of values 0..i.
	 */
	void ABarDraw2(double[] subdata, int nObs, double AxisMaxValue, double ratio, double startposx, int startposy, double xlen, int ylen, Graphics g) {
		int nDepth = 10;
		int i,j;
		double sPos;
		m_subdata = subdata;
		m_xlen = xlen;
		m_ylen = ylen;
		m_startposx = startposx;
		m_startposy = startposy;

		int vXpos[] = new int[nObs];
		int vYpos[] = new int[nObs];
		int nHei=0;
		int r;
		int b;
		int gr;

		// Drawing from the top segment down lets each lower, shorter rectangle paint over the
		// taller one behind it.
		for(i=nObs-1; i>=0; i--)
		{
			vXpos[i] = (int)m_startposx;
			//떨이지는 것과 쌓이는 것이 drawing 코드 및 수정 rotation 이나 direction 바꾸는데 관계.
			//쌓이는 것.
			sPos=0.0;
			// Running total, e.g. values {2,3}: segment 1 tops at 5, segment 0 at 2.
			for(j=0; j<=i; j++)
				sPos += m_subdata[j];
			vYpos[i] = (int) (nDepth + m_startposy + ratio * (AxisMaxValue - sPos));
			nHei = (int) (m_startposy+m_ylen-vYpos[i]);
			// The bar reaches the baseline; a pixel is added only if it falls short of it.
			if(vYpos[i]+nHei != m_startposy + m_ylen)
				nHei++;

			//색 변화.
			r = arrayred[i%numofcolor];
			gr = arraygreen[i%numofcolor];
			b = arrayblue[i%numofcolor];
			g.setColor(new Color(r, gr, b));
			g.fillRect( vXpos[i], vYpos[i], (int)m_xlen, nHei);
			g.setColor(new Color(0, 0, 0));
			g.drawRect( vXpos[i], vYpos[i], (int)m_xlen, nHei);

		}

	}
}
