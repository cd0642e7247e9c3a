import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import sl.BarAxisDraw;
import sl.HBarAxisDraw;
import sl.SLBarChart;
import sl.SLLineChart;
import sl.SLMAChart;
import sl.SLRadarChart;

/**
 * Each example applet at the size of its page (700 x 450), painted into an image. The plot box of
 * every bar and line chart is x 140..560, y 0..360.
 */
class ChartsTest {

	static final Color PALETTE0 = new Color(102, 102, 255), PALETTE1 = new Color(102, 0, 102);
	static final Color BLACK = Color.BLACK, BLUE = new Color(0, 0, 255), RED = new Color(255, 0, 0);

	static final String[] LINE_PARAMS = {"NUMOFGROUP", "2", "NUMOFDATA", "6", "NUMOFBEELINE", "2", "MIN", "0", "MAX", "100",
		"LINEDATA", "35,48,52,61,58,70,20,31,45,40,55,62", "BEELINEDATA", "30,80", "LABEL", "Jan,Feb,Mar,Apr,May,Jun",
		"LEGEND", "2003,2004", "BEELINELABEL", "LCL,UCL", "BEELINEPOS", "1"};

	static String[] barLineParams(String graphType, String barGroups) {
		return new String[] {"NUMOFGROUP", "2", "NUMOFDATA", "6", "NUMOFBARGROUP", barGroups, "GRAPHTYPE", graphType,
			"LEGENDTYPE", "0", "MIN", "0", "MAX", "100", "BARDATA", "40,55,62,30,45,70",
			"LINEDATA", "35,48,52,61,58,70,20,31,45,40,55,62", "BEELINEDATA", "25,80", "LABEL", "Jan,Feb,Mar,Apr,May,Jun",
			"LEGEND", "Sales,Costs", "BEELINELABEL", "Low,High", "BARLEGEND", "Orders", "RED", "102,255",
			"GREEN", "102,204", "BLUE", "255,0", "BARINTERVAL", "10", "BEELINEPOS", "0"};
	}

