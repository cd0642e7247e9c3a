/*
 * Computes descriptive statistics over double arrays. Every method that takes len reads only the
 * first len entries and leaves out entries equal to MISSING. The median, mode, quartile, level and
 * frequency methods copy the kept values into a new array and sort it with ispl_sort. The moment,
 * skewness and kurtosis methods build on ispl_mean and ispl_variancenm1, and ispl_stddev is the
 * square root of ispl_variancenm1. No method keeps state between calls.
 */
package sl;

public class SLBaseStat {

	static final int SUCC = 1;
	/**
	 * Marker for an absent value; entries exactly equal to it are left out of every count and sum.
	 */
	static final double MISSING = -9999.0;

	public static double ispl_sum(double[] x, long len) {
		int i;
		double sum;
		sum = 0.0;
		for (i = 0; i < len; ++i) {
			if (x[i] != MISSING) {
				sum += x[i];
			}
		}
		return (sum);
	}

	/**
	 * Divides by the count of kept values; with none kept the result is 0.0/0, which is NaN.
	 */
	public static double ispl_mean(double[] x, long len) {
		int i, n;
		double mean;
		n = 0;
		mean = 0.0;
		for (i = 0; i < len; ++i) {
			if (x[i] != MISSING) {
				++n;
				mean += x[i];
			}
		}
		return (mean / n);
	}

	public static double ispl_sqrsum(double[] x, long len) {
		int i;
		double sqrsum;
		sqrsum = 0.0;
		for (i = 0; i < len; ++i) {
			if (x[i] != MISSING) {
				sqrsum += x[i] * x[i];
			}
		}
		return (sqrsum);
	}

	/**
	 * Builds the sum of squared deviations in one pass: after the first kept value, each later one
	 * gives d = (n+1)*x - sum and adds d*d/((n+1)*n). Example {1, 3}: sum 4, d = 2*3-4 = 2, ssq =
	 * 4/2 = 2, and dividing by all 2 kept values returns 1.
	 */
	public static double ispl_variancen(double[] x, long len) {
		int i, n;
		double d, ssq, sum;
		for (i = 0; i < len; ++i)
			if (x[i] != MISSING)
				break;
		n = 0;
		ssq = 0.0;
		sum = x[i];
		for (++i; i < len; ++i) {
			if (x[i] != MISSING) {
				++n;
				sum += x[i];
				d = (n + 1) * x[i] - sum;
				ssq += (d * d) / ((n + 1) * n);
			}
		}
		return (ssq / (n + 1));
	}

	/**
	 * Same running update as ispl_variancen, but it divides by n, one less than the kept count;
	 * for {1, 3} it returns 2/1 = 2.
	 */
	public static double ispl_variancenm1(double[] x, long len) {
		int i, n;
		double d, ssq, sum;
		for (i = 0; i < len; ++i)
			if (x[i] != MISSING)
				break;
		n = 0;
		ssq = 0.0;
		sum = x[i];
		for (++i; i < len; ++i) {
			if (x[i] != MISSING) {
				++n;
				sum += x[i];
				d = (n + 1) * x[i] - sum;
				ssq += (d * d) / ((n + 1) * n);
			}
		}
		return (ssq / n);
	}

	public static double ispl_stddev(double[] x, long len) {
		return (Math.sqrt(ispl_variancenm1(x, len)));
	}

	/**
	 * Starts from the first kept entry and moves j only to a later kept entry that is strictly
	 * larger, so ties keep the earliest index.
	 */
	public static double ispl_max(double[] x, long len) {
		int i, j;
		for (j = 0; j < len; ++j)
			if (x[j] != MISSING)
				break;
		i = j;
		for (i++; i < len; ++i)
			if (x[i] != MISSING)
				if (x[i] > x[j])
					j = i;
		return (x[j]);
	}

	/**
	 * Mirror of ispl_max with a strictly-smaller test.
	 */
	public static double ispl_min(double[] x, long len) {
		int i, j;
		for (j = 0; j < len; ++j)
			if (x[j] != MISSING)
				break;
		i = j;
		for (i++; i < len; ++i)
			if (x[i] != MISSING)
				if (x[i] < x[j])
					j = i;
		return (x[j]);
	}

