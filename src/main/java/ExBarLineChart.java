/*
 * Applet that reads its whole chart setup from applet parameters in init and renders a combined
 * bar and line chart through SLBarLineChart in paint. init parses the counts, comma-separated data
 * lists, labels, legends and per-group RGB parts into fields, and paint only reads those fields. A
 * count mismatch is only printed to the console and parsing goes on. A list shorter than its count
 * makes nextToken throw NoSuchElementException, while extra tokens in a longer list are ignored.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.StringTokenizer;

import sl.SLBarLineChart;

/**
 * 복합차트
 */
public class ExBarLineChart extends Applet {



	/**
	 * Sizes come from init: bar data has iSize values, line data has iN rows of iSize values, and
	 * the beeline list takes its length from its own token count.
	 */
	private double[] dBarData;
	private double[][] dLineData;
	private double[] dBeelineData;

	/**
	 * These defaults of 1 are always replaced in init by NUMOFDATA, NUMOFGROUP and NUMOFBARGROUP.
	 */
	private int iSize = 1;
	private int iN = 1;
	private int iBarGrp = 1; 


	private String[] sLabel;
	private String[] sLegend;
	private String[] sBeeline;
	private String sBarLegend; 


	private int optGraphType = 0;
	private int optLegend = 0;
	/**
	 * Three rows holding the red, green and blue parts, each row as long as its own parameter
	 * list.
	 */
	private int[][] optBarColor;
	private int optBarInterval;
	private int optBeelinePos;
	private int optXAxisType = 1;
    
	// default value : Double.MIN_VALUE
	private double dMin = Double.MIN_VALUE;
	/**
	 * Double.MIN_VALUE is the smallest positive double and marks "not given" here; paint passes
	 * the range only when both MIN and MAX were supplied.
	 */
	private double dMax = Double.MIN_VALUE;




