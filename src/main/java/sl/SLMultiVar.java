/*
 * Computes reliability statistics for a set of variables measured on the same cases. setData must
 * run first: it keeps only complete cases. runReliability then makes one pass over them, updating
 * running means and co-moments of each item, of the sum of all items, and of the sum of all items
 * but one. From these it derives the covariance and correlation matrices, correlation p-values,
 * corrected item-total correlations, alpha with each item deleted and overall, and squared
 * multiple correlations through an LU-based matrix inverse. The ispl_ getters return the resulting
 * arrays, and ispl_stdalpha reads corrmat, so both belong after runReliability.
 */
package sl;

public class SLMultiVar
{

    /**
     * setData returns SUCC when it accepts the data and MISSING when it rejects it; MISSING is
     * also the marker for a missing input value.
     */
    static final int SUCC = 1;
    static final double MISSING = -9999.0;
    double rawdata[][];
    int ndvar;
    int nobs;
    double xmean[];
    double tmean[];
    double tvari[];
    double tcov[];
    double tvsum[];
    double trsq[];
    double alpha[];
    double covarmat[][];
    double corrmat[][];
    double pval[][];

    public SLMultiVar()
    {
    }

    /**
     * data is indexed [variable][case], with tdvar variables and cnt cases; fewer than 2 of either
     * prints a message and returns MISSING with no field changed.
     */
    public double setData(double data[][], int cnt, int tdvar)
    {
        String errmsg;
        int i;
        int k;
        if(tdvar < 2)
        {
            errmsg = "\ubd84\uc11d \ubcc0\uc218\uc758 \uac2f\uc218\ub294 2\uac1c \uc774\uc0c1\uc774\uc5b4\uc57c\ud569\ub2c8\ub2e4.";
            printError(errmsg);
            return MISSING;
        }
        if(cnt < 2)
        {
            errmsg = "\uc790\ub8cc\uc758 \uac2f\uc218\ub294 2\uac1c \uc774\uc0c1\uc774\uc5b4\uc57c\ud569\ub2c8\ub2e4.";
            printError(errmsg);
            return MISSING;
        }
        rawdata = new double[cnt][tdvar];
        nobs = 0;
        // A case is copied into the next free row only when none of its variables is missing;
        // nobs counts the copied rows, and only those are read by the later loops.
        for(k = 0; k < cnt; k++)
        {
            // The empty-bodied loop stops at the first missing value, so i reaches tdvar only for
            // a complete case; with tdvar 3 and data[1][k] missing, i stops at 1 and case k is
            // dropped.
            for(i = 0; i < tdvar && data[i][k] != MISSING; i++);
            if(i == tdvar)
            {
                for(i = 0; i < tdvar; i++)
                    rawdata[nobs][i] = data[i][k];

                nobs++;
            }

        }

        // ndvar is only set once a call succeeds, so runReliability sizes its arrays from the last
        // accepted data.
        ndvar = tdvar;
        return SUCC;
    }

