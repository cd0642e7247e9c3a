/*
 * Applet that reads a radar chart's series, labels, legends and value range from HTML parameters
 * in init, and passes them to SLRadarChart in paint. Here MIN, MAX and OPTMINMAX are all required:
 * a missing one makes the number parsing throw. Counts are checked, but a mismatch only prints a
 * console message.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.StringTokenizer;

import sl.SLRadarChart;

public class ExRadarChart extends Applet {
	private int 	iSize = 1;
	private int	iN = 1;
	private double 	dData[][];
	private String 	sLabel[];
	private String 	sLegend[];
	private double	dMin = 0;
	private double	dMax = 100;
	/**
	 * The defaults 1, 0 and 100 are always overwritten by init before paint uses them.
	 */
	private int 	optminmax = 1; // 1 : default
	
	public void init() {
		setBackground( new Color(0xffffff) );

		//Get the number of data series
		iN =  Integer.valueOf(getParameter("NUMOFGROUP")).intValue();

		//Get the  size of data
		iSize =  Integer.valueOf(getParameter("NUMOFDATA")).intValue();
		
		//optimum min max
		optminmax =  Integer.valueOf(getParameter("OPTMINMAX")).intValue();
		
		//min max
		dMin = Double.valueOf(getParameter("MIN")).doubleValue();
		dMax = Double.valueOf(getParameter("MAX")).doubleValue();

		//Read the data
		String sTmp = getParameter("DATA");
		StringTokenizer sToken = new StringTokenizer(sTmp, ",");

		int nTotal = sToken.countTokens();
		// Only logged; with too few tokens, nextToken throws NoSuchElementException in the loop
		// below.
		if( nTotal != iN*iSize) System.out.println("자료의 크기에 오류가 있습니다.");

		// DATA is filled one series at a time, so the first iSize tokens form series 0. For
		// example, NUMOFGROUP=2 and NUMOFDATA=3 with DATA=1,2,3,4,5,6 give {1,2,3} and {4,5,6}.
		dData = new double[iN][iSize];
		for( int i=0; i<iN; i++)
		{
			for( int j=0; j<iSize; j++)
			{
				dData[i][j] = Double.valueOf(sToken.nextToken()).doubleValue();
			}//for j
		}

		//Read the labels for each data
		sTmp = getParameter("LABEL");
		sToken = new StringTokenizer(sTmp, ",");

		nTotal = sToken.countTokens();
		// Labels belong to the iSize points shared by every series; legends name the iN series.
		if( nTotal != iSize) System.out.println("레이블 자료 입력에 오류가 있습니다.");

		sLabel = new String[iSize];
		for( int j=0; j<iSize; j++)
			sLabel[j] = sToken.nextToken();

		//Read the legends
		sTmp = getParameter("LEGEND");
		sToken = new StringTokenizer(sTmp, ",");

		nTotal = sToken.countTokens();
		if( nTotal != iN) System.out.println("범례의 자료 입력에 오류가 있습니다.");

		sLegend = new String[iN];
		for( int j=0; j<iN; j++)
			sLegend[j] = sToken.nextToken();
	}

	public void paint(Graphics g)	{
		Dimension dime = size();
		Rectangle rect = getBounds();

		SLRadarChart radar = new SLRadarChart();
		radar.draw( g, dime, rect, dData, iSize, iN, optminmax, dMin, dMax, sLabel, sLegend);
	}
}
