/*
 * Computes one-way and two-way analysis of variance on flat arrays of observations, skipping every
 * value equal to MISSING. Each routine returns F statistics, p-values, sums of squares, degrees of
 * freedom and mean squares packed at fixed positions in a double array. The one-way routine takes
 * overall and per-group means from ispl_group_mean, then accumulates squared deviations. The
 * two-way routine builds cell, row and column tables itself. Both turn F into an upper-tail
 * p-value with SLDist.ispl_dist_f_cdf.
 */
package sl;

public class SLEstiStat {

	/*	define: define marco		*/
	static final double MISSING	= -9999.0;			/* 읽기 쉽기 위해서 매크로 정의한다 */
	static final int SUCC = 1;							/* 성공시에 1을 리턴하는 것으로 마크로 정의한다. */


	/**
	 * data holds NC*NR cells of REP values each, and cell (i,j) starts at (i*NR+j)*REP; with NC=2,
	 * NR=3 and REP=2, cell (1,2) occupies indexes 10 and 11.
	 */
	public static double[] ispl_anova_twoway(double[] data, int NC, int NR, long REP, long inter_term)
	{
		int i, j, k;
		long[] df_a = new long[5];
		double[] sum_sq = new double[5];
		double[] mean_sq = new double[5];
		double[] fval = new double[5];
		double[] prob = new double[5];
		SLDist tmpdist = new SLDist();

		double[] rstVal = new double[21];
		
		if (REP==0) REP=1;
		// Row NC and column NR of these tables receive the margins and [NC][NR] the grand total,
		// so each table is one larger than the cell grid in both directions.
		int gcnt[][]=new int [NC+1][(NC+1)*(NR+1)] ;
		double gsum[][] = new double [NC+1][(NC+1)*(NR+1)];
		double gss[][] = new double [NC+1][(NC+1)*(NR+1)];
		boolean	flag_more_two = false;		/* 2개이상의 element를 갖는 그룹이 존재하는가? */
		boolean flag_exist_one = false;		/* 하나의 element를 갖는 그룹이 존재하는가 */
		long total_n;
		double total_sum;
		double total_ss;
		double x;
		double tss, ss_t, ss_b, ss_er, ss_in;
		double grand_mean;
		/* variable initalize */
		total_n = 0;
		total_sum = total_ss = 0;		
		x = 0;
		grand_mean = 0;
		ss_in =0;

		/* compute 1. means of each group and
		 *			sum of squares within each group and 2 total number and s.s of all obs. */
		k = 0;
		for (i=0;i<NC;i++)
		{
			for (j=0;j<NR;j++)
			{
				gcnt[i][j] = 0;
				gsum[i][j] = 0;
				gss[i][j] = 0;
				for (int v=0;v<REP;v++)
				{
					if (data[k] != MISSING)
					{
						gcnt[i][j] ++;
						gsum[i][j] += data[k];
						gss[i][j] += data[k]*data[k];
					}
					k++;
				}
				// flag_more_two marks a cell with two or more values and flag_exist_one a cell
				// with exactly one; interaction is fitted only when the first is set and the
				// second is not.
				if (gcnt[i][j] >= 1)
				{
					if (gcnt[i][j] > 1)
						flag_more_two = true;
					else if (gcnt[i][j] == 1)
						flag_exist_one = true;					
				}
			}
		}
		for (i=0;i<NC;i++)
		{
			x = 0; tss = 0; ss_t = 0;
			for (j=0;j<NR;j++)
			{
				x += gsum[i][j];
				tss += gss[i][j];
				ss_t += gcnt[i][j];		/*  ss_total 는 total number 이다 temporat use  */
			}
			total_sum += x;
			total_ss += tss;
			total_n += ss_t;
			gsum[i][NR] = x;
			gss[i][NR] = tss;
			gcnt[i][NR] = (int) ss_t;
		}

		for (i=0;i<NR;i++)
		{
			x = ss_t = tss = 0;
			for (j=0;j<NC;j++)
			{
				x += gsum[j][i];
				tss += gss[j][i];
				ss_t += gcnt[j][i];
			}
			gsum[NC][i] = x;
			gss[NC][i] = tss;
			gcnt[NC][i] = (int)ss_t;
		}

		gsum[NC][NR] = total_sum;
		gss[NC][NR] = total_ss;
		gcnt[NC][NR] = (int)total_n;

		// Turns each total into a mean and each raw sum of squares into a sample standard
		// deviation; values 2 and 4 give mean 3 and sqrt((20-36/2)/1) ≈ 1.414. Cells with 0 or 1
		// value get deviation 0, and empty cells get mean 0.
		for (i=0;i<=NC;i++)
		{
			for (j=0;j<=NR;j++)
			{
				if (gcnt[i][j] == 0 || gcnt[i][j] == 1)
					gss[i][j] = 0.0;
				else
					gss[i][j] = Math.sqrt((gss[i][j]-gsum[i][j]*gsum[i][j]/gcnt[i][j])/(gcnt[i][j]-1));
				if (gcnt[i][j] == 0) gsum[i][j] = 0.0;
				else
					gsum[i][j]/=gcnt[i][j];				
			}
		}

		grand_mean = gsum[NC][NR];	/* compute overall mean */

		/*  compute sum of squares */
		ss_b = ss_t = x =0;
		// ss_b uses the i-margin means and ss_t the j-margin means, each weighted by the count of
		// every cell, so unequal cell sizes are taken into account.
		for (i=0;i<NC;i++)
		{
			for (j=0;j<NR;j++)
			{
				ss_b += (gsum[i][NR]-grand_mean)*(gsum[i][NR]-grand_mean)*gcnt[i][j];
				ss_t += (gsum[NC][j]-grand_mean)*(gsum[NC][j]-grand_mean)*gcnt[i][j];
			}
		}

		tss = total_ss - total_n * grand_mean * grand_mean;	/* total sum of squares */
		if (inter_term==1)
		{
			if( (flag_exist_one == false) && (flag_more_two==true)){
				for (i=0;i<NC;i++)
				{
					for (j=0;j<NR;j++)
						ss_in += (gsum[i][j]-gsum[i][NR]-gsum[NC][j]+grand_mean) *
						(gsum[i][j]-gsum[i][NR]-gsum[NC][j]+grand_mean) * gcnt[i][j];
				}
			}
		}
		// Error is whatever part of the total is left after both main effects and, when fitted,
		// the interaction.
		ss_er = tss - ss_t - ss_b - ss_in;

		/*		degrees of freedom		*/
		k = 3;
		sum_sq[0] = ss_b;
		sum_sq[1] = ss_t;
		df_a[0] = NC-1;
		df_a[1] = NR-1;
		df_a[k-1] = total_n - NR - NC + 1;

		// With k=3 the rows are i effect, j effect, error, total; with k=4 interaction is inserted
		// before error, whose degrees of freedom become total_n - NR*NC.
		if (inter_term==1)
		{
			if( (flag_exist_one == false) && (flag_more_two==true))
			{
				k = 4;
				sum_sq[k-2] = ss_in;
				df_a[k-2] = (NR-1)*(NC-1);
				df_a[k-1] = total_n - (NR*NC);
			}
		}
		sum_sq[k] = tss;
		sum_sq[k-1] = ss_er;
		df_a[k] = total_n - 1;

		for (i=0;i<k;i++)
			mean_sq[i] = (df_a[i]==0) ? 0 : sum_sq[i]/df_a[i];

		// Every effect is divided by the error mean square at index k-1; an F of 0 yields p = 1
		// because ispl_dist_f_cdf returns 0 for non-positive T.
		for (i=0;i<k-1;i++){
			fval[i] = (mean_sq[k-1] <= 0.0) ? 0.0 : (mean_sq[i]/mean_sq[k-1]);
			prob[i] = 1.0 - tmpdist.ispl_dist_f_cdf(fval[i], df_a[i], df_a[k-1]);
		}
		
		/* 결과를 하나의 배열로 모은다: fval 3, prob 3, sum_sq 5, df 5, mean_sq 4 */
		int inc=0;
		// 20 of the 21 slots are filled; without interaction the third F and p, the fifth sum of
		// squares and degrees of freedom, and the fourth mean square stay 0.
		for(int fv=0;fv<3;fv++)
			rstVal[inc++] = fval[fv];
		for(int pb=0;pb<3;pb++)
			rstVal[inc++] = prob[pb];
		for(int sq=0;sq<5;sq++)
			rstVal[inc++] = sum_sq[sq];
		for(int df=0;df<5;df++)
			rstVal[inc++]=df_a[df];
		for(int msq=0;msq<4;msq++)
			rstVal[inc++] = mean_sq[msq];
		
		return rstVal;
	}

