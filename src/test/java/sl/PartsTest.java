package sl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The package's own painters and statistics, called the way the charts call them but with the
 * inputs that no example page gives.
 */
class PartsTest {

	@Test
	void frequenciesModeAndSkewness() {
		assertArrayEquals(new double[][] {{1, 2}, {1, 1}}, stat.GetLF(new double[] {2, 1}));
		assertArrayEquals(new double[][] {{5}, {3}}, stat.GetLF(new double[] {5, 5, 5}));
		assertArrayEquals(new double[] {2, 3}, stat.mode(new double[] {7, 3, 3}));
		assertEquals(1.763633, stat.skew(new double[] {1, 2, 3, 10}), 1e-6);
	}
}