    public void runReliability()
    {
        // Per-item arrays have ndvar+1 slots; slot ndvar stands for the whole scale. rawi[ndvar]
        // is never written and stays 0, so xmean[ndvar] and tcov[ndvar] stay 0.
        double rawi[] = new double[ndvar + 1];
        double tc[] = new double[ndvar];
        double rhsvec[] = new double[ndvar];
        xmean = new double[ndvar + 1];
        tmean = new double[ndvar + 1];
        tvari = new double[ndvar + 1];
        tcov = new double[ndvar + 1];
        tvsum = new double[ndvar + 1];
        trsq = new double[ndvar + 1];
        alpha = new double[ndvar + 1];
        // Only slots 0..ndvar are used: totals[j] is the case's sum without item j and
        // totals[ndvar] the full sum; for rawi {2,3,5} that gives {8,7,5,10}.
        double totals[] = new double[(ndvar * (ndvar + 1)) / 2];
        covarmat = new double[ndvar][ndvar];
        corrmat = new double[ndvar][ndvar];
        pval = new double[ndvar][ndvar];
        double othercov[][] = new double[ndvar][ndvar];
        int tno = 0;
        int i;
        int j;
        for(i = 0; i < ndvar; i++)
        {
            for(j = 0; j < ndvar; j++)
                covarmat[i][j] = 0.0D;

        }

        for(i = 0; i <= ndvar; i++)
        {
            xmean[i] = trsq[i] = tcov[i] = tvari[i] = tmean[i] = 0.0D;
        }

        for(i = 0; i < nobs; i++)
        {
            for(j = 0; j < ndvar; j++)
                rawi[j] = rawdata[i][j];

            totals[ndvar] = 0.0D;
            for(j = 0; j < ndvar; j++)
                totals[ndvar] += rawi[j];

            for(j = 0; j < ndvar; j++)
                totals[j] = totals[ndvar] - rawi[j];

            for(j = 0; j < ndvar; j++)
            {
                // Running co-moment update for the upper triangle only: (x - old mean)(y - old
                // mean) * i/(i+1). It needs the means from before this case, which is why the
                // means are updated later, in the next loop.
                for(int k = j; k < ndvar; k++)
                    covarmat[j][k] += ((rawi[j] - xmean[j]) * (rawi[k] - xmean[k]) * i) / (i + 1);

            }

            for(j = 0; j <= ndvar; j++)
            {
                double tempv = totals[j] - tmean[j];
                // Same running update for the variance of each total and its co-moment with item
                // j; for the first case i is 0, so nothing is added and the means become that
                // case's values.
                tvari[j] = tvari[j] + (tempv * tempv * i) / (i + 1);
                tcov[j] += (tempv * (rawi[j] - xmean[j]) * i) / (i + 1);
                // The means are advanced last because the two lines above need the values from
                // before this case.
                tmean[j] += (totals[j] - tmean[j]) / (i + 1);
                xmean[j] += (rawi[j] - xmean[j]) / (i + 1);
            }

            tno++;
        }

        for(i = 0; i < ndvar; i++)
        {
            for(j = i; j < ndvar; j++)
                covarmat[i][j] = covarmat[i][j] / (nobs - 1.0D);

        }

        for(i = 0; i < ndvar; i++)
        {
            // Where either variance is 0 the correlation is set to 9.999 instead of dividing by
            // zero; the later p-value loop treats any absolute value above 1 as t = 0.
            for(j = i + 1; j < ndvar; j++)
                corrmat[i][j] = covarmat[i][i] != 0.0D && covarmat[j][j] != 0.0D ? covarmat[i][j] / Math.sqrt(covarmat[i][i] * covarmat[j][j]) : 9.999D;

        }

        for(i = 0; i < ndvar; i++)
        {
            corrmat[i][i] = 1.0D;
            for(j = i + 1; j < ndvar; j++)
            {
                corrmat[j][i] = corrmat[i][j];
                covarmat[j][i] = covarmat[i][j];
            }

        }

        for(j = 0; j < ndvar; j++)
        {
            tvari[j] = tvari[j] / (nobs - 1.0D);
            tcov[j] = tcov[j] / (nobs - 1.0D);
        }

        tvari[ndvar] = tvari[ndvar] / (nobs - 1.0D);
        tvsum[ndvar] = 0.0D;
        for(i = 0; i < ndvar; i++)
        {
            // After this tcov[i] is the correlation of item i with the sum of the other items, and
            // tvsum[ndvar] is the sum of all item variances.
            tcov[i] = tcov[i] / Math.sqrt(tvari[i] * covarmat[i][i]);
            tvsum[ndvar] += covarmat[i][i];
        }

        for(i = 0; i < ndvar; i++)
        {
            tvsum[i] = tvsum[ndvar] - covarmat[i][i];
            // alpha[i] is alpha for the ndvar-1 items left when item i is removed: (k-1)/(k-2) *
            // (1 - their summed variances / variance of their total). With 3 items this is 2 * (1
            // - tvsum[i]/tvari[i]).
            alpha[i] = (ndvar - 1.0D) * (1.0D - tvsum[i] / tvari[i]) / (ndvar - 2D);
        }

        // Overall alpha: k/(k-1) * (1 - summed item variances / variance of the total); for k 4,
        // variance sum 8 and total variance 20 it is 4/3 * 0.6 = 0.8.
        alpha[ndvar] = (ndvar * (1.0D - tvsum[ndvar] / tvari[ndvar])) / (ndvar - 1.0D);
        SLDist dista = new SLDist();
        for(i = 0; i < ndvar; i++)
        {
            double tvalue = 0.0D;
            for(j = i + 1; j < ndvar; j++)
            {
                // t = sqrt(n-2)|r| / sqrt(1-r^2) with n = tno, the number of complete cases; |r| =
                // 1 uses 100 to avoid dividing by zero. pval holds 1 minus the value
                // SLDist.ispl_t_cdf returns for tno-2 degrees of freedom.
                double tcorr = Math.abs(corrmat[i][j]);
                if(tcorr == 1.0D)
                    tvalue = 100D;
                else
                if(Math.abs(corrmat[i][j]) > 1.0D)
                    tvalue = 0.0D;
                else
                    tvalue = (Math.sqrt(tno - 2D) * Math.abs(corrmat[i][j])) / Math.sqrt(1.0D - corrmat[i][j] * corrmat[i][j]);
                pval[i][j] = 1.0D - dista.ispl_t_cdf(tvalue, tno - 2);
            }

        }

        for(i = 0; i < ndvar; i++)
        {
            // The diagonal is set to 0 and the upper triangle mirrored into the lower.
            pval[i][i] = 0.0D;
            for(j = i + 1; j < ndvar; j++)
                pval[j][i] = pval[i][j];

        }

        // For each item, builds the covariance matrix of the other items in othercov and that
        // item's covariances with them in rhsvec, giving the squared multiple correlation
        // c' S^-1 c / var(i).
        for(i = 0; i < ndvar; i++)
        {
            // ii indexes the othercov row and jj the column, both skipping item i. With 3 items
            // and i 1, othercov comes from items 0 and 2 and rhsvec is {cov(1,0), cov(1,2)}.
            int ii = 0;
            for(j = 0; j < ndvar; j++)
            {
                int jj = 0;
                if(j == i)
                {
                    for(int k = 0; k < ndvar; k++)
                        if(k != i)
                        {
                            rhsvec[jj] = covarmat[j][k];
                            jj++;
                        }

                    continue;
                }
                for(int k = 0; k < ndvar; k++)
                    if(k != i)
                    {
                        othercov[ii][jj] = covarmat[j][k];
                        jj++;
                    }

                ii++;
            }

            // Only the top-left (ndvar-1) square of othercov is filled and read. invertMatrix
            // works on a copy, so othercov is rebuilt each pass.
            double othercovinv[][] = invertMatrix(ndvar - 1, othercov);
            trsq[i] = 0.0D;
            for(j = 0; j < ndvar - 1; j++)
            {
                tc[j] = 0.0D;
                for(int k = 0; k < ndvar - 1; k++)
                    tc[j] += rhsvec[k] * othercovinv[k][j];

            }

            for(j = 0; j < ndvar - 1; j++)
                trsq[i] += rhsvec[j] * tc[j];

            // Dividing c' S^-1 c by the item's own variance gives its squared multiple
            // correlation; the line after prints it to standard output.
            trsq[i] /= covarmat[i][i];
            System.out.println(i + " : " + trsq[i]);
        }

    }

