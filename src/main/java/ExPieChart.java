/*
 * Applet that passes eleven fixed values, with their eleven labels, to SLPieChart on each paint,
 * sized to the current applet area.
 */
import java.applet.Applet;
import java.awt.Graphics;

import sl.SLPieChart;

public class ExPieChart extends Applet {
	static String sData[] = { "한국", "말레이지아", "홍콩", "싱가포르", "대만", "이란", "일본", "멕시코", "미국", "브라질", "기타" };
	static int iData[] = {28882, 5859, 6216, 5232, 5396, 4011, 2077, 3031, 2807, 8663, 7967};
	static double dData[] = { 15.23, 22.2, 18.52, 11.33, 10.2, 19.22,20.22,18.89,17.298,14.65,18.9 };

	public void init( ) {
	}

	public void paint( Graphics g ) {
		int Width = size().width;
		int Height = size().height;

		SLPieChart piechart = new SLPieChart();
		// 11 is the length of both dData and sData.
		piechart.draw( g, Width, Height, dData, 11, sData);
	}
}
