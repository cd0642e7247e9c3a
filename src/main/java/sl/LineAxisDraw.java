/*
 * Draws the x and y axes of a line chart onto a supplied Graphics and works out the vertical scale
 * that the data points must share. Draw stores the observation labels, value range and plot
 * rectangle in fields, then calls DrawXAxis and DrawYAxis in that order. DrawXAxis spaces one tick
 * per observation across the width and labels only every anchor-th one. It staggers those labels
 * onto two rows when any neighbours would overlap. DrawYAxis picks a rounding, a label step and a
 * rounded-up top value, stores the top value and pixels-per-unit in m_yaxismax and m_gapY, and
 * draws the value ticks, and the two getters report those values once Draw has run.
 */
package sl;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class LineAxisDraw extends Canvas
{
	/**
	 * Created anew before each label is measured or drawn; every instance uses the same face,
	 * plain style and size 10.
	 */
	Font m_Font;
	/**
	 * Pixel inset kept at both ends of each axis; Draw sets it to 10, so ticks and points span
	 * xlen - 20 and ylen - 20 pixels.
	 */
	int m_margin;

	/**
	 * Top-left corner of the plot area; x labels sit below startposy + ylen and y labels to the
	 * left of startposx.
	 */
	int m_startposx;
	int m_startposy;
	int m_xlen;
	int m_ylen;

	/**
	 * Value range of the data; DrawYAxis widens it by one unit on each side when min equals max.
	 */
	double m_min;
	double m_max;
	/**
	 * Pixels per value unit and the value at the top of the plot as finally chosen by DrawYAxis; a
	 * value v lands at y = margin + startposy + gapY * (yaxismax - v).
	 */
	double m_gapY;
	double m_yaxismax;

	/**
	 * m_xdata must hold at least m_nObs labels because both loops in DrawXAxis index it up to
	 * m_nObs - 1.
	 */
	int m_nObs;
	String[] m_xdata;
	double[] m_ydata;

	Graphics axisg;

	public void LineAxisDraw() {}

	/**
	 * Must run before the getters. DrawXAxis runs first, and DrawYAxis may then widen m_min and
	 * m_max, so later reads of those fields see the widened range.
	 */
	public void Draw(Graphics axisg, int nObs, String[] xdata, double[] ydata, double max, double min, int startposx, int startposy, int xlen, int ylen)
	{

		m_min = min;
		m_max = max;
		m_startposx = startposx;
		m_startposy = startposy;
		m_xlen = xlen;
		m_ylen = ylen;
		this.axisg = axisg;
		m_nObs = nObs;
		m_xdata = xdata;
		m_ydata = ydata;

		m_margin = 10;

		DrawXAxis(); // X Axis (observation)
		DrawYAxis(); // Y Axis (value)
	}

	//DrawXAxis
	void DrawXAxis()
	{
		// Horizontal pixels between neighbouring observations: with xlen 420 and 21 observations
		// it is (420 - 20) / 20 = 20.
		double xfactor = (m_xlen - m_margin*2*1.0)/ (m_nObs -1);
		int interval = 0;
		int anchor = 1;

		// After index 0, only indices whose remainder by anchor equals interval get a label, so
		// labels fall on every anchor-th observation counting from one: for 30 observations,
		// indices 4, 9, 14 and so on. Above 100000 no band matches and the defaults label every
		// observation.
		if ( m_nObs <= 10) 		        {interval = 0; anchor = 1;}
		if ( 10 < m_nObs  & m_nObs <=50 ) {interval = 4; anchor = 5;}
		if ( 50 < m_nObs  & m_nObs <=100) {interval = 9; anchor = 10;}
		if ( 100< m_nObs  & m_nObs <=200) {interval = 19; anchor = 20;	}
		if ( 200< m_nObs  & m_nObs <=250) {interval = 24; anchor = 25;	}
		if ( 250< m_nObs  & m_nObs <=500) {interval = 49; anchor = 50;	}
		if ( 500< m_nObs  & m_nObs <=1000) {interval = 99; anchor = 100;	}
		if ( 1000< m_nObs & m_nObs <=5000) {interval = 499; anchor = 500;	}
		if ( 5000< m_nObs & m_nObs <=10000) {interval = 999; anchor = 1000;	}
		if ( 10000< m_nObs & m_nObs <=50000) {interval = 4999; anchor = 5000; }
		if ( 50000< m_nObs & m_nObs <=100000) {interval = 9999; anchor = 10000;	}

		// j remembers the last labelled index, starting at observation 0, so each check compares a
		// label with the previous one that will also be drawn.
		int j = 0;
		boolean 	Isolap = false;

		for (int i = 0; i < m_nObs; i++)
		{

			String obs = m_xdata[i];

			if ((interval == i % anchor) && ( i > 0))
			{
				String obsalter = m_xdata[j];
				m_Font = new Font("굴림", Font.PLAIN, 10);
				axisg.setFont(m_Font);

				FontMetrics fm = axisg.getFontMetrics();

				int a1 = fm.stringWidth(obs);
				int a2 = fm.stringWidth(obsalter);

				// Pixel gap between the two tick positions; the shared offsets cancel, leaving
				// about xfactor * (i - j).
				int w1 = m_margin + m_startposx + (int) (xfactor * (i)) - (m_margin + m_startposx + (int) (xfactor * j));

				// Overlap if half of each label's width, less a 2-pixel allowance, exceeds the
				// gap. Example: gap 80 with two 100-pixel labels gives 50 + 50 - 2 = 98 > 80, so
				// Isolap is set and stays set for the whole axis.
				if (a1/2 + a2/2 -2 > w1)
				{
					Isolap = true;
				}
				j = i;
			}


		}// for

		// Alternates the label rows in the second pass; starting false sends the first staggered
		// label to the lower row.
		boolean change = false;


		for (int i = 0; i < m_nObs; i++)
		{

			String obs = m_xdata[i];
			axisg.setColor(new Color(0, 0, 0) );

			// Observation 0 is always ticked and labelled on the upper row, 18 pixels below the
			// axis, whatever the interval table says.
			if (i == 0)
			{
				j = i;
				m_Font = new Font("굴림", Font.PLAIN, 10);
				axisg.setFont(m_Font);

				FontMetrics fm = axisg.getFontMetrics();

				int a1 = fm.stringWidth(obs);

				// Each tick is a 4-pixel stub below the axis line at startposy + ylen; the label
				// is centred on it by subtracting half its width.
				axisg.drawLine(m_margin + m_startposx + (int) (xfactor * i), m_startposy + m_ylen, m_margin + m_startposx + (int) (xfactor * i), m_startposy + m_ylen + 4);

				axisg.drawString(obs, m_margin + m_startposx + (int) (xfactor * i) - a1/2, m_startposy + m_ylen + 18 );
			}

			if ((interval == i % anchor) && ( i > 0))
			{
				m_Font = new Font("굴림", Font.PLAIN, 10);
				axisg.setFont(m_Font);

				FontMetrics fm = axisg.getFontMetrics();

				int a1 = fm.stringWidth(obs);
				int b1 = fm.getHeight();


				int spacenum = 0;
				// When any overlap was found, labels alternate between 18 + font height and 18
				// pixels below the axis so neighbours sit on different rows; otherwise all use 18.
				if (Isolap != false)
				{
					if (change == false)
					{
						spacenum = 18 +b1;
						change = true;
					} else
					{
						spacenum = 18;
						change = false;
					}

				}
				else
				{
					spacenum = 18 ;
				}


				axisg.drawLine(m_margin + m_startposx + (int) (xfactor * i), m_startposy + m_ylen, m_margin + m_startposx + (int) (xfactor * i), m_startposy + m_ylen + 4);

				axisg.drawString(obs, m_margin + m_startposx + (int) (xfactor * i) - a1/2, m_startposy + m_ylen + spacenum);

				j = i;

			}


		}// for
	}// 함수 end

	//DrawYAxis
	void DrawYAxis()
	{
		double margin = 0;
		int decimalpoint = 0;
		double subn = 1;
		double scalemaxmin = 1;
		// The blocks below run in order, and a later match overrides an earlier one. A range of
		// exactly 0 therefore ends with margin 0 and no decimals, even though the <= 0.1 block
		// also matched. margin is the headroom added above max, decimalpoint is the rounding used
		// for labels, and subn/scalemaxmin scale the step for ranges up to 0.1.
		if ( 0 <= ( m_max - m_min) & ( ( m_max - m_min) <= 2) & (( m_max - m_min) > 1) )
		{
			margin = 0.05;
			decimalpoint = 1;
			subn = 1;
			scalemaxmin = 1;
		}

		if ( 0 <= ( m_max - m_min) & ( ( m_max - m_min) <= 1) & (( m_max - m_min) > 0.1) )
		{
			margin = 0.1;
			decimalpoint = 1;
			subn = 1;
			scalemaxmin = 1;
		}

		if ( ( m_max - m_min) <= 0.1)
		{
			margin = 0.05;
			decimalpoint = 2;
			subn = 0.01;
			scalemaxmin = 0.1;
		}

		if ( ( m_max - m_min) == 0)
		{
			margin = 0;
			decimalpoint = 0;
			subn = 1;
			scalemaxmin = 1;
			// one unit on each side gives the scale a span
			m_min = m_min - 1;
			m_max = m_max + 1;
		}

		double yaxismax = 0;
		double gapY = 0;

		// A range up to 1 adds the headroom margin and rounds to decimalpoint places before
		// computing pixels per unit; wider ranges start from max as it is. Either result is
		// replaced further down once the top is rounded to the label step.
		if ( 0 < ( m_max - m_min) & ( ( m_max - m_min) <= 1))
		{
			yaxismax = round(m_max + margin, decimalpoint);
			gapY = (m_ylen - m_margin*2*1.0)/ ((yaxismax - m_min));
		}
		else
		{
			// For a negative min the divisor uses (int)(min - 1), which truncates toward zero: min
			// -2.5 gives -3.
			if ( m_min < 0)
			{
				yaxismax = m_max;
				gapY = (m_ylen - m_margin*2*1.0)/ ((yaxismax - (int)(m_min - 1) ));
			}
			else
			{
				yaxismax = m_max;
				gapY = (m_ylen - m_margin*2*1.0)/ ((yaxismax - (int)(m_min) ));
			}
		}

		m_yaxismax = yaxismax;
		m_gapY = gapY;

		// m_ydata is replaced with whatever stat.sort returns; none of the steps below read it.
		m_ydata = stat.sort(m_ydata);


		// majimpact: 최대값을 맞출 단위, maj: 라벨 간격
		double majimpact = 1;
		double maj = subn;
		// The span plus one step, scaled by scalemaxmin, picks the label step from the table below.
		// Each step is a 1, 2, 2.5 or 5 multiple of a power of ten, chosen so the span covers
		// roughly 5 to 10 labels. Example: min 0, max 47 gives 48, which falls in (10, 50], so the
		// step is 5.
		double axis_max_min = yaxismax - m_min + subn;

		// Each band includes its upper bound, so a scaled span of exactly 10 gets step 1, and
		// anything above 2000000000 gets 1000000000.
		if ( axis_max_min * scalemaxmin <= 1)
		{
			majimpact = 0.2;
			maj = 0.2;
		}
		if ( 1 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 5)
		{
			majimpact = 0.5;
			maj = 0.5;
		}
		if ( 5 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 10)
		{
			majimpact = 1;
			maj = 1;
		}
		if ( 10 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 50)
		{
			majimpact = 5;
			maj = 5;
		}
		if ( 50 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 100)
		{
			majimpact = 10;
			maj = 10;
		}
		if ( 100 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 200)
		{
			majimpact = 20;
			maj = 20;
		}
		if ( 200 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 250)
		{
			majimpact = 25;
			maj = 25;
		}
		if ( 250 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 500)
		{
			majimpact = 50;
			maj = 50;
		}
		if ( 500 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 1000)
		{
			majimpact = 100;
			maj = 100;
		}
		if ( 1000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 2000)
		{
			majimpact = 200;
			maj = 200;
		}
		if ( 2000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 5000)
		{
			majimpact = 500;
			maj = 500;
		}
		if ( 5000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 10000)
		{
			majimpact = 1000;
			maj = 1000;
		}
		if ( 10000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 20000)
		{
			majimpact = 2000;
			maj = 2000;
		}
		if ( 20000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 50000)
		{
			majimpact = 5000;
			maj = 5000;
		}
		if ( 50000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 100000)
		{
			majimpact = 10000;
			maj = 10000;
		}
		if ( 100000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 200000)
		{
			majimpact = 20000;
			maj = 20000;
		}
		if ( 200000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 500000)
		{
			majimpact = 50000;
			maj = 50000;
		}
		if ( 500000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 1000000)
		{
			majimpact = 100000;
			maj = 100000;
		}
		if ( 1000000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 2000000)
		{
			majimpact = 200000;
			maj = 200000;
		}
		if ( 2000000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 5000000)
		{
			majimpact = 500000;
			maj = 500000;
		}
		if ( 5000000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 10000000)
		{
			majimpact = 1000000;
			maj = 1000000;
		}
		if ( 10000000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 20000000)
		{
			majimpact = 2000000;
			maj = 2000000;
		}
		if ( 20000000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 50000000)
		{
			majimpact = 5000000;
			maj = 5000000;
		}
		if ( 50000000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 100000000)
		{
			majimpact = 10000000;
			maj = 10000000;
		}
		if ( 100000000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 200000000)
		{
			majimpact = 20000000;
			maj = 20000000;
		}
		if ( 200000000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 500000000)
		{
			majimpact = 50000000;
			maj = 50000000;
		}
		if ( 500000000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 1000000000)
		{
			majimpact = 100000000;
			maj = 100000000;
		}
		if ( 1000000000 < axis_max_min * scalemaxmin  &   axis_max_min * scalemaxmin <= 2000000000)
		{
			majimpact = 200000000;
			maj = 200000000;
		}
		if ( 2000000000 < axis_max_min * scalemaxmin)
		{
			majimpact = 1000000000;
			maj = 1000000000;
		}


		// 값 ymax
        double newymax = yaxismax -  (int) (yaxismax * scalemaxmin  % majimpact);
        // Rounds the top up to the next multiple of the step: top 47 with step 5 has remainder 2,
        // giving 45, which is below 47, so 5 is added to make 50. An exact multiple is left alone.
        if (newymax < yaxismax)
        		{
        		newymax = newymax + majimpact;
				}

		// Pixels per unit for the rounded top. With ylen 220, min 0 and top 50 this is 200 / 50 =
		// 4, so min lands margin pixels above the bottom edge.
		double gapY2 = (m_ylen - m_margin*2*1.0)/ ((newymax - m_min));

		yaxismax = newymax;
		gapY = gapY2;

		// These final values overwrite the ones stored above and are what the getters return.
		m_yaxismax = yaxismax;
		m_gapY = gapY;


      	// Starts above min only so the loop body runs at least once.
      	double realY2 = m_min + 1;
      	double t = 0;

      	// Ticks go downward from the top in steps of maj * scalemaxmin until a value reaches min
      	// or lower. Ticks that would fall below the axis bottom are skipped. Labels keep decimals
      	// only when the range is at most 2 and are truncated to int otherwise.
      	while (m_min < realY2)
      	{
          // Tick value for step t; with top 50, step 5 and scalemaxmin 1 this yields 50, 45, ...,
          // 0, and the loop stops after handling the first value at or below min.
          realY2 = round( yaxismax - t* scalemaxmin, decimalpoint);
          int yposition = (int) ( m_margin + m_startposy + gapY * (yaxismax - realY2));
          String YLab = "";
          // Decimal labels only for a range of at most 2; otherwise the value is truncated to an
          // int, so 2.7 shows as 2.
          if ( 0 < ( m_max - m_min) & ( ( m_max - m_min) <= 2))
	          YLab = Double.toString(realY2);
          else
          		YLab = Integer.toString((int) realY2);

           axisg.setColor(new Color(0, 0, 0) );

	        // Ticks below the bottom edge of the plot are skipped, not clipped.
	        if (yposition <= m_startposy + m_ylen )
	        {

	        m_Font = new Font("굴림", Font.PLAIN, 10);

			// Metrics come from the font already on the Graphics, read before setFont below.
			FontMetrics fm1  = axisg.getFontMetrics();

           	String FLabel = FixedLength(YLab);


            axisg.setFont(m_Font);
            axisg.drawLine(m_startposx - 4, yposition,  m_startposx, yposition);

			int labelwidth = fm1.stringWidth(FLabel);
	        // FixedLength pads every label to nearly the same pixel width, so the right edges of
	        // all labels line up margin pixels left of the tick.
	        axisg.drawString(FLabel, m_startposx-4-labelwidth - m_margin, yposition + 3);

			}

        t = t + maj;
     	}


		// One more tick, one step below the last loop value, since t already holds that step. It
		// is drawn only if it still falls inside the plot, and its label starts at x 0 without
		// being measured. With top 50, min 0, ylen 220 and startposy 0 it is -5 at y 230 and is
		// skipped.
		double realY = round( yaxismax - t* scalemaxmin, decimalpoint);
        int yposition = (int) ( m_margin + m_startposy + gapY * (yaxismax - realY));
        String YLab = "";
        if ( 0 < ( m_max - m_min) & ( ( m_max - m_min) <= 2))
        		YLab = Double.toString(realY);
        else
        		YLab = Integer.toString((int) realY);

        		axisg.setColor(new Color(0, 0, 0) );
        if (yposition <= m_startposy + m_ylen )
        {
        m_Font = new Font("굴림", Font.PLAIN, 10);


      	String FLabel = FixedLength(YLab);


        axisg.setFont(m_Font);
        axisg.drawLine(m_startposx - 4, yposition,  m_startposx, yposition);

        axisg.drawString(FLabel, 0, yposition + 3);

        }

    }// 함수 end




	/**
	 * Returns the rounded-up top value; it holds a result only after Draw has run.
	 */
	public double	 getyaxismax()
	{
		return m_yaxismax;
	}

	/**
	 * Returns pixels per value unit matching getyaxismax; it holds a result only after Draw has
	 * run.
	 */
	public  double getgapY()
	{
		return m_gapY;
	}


	   /**
	    * Rounds to pos decimal places by scaling with ten to the pos: round(47.256, 2) gives 4726
	    * / 100 = 47.26. A pos of 0 or less leaves p at 1 and gives a whole number, and halves
	    * round up, so -2.5 becomes -2.
	    */
	   double round(double f, int pos)
	   {
	   	double p = 1;
	       while (pos-- > 0)
	       {
	         p *= 10;
	       }
	       return Math.round(f * p) / p;
	   }

       String FixedLength(String Label)
       {

       	// 라벨에 공백을 주어 고정길이를 만듭니다.
		// 공백의 갯수 : 고정된 Length  - Label 길이
		// 길이가 고정되도록 Y 축 라벨에 필요한 공백수를 추가한다.
       	FontMetrics fm1  = axisg.getFontMetrics();
       	int iWidth = fm1.stringWidth(Label);
       	// The target width is that of fifteen nines in the current font; a label already that wide
       	// or wider comes back unchanged.
       	int FLength = fm1.stringWidth("999999999999999");
       	String FixedLength = Label;


       	while (iWidth < FLength)
       	{
			   FixedLength  =  " " + FixedLength;
			   iWidth = fm1.stringWidth(FixedLength);
			}

			return FixedLength;
		}




}
