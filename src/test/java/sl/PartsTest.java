package sl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * The package's own painters and statistics, called the way the charts call them but with the
 * inputs that no example page gives.
 */
class PartsTest {

	static final Color PALETTE0 = new Color(102, 102, 255);

	static BufferedImage blank() {
		BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 300, 300);
		return img;
	}

	static int count(BufferedImage img, int x0, int y0, int x1, int y1, Color c) {
		int n = 0;
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				if (img.getRGB(x, y) == c.getRGB())
					n++;
		return n;
	}

	@Test
	void barsAndPointsBelowAStartPositionReachTheirBaseline() {
		// start y 50, 200 high: the baseline is at y 250; value 50 on a scale 100 at y 60, 2 px a
		// unit, tops at 160
		BufferedImage img = blank();
		new BarDraw2().BarDraw2(new double[] {50}, 1, 100, 2.0, 10, 50, 40, 200, img.getGraphics());
		assertEquals(PALETTE0.getRGB(), img.getRGB(20, 245));

		img = blank();
		new ABarDraw2().ABarDraw2(new double[] {20, 30}, 2, 100, 2.0, 10, 50, 40, 200, img.getGraphics());
		assertEquals(PALETTE0.getRGB(), img.getRGB(20, 245));

		// the point sits midway between its value and the baseline: (160 + 250) / 2
		img = blank();
		Graphics g = img.getGraphics();
		g.setColor(Color.BLACK);
		new AverageLineDraw().lineDraw(new double[][] {{50}}, 1, 1, 100, 2.0, 10, 50, 40, 200, g);
		assertEquals(Color.BLACK.getRGB(), img.getRGB(30, 205));
	}

	@Test
	void normalCurvesOverEqualFrequencies() {
		BufferedImage img = blank();
		new NormalDraw().NormalDraw(new int[] {2, 2, 2}, 0, 1.5, 1, 3, -3, 6, 3, 2, 10, 10, 200, 200, img.getGraphics());
		assertTrue(count(img, 0, 0, 299, 299, new Color(0, 255, 0)) > 100);
	}

	@Test
	void referenceLinesOutnumberingTheObservations() {
		BufferedImage img = blank();
		new LineChartLine().aveLineDraw(300, 300, new double[] {30, 60, 90}, 100, 2.0, 10, 0, 200, 200, img.getGraphics(), new Dimension(300, 300), 2, 0, 0, 0);
		// the third line, value 90, at y 10 + 2 * 10 in palette colour 2
		assertEquals(new Color(0, 128, 0).getRGB(), img.getRGB(100, 30));
	}

	@Test
	void frequenciesModeAndSkewness() {
		assertArrayEquals(new double[][] {{1, 2}, {1, 1}}, stat.GetLF(new double[] {2, 1}));
		assertArrayEquals(new double[][] {{5}, {3}}, stat.GetLF(new double[] {5, 5, 5}));
		assertArrayEquals(new double[] {2, 3}, stat.mode(new double[] {7, 3, 3}));
		assertEquals(1.763633, stat.skew(new double[] {1, 2, 3, 10}), 1e-6);
	}
}
