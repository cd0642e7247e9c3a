/*
 * Draws data series and horizontal reference lines on a Graphics using a vertical scale supplied
 * by the caller, so a value v lands at y = 10 + startposy + gapY * (yaxismax - v), the same
 * mapping LineAxisDraw uses for its ticks. Points are spaced (xlen - 20) / (nObs - 1) pixels apart
 * starting at startposx + 10, which matches the x tick positions. One LineChartLine overload marks
 * points with a symbol and palette colour that change every five points, and the other marks all
 * points with a single chosen symbol. The aveLineDraw pair draws full-width lines labelled with a
 * value or a name. The symbol index and the stored geometry fields persist between calls on one
 * instance.
 */
package sl;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class LineChartLine extends Canvas
{
   
	Dimension d;

    int m_Width;   //전체 폭
    int m_Height;   //전체 높이

	/**
	 * Parallel red, green and blue channels of a 23-entry palette filled by the initializer below;
	 * the grouped overload indexes it by symbolindex and the array aveLineDraw by value position,
	 * so neither may go past index 22.
	 */
	int arrayred[] =  new int[23];

	int arraygreen[] = new int[23];
	
	int arrayblue[] = new int[23];

	    {
			   // Runs before the constructor body for every new instance.
			   arrayred[0] = 0;
			   arraygreen[0] = 0;
			   arrayblue[0] = 0;

			   arrayred[1] = 0;
			   arraygreen[1] = 0;
			   arrayblue[1] = 255;

			    arrayred[2] = 0;
			    arraygreen[2] = 128;
			    arrayblue[2] = 0;


			   arrayred[3] = 255;
			   arraygreen[3] = 0;
			   arrayblue[3] = 0;

			    arrayred[4] = 255;
			    arraygreen[4] = 255;
			    arrayblue[4] = 96;

			    arrayred[5] = 96;
			    arraygreen[5] = 255;
			    arrayblue[5] = 96;

			    arrayred[6] = 144;
			    arraygreen[6] = 255;
			    arrayblue[6] = 192;

			    arrayred[7] = 95;
			    arraygreen[7] = 96;
			    arrayblue[7] = 192;

			    arrayred[8] = 47;
			    arraygreen[8] = 200;
			    arrayblue[8] = 144;

			    arrayred[9] = 192;
			    arraygreen[9] = 151;
			    arrayblue[9] = 47;

			    arrayred[10] = 144;
			    arraygreen[10] = 151;
			    arrayblue[10] = 144;

			    arrayred[11] = 102;
			    arraygreen[11] = 102;
			    arrayblue[11] = 255;

			    arrayred[12] = 102;
			    arraygreen[12] = 0;
			    arrayblue[12] = 102;

			    arrayred[13] = 153;
			    arraygreen[13] = 255;
			    arrayblue[13] = 255;

			    arrayred[14] = 41;
			    arraygreen[14] = 0;
			    arrayblue[14] = 41;

			    arrayred[15] = 255;
			    arraygreen[15] = 102;
			    arrayblue[15] = 102;

			    arrayred[16] = 41;
			    arraygreen[16] = 102;
			    arrayblue[16] = 155;

			    arrayred[17] = 255;
			    arraygreen[17] = 255;
			    arrayblue[17] = 0;

			    arrayred[18] = 0;
			    arraygreen[18] = 0;
			    arrayblue[18] = 153;

			    arrayred[19] = 255;
			    arraygreen[19] = 0;
			    arrayblue[19] = 204;

			    arrayred[20] = 204;
			    arraygreen[20] = 204;
			    arrayblue[20] = 255;

			    arrayred[21] = 0;
			    arraygreen[21] = 255;
			    arrayblue[21] = 255;

			    arrayred[22] = 153;
			    arraygreen[22] = 0;
			    arrayblue[22] = 153;

		}
		
	int m_margin;
	int m_startposx;
	int m_startposy;
	int m_xlen;
	int m_ylen;

	double m_yaxismax;
	double m_gapY;

    /**
     * The drawing methods each take a data parameter that shadows this field.
     */
    double data[]; // 전역변수 선언
    
    double m_uclinfo, m_lclinfo;
    
    /**
     * Line colour for connecting segments and for the named reference line; set from each call's
     * red, green and blue arguments.
     */
    int m_red;
    int m_green;
    int m_blue;

	/**
	 * Eighteen marker strings; the single-symbol overload picks one by its last argument, which
	 * must be 0 to 17.
	 */
	private String[] symbols = new String[] { "★", "■", "●",  "◆", "▲", "○","☆","◇","△", "*",  "#" , "$" , "!" , "&" ,  "+",  "x" , "♪" , "♬" };
	
	int nObs;
	
	/**
	 * Palette and symbol position for the grouped overload; it only grows.
	 */
	int symbolindex;

	/**
	 * nObs is still 0 when this runs, so data starts empty. symbolindex starts at -1 so the first
	 * increment selects symbol and colour 0.
	 */
	public LineChartLine()
	{
		 // 전역변수 초기화
        data = new double[nObs];
        symbolindex = -1;
    }

	public void LineChartLine() {}
    
    /**
     * Each group of 5 points switches to the next symbol and palette colour, so point 0-4 use
     * entry 0, 5-9 use entry 1, and so on. symbolindex is never reset and carries over between
     * calls, and symbols has 18 entries, so the total points drawn through one instance must stay
     * below 90. nObs sets the x spacing; data may be shorter and then takes the first positions.
     */
    void LineChartLine(int m_Width, int m_Height, double[] data, double m_yaxismax, double m_gapY, int m_startposx, int m_startposy, int m_xlen, int m_ylen, Graphics g, Dimension d, int nObs, int red, int green, int blue)
    {

        this.m_Width = m_Width;
        this.m_Height = m_Height;     
		m_margin = 10;     
		this.m_red = red;
		this.m_green = green;
		this.m_blue = blue;     
     
        // Sized by nObs, so data longer than nObs overruns these arrays.
        double[] xpos = new double[nObs];
        double[] ypos= new double[nObs];        

        this.m_xlen = m_xlen;
        this.m_ylen = m_ylen;
		this.m_startposx = m_startposx;
		this.m_startposy = m_startposy;

		
		this.m_yaxismax = m_yaxismax;
		this.m_gapY = m_gapY;		
		
	  // Same spacing as the x axis ticks: xlen 420 and 21 observations give 20 pixels.
	  double xfactor = (m_xlen - m_margin*2*1.0)	/ (nObs -1);	  
	    

            for (int i = 0; i < data.length; i++)
            {

            xpos[i] = (int) (m_margin + m_startposx + xfactor * i);
            // Same mapping as the y axis ticks, truncated to whole pixels; with top 50, gapY 4 and
            // startposy 0, a value of 45 lands at 10 + 4 * 5 = 30.
            ypos[i] = (int) (m_margin + m_startposy +m_gapY *(m_yaxismax - data[i]));             

            // 5개 점마다 다음 기호와 색으로 바꿈
            if(i % 5 == 0)
            {
				symbolindex = symbolindex + 1;

			}// if


				// The marker colour comes from the palette entry, while the connecting segment
				// below uses the caller's colour.
				g.setColor(new Color(arrayred[symbolindex], arraygreen[symbolindex], arrayblue[symbolindex]));

                // The marker string's baseline sits 3 pixels left of and above the point.
                g.drawString(symbols[symbolindex],(int)(xpos[i]-3),(int)(ypos[i]-3));				

                if ( i > 0 )
                { 

                    	g.setColor(new Color(m_red, m_green, m_blue));
 
                    	// Each segment joins the previous point to this one, both raised 1 pixel.
                    	g.drawLine(	(int) xpos[i-1], (int) (ypos[i-1]-1), (int) xpos[i],(int) (ypos[i]-1) ); 
                                
                }
            } //for
    }
	
	//overloading method
	
	 public void LineChartLine(int m_Width, int m_Height, double[] data, double m_yaxismax, double m_gapY, int m_startposx, int m_startposy, int m_xlen, int m_ylen, Graphics g, Dimension d, int nObs, int red, int green, int blue, int i)
    {

        // Marks every point with symbols[i] in the caller's colour and leaves symbolindex alone.
        // The loop runs to nObs, not data.length, so data must hold at least nObs values.
        this.m_Width = m_Width;
        this.m_Height = m_Height;     
		m_margin = 10;     
		this.m_red = red;
		this.m_green = green;
		this.m_blue = blue;     
     
        double[] xpos = new double[nObs];
        double[] ypos= new double[nObs];        

        this.m_xlen = m_xlen;
        this.m_ylen = m_ylen;
		this.m_startposx = m_startposx;
		this.m_startposy = m_startposy;

		
		this.m_yaxismax = m_yaxismax;
		this.m_gapY = m_gapY;		
		
	  double xfactor = (m_xlen - m_margin*2*1.0)	/ (nObs -1);	  
	              
	  // Metrics of the current font centre the symbol: half its width left of the point, with the
	  // baseline half the line height below it.
	  FontMetrics fm = g.getFontMetrics(); 
	  
	  int fmx = fm.stringWidth(symbols[i]);  
	  
	  int fmy = fm.getHeight() ;	
	    

            for (int w = 0; w < nObs; w++)
            {

            xpos[w] = (int) (m_margin + m_startposx + xfactor * w);
            ypos[w] = (int) (m_margin + m_startposy +m_gapY *(m_yaxismax - data[w])); 
            

                if ( w > 0 )
                { 

                    	g.setColor(new Color(m_red, m_green, m_blue));
 
                    	g.drawLine(	(int) xpos[w-1], (int) (ypos[w-1]-1), (int) xpos[w],(int) (ypos[w]-1) );                                 
                    	// Each point's symbol is drawn after the segment leaving it so it sits on
                    	// top of that line; the last point has no outgoing segment and gets its
                    	// symbol after the loop.
                    	g.drawString(symbols[i],(int)(xpos[w-1])-fmx/2,(int)(ypos[w-1])+fmy/2); 
                    	     	
                    	
                }
            } //for
            
            g.drawString(symbols[i],(int)(xpos[nObs-1])-fmx/2,(int)(ypos[nObs-1])+fmy/2); 
            
    }

	/**
	 * Draws one reference line per value, from startposx to 10 pixels past the plot's right end,
	 * coloured by the palette entry at the value's position, so at most 23 values fit; the
	 * caller's colour is stored but not used for drawing here.
	 */
	void aveLineDraw(int m_Width, int m_Height, double[] data, double m_yaxismax, double m_gapY, int m_startposx, int m_startposy, int m_xlen, int m_ylen, Graphics g, Dimension d, int nObs, int red, int green, int blue)
	{
		this.m_Width = m_Width;
        this.m_Height = m_Height;     
		m_margin = 10;     
		this.m_red = red;
		this.m_green = green;
		this.m_blue = blue;     
     

        this.m_xlen = m_xlen;
        this.m_ylen = m_ylen;
		this.m_startposx = m_startposx;
		this.m_startposy = m_startposy;

		
		this.m_yaxismax = m_yaxismax;
		this.m_gapY = m_gapY;		  

  	

      	for (int i = 0; i < data.length; i++)
      	{
          double ypos = (int) (m_margin + m_startposy + m_gapY * (m_yaxismax - data[i]));

			if ( i >= 0 )
			{
			
			    g.setColor(new Color(arrayred[i], arraygreen[i], arrayblue[i]));
			    
              g.drawLine(m_startposx, (int)ypos, m_startposx + m_xlen + 10, (int)ypos);				
              // The label is the value's default double text, so 12 shows as 12.0, placed at the
              // line's right end.
              String label  = data[i]+ "";
              // A third of the font height moves the baseline down so the text sits roughly
              // centred on the line.
              int shline = g.getFontMetrics().getHeight()/3;

      		  g.drawString(label, m_startposx + m_xlen + 10, ((int)ypos)+shline);
			}

         }
	}

	/**
	 * Single reference line in the caller's colour, labelled with name preceded by one space
	 * instead of the value.
	 */
	void aveLineDraw(int m_Width, int m_Height, double data, String name, double m_yaxismax, double m_gapY, int m_startposx, int m_startposy, int m_xlen, int m_ylen, Graphics g, Dimension d, int red, int green, int blue)
	{
		this.m_Width = m_Width;
        this.m_Height = m_Height;     
		m_margin = 10;     
		this.m_red = red;
		this.m_green = green;
		this.m_blue = blue;     
     
 
        this.m_xlen = m_xlen;
        this.m_ylen = m_ylen;
		this.m_startposx = m_startposx;
		this.m_startposy = m_startposy;

		
		this.m_yaxismax = m_yaxismax;
		this.m_gapY = m_gapY;		  

      	double ypos = (int) (m_margin + m_startposy + m_gapY * (m_yaxismax - data));

			    g.setColor(new Color(m_red, m_green, m_blue));
			    
              g.drawLine(m_startposx, (int)ypos, m_startposx + m_xlen + 10, (int)ypos);				

              String label  = " " + name;
              int shline = g.getFontMetrics().getHeight()/3;

      		  g.drawString(label, m_startposx + m_xlen + 10, ((int)ypos)+shline);


	}

}
