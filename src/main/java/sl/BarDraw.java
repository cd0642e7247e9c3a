/*
 * Draws a frequency histogram, its x axis and optional specification lines onto a caller's
 * Graphics. BarDraw is declared void, so it is an ordinary method, not a constructor, and must be
 * called on an instance. It scales bar heights to the largest frequency and spaces numofinterval
 * bars evenly across the width. It then labels each interval boundary with its data value and adds
 * red USL and LSL lines, placed with the same value-to-pixel scale as the labels.
 */
package sl;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class BarDraw extends  Canvas {

      int nObs;				// 관측 데이타의 갯수  
      double[] m_data;
      int[] 		m_nfreq;            /* freqency of data  */
	  int    		m_numofinterval;    /* number of interval */ 
	  double 		m_widofinterval;    /* width of interval  */ 
	  double 		m_max;              /* max of  data, m_data */ 
      double 		m_min;              /* min of data, m_data */   	
	  Dimension d;
	  double m_usl;//specification를 그리기 위한 upper spec
	  double m_lsl; //specification을 그리기 위한 lower spec
	  int m_Width, m_Height;
	  int m_margin;
	  int m_startposx;
	  int m_startposy;
	 int m_xlen;
	 int m_ylen;
    
	  void  BarDraw(double[] data,int[] nfreq, int numofinterval, 
		    double widofinterval, double max, double min,
		    int start_posx,int start_posy,
		    int xlen, int ylen,  Graphics g,
		    double usl,double lsl){

       m_nfreq=nfreq;
       m_numofinterval=numofinterval;
	   m_widofinterval=widofinterval;
	   m_max=max;
	   m_min=min;
	   m_margin=10;
	   m_xlen=xlen;
	   m_ylen=ylen;
	   m_startposx=start_posx;
	   m_startposy=start_posy;
       m_usl=usl;
       m_lsl=lsl;

	int arraymax;

    // The tallest frequency among the first numofinterval entries fills the full y length.
    arraymax=m_nfreq[0];
	 
    for(int i=1; i<m_numofinterval; i++) 
        arraymax = Math.max(arraymax, m_nfreq[i]); 
	int stop_posy=0;

	/* BAR*/
    double gap_x=(m_xlen-(m_margin*2)*1.0)/(m_max-m_min); /*gap for real numbers*/
	double gap_row=(m_xlen-(m_margin*2)*1.0)/(m_numofinterval);

	double gap_y=(m_ylen*1.0)/(arraymax*1.0-stop_posy*1.0);/*gap for integer*/
	int[] drawat_x=new int[m_numofinterval];
	int[]drawat_y=new int[m_numofinterval];
	int height;
	for(int k=0;k<m_numofinterval;k++){

		drawat_x[k]=(int)(m_margin+start_posx+gap_row*k);
		drawat_y[k]=(int)(start_posy+m_ylen-gap_y*(m_nfreq[k]));
		height=(int)(gap_y*(m_nfreq[k])); 
		// Truncation can leave a bar one pixel short of the baseline. For example, gap_y 2.5 and
		// frequency 3 give a top at base-8 but a height of 7, so the height grows to 8.
		if(drawat_y[k]+height!=start_posy+m_ylen){
			height=height+1;   
		}
		g.setColor(new Color(120, 120, 120));
		g.fillRect(drawat_x[k],drawat_y[k],(int)gap_row,height); 
		g.setColor(new Color(0,0,0));
		g.drawRect(drawat_x[k],drawat_y[k],(int)gap_row,height);		 
	}
	/* AXIS for x*/
	   g.setColor(new Color(0,0,0));
	g.drawLine(start_posx,start_posy+m_ylen,start_posx+m_xlen,start_posy+m_ylen);

	int posx,height1,skip;
	double yid2;
	height1=20;
	skip=0;
	for(int i=0;i<m_numofinterval+1;i++){
        // Boundary i sits at the value min+i*width and is placed with gap_x.
        posx=(int)(m_margin+start_posx+gap_x*(i*m_widofinterval));
		yid2=i*m_widofinterval+m_min;

       	String label = new DecimalFormat( "#####0.000").format(round(yid2,3));

		// Label width is estimated at 6 px per character, not measured.
		int labelwidth=label.length()*6;  
		// labels wider than a bar: push every other one down a row
		if(labelwidth/2*2>gap_row && i%2==1){
			skip=20;
		} 
		g.setColor(new Color(0,0,0));
		g.drawLine(posx,start_posy+m_ylen,posx,start_posy+m_ylen+5);
		g.drawString(label,posx-labelwidth/2,start_posy+m_ylen+height1+skip);
		skip=0;
	}

/* SPEC 그리기 */

	int uslx,lslx;
	uslx=(int)(m_margin+start_posx+gap_x*(m_usl-m_min));
	lslx=(int)(m_margin+start_posx+gap_x*(m_lsl-m_min));
	g.setColor(new Color(255, 0, 0));
	// A spec line is skipped when its value is -9999.0 or its x lies outside the axis. Each line
	// runs from half the top offset down to the baseline.
	if(uslx<start_posx+m_xlen && m_usl!=-9999.0){
	g.drawLine(uslx, start_posy-start_posy/2, uslx, start_posy+m_ylen);
	g.drawString("USL",uslx-10, start_posy-start_posy/2-5);
	g.drawString("▶",uslx, start_posy-start_posy/2+10);
	}
	if(lslx>start_posx&& m_lsl!=-9999.0){
	g.drawLine(lslx, start_posy- start_posy/2, lslx, start_posy+m_ylen);	
	g.drawString("LSL",lslx-10, start_posy-start_posy/2-5);
	g.drawString("◀",lslx-10, start_posy-start_posy/2+10);
	}
}
 double round(double d1,int pos)
    {
        double x = 1 ;
        while(pos-- > 0)
            x *= 10 ;
        return Math.round(d1*x)/x ;
    } 

}
