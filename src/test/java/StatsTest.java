/*
 * Checks the package's statistics against fixed reference values, each within a stated tolerance:
 * the result lines of the descriptive-statistics and ANOVA example applets after init, and
 * SLMultiVar and SLDist called directly. SLMultiVar is used in the order setData, runReliability,
 * then the ispl_ getters. One test swaps System.out to capture what an example's main prints.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import sl.SLDist;
import sl.SLMultiVar;

class StatsTest {

	static double value(String line) {
		// Takes the number after the last " : ", so a line ending "... : 29.40667" gives 29.40667.
		return Double.parseDouble(line.substring(line.lastIndexOf(" : ") + 3));
	}

	@Test
	void descriptiveStatisticsOfTheExampleData() {
		ExBaseStat applet = new ExBaseStat();
		applet.init();
		// One expected value per sStat entry, in order; only the first expected.length entries are
		// checked.
		double[] expected = {441.1, 29.40667, 27.9, 27.9, 28.37396, 30.40067, 5.51368, 0.21332, -0.31549, 21.0, 40.6,
			5.3, 15.95, 26.6, 27.9, 33.7, 44.35, 55.0, 0.26329};
		for (int i = 0; i < expected.length; i++)
			assertEquals(expected[i], value(applet.sStat[i]), 1e-5, applet.sStat[i]);
	}

	@Test
	void oneWayAndTwoWayAnova() {
		ExEstiStat applet = new ExEstiStat();
		applet.init();
		assertEquals(21.39337, applet.rstVal[0], 1e-5);
		assertEquals(7.7216e-5, applet.rstVal[1], 1e-9);
		// Only the first six entries of rstVal2 are compared.
		assertArrayEquals(new double[] {0.27671, 3.03468, 1.67971, 0.84151, 0.04161, 0.14733},
			java.util.Arrays.copyOf(applet.rstVal2, 6), 1e-5);
	}

	@Test
	void reliabilityOfTheExampleItems() {
		SLMultiVar m = new SLMultiVar();
		m.setData(ExBaseStat2.data2, 25, 5);
		m.runReliability();
		assertEquals(0.70518, m.ispl_alpha()[5], 1e-5);
		assertEquals(0.69545, m.ispl_stdalpha(), 1e-5);
		assertArrayEquals(new double[] {0.62615, 0.17259, 0.60992, 0.36069, 0.57735}, java.util.Arrays.copyOf(m.ispl_tcov(), 5), 1e-5);

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Restored in finally, so a main that throws does not leave later tests printing into this
		// buffer.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			ExBaseStat2.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(StandardCharsets.UTF_8).contains("Cronbach 알파 = 0.7052\t표준화된 Cronbach 알파 = 0.6954"));
	}

	@Test
	void casesWithAMissingValueAreLeftOut() {
		double[][] gaps = new double[5][], kept = new double[5][23];
		for (int v = 0; v < 5; v++) {
			gaps[v] = ExBaseStat2.data2[v].clone();
			// kept drops cases 3 and 7 from every variable, leaving 23 values each.
			for (int k = 0, n = 0; k < 25; k++)
				if (k != 3 && k != 7)
					kept[v][n++] = gaps[v][k];
		}
		// One -9999 in case 3 and one in case 7 must give the same covariances and alphas as
		// removing both cases from all five variables.
		gaps[2][3] = -9999;
		gaps[0][7] = -9999;
		SLMultiVar all = new SLMultiVar(), complete = new SLMultiVar();
		all.setData(gaps, 25, 5);
		all.runReliability();
		complete.setData(kept, 23, 5);
		complete.runReliability();
		for (int v = 0; v < 5; v++)
			assertArrayEquals(complete.ispl_covarmat()[v], all.ispl_covarmat()[v], 1e-12);
		assertArrayEquals(complete.ispl_alpha(), all.ispl_alpha(), 1e-12);
	}

	@Test
	void tAndFDistributionsWithFractionalShapes() {
		assertEquals(0.18161, new SLDist().ispl_t_cdf(-1.0, 5), 1e-5);
		assertEquals(0.96331, new SLDist().ispl_t_cdf(2.0, 10), 1e-5);
		assertEquals(0.856491, SLDist.ispl_dist_f_cdf(2.5, 3, 7), 1e-6);
	}

	@Test
	void correlationPValues() {
		SLMultiVar m = new SLMultiVar();
		// Three variables of five cases each; ispl_pval is indexed by the pair of variables.
		m.setData(new double[][] {{1, 2, 3, 4, 5}, {2, 1, 4, 3, 6}, {5, 3, 2, 2, 1}}, 5, 3);
		m.runReliability();
		assertEquals(0.04385, m.ispl_pval()[0][1], 1e-5);
		assertEquals(0.07768, m.ispl_pval()[1][2], 1e-5);
	}
}