    /**
     * Copies a into s (s starts at zero, so += is a plain copy) and sets a1 to the identity. It
     * factors s once, then solves against each identity column, and each solution becomes a column
     * of the inverse. There are no row exchanges.
     */
    private double[][] invertMatrix(int n, double a[][])
    {
        double r[][] = new double[n][n];
        double c[] = new double[n];
        double s[][] = new double[n][n];
        double a1[][] = new double[n][n];
        for(int i = 0; i < n; i++)
        {
            for(int j = 0; j < n; j++)
            {
                s[i][j] = s[i][j] + a[i][j];
                a1[i][j] = 0.0D;
            }

            a1[i][i] = 1.0D;
        }

        double lt[][] = luDecompose(s, n, 1.0E-20D, 0);
        for(int i = 0; i < n; i++)
        {
            for(int j = 0; j < n; j++)
                c[j] = a1[j][i];

            c = solve(lt, n, c, 0);
            for(int j = 0; j < n; j++)
                a1[j][i] = c[j];

        }

        for(int i = 0; i < n; i++)
        {
            for(int j = 0; j < n; j++)
                r[i][j] = a1[i][j];

        }

        return r;
    }

    // In-place LU decomposition; zero pivots are replaced by tol
    private double[][] luDecompose(double a[][], int n, double tol, int sing)
    {
        // Crout order: column j first gets its upper entries, then the diagonal and lower entries,
        // which are divided by the pivot. L is left below the diagonal with an implied unit
        // diagonal, and U is on and above it.
        for(int j = 0; j < n; j++)
        {
            for(int i = 0; i < j; i++)
            {
                double sum = a[i][j];
                for(int k = 0; k < i; k++)
                    sum -= a[i][k] * a[k][j];

                a[i][j] = sum;
            }

            for(int i = j; i < n; i++)
            {
                double sum = a[i][j];
                for(int k = 0; k < j; k++)
                    sum -= a[i][k] * a[k][j];

                a[i][j] = sum;
            }

            if(a[j][j] == 0.0D)
                a[j][j] = tol;
            if(j != n - 1)
            {
                double pivinv = 1.0D / a[j][j];
                for(int i = j + 1; i < n; i++)
                    a[i][j] *= pivinv;

            }
        }

        return a;
    }

