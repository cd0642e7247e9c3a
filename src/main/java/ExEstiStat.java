/*
 * Applet that runs a one-way and a two-way ANOVA from SLEstiStat on fixed data in init, writes the
 * raw result arrays into sStat as "index : value" strings, and draws the filled slots in paint.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

import sl.SLEstiStat;

/**
 * 추론 통계
 */
  public class ExEstiStat extends Applet {
    /**
     * 30 values, split in init as two groups of 15 through the size array.
     */
    static final double[] dData = {21, 21.8, 22.3, 26.6, 27.1, 27.4, 27.9, 27.9, 29.7, 32.7, 32.7, 33.7, 34.7, 35, 40.6, 21.33, 19.81, 19.2, 21.94, 24.68, 25.29, 20.11, 22.86, 21.03, 22.55, 25.9, 26.21, 21.64, 19.5, 21.94};

    /**
     * 40 values, which equals n × sizei × repeat = 4 × 5 × 2.
     */
    static final double[] dData2 = {
		60,  100, 200, 120, 70, 80,  190, 100, 120, 110, 150, 50,  210, 60,  80,  70,
	    250, 300, 100, 60,  150, 170, 130, 200, 230, 60,  70,  130, 80,  150, 220, 200,
		90,  50,  50,  100, 120, 349, 80,  100
	};


    int    n = 4;
	int    sizei = 5;
	long   repeat = 2;
	long   interaction = 1;

	String[]   sStat;
    double[]   rstVal;
	double[]   rstVal2;

    public void init() {

		// Background 색상 지정 
		setBackground( new Color(1677721222));
		sStat = new String[100];
		long[] size = new long[2];
		size[0] = 15;
		size[1] = 15;

		// one-way ANOVA
		rstVal = SLEstiStat.ispl_anova_oneway(dData, 2, size);

		// The first ten one-way results go into slots 0 to 9.
		for ( int i = 0; i < 10; i++ )
			sStat[i] = " " + i + " : " + rstVal[i];


		// two-way ANOVA
		rstVal2 = SLEstiStat.ispl_anova_twoway(dData2, n, sizei, repeat, interaction);

		// Results go into slots 11 to 30, so empty slot 10 leaves a blank line between the two
		// blocks.
		for ( int i = 0; i < 20; i++ )
			sStat[i + 11] = " " + i + " : " + rstVal2[i];

    }

    public void paint(Graphics g) {
		for ( int i = 0; i < sStat.length; i++ )
			// only part of the slots are filled
			if ( sStat[i] != null )
				g.drawString(sStat[i], 25, 25 + i*15);
    }
  
}