	/**
	 * An even count averages the two middle sorted values: {9, 1, 6, 4} sorts to {1, 4, 6, 9} and
	 * gives (4+6)/2 = 5.
	 */
	public static double ispl_median(double[] x, long len) {
		int i, j, n;
		double xtmp[], x0;
		for (i = n = 0; i < len; ++i) {
			if (x[i] != MISSING)
				++n;
		}
		xtmp = new double[n];
		for (i = j = 0; i < len; ++i) {
			if (x[i] != MISSING) {
				xtmp[j] = x[i];
				++j;
			}
		}
		xtmp = ispl_sort(xtmp);
		if ((n % 2) == 0) {
			j = n / 2;
			x0 = 0.5 * (xtmp[j - 1] + xtmp[j]);
		} else {
			j = n / 2;
			x0 = xtmp[j];
		}
		return (x0);
	}

	/**
	 * Walks runs of equal sorted values, and a run replaces the answer only when it is strictly
	 * longer, so a tie keeps the smaller value. Example {5, 2, 7, 5, 2}: runs 2,2 and 5,5 both
	 * have length 2, so the result is 2. With no kept values it returns 0.0.
	 */
	public static double ispl_mode(double[] x, long len) {
		int i, j, n, nm, m;
		double x0;
		double[] xtmp;
		for (i = n = 0; i < len; ++i)
			if (x[i] != MISSING)
				++n;
		xtmp = new double[n];
		for (i = j = 0; i < len; ++i) {
			if (x[i] != MISSING) {
				xtmp[j] = x[i];
				++j;
			}
		}
		xtmp = ispl_sort(xtmp);
		x0 = 0.0;
		nm = 0;
		m = 1;
		for (i = 1; i < n; ++i) {
			if (xtmp[i] == xtmp[i - 1]) {
				++m;
			} else {
				if (m > nm) {
					nm = m;
					x0 = xtmp[i - 1];
				}
				m = 1;
			}
		}
		// the last run of equal values is only closed after the loop
		if (n > 0 && m > nm) {
			x0 = xtmp[n - 1];
		}
		return (x0);
	}

	/**
	 * Returns seven values: q1-3*iqr, q1-1.5*iqr, q1, median, q3, q3+1.5*iqr and q3+3*iqr, where
	 * iqr = q3-q1.
	 */
	public static double[] ispl_quartile(double[] x, long len) {
		int i, j, k, n;
		double[] xtmp;
		final double p[] = { 0.25, 0.5, 0.75 };
		double[] q;
		double iqr;
		q = new double[3];
		double qq[] = new double[7];
		for (i = n = 0; i < len; ++i)
			if (x[i] != MISSING)
				++n;
		xtmp = new double[n];
		for (i = j = 0; i < len; ++i)
			if (x[i] != MISSING) {
				xtmp[j] = x[i];
				++j;
			}
		xtmp = ispl_sort(xtmp);
		for (i = 0; i < 3; ++i) {
			// When p*n is whole, the two sorted values around it are averaged; otherwise the one
			// at index k is taken. Example: n = 8 and p 0.25 give k = 2, so q1 =
			// (xtmp[1]+xtmp[2])/2, while n = 5 gives 1.25, k = 1 and q1 = xtmp[1].
			k = (int) (p[i] * n);
			if (p[i] * n - k == 0)
				q[i] = 0.5 * (xtmp[k - 1] + xtmp[k]);
			else
				q[i] = xtmp[k];
		}
		iqr = q[2] - q[0];
		qq[2] = q[0];
		qq[3] = q[1];
		qq[4] = q[2];
		qq[1] = q[0] - 1.5 * iqr;
		qq[5] = q[2] + 1.5 * iqr;
		qq[0] = q[0] - 3.0 * iqr;
		qq[6] = q[2] + 3.0 * iqr;
		return (qq);
	}

	/**
	 * Averages (x - mean)^k over the kept values, with the mean taken from ispl_mean.
	 */
	public static double ispl_moment(double[] x, long len, long k) {
		int i, n;
		double xmean, rk;
		xmean = ispl_mean(x, len);
		n = 0;
		rk = 0.0;
		for (i = 0; i < len; ++i) {
			if (x[i] != MISSING) {
				++n;
				rk += Math.pow((x[i] - xmean), k);
			}
		}
		return (rk / n);
	}

	public static double ispl_skewness(double[] x, long len) {
		int i, n;
		double xmean, xsd, sk;
		for (i = n = 0; i < len; ++i)
			if (x[i] != MISSING)
				++n;
		xmean = ispl_mean(x, len);
		xsd = Math.sqrt(ispl_variancenm1(x, len));
		sk = 0.0;
		for (i = 0; i < len; ++i) {
			if (x[i] != MISSING) {
				double xd = (x[i] - xmean) / xsd;
				sk = sk + xd * xd * xd;
			}
		}
		// Scales the sum of cubed standardized deviations by n/((n-1)(n-2)).
		sk = n * sk / ((n - 1) * (n - 2));
		return (sk);
	}

