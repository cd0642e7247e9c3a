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
    /**
     * 30 slots, of which init fills indices 0 to 18.
     */
    String[]    sStat;

    public void init() {


		setBackground(new Color(1677721222));

		sStat = new String[30];
		

		sStat[0] = "합 : " + SLBaseStat.ispl_sum(dData, dData.length);
		sStat[1] = "평균 : " + SLBaseStat.ispl_mean(dData, dData.length);
		sStat[2] = "중앙값 : " + SLBaseStat.ispl_median(dData, dData.length);
		sStat[3] = "최빈값 : " + SLBaseStat.ispl_mode(dData, dData.length);
		sStat[4] = "분산(n공식) : " + SLBaseStat.ispl_variancen(dData, dData.length);
		sStat[5] = "분산(n-1공식) : " + SLBaseStat.ispl_variancenm1(dData, dData.length);
		sStat[6] = "표준편차 : " + SLBaseStat.ispl_stddev(dData, dData.length);
		sStat[7] = "왜도 : " + SLBaseStat.ispl_skewness(dData, dData.length);
		sStat[8] = "첨도 : " + SLBaseStat.ispl_kurtosis(dData, dData.length);
		sStat[9] = "최소값 : " + SLBaseStat.ispl_min(dData, dData.length);
		sStat[10] = "최대값 : " + SLBaseStat.ispl_max(dData, dData.length);

		// The seven labels below read entries 0 to 6 in order, so the returned array must have at
		// least seven entries.
		double[] quartile = SLBaseStat.ispl_quartile(dData, dData.length);

		sStat[11] = "Lower Outer fence : " + quartile[0];
		sStat[12] = "Lower Inner fence : " + quartile[1];
		sStat[13] = "Q1 : " + quartile[2];
		sStat[14] = "Q2 : " + quartile[3];
		sStat[15] = "Q3 : " + quartile[4];
		sStat[16] = "Upper Inner fence : " + quartile[5];
		sStat[17] = "Upper Outer fence : " + quartile[6];

		// Pairs dData with dData2 element by element; both hold fifteen values, and the length is
		// taken from dData.
		sStat[18] = "Correlation : " + SLBaseStat.ispl_correlation(dData, dData2, dData.length);

    }
    public void paint(Graphics g) {
		// The row position follows the slot index, so slot 18 lands at y = 25 + 18 × 15 = 295.
		for ( int i = 0; i < sStat.length; i++ ) {
			// only part of the slots are filled
			if ( sStat[i] != null )
				g.drawString(sStat[i], 25, 25 + i*15);
		}
   }
  
}