    /**
	 * Applet에서 자동으로 호출되는 함수 
	 */
    public void init() {

		setBackground(new Color(0xffffff));

		String sTmp;

		int i, j;
		int nTotal;


		// A missing parameter makes getParameter return null, and Integer.valueOf then throws
		// NumberFormatException, so these five parameters are required.
		iN = Integer.valueOf(getParameter("NUMOFGROUP")).intValue();
		iSize = Integer.valueOf(getParameter("NUMOFDATA")).intValue();
		iBarGrp = Integer.valueOf(getParameter("NUMOFBARGROUP")).intValue();
        optGraphType = Integer.valueOf(getParameter("GRAPHTYPE")).intValue();
		optLegend = Integer.valueOf(getParameter("LEGENDTYPE")).intValue();
		
		
		// set min, max value
		sTmp = getParameter("MIN");

		if ( sTmp != null )
			dMin =  Double.valueOf( getParameter("MIN")).doubleValue();

		sTmp = getParameter("MAX");

		if ( sTmp != null )
			dMax =  Double.valueOf( getParameter("MAX")).doubleValue();
		

		// get bar chart data
		sTmp = getParameter("BARDATA");
		// A missing BARDATA gives a null string, and the StringTokenizer constructor then throws
		// NullPointerException.
		StringTokenizer sToken = new StringTokenizer(sTmp, ",");
		nTotal =  sToken.countTokens();

		// Example: with NUMOFDATA 3 and BARDATA "1,2", the message is printed and the third
		// nextToken call below throws.
		if ( nTotal != iSize )
			System.out.println("자료의 크기에 오류가 있습니다.");

		dBarData = new double[iSize];

		for ( j = 0; j < iSize; j++ ) 
			dBarData[j] =  Double.valueOf(sToken.nextToken()).doubleValue();
		

		// get line chart data
		sTmp = getParameter("LINEDATA");
		sToken = new StringTokenizer(sTmp, ",");
		nTotal =  sToken.countTokens();

		// LINEDATA is read row by row: with iN 2 and iSize 3, six tokens are needed, and the first
		// three fill row 0.
		if ( nTotal != iN * iSize )
			System.out.println("자료의 크기에 오류가 있습니다.");

		dLineData = new double[iN][iSize];

		for ( i = 0; i < iN; i++ ) 
			for ( j = 0; j < iSize; j++ ) 
				dLineData[i][j] =  Double.valueOf(sToken.nextToken()).doubleValue();
			

	
		// get beeline data
		sTmp = getParameter("BEELINEDATA");
		sToken = new StringTokenizer(sTmp, ",");
		nTotal =  sToken.countTokens();

		// There is no count parameter for beelines, so the list alone fixes their number.
		dBeelineData = new double[nTotal];

		for ( j = 0; j < nTotal; j++ ) 
			dBeelineData[j] =  Double.valueOf(sToken.nextToken()).doubleValue();
	
		
		// get labels for x-axis
		sTmp = getParameter("LABEL");
		sToken = new StringTokenizer(sTmp, ",");
		nTotal =  sToken.countTokens();

		if ( nTotal != iSize )
			System.out.println("레이블 자료 입력에 오류가 있습니다.");

		sLabel = new String[iSize];

		for ( j = 0; j < iSize; j++ ) 
			sLabel[j] =  sToken.nextToken();

		
		// get legend names
		sTmp = getParameter("LEGEND");
		sToken = new StringTokenizer(sTmp, ",");
		nTotal =  sToken.countTokens();

		if ( nTotal != iN )
			System.out.println("범례의 자료 입력에 오류가 있습니다.");

		sLegend = new String[iN];

		for ( j = 0; j < iN; j++ ) 
			sLegend[j] =  sToken.nextToken();


		// get beeline labels
		sTmp = getParameter("BEELINELABEL");
		sToken = new StringTokenizer(sTmp, ",");
		nTotal =  sToken.countTokens();

		// Labels are checked against the beeline data length, but the array is sized by the label
		// count, so the two lengths can differ.
		if ( nTotal != dBeelineData.length )
			System.out.println("Beeline 자료 입력에 오류가 있습니다.");

		sBeeline = new String[nTotal];

		for ( j = 0; j < nTotal; j++ ) 
			sBeeline[j] =  sToken.nextToken();


		// A missing BARLEGEND makes getParameter return null, and toString then throws
		// NullPointerException.
		sBarLegend = getParameter("BARLEGEND").toString();



		// set bar group color
		optBarColor = new int[3][];
		sTmp = getParameter("RED");
		
		sToken = new StringTokenizer(sTmp, ",");
		nTotal = sToken.countTokens();	

		// The check only warns when there are too few colours; extra colours are still stored.
		if ( nTotal < iBarGrp ) {
			System.out.println("Bar그룹의 수만큼 Bar그룹색을 입력해 주세요.");
		}

		// Each colour row follows its own list length, so the red, green and blue rows may differ
		// in length.
		optBarColor[0] = new int[nTotal];
		for ( j = 0; j < nTotal; j++ ) 
			optBarColor[0][j] =  Integer.valueOf(sToken.nextToken()).intValue();
		
		sTmp = getParameter("GREEN");
		sToken = new StringTokenizer(sTmp, ",");
		nTotal =  sToken.countTokens();

		if ( nTotal < iBarGrp ) {
			System.out.println("Bar그룹의 수만큼 Bar그룹색을 입력해 주세요.");
		}

		optBarColor[1] = new int[nTotal];
		for ( j = 0; j < nTotal; j++ ) 
			optBarColor[1][j] =  Integer.valueOf(sToken.nextToken()).intValue();

		
		sTmp = getParameter("BLUE");
		sToken = new StringTokenizer(sTmp, ",");
		nTotal =  sToken.countTokens();

		if ( nTotal < iBarGrp ) {
			System.out.println("Bar그룹의 수만큼 Bar그룹색을 입력해 주세요.");
		}

		optBarColor[2] = new int[nTotal];
		for ( j = 0; j < nTotal; j++ ) 
			optBarColor[2][j] =  Integer.valueOf(sToken.nextToken()).intValue();
	


		// set bar intervals
		optBarInterval = Integer.valueOf(getParameter("BARINTERVAL")).intValue();

		// set beeline position
		optBeelinePos = Integer.valueOf(getParameter("BEELINEPOS")).intValue();

		

    }

    public void paint(Graphics g) {
		
        Dimension d = size();
		Rectangle r = getBounds();
      	// A new chart object is made on each repaint, so no chart state carries over between
      	// paints.
      	SLBarLineChart BarChart = new SLBarLineChart();


		// min, max 값의 지정 
		if ( dMin != Double.MIN_VALUE && dMax != Double.MIN_VALUE )
			BarChart.setMinMax(dMin, dMax);

		// optXAxisType is never read from a parameter, so it always passes 1.
		BarChart.draw(g, d, r, dBarData, dLineData, dBeelineData, sBeeline, iSize, iN, optXAxisType,
		sLabel, sLegend, iBarGrp, sBarLegend, optGraphType, optLegend, optBarColor, optBarInterval, optBeelinePos);
    }
  
}