	public static double[] ispl_anova_oneway(double[] data, long n_group, long[] cnt)
	{
		SLDist tmpdist = new SLDist();
		int[] ncnt;				
		long[] dof;				
		double[] ss;				
		double[] ms;				

		int i, j, k;
		double fval, prob;			
		double[] group_mean;
		double[] group_ss;

		/* 그룹의 갯수가  0이면 2개의 그룹으로 바꾸어 주어야 한다. */
		if (n_group == 0) n_group = 2;

		// Index 0 of ncnt and group_ss collects totals over all groups, while indexes 1..n_group
		// belong to each group read back to back, cnt[i] values for group i.
		ncnt = new int[(int)n_group+1];
		dof = new long[3];
		ss = new double[3];
		ms = new double[3];
		group_ss = new double[(int)n_group+1];

		group_mean = ispl_group_mean(data, n_group, cnt);

		/* initialize */
		ss[0] = group_ss[0] = ncnt[0] = k = 0;

		for (i=0;i<n_group;i++)
		{
			group_ss[i+1] = ncnt[i+1] = 0;
			for (j=0;j<cnt[i];j++)
			{
				if (data[k] == MISSING)
				{
					k++; continue;
				}

				ncnt[i+1]++;
				group_ss[i+1] += (data[k]-group_mean[i+1])*(data[k]-group_mean[i+1]);
				ss[0] += (data[k]-group_mean[0])*(data[k]-group_mean[0]);
				k++;
			}
			ncnt[0] += ncnt[i+1];
			group_ss[0] += group_ss[i+1];
		}
		
		// ss[0] is measured from the overall mean, so between-group SS is total minus within.
		ss[2] = group_ss[0];
		ss[1] = ss[0] - ss[2];		

		/* set degree of freedom */
		dof[0] = ncnt[0]-1;
		// dof[0] counts only non-missing values, so dof[2] is their number minus n_group.
		dof[1] = n_group-1;
		dof[2] = dof[0] - dof[1];		

		ms[1] = (dof[1] > 0) ? ss[1]/dof[1] : 0.0;
		ms[2] = (dof[2] > 0) ? ss[2]/dof[2] : 0.0;			 		
		fval = (ms[2] > 0) ? ms[1]/ms[2] : 0.0;
		prob = 1 - tmpdist.ispl_dist_f_cdf(fval, dof[1], dof[2]);

		// Order: F, p, between, within and total SS, their degrees of freedom in the same order,
		// then between and within mean squares.
		double[] rstVal = new double[10];
		
		rstVal[0] = fval;
		rstVal[1] = prob;
		rstVal[2] = ss[1];
		rstVal[3] = ss[2];
		rstVal[4] = ss[0];
		rstVal[5] = dof[1];
		rstVal[6] = dof[2];
		rstVal[7] = dof[0];
		rstVal[8] = ms[1];
		rstVal[9] = ms[2];
		
		System.out.println("rstVal[0]"+rstVal[0]);
		System.out.println("rstVal[1]"+rstVal[1]);
		System.out.println("rstVal[2]"+rstVal[2]);
		System.out.println("rstVal[3]"+rstVal[3]);
		System.out.println("rstVal[4]"+rstVal[4]);
		System.out.println("rstVal[5]"+rstVal[5]);
		System.out.println("rstVal[6]"+rstVal[6]);
		System.out.println("rstVal[7]"+rstVal[7]);
		System.out.println("rstVal[8]"+rstVal[8]);
		System.out.println("rstVal[9]"+rstVal[9]);			
		System.out.println("여기까지! 엥 다 된거 아녀???!!");
					
		return 	rstVal;
	}