	public static double ispl_kurtosis(double[] x, long len) {
		int i, n;
		double xmean, xsd, k;
		for (i = n = 0; i < len; ++i)
			if (x[i] != MISSING)
				++n;
		xmean = ispl_mean(x, len);
		xsd = Math.sqrt(ispl_variancenm1(x, len));
		k = 0.0;
		for (i = 0; i < len; ++i) {
			if (x[i] != MISSING) {
				double xd = (x[i] - xmean) / xsd;
				double xdd = xd * xd;
				k = k + xdd * xdd;
			}
		}
		// The adjusted form is applied only with more than three kept values; otherwise the raw
		// sum of standardized fourth powers is returned.
		if (n > 3) {
			k = (k * n * (n + 1)) / ((n - 1) * (n - 2) * (n - 3)) -
					(3.0 * (n - 1) * (n - 1)) / ((n - 2) * (n - 3));
		}
		return (k);
	}

	/**
	 * Uses only positions where both x and y are kept, then returns Pearson's r from the centred
	 * sums.
	 */
	public static double ispl_correlation(double[] x, double[] y, long len) {
		int i;
		int n;
		double xx, yy, r;
		double sx, sy, sxx, sxy, syy;
		for (i = n = 0, sx = sy = 0.0; i < len; ++i) {
			if (x[i] != MISSING && y[i] != MISSING) {
				sx += x[i];
				sy += y[i];
				++n;
			}
		}
		xx = sx / n;
		yy = sy / n;
		sxx = syy = sxy = 0.0;
		for (i = 0; i < len; ++i) {
			if (x[i] != MISSING && y[i] != MISSING) {
				double dx = x[i] - xx;
				double dy = y[i] - yy;
				sxy += dx * dy;
				sxx += dx * dx;
				syy += dy * dy;
			}
		}
		r = sxy / Math.sqrt(sxx * syy);
		return (r);
	}

	/**
	 * Counts distinct kept values by comparing sorted neighbours, starting at 1: {3, 1, 3} gives
	 * 2, and no kept values still gives 1.
	 */
	static long ispl_level(double[] x, long len) {
		int i, n, j;
		double[] xtmp;
		for (i = n = 0; i < len; ++i)
			if (x[i] != MISSING)
				++n;
		xtmp = new double[n];
		for (i = j = 0; i < len; ++i) {
			if (x[i] != MISSING) {
				xtmp[j] = x[i];
				++j;
			}
		}
		xtmp = ispl_sort(xtmp);
		n = 1;
		for (i = 0; i < j - 1; ++i)
			if (xtmp[i] != xtmp[i + 1])
				++n;
		return (n);
	}

	/**
	 * Writes each distinct sorted value to frq, its count to the same index of fp, and the number
	 * of distinct values to nmax[0], so frq and fp must hold that many entries. Example {3, 1, 1}:
	 * frq {1, 3}, fp {2, 1}, nmax[0] 2.
	 */
	static int ispl_frequency(double x[], long len, double frq[], long fp[],
			long nmax[]) {
		int i, j, n;
		double[] xtmp;
		for (i = n = 0; i < len; ++i)
			if (x[i] != MISSING)
				++n;
		xtmp = new double[n];
		for (i = j = 0; i < len; ++i)
			if (x[i] != MISSING) {
				xtmp[j] = x[i];
				++j;
			}
		xtmp = ispl_sort(xtmp);
		n = 0;
		frq[0] = xtmp[0];
		fp[0] = 0;
		for (i = 0; i < j; ++i) {
			if (xtmp[i] == frq[n]) {
				fp[n] = fp[n] + 1;
			} else {
				++n;
				frq[n] = xtmp[i];
				fp[n] = 1;
			}
		}
		nmax[0] = n + 1;
		return (SUCC);
	}

	/**
	 * Bubble sort on a copy, so the argument is left unchanged; passes repeat until at least len-1
	 * have run and the last pass made no swap.
	 */
	static double[] ispl_sort(double[] x) {
		int i, j;
		int ok;
		double x0, x1;
		int len = x.length;
		double xx[] = new double[len];
		for (i = 0; i < xx.length; i++)
			xx[i] = x[i];

		for (ok = 1, j = 0; j < xx.length - 1 || ok != 0; j++) {
			for (ok = i = 0; i < xx.length - 1; ++i) {
				x0 = xx[i];
				x1 = xx[i + 1];
				if (x0 > x1) {
					xx[i] = x1;
					xx[i + 1] = x0;
					ok++;
				}
			}
		}
		return (xx);
	}
}
