/*
 * Draws a combined bar and line chart onto an AWT Graphics. A caller may first fix the value axis
 * with setMinMax. draw then merges those bounds with the bar, line and average values into one
 * range, draws the frame and the axis for the chosen orientation, and passes the axis maximum and
 * gap it reads back from the axis object to the bar and line drawers. The per-line legend entries,
 * the average lines and a final extra legend entry follow, in that order. Line colours come from
 * three parallel 25-entry component tables read at the same index.
 */
package sl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

public class SLBarLineChart {
	/**
	 * Length of each colour table; line i takes colour index i % numofcolor.
	 */
	int numofcolor;
	/**
	 * The red, green and blue tables are read at the same index to form one colour; entries the
	 * constructor does not assign stay 0, because Java zero-fills new int arrays.
	 */
	int arrayred[];
	int arraygreen[];
	int arrayblue[];
	BarDrawHisto bar;
	/**
	 * Replaced by a new object for every line in draw, so after that loop it holds the last line's
	 * legend object.
	 */
	LegendDraw legend = new LegendDraw();
	stat basicstat;
	/**
	 * m_Min and m_Max hold Double.MIN_VALUE until setMinMax runs; draw treats any other value as a
	 * caller-chosen bound.
	 */
	double m_Min;
	double m_Max;
	public SLBarLineChart()
	{
		numofcolor = 25;
		arrayred= new int[numofcolor];
		arrayred[3] = 255;
		arrayred[4] = 255;
		arrayred[5] = 107;
		arrayred[6] = 96;
		arrayred[7] = 144;
		arrayred[8] = 95;
		arrayred[9] = 39;
		arrayred[10] = 192;
		arrayred[11] = 144;
		arrayred[12] = 102;
		arrayred[13] = 102;
		arrayred[14] = 153;
		arrayred[15] = 41;
		arrayred[16] = 255;
		arrayred[17] = 41;
		arrayred[18] = 255;
		arrayred[20] = 255;
		arrayred[21] = 204;
		arrayred[23] = 153;
		arrayred[24] = 255;
		
		arraygreen= new int[numofcolor];
		arraygreen[2] = 128;
		arraygreen[3] = 101;
		arraygreen[4] = 255;
		arraygreen[6] = 255;
		arraygreen[7] = 255;
		arraygreen[8] = 96;
		arraygreen[9] = 200;
		arraygreen[10] = 151;
		arraygreen[11] = 151;
		arraygreen[12] = 102;
		arraygreen[14] = 255;
		arraygreen[16] = 102;
		arraygreen[17] = 102;
		arraygreen[18] = 255;
		arraygreen[21] = 204;
		arraygreen[22] = 255;
		
		arrayblue= new int[numofcolor];
		arrayblue[1] = 255;
		arrayblue[4] = 96;
		arrayblue[5] = 214;
		arrayblue[6] = 96;
		arrayblue[7] = 192;
		arrayblue[8] = 192;
		arrayblue[9] = 144;
		arrayblue[10] = 39;
		arrayblue[11] = 144;
		arrayblue[12] = 255;
		arrayblue[13] = 102;
		arrayblue[14] = 255;
		arrayblue[15] = 41;
		arrayblue[16] = 102;
		arrayblue[17] = 155;
		arrayblue[19] = 153;
		arrayblue[20] = 204;
		arrayblue[21] = 255;
		arrayblue[22] = 255;
		arrayblue[23] = 153;
		
		m_Min = Double.MIN_VALUE;
		m_Max = Double.MIN_VALUE;
	}
	
	/**
	 * Stores both bounds as given; when Max is below Min it only prints a console message and
	 * still keeps them.
	 */
	public void setMinMax(double Min , double Max){
		m_Min = Min;
		m_Max = Max;
		if(m_Max<m_Min)
			System.out.print("Y축 지정 Max값이 Min값 보다 작습니다.");
	}
	
