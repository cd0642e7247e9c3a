/*
 * Console program that runs a reliability analysis with SLMultiVar on a fixed table of five
 * variables with 25 observations each. It calls setData, then runReliability, before reading any
 * result. It then prints the covariance and correlation matrices, item-total statistics and
 * Cronbach alphas, all formatted to four decimals.
 */
import java.text.DecimalFormat;

import sl.SLMultiVar;

/**
 * 기초통계 2
 */
  public class ExBaseStat2 {
	
	/**
	 * Each row is one variable and each column one observation: 5 rows of 25 values.
	 */
	static double data2[][] = {
		{ 6, 5, 5, 3, 4, 2, 1, 3, 7, 6, 6, 3, 5, 6,
              3, 2, 3, 6, 7, 5, 2, 3, 2, 6, 7 },
		{ 4, 7, 3, 3, 3, 6, 3, 5, 3, 4, 6, 2, 7, 3,
		  4, 7, 5, 4, 4, 6, 3, 4, 6, 5, 6 },
		{ 7, 5, 4, 2, 3, 2, 3, 3, 6, 3, 2, 2, 6, 5,
		  4, 5, 2, 5, 6, 6, 3, 2, 3, 7, 5 },
		{ 6, 6, 5, 3, 3, 4, 3, 4, 5, 4, 6, 4, 5, 5,
                  3, 5, 7, 5, 3, 3, 4, 3, 5, 5, 4 },
		{ 5, 6, 6, 4, 2, 3, 2, 2, 5, 4, 4, 2, 2, 7,
		  2, 4, 2, 7, 5, 4, 3, 4, 3, 5, 6 }
	};

	public static void main( String[] args ) {

       
		// These must match data2: ndvar is its row count and nobs its row length.
		int ndvar = 5;
	    int nobs  = 25;


		SLMultiVar sl1 = new SLMultiVar();
		sl1.setData(data2, nobs, ndvar);
		sl1.runReliability();

		// This pattern keeps at least one integer digit and exactly four decimals, e.g. 0.5 prints
		// as "0.5000".
		DecimalFormat df = new DecimalFormat("##0.0000");

		System.out.println("◈ 공분산행렬(Covariance Matrix)"); 
		System.out.println("\n");

		double[][] out = sl1.ispl_covarmat();

	    // Only the lower triangle with the diagonal is printed: row i shows i+1 values, so row 0
	    // shows one and row 4 shows five.
	    for ( int i=0; i < ndvar; i++ ) {    
			String str = ""; 

			    for ( int j=0; j < i+1; j++ ) {

				           str += df.format(out[i][j]).toString() + "\t"; 
		 
	             } 
        
		         str += "\n"; System.out.println(str); 
         } 

		System.out.println("◈ 상관계수행렬(Correlation Matrix)"); 
	    System.out.println("\n");
	    out = sl1.ispl_corrmat();

	    // Same lower-triangle layout as the covariance matrix above.
	    for ( int i=0; i < ndvar; i++ ) {    
			String str = ""; 

			    for ( int j=0; j < i+1; j++ ) {

				           str += df.format(out[i][j]).toString() + "\t"; 
		 
	             } 
        
		         str += "\n"; System.out.println(str); 
         } 

		System.out.println("◈ 변수-총합(Item-Total) 통계량");
		System.out.println("\n");
		     
		double[] out1 = sl1.ispl_tmean();
	    double[] out2 = sl1.ispl_tvari();
	    double[] out3 = sl1.ispl_tcov();
	    double[] out4 = sl1.ispl_trsq();
	    double[] out5 = sl1.ispl_alpha();

        
		String str = "각 변수     각 변수     각 변수와      R^2       각 변수   \n";str += "제외후      제외후      총합(제외후)   다중상관   제외후    \n"; str += "총합평균    총합분산    상관계수       계수제곱   알파계수  \n"; str += "-------------------------------------------------------------------------------------------------\n"; System.out.println(str);
		// Prints one row per variable, with its five item-total values separated by six spaces
		// under the header.
		for ( int i=0; i < ndvar; i++ ) {       str = df.format(out1[i]).toString();		str += "      " + df.format(out2[i]).toString();		str += "      " + df.format(out3[i]).toString();		str += "      " + df.format(out4[i]).toString();		str += "      " + df.format(out5[i]).toString();		System.out.println(str);		System.out.println("\n");
                 }

		System.out.println("◈ 신뢰성계수 (Reliability  Coefficients)"); 
		System.out.println("\n");
            
		// Index ndvar lies one past the per-variable alphas, so the array from ispl_alpha must
		// hold ndvar+1 entries, with the last printed as the overall alpha.
		str = "Cronbach 알파 = " + df.format(out5[ndvar]).toString(); 
		str += "\t" + "표준화된 Cronbach 알파 = " + df.format(sl1.ispl_stdalpha()).toString();  
		System.out.println(str); System.out.println("\n");

	}
}