    // Forward and back substitution using the factors from luDecompose
    private double[] solve(double a[][], int n, double ss[], int sing)
    {
        for(int i = 0; i < n; i++)
        {
            double sum = ss[i];
            for(int j = 0; j <= i - 1; j++)
                sum -= a[i][j] * ss[j];

            ss[i] = sum;
        }

        for(int i = n - 1; i >= 0; i--)
        {
            double sum = ss[i];
            for(int j = i + 1; j < n; j++)
                sum -= a[i][j] * ss[j];

            ss[i] = sum / a[i][i];
        }

        return ss;
    }

    private static void printError(String msg)
    {
        String errormsg = "\uc624\ub958";
        System.out.println(msg);
    }

    /**
     * The getters hand out the internal arrays themselves, and these are null until runReliability
     * has run.
     */
    public double[][] ispl_covarmat()
    {
        return covarmat;
    }

    public double[][] ispl_corrmat()
    {
        return corrmat;
    }

    public double[][] ispl_pval()
    {
        return pval;
    }

    public double[] ispl_tmean()
    {
        return tmean;
    }

    public double[] ispl_tvari()
    {
        return tvari;
    }

    public double[] ispl_tcov()
    {
        return tcov;
    }

    public double[] ispl_trsq()
    {
        return trsq;
    }

    public double[] ispl_alpha()
    {
        return alpha;
    }

    /**
     * Standardised alpha k*r/(1+(k-1)r) from the mean inter-item correlation r; with 3 items and r
     * 0.5 it is 1.5/2 = 0.75.
     */
    public double ispl_stdalpha()
    {
        double corrvec[] = new double[(ndvar * (ndvar + 1)) / 2];
        for(int i = 1; i < ndvar; i++)
        {
            // The lower triangle is packed row by row at j + i(i-1)/2, so (1,0), (2,0) and (2,1)
            // land in slots 0, 1 and 2; the mean covers those k(k-1)/2 slots.
            for(int j = 0; j < i; j++)
                corrvec[j + (i * (i - 1)) / 2] = corrmat[i][j];

        }

        double meanr = SLBaseStat.ispl_mean(corrvec, (ndvar * (ndvar - 1)) / 2);
        double stdal = (ndvar * meanr) / (1.0D + meanr * (ndvar - 1.0D));
        return stdal;
    }
}