	/**
	 * This method changes the caller's size object, cutting height to 60% and width to 80%. The
	 * plot area is worked out from the original width and height saved first. Example: width 500
	 * gives x1 = 100 and linewid = 300, since integer division runs before the multiply. barvalue,
	 * labels and every linevalue row need at least numofbar entries. linelegend is read once per
	 * line for the legend.
	 */
	public void draw(Graphics g, Dimension size, Rectangle rect,  double[] barvalue,double[][] linevalue, double[] avevalue,String[] avelabel, int numofbar, int numofline, int labeltype, String[] labels, String[] linelegend, int numofbargroup, String etc, int orientation, int legendpos, int[][] colorval, int barinterval, int beelinepos)
	{
		boolean bLegend = true;
		// A null linelegend turns off the per-line legend entries, but the final extra entry is
		// still drawn.
		if(linelegend==null){
			bLegend = false;
		}
		double[] xvalue;
		double ispl_max;
		double ispl_min;
		int width = size.width ;
		int height = size.height ;
		
		size.height  = (int)(size.height*0.6);
		size.width = (int)(size.width*0.8);
		
		int x1 = 0;
		int y1 = 0;
		int linewid = 0;
		int lineheight = 0;
		
		if(orientation ==0)
		{
			x1 = width/10*2;
			y1 = 0;
			linewid = width/10*6;
			lineheight = height/10*8;
			
		}
		else
		{
			x1 = width/10*2;
			// The other orientation starts the frame 25 pixels lower; the rest of the layout is
			// the same.
			y1 = 25;
			linewid = width/10*6;
			lineheight = height/10*8;
		}
		int red = 0, green = 0, blue = 0;
		String[] cat = new String[numofbar];
		xvalue  = new double[numofbar];
		
		double yaxismax = 0;
		double gapy = 0;
		double xaxismax = 0;
		double gapx = 0;
		// xvalue holds copies of the first numofbar bar values, which feed both the range and the
		// axis.
		for(int i = 0; i<numofbar; i++)
			xvalue[i] = barvalue[i];
		int evalnum = avevalue.length;
		// The max starts at the most negative double, so an all-negative data set keeps its own max.
		ispl_max = -Double.MAX_VALUE;
		ispl_min = Double.MAX_VALUE;

		// Caller bounds only seed the range, and data outside them still widens it. Example: with
		// m_Min 0 and a smallest bar of 5 the minimum stays 0, but a bar at -3 makes it -3.
		if(m_Min != Double.MIN_VALUE) ispl_min = m_Min;
		if(m_Max!=Double.MIN_VALUE) ispl_max =m_Max;
		
		// SLBaseStat skips entries equal to its MISSING marker, so those never set the range.
		double tmp_max = SLBaseStat.ispl_max(xvalue,numofbar);
		double tmp_min = SLBaseStat.ispl_min(xvalue,numofbar);
		
		if(tmp_min < ispl_min)
			ispl_min = tmp_min;
		if(tmp_max >ispl_max)
			ispl_max = tmp_max;
		
		// Each line is scanned over only its first numofbar entries, matching the bars.
		for(int i = 0; i<numofline; i++)
		{	
			tmp_min = SLBaseStat.ispl_min(linevalue[i],numofbar);
			tmp_max = SLBaseStat.ispl_max(linevalue[i],numofbar);

			if(tmp_min < ispl_min)
				ispl_min = tmp_min;
			if(tmp_max >ispl_max)
				ispl_max = tmp_max;
		}

		// Every average value is included, so avevalue must not be null, though it may be empty.
		for(int i = 0; i<evalnum; i++){
			if(avevalue[i]<ispl_min)
				ispl_min = avevalue[i];
			if(avevalue[i]>ispl_max)
				ispl_max = avevalue[i];
		}

		g.drawRect(x1, y1, linewid, lineheight);
		for(int i = 0; i<numofbar; i++)
		{
			// labeltype 0 numbers categories from 1, so bar 0 is labelled "1"; any other value
			// copies labels.
			if(labeltype == 0)
				cat[i] = Integer.toString(i+1);
			else
				cat[i] = labels[i];
		}
		
		// Orientation 0 yields a y-axis maximum and gap, and any other value an x-axis pair. Only
		// the pair for the chosen orientation is set, and it scales both the bars and the lines.
		if(orientation == 0)
		{
			BarAxisDraw axis = new BarAxisDraw();
			axis.Draw(g, numofbar, cat, xvalue, ispl_max, ispl_min, x1, y1, linewid, lineheight);
			yaxismax = axis.getyaxismax();
			gapy = axis.getgapY();
			
		}
		else
		{
			HBarAxisDraw axis = new HBarAxisDraw();
			axis.Draw(g, numofbar, cat, xvalue, ispl_max, ispl_min, x1, y1, linewid, lineheight);
			xaxismax = axis.getxaxismax();
			gapx = axis.getgapX();
		}
		
		g.setColor(new Color(0, 0, 0));
		LineDraw li;
		if(orientation ==0)
		{
			// Bars and lines are inset 10 pixels on each side along the category direction:
			// horizontally here (x1+10, width-20), vertically in the other branch (y1+10,
			// height-20).
			bar = new BarDrawHisto();
			bar.drawBar(barvalue, numofbar, numofbargroup, yaxismax, gapy, x1+10, y1, linewid-20, lineheight, g,0,colorval,barinterval);
			li = new LineDraw();
			li.lineDraw(linevalue,labels, numofline, numofbar, yaxismax, gapy, x1+10,y1,linewid-20,lineheight,g,0);
		}
		else
		{ 
			bar = new BarDrawHisto();
			bar.drawBar(barvalue, numofbar, numofbargroup, xaxismax, gapx, x1, y1+10, linewid, lineheight - 20, g,1,colorval,barinterval);
			li = new LineDraw();
			li.lineDraw(linevalue,labels, numofline, numofbar, xaxismax, gapx, x1, y1+10, linewid, lineheight-20,g,1);
		}
		
		for(int i = 0; i<numofline; i++)
		{
			// Line indexes wrap through the palette: with 25 colours, line index 25 reuses colour
			// index 0.
			red = arrayred[i%numofcolor];
			green = arraygreen[i%numofcolor];
			blue = arrayblue[i%numofcolor];
			legend = new LegendDraw();
			if(bLegend){
				// legendpos 0 uses LegendDraw2 offset 10 pixels down; any other value uses the
				// bottom layout offset 20.
				if(legendpos==0)
					legend.LegendDraw2(width, height,x1,y1+10,linewid, lineheight,g, i,linelegend[i],red,green,blue);
				else
					legend.LegendBottomDraw(width, height,x1,y1+20,linewid, lineheight,g, i,linelegend[i],red,green,blue);
			}
		}
		
		
		// Average lines get the unshifted frame (x1, y1, full width and height), unlike the bars
		// and lines.
		if(orientation == 0)
			li.avelinedraw(avevalue, avelabel, numofbar,yaxismax,gapy,x1,y1,linewid,lineheight,g,orientation,beelinepos);
		else 
			li.avelinedraw(avevalue, avelabel, numofbar,xaxismax, gapx,x1,y1,linewid,lineheight,g,orientation,beelinepos);
		// With no lines, legend is still the one made with this chart.
		if(legendpos == 0)
			legend.LegendEtcDraw(width, height,x1,y1+20,linewid, lineheight,g, numofline+1,etc,red,green,blue);
		else
			legend.LegendBottomEtcDraw(width, height,x1,y1+20,linewid, lineheight,g, numofline+1,etc,red,green,blue);
			
	}
}