	static BufferedImage paint(Applet applet, String... params) {
		Map<String, String> map = new HashMap<>();
		for (int i = 0; i < params.length; i += 2)
			map.put(params[i], params[i + 1]);
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			public String getParameter(String name) { return map.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		applet.setSize(700, 450);
		applet.init();
		BufferedImage img = blank();
		applet.paint(img.getGraphics());
		return img;
	}

	static BufferedImage blank() {
		BufferedImage img = new BufferedImage(700, 450, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 700, 450);
		return img;
	}

	static boolean is(BufferedImage img, int x, int y, Color c) {
		return x >= 0 && y >= 0 && x < img.getWidth() && y < img.getHeight() && img.getRGB(x, y) == c.getRGB();
	}

	/** First y from the top of column x in colour c, or -1. */
	static int top(BufferedImage img, int x, Color c) {
		for (int y = 0; y < img.getHeight(); y++)
			if (is(img, x, y, c))
				return y;
		return -1;
	}

	/** Last x of row y in colour c, or -1. */
	static int right(BufferedImage img, int y, Color c) {
		for (int x = img.getWidth() - 1; x >= 0; x--)
			if (is(img, x, y, c))
				return x;
		return -1;
	}

	static int count(BufferedImage img, Rectangle area, Color c) {
		int n = 0;
		for (int x = area.x; x < area.x + area.width; x++)
			for (int y = area.y; y < area.y + area.height; y++)
				if (is(img, x, y, c))
					n++;
		return n;
	}

	static boolean near(BufferedImage img, double x, double y, Color c) {
		return count(img, new Rectangle((int) x - 3, (int) y - 3, 7, 7), c) > 0;
	}

	@Test
	void groupedColumnChartDrawsBarsToTheirValues() {
		BufferedImage img = paint(new ExBarChart());
		// group i starts at x 155 + 80i, its two bars 35 px wide each; the scale's top is the next
		// multiple of 5000 above 28882: 30000 at y 10, 340 px for 30000 - 2077
		double gap = 340.0 / (30000 - 2077);
		assertEquals((int) (10 + gap * (30000 - 28882)), top(img, 170, PALETTE0) - 1, 1); // 28882
		assertEquals((int) (10 + gap * (30000 - 2077)), top(img, 410, PALETTE0) - 1, 1); // 2077
		assertEquals((int) (10 + gap * (30000 - 8663)), top(img, 527, PALETTE1) - 1, 1); // 8663
	}

	@Test
	void singleBarStandsOnAScaleWithASpan() {
		BufferedImage img = blank();
		new SLBarChart().draw(img.getGraphics(), new Dimension(700, 450), new Rectangle(0, 0, 700, 450), new double[] {5}, 1, 1, 0, null, null);
		// one value: the scale runs from 4 to 6, so the bar reaches halfway up, 170 px a unit
		assertEquals(10 + 170, top(img, 300, PALETTE0) - 1, 1);
	}

	@Test
	void stackedColumnChartStacksRunningSums() {
		BufferedImage img = paint(new ExABarChart());
		// the scale covers the group totals up to 34741: 35000 at y 10, 340 px for 35000 - 2077
		double gap = 340.0 / (35000 - 2077);
		assertEquals((int) (10 + gap * (35000 - 6216)), top(img, 270, PALETTE0) - 1, 1);
		assertEquals((int) (10 + gap * (35000 - 6216 - 5232)), top(img, 270, PALETTE1) - 1, 1);
		assertEquals((int) (10 + gap * (35000 - 2807 - 8663)), top(img, 510, PALETTE1) - 1, 1);
	}

	@Test
	void horizontalBarChartDrawsBarLengthsToTheirValues() {
		BufferedImage img = paint(new ExHBarChart());
		// row 1월: 28882 at y 13..43, 5859 at y 44..74; scale 30000 at x 550, 400 px for 30000 - 2077
		double gap = 400.0 / (30000 - 2077);
		assertEquals(550 - (int) (gap * (30000 - 28882)), right(img, 28, PALETTE0), 2);
		assertEquals(550 - (int) (gap * (30000 - 5859)), right(img, 59, PALETTE1), 2);
		assertEquals(550 - (int) (gap * (30000 - 8663)), right(img, 59 + 4 * 68, PALETTE1), 2);
	}

	@Test
	void stackedHorizontalBarChartEndsSegmentsAtRunningSums() {
		BufferedImage img = paint(new ExHABarChart());
		// rows 51 px high from y 18 + 68i; scale 35000 at x 550, 400 px for 35000 - 2077
		double gap = 400.0 / (35000 - 2077);
		assertEquals(550 - (int) (gap * (35000 - 28882)), right(img, 40, PALETTE0), 1);
		assertEquals(550 - (int) (gap * (35000 - 28882 - 5859)), right(img, 40, PALETTE1), 1);
		assertEquals(550 - (int) (gap * (35000 - 2807)), right(img, 40 + 4 * 68, PALETTE0), 1);
		assertEquals(550 - (int) (gap * (35000 - 2807 - 8663)), right(img, 40 + 4 * 68, PALETTE1), 1);
	}

	@Test
	void horizontalAxisChoosesTheScaleOfTheUprightAxis() {
		double[][] sets = {{28882, 5859, 6216, 2077}, {0.31, 0.35, 0.33}, {-2.5, 4, 10}, {57, 57.6, 58}, {5, 5, 5}};
		for (double[] v : sets) {
			double max = Math.max(Math.max(v[0], v[1]), v[2]), min = Math.min(Math.min(v[0], v[1]), v[2]);
			String[] labels = new String[v.length];
			java.util.Arrays.fill(labels, "a");
			BarAxisDraw up = new BarAxisDraw();
			up.Draw(blank().getGraphics(), v.length, labels, v.clone(), max, min, 140, 0, 420, 360);
			HBarAxisDraw side = new HBarAxisDraw();
			side.Draw(blank().getGraphics(), v.length, labels, v.clone(), max, min, 140, 0, 360, 420);
			assertEquals(up.getyaxismax(), side.getxaxismax(), 1e-12);
			assertEquals(up.getgapY(), side.getgapX(), 1e-12);
		}
	}

	@Test
	void uprightAxisCentresAndThinsItsLabels() {
		BufferedImage img = blank();
		double[] v = new double[30];
		String[] labels = new String[30];
		for (int i = 0; i < 30; i++) {
			v[i] = i + 1;
			labels[i] = "8";
		}
		new BarAxisDraw().Draw(img.getGraphics(), 30, labels, v, 30, 1, 140, 0, 420, 360);
		// bands of 400 / 30 px from x 150; ticks and labels only at 0, 4, 9, ... 29
		assertTrue(is(img, 150 + (int) (400.0 / 30 * 29.5), 362, BLACK));
		assertEquals(0, count(img, new Rectangle(162, 365, 40, 16), BLACK));
		assertTrue(count(img, new Rectangle(203, 365, 15, 16), BLACK) > 0);
	}

	@Test
	void barLineChartUprightPutsGroupColouredBarsUnderTheLines() {
		BufferedImage img = paint(new ExBarLineChart(), barLineParams("0", "2"));
		Color group1 = new Color(255, 204, 0);
		// bands 66 px from x 150, centre 183 + 66j; scale 0..100 with 100 at y 10, 3.4 px a unit
		assertEquals(10 + 3.4 * 60, top(img, 173, PALETTE0) - 1, 2);   // Jan 40
		assertEquals(10 + 3.4 * 38, top(img, 305, PALETTE0) - 1, 2);   // Mar 62
		assertEquals(10 + 3.4 * 70, top(img, 371, group1) - 1, 2);     // Apr 30
		assertEquals(10 + 3.4 * 30, top(img, 503, group1) - 1, 2);     // Jun 70
		assertTrue(near(img, 183, 10 + 3.4 * 80, BLUE));               // Costs Jan 20, over the bar
	}

	@Test
	void barLineChartLyingEndsBarsWhereTheLinePointsSit() {
		BufferedImage img = paint(new ExBarLineChart(), barLineParams("1", "3"));
		// bands 56 px from y 35, centre 63 + 56j; scale 0..100 with 100 at x 550, 4 px a unit;
		// three groups with two colours: the third takes the first colour again
		assertEquals(550 - 4 * 60, right(img, 53, PALETTE0), 1);                      // Jan 40
		assertEquals(550 - 4 * 38, right(img, 165, new Color(255, 204, 0)), 1);       // Mar 62
		assertEquals(550 - 4 * 55, right(img, 277, PALETTE0), 1);                     // May 45
		assertTrue(near(img, 550 - 4 * 80, 63, BLUE));                                // Costs Jan 20
	}

	@Test
	void barLineChartWithoutLinesStillDrawsItsBars() {
		String[] params = java.util.stream.Stream.concat(java.util.Arrays.stream(barLineParams("0", "2")),
			java.util.stream.Stream.of("NUMOFGROUP", "0", "LINEDATA", "", "LEGEND", "")).toArray(String[]::new);
		BufferedImage img = paint(new ExBarLineChart(), params);
		assertEquals(10 + 3.4 * 60, top(img, 173, PALETTE0) - 1, 2);   // Jan 40
	}

	@Test
	void lineChartDrawsSeriesAndReferenceLines() {
		BufferedImage img = paint(new ExLineChart(), LINE_PARAMS);
		// points at x 150 + 80j; scale 0..100 with 100 at y 10, 3.4 px a unit
		assertTrue(count(img, new Rectangle(110, (int) (10 + 3.4 * 70), 450, 1), RED) > 150);   // LCL 30
		assertTrue(near(img, 150 + 80 * 2, 10 + 3.4 * 55, BLUE));      // 2004 Mar 45
		assertTrue(near(img, 150 + 80 * 5, 10 + 3.4 * 30, BLACK));     // 2003 Jun 70
	}

	@Test
	void lineChartWithoutReferenceLinesDrawsEachSeries() {
		BufferedImage img = blank();
		double[] rx = {10, 20, 30, 40, 50, 50, 40, 30, 20, 10};
		new SLLineChart().draw(img.getGraphics(), new Dimension(700, 450), new Rectangle(0, 0, 700, 450), rx, null, 10, 2, 0, null, new String[] {"a", "b"});
		// points at x 150 + 100j; scale 10..50, 8.5 px a unit, 50 at y 10; segments 1 px above
		assertTrue(is(img, 150, 9 + (int) (8.5 * 40), BLACK));
		assertTrue(is(img, 550, 9, BLACK));
		assertTrue(is(img, 150, 9, BLUE));
		assertTrue(is(img, 550, 9 + (int) (8.5 * 40), BLUE));
		assertEquals(0, count(img, new Rectangle(141, 0, 419, 360), RED));
	}

	@Test
	void flatLineSitsInsideItsScale() {
		BufferedImage img = blank();
		new SLLineChart().draw(img.getGraphics(), new Dimension(700, 450), new Rectangle(0, 0, 700, 450), new double[] {5, 5, 5, 5}, null, 4, 1, 0, null, null);
		// the scale runs from 4 to 6, 170 px a unit, so the line lies halfway, 1 px above
		assertTrue(is(img, 250, 10 + 170 - 1, BLACK));
	}

	@Test
	void movingAverageChartDrawsActualPredictedAndForecast() {
		BufferedImage img = paint(new ExMAChart());
		double gap = 340 / (26.21 - 19.2);
		double step = 400.0 / 17;
		// forecast[15..17] = 20.72, 21.33, 21.025 in red; the average of the first two values blue
		assertTrue(near(img, 150 + step * 16, 10 + gap * (26.21 - 21.33), RED));
		assertTrue(near(img, 150 + step * 17, 10 + gap * (26.21 - 21.025), RED));
		assertTrue(near(img, 150 + step * 2, 10 + gap * (26.21 - (21.33 + 19.81) / 2), BLUE));
		// the actual line stops at its 15th value
		assertTrue(near(img, 150 + step * 14, 10 + gap * (26.21 - 21.94) - 1, BLACK));
		assertEquals(0, count(img, new Rectangle((int) (150 + step * 14) + 3, 5, 75, 350), BLACK));
	}

	@Test
	void movingAverageChartWithTooFewValuesOnlyWarns() {
		BufferedImage img = blank();
		new SLMAChart().draw(img.getGraphics(), new Dimension(700, 450), new Rectangle(0, 0, 700, 450), new double[] {21.33}, 1, 2, 3);
		assertTrue(count(img, new Rectangle(0, 0, 700, 450), RED) > 0);
	}

	@Test
	void histogramBarsFollowTheCountsUnderTwoNormalCurves() {
		BufferedImage img = paint(new ExHistogram());
		Color grey = new Color(120, 120, 120);
		// six bins 90 px wide from x 45 over mean -+ 3 sd; counts 0 3 6 2 4 0, 270 px for 6 up
		// from y 405
		int[] counts = {0, 3, 6, 2, 4, 0};
		for (int k = 0; k < 6; k++)
			assertEquals(counts[k] == 0 ? -1 : 405 - 45 * counts[k] + 1, top(img, 50 + 90 * k, grey), 1);
		assertTrue(count(img, new Rectangle(0, 0, 600, 450), new Color(0, 255, 0)) > 300);
		assertTrue(count(img, new Rectangle(0, 0, 600, 450), BLUE) > 300);
	}

	@Test
	void pieSlicesTakeTheirShareOfTheCircle() {
		BufferedImage img = paint(new ExPieChart());
		int[][] palette = {{102, 102, 255}, {102, 0, 102}, {153, 255, 255}, {41, 0, 41}, {255, 102, 102}, {41, 102, 155},
			{255, 255, 0}, {0, 0, 153}, {255, 0, 204}, {204, 204, 255}, {0, 255, 255}};
		double sum = 0;
		for (double v : ExPieChart.dData)
			sum += v;
		int[] n = new int[11];
		int all = 0;
		for (int i = 0; i < 11; all += n[i++])
			n[i] = count(img, new Rectangle(0, 0, 360, 450), new Color(palette[i][0], palette[i][1], palette[i][2]));
		for (int i = 0; i < 11; i++)
			assertEquals(ExPieChart.dData[i] / sum, (double) n[i] / all, 0.008);
	}

	@Test
	void radarChartPlacesEachSeriesOnTheGivenScale() {
		BufferedImage img = paint(new ExRadarChart(), "NUMOFGROUP", "2", "NUMOFDATA", "5", "OPTMINMAX", "1", "MIN", "0", "MAX", "100",
			"DATA", "80,65,90,70,55,60,85,50,75,95", "LABEL", "Speed,Power,Range,Cost,Comfort", "LEGEND", "A,B");
		// centre (345, 220), radius 154, axis i at 72i degrees
		double a = Math.toRadians(72);
		assertTrue(near(img, 345 + 0.6 * 154, 220, BLUE));
		assertTrue(near(img, 345 + 0.85 * 154 * Math.cos(a), 220 + 0.85 * 154 * Math.sin(a), BLUE));
		assertTrue(near(img, 345 + 0.8 * 154, 220, BLACK));
		assertTrue(near(img, 345 + 0.9 * 154 * Math.cos(2 * a), 220 + 0.9 * 154 * Math.sin(2 * a), BLACK));
	}

	@Test
	void radarChartCentresOnItsRectangle() {
		BufferedImage img = blank();
		new SLRadarChart().draw(img.getGraphics(), new Dimension(700, 450), new Rectangle(100, 60, 500, 380),
			new double[][] {{80, 65, 90, 70, 55}, {60, 85, 50, 75, 95}}, 5, 2, 1, 0, 100, new String[] {"a", "b", "c", "d", "e"}, new String[] {"A", "B"});
		// the box is 490 x 370 from (100, 60): centre (345, 245), radius 0.7 * 185
		assertTrue(near(img, 345 + 0.8 * 129.5, 245, BLACK));
		assertTrue(near(img, 345 + 0.6 * 129.5, 245, BLUE));
	}
}
