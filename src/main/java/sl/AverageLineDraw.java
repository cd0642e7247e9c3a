/*
 * Canvas helper whose lineDraw plots each of nSet series as dots joined by line segments. Each
 * value maps to a y coordinate by the same formula as in ABarDraw2, so larger values sit nearer
 * startposy. The geometry passed in is stored in fields, and point positions live in arrays local
 * to the call.
 */
package sl;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;

public class AverageLineDraw extends Canvas {

	int numofcolor = 12;
	int arrayred[] = { 102,102,  153,  41,255,
				41,255,0,255,204,0,153};
	int arraygreen[] = { 102,0,  255,0, 102,
				102,255,0,0, 204, 255,0};
	int arrayblue[] = { 255,102,  255,  41,102,
				155,0,153,204,255,255, 153};
	int nObs;
	double[][] m_subdata;
	Dimension d;
	double m_startposx;
	int	m_startposy;
	double m_xlen;
	int	m_ylen;

	public AverageLineDraw() {
	}

	void lineDraw(double[][] subdata, int nSet, int nObs, double AxisMaxValue, double ratio, double startposx, int startposy, double xlen, int ylen, Graphics g) {
		int 	nDepth = 10;
		int  	i,j;
		m_subdata = subdata;
		m_xlen = xlen;
		m_ylen = ylen;
		m_startposx = startposx;
		m_startposy = startposy;

		int 	vXpos[][] = new int[nSet][nObs];
		int 	vYpos[][] = new int[nSet][nObs];
		int	vMXpos[][] = new int[nSet][nObs];
		int	vMYpos[][] = new int[nSet][nObs];
		int 	nHei=0;
		int	j_gap=0;
		
		for(i=0; i<nSet; i++)
		{
			for( j=0; j<nObs; j++)
			{
				// Each point moves right by xlen/nSet plus 4 pixels per j_gap unit. j_gap grows by
				// 2 after any j that is a multiple of nSet, including 0. For nSet=2 and width w:
				// j=0 gives x=start, j=1 gives start+w+8, j=2 gives start+2w+8, and j=3 gives
				// start+3w+16.
				vXpos[i][j] = (int)(m_startposx + (m_xlen/nSet)*j) + (j_gap*4);
				
				//떨이지는 것과 쌓이는 것이 drawing 코드 및 수정 rotation 이나 direction 바꾸는데 관계.
				vYpos[i][j] = (int) (nDepth + m_startposy + ratio * (AxisMaxValue - m_subdata[i][j]));
				// nHei is the distance down to the baseline startposy+ylen; the dot goes halfway
				// along it.
				nHei = (int) (m_startposy+m_ylen-vYpos[i][j]);
				if(vYpos[i][j]+nHei != m_startposy + m_ylen)
					nHei++;
	
				vMXpos[i][j]  = vXpos[i][j] + ( (int)(m_xlen/nSet) ) / 2;
				vMYpos[i][j] = vYpos[i][j] + nHei/2;
				g.fillOval(vMXpos[i][j]-3, vMYpos[i][j]-3, 6,6);
				// Segments begin at the second point and run one pixel above the dot centres.
				if(j>0) g.drawLine(vMXpos[i][j-1], vMYpos[i][j-1]-1, vMXpos[i][j], vMYpos[i][j]-1);
				if(j%nSet == 0) j_gap=j_gap+2;
			}
			// The reset makes every series start from the same x positions.
			j_gap=0;

		}
	}
}