	public static double[] ispl_group_mean(double[] data, long n_group, long[] cnt)
	{
		int j, k;

		int total_obs;
		int iend;
		double[] group_mean;

		if (n_group == 0) n_group = 1;

		total_obs = 0;
		for (j=0;j<n_group;j++)
		{
			total_obs += cnt[j];
		}

		// The first pass reads all values for the overall mean, then k resets to 0 and each later
		// pass reads the next cnt[j-1] values; with cnt {2,3} passes read indexes 0-4, 0-1 and
		// 2-4.
		k = 0;
		iend = total_obs;
		group_mean = new double[(int)n_group+1];

		/* group_mean[0] 은 전체 평균, 이후는 각 그룹의 평균 */
		for (j=0;j<=n_group;j++)
		{
			total_obs = 0;
			group_mean[j] = 0;
			for (int m=0;m<iend;m++)
			{
				if (data[k] != MISSING)
				{
					total_obs++;
					group_mean[j] += data[k];
				}
				k++;
			}
			group_mean[j] = group_mean[j]/total_obs;
			// With one group only the overall mean is computed and index 1 stays 0.
			if (n_group == 1) return group_mean;
			if (j == 0) k = 0;
			if (j < n_group) iend = (int)cnt[j];
		}
		return group_mean;
	}
}
