/*
 * Applet that reads a line chart's values, labels, legends and BEELINE data from its HTML
 * parameters in init, then hands all of them to SLLineChart in paint. init must run first, because
 * paint passes on the arrays that init fills. Each comma-separated parameter is checked against
 * its declared count. A mismatch only prints a console message, and parsing still reads exactly as
 * many tokens as the count asks for.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.StringTokenizer;

import sl.SLLineChart;

public class ExLineChart extends Applet {
	private double dLineData[];
	private double dBeelineData[];
	private int iSize = 1;
	private int iN = 1;
	/**
	 * init never sets this, so it is always 1 when passed to the chart.
	 */
	private int optXAxisType = 1;
	private String sLabel[];
	private String sLegend[];
	private String sBeeline[];
	private int iBN ;
	private int optBeelinePos;
	/**
	 * Double.MIN_VALUE marks a bound as not given, since MIN and MAX are optional parameters.
	 */
	private double dMin = Double.MIN_VALUE;
	private double dMax = Double.MIN_VALUE;

	public void init() {
		setBackground( new Color(0xffffff) );

		//Get the number of data series
		iN =  Integer.valueOf(getParameter("NUMOFGROUP")).intValue();

		//Get the  size of data
		iSize =  Integer.valueOf(getParameter("NUMOFDATA")).intValue();
		
		iBN = Integer.valueOf(getParameter("NUMOFBEELINE")).intValue();

		String sTmp = getParameter("MIN");
		if( sTmp != null)	dMin = Double.valueOf(getParameter("MIN")).doubleValue();

		sTmp = getParameter("MAX");
		if( sTmp != null) 	dMax = Double.valueOf(getParameter("MAX")).doubleValue();

		sTmp = getParameter("LINEDATA");
		StringTokenizer sToken = new StringTokenizer(sTmp, ",");
		
		int nTotal = sToken.countTokens();
		// A wrong count is only reported. With fewer tokens than iSize*iN, nextToken below throws
		// NoSuchElementException, and extra tokens are ignored; e.g. NUMOFDATA=5 and NUMOFGROUP=2
		// need 10 values.
		if( nTotal != iSize*iN) System.out.println("자료의 크기에 오류가 있습니다.");
		
		dLineData = new double[iSize*iN];
		for( int j=0; j<iSize*iN; j++)
		{
			dLineData[j] = Double.valueOf(sToken.nextToken()).doubleValue();
		}
		
		sTmp = getParameter("BEELINEDATA");
		sToken = new StringTokenizer(sTmp, ",");
		
		nTotal = sToken.countTokens();
		if( nTotal != iBN) System.out.println("Beeline 자료 입력에 오류가 있습니다.");
		
		dBeelineData = new double[iBN];
		for( int j=0; j<iBN; j++)
		{
			dBeelineData[j] = Double.valueOf(sToken.nextToken()).doubleValue();
		}

		sTmp = getParameter("LABEL");
		sToken = new StringTokenizer(sTmp, ",");

		nTotal = sToken.countTokens();
		if( nTotal != iSize) System.out.println("레이블 자료 입력에 오류가 있습니다.");

		sLabel = new String[iSize];
		for( int j=0; j<iSize; j++ )
			sLabel[j] = sToken.nextToken();
			
		sTmp = getParameter("LEGEND");
		sToken = new StringTokenizer(sTmp, ",");

		nTotal = sToken.countTokens();
		if( nTotal != iN) System.out.println("범례의 자료 입력에 오류가 있습니다.");

		sLegend = new String[iN];
		for( int j=0; j<iN; j++ )
			sLegend[j] = sToken.nextToken();
			
		sTmp = getParameter("BEELINELABEL");
		sToken = new StringTokenizer(sTmp, ",");

		nTotal = sToken.countTokens();
		if( nTotal != iBN) System.out.println("Beeline 자료 입력에 오류가 있습니다.");

		sBeeline = new String[iBN];
		for( int j=0; j<iBN; j++ )
			sBeeline[j] = sToken.nextToken();
			
		// Unlike MIN and MAX, BEELINEPOS is required: a missing value makes Integer.valueOf throw.
		optBeelinePos = Integer.valueOf(getParameter("BEELINEPOS")).intValue();
		
	}

	public void paint( Graphics g ){
		//	Get the  size of applet area
		Dimension d = size();
		Rectangle r = getBounds();
				
		// A new chart object is built on every repaint, so nothing carries over between paints.
		SLLineChart LineChart = new SLLineChart();
		// setMinMax is called only when both MIN and MAX were supplied; with just one of them, it
		// is skipped.
		if( dMin!= Double.MIN_VALUE && dMax != Double.MIN_VALUE)
			LineChart.setMinMax(dMin, dMax);
		LineChart.draw(g, d, r, dLineData, iSize, iN, 
					optXAxisType, sLabel, sLegend, iBN, dBeelineData, sBeeline, optBeelinePos);
	}
}
