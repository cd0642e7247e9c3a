import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

import sl.SLBaseStat;

/**
 * 기초통계
 */
  public class ExBaseStat extends Applet {

    static final double[] dData = {21, 21.8, 22.3, 26.6, 27.1, 27.4, 27.9, 27.9, 29.7, 32.7, 32.7, 33.7, 34.7, 35, 40.6};
    static final double[] dData2 = {21.33, 19.81, 19.2, 21.94, 24.68, 25.29, 20.11, 22.86, 21.03, 22.55, 25.9, 26.21, 21.64, 19.5, 21.94};
    String[]    sStat;

    public void init() {


		// The argument exceeds 24 bits, so only the low 24 bits are used as RGB by this Color
		// constructor.
		setBackground(new Color(1677721222));

		// Only slots 0 to 18 are filled; paint skips the remaining null entries.
		sStat = new String[30];
		

		sStat[0] = new StringBuffer("합 : ").append(SLBaseStat.ispl_sum(dData, dData.length)).toString();
		sStat[1] = new StringBuffer("평균 : ").append(SLBaseStat.ispl_mean(dData, dData.length)).toString();
		sStat[2] = new StringBuffer("중앙값 : ").append(SLBaseStat.ispl_median(dData, dData.length)).toString();
		sStat[3] = new StringBuffer("최빈값 : ").append(SLBaseStat.ispl_mode(dData, dData.length)).toString();
		sStat[4] = new StringBuffer("분산(n공식) : ").append(SLBaseStat.ispl_variancen(dData, dData.length)).toString();
		sStat[5] = new StringBuffer("분산(n-1공식) : ").append(SLBaseStat.ispl_variancenm1(dData, dData.length)).toString();
		sStat[6] = new StringBuffer("표준편차 : ").append(SLBaseStat.ispl_stddev(dData, dData.length)).toString();
		sStat[7] = new StringBuffer("왜도 : ").append(SLBaseStat.ispl_skewness(dData, dData.length)).toString();
		sStat[8] = new StringBuffer("첨도 : ").append(SLBaseStat.ispl_kurtosis(dData, dData.length)).toString();
		sStat[9] = new StringBuffer("최소값 : ").append(SLBaseStat.ispl_min(dData, dData.length)).toString();
		sStat[10] = new StringBuffer("최대값 : ").append(SLBaseStat.ispl_max(dData, dData.length)).toString();

		// The result is read as lower outer fence, lower inner fence, Q1, Q2, Q3, upper inner
		// fence and upper outer fence at indexes 0 to 6.
		double[] quartile = SLBaseStat.ispl_quartile(dData, dData.length);

		sStat[11] = new StringBuffer("Lower Outer fence : ").append(quartile[0]).toString();
		sStat[12] = new StringBuffer("Lower Inner fence : ").append(quartile[1]).toString();
		sStat[13] = new StringBuffer("Q1 : ").append(quartile[2]).toString();
		sStat[14] = new StringBuffer("Q2 : ").append(quartile[3]).toString();
		sStat[15] = new StringBuffer("Q3 : ").append(quartile[4]).toString();
		sStat[16] = new StringBuffer("Upper Inner fence : ").append(quartile[5]).toString();
		sStat[17] = new StringBuffer("Upper Outer fence : ").append(quartile[6]).toString();

		// Pairs both arrays element by element, so dData2 must be at least as long as dData.
		sStat[18] = new StringBuffer("Correlation : ").append(SLBaseStat.ispl_correlation(dData, dData2, dData.length)).toString();

    }
    public void paint(Graphics g) {
		// Each line is drawn 15 pixels below the previous one, from y = 25.
		for ( int i = 0; i < sStat.length; i++ ) {
			// only part of the slots are filled
			if ( sStat[i] != null )
				g.drawString(sStat[i], 25, 25 + i*15);
		}
   }
  
}
