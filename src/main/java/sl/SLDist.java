package sl;

public class SLDist{
	static final double MISSING	= -9999.0;			/* 읽기 쉽기 위해서 매크로 정의한다 */
	static final int SUCC = 1;

	public static double ispl_dist_f_cdf(double T, double dfn, double dfd)
	{
		// The F distribution function is computed as the regularized incomplete beta at
		// dfn*T/(dfd+dfn*T) with parameters dfn/2 and dfd/2; for T=1, dfn=2, dfd=4 the argument is
		// 2/6 = 0.333.
		double p;
		if (T <= 0.0)
			return 0.0;
		else
			p = incomp_beta(dfn*T/(dfd+dfn*T),dfn/2.0,dfd/2.0,lnbeta(dfn/2.0,dfd/2.0));

		return p;
	}

	/**
	 * z1 must lie in (0,1); values at or beyond the ends return 0 or 1 directly, and a
	 * non-positive shape parameter returns z1 unchanged.
	 */
	public static double incomp_beta(double z1, double alpha, double beta, double lnbeta)
	{
		int flag=1;

		double x, mx, term=1, series=1, z=z1, eps=1.0e-26, q1,
		q2, app, bpp, ai=1, altbet;
		int j, sym;


		if (alpha <= 0.0)
			return z1;
		if (beta <= 0.0)
			return z1;
		if(z<=0)
			return 0.0;
		if(z>=1.0)
			return 1.0;
		altbet= alpha + beta;
		q2=1-z;
		/* use the symmetric form when z lies beyond the mean, result is complemented at the end */
		if(alpha>=altbet*z)
		{
			q1=z;
			app=alpha;
			bpp=beta;
			sym=0;
		}
		else
		{
			q1=q2;
			q2=z;
			app=beta;
			bpp=alpha;
			sym=1;
		}
		// j counts how many terms still use the bpp-ai factor; after it goes negative the factor is
		// altbet, starting at alpha+beta and growing by one for each later term.
		j= (int) (bpp + q2 * altbet);
		mx=q1/q2;

		do{			
			/* once j runs out, x is altbet as it stood before its latest increment below */
			x = altbet - 1;
			if (flag != 0)
			{
				x = bpp - ai;
				if(j==0)
					mx=q1;
			}

			term = term * x * mx / (app+ai);

			series = series + term;

			// The series stops only when the term is below eps both absolutely and relative to the
			// running sum.
			if (Math.abs(term) <= eps)
				if (Math.abs(term) <= eps*series)
					break;

			ai = ai+1;

			j=j-1;
			if(j>=0)
				flag =1;
			else
			{
				altbet= altbet+1;
				flag = 0;
			}
		}while(true);
		// The sum is scaled by q1^app * q2^(bpp-1) / (app * B(app,bpp)), using lnbeta for the beta
		// function, so lnbeta must match alpha and beta.
		series = series * Math.exp( app * Math.log(q1) + (bpp-1) * Math.log(q2)-lnbeta)/app;
		if(sym!=0)
			series = 1 - series;
		return series;
	}

	public static double lngamma(double X)
	{

		double[]  z = {0.0,
				0.9999999999995183, 676.5203681218835,
				-1259.139216722289, 771.3234287757674,
				-176.6150291498386, 12.50734324009056,
				-0.1385710331296526, 0.9934937113930748e-5,
				0.1659470187408462e-6   };

		int j;
		double H = 6.5;
		double R = 0.9189385332046727;
		double GAM = 0.0;
		double Z;

		// Non-positive arguments return MISSING instead of a log-gamma value.
		if (X <= 0)return MISSING;
		Z = X + 7.0;
		for (j= 9; j >= 2; j--)
		{
			GAM = GAM + z[j]/Z;
			Z = Z-1;
		}
		GAM = GAM + z[1];
		GAM = Math.log(GAM);
		GAM = (GAM+R)-(X + H)+(X - 0.5)*Math.log(X+H);

		return (GAM);
	}
	/**
	 * Returns -9999 when either argument is not positive.
	 */
	public static double lnbeta(double a, double b)
	{
		if (a<=0)
			return MISSING;
		if (b<=0)
			return MISSING;

		return lngamma(a) + lngamma(b) - lngamma(a + b);
	}

	public double ispl_t_cdf(double T, double df)
	{
		double p;

		// The two-sided tail comes from the incomplete beta at df/(df+T*T); halving gives one
		// tail, and it is complemented for positive T.
		p = incomp_beta(df/(df+T*T),df/2.0,0.5,lnbeta(df/2.0,0.5))/2.0;

		if (T > 0)
			p = 1.0 - p;

		return p;
	}
}
