/*
 * Draws one filled, outlined bar per value. Each bar is xlen/nObs pixels wide and reaches from the
 * value's row down to the baseline at startposy+ylen. The top row is
 * margin+startposy+gapY*(yaxis_max-value), the same formula BarAxisDraw uses for its y ticks.
 * BarDraw2 is a void method, not a constructor.
 */
package sl;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class BarDraw2 extends  Canvas {
	
	/**
	 * Bar colours come from these parallel arrays at index i%12, so the 13th bar reuses the first
	 * colour.
	 */
	int numofcolor=12;
	int arrayred[]={102,102,153, 41,255,41,255,  0,255,204,  0,153};
	int arraygreen[]={102,  0,255, 0,102,102,255,  0,  0,204,255,  0};
	int arrayblue[]={255,102,255,41,102,155,	 0,153,204,255,255,153};
	int nObs;
	double[] m_subdata;
	Dimension d;
	double m_startposx;
	int m_startposy;
	double m_xlen;
	int m_ylen;

	void BarDraw2(double[] subdata,int nObs,double yaxis_max,double gapY,double startposx,int startposy,double xlen,int ylen,Graphics g){
		m_subdata=subdata;
		m_xlen=xlen;
		m_ylen=ylen;
		m_startposx=startposx;
	    m_startposy=startposy;
	   
		int start_posy=startposy;
		int height=0;
        int margin=10;
		int[] drawat_x= new int[nObs];
		int[] drawat_y=new int[nObs];
	    for(int i=0;i<nObs;i++){
		     drawat_x[i]=(int)(m_startposx+(m_xlen/nObs)*i);
			 drawat_y[i]=(int)(margin+start_posy+gapY*(yaxis_max-m_subdata[i]));
			 // Height runs from the bar's top down to the baseline at start_posy+m_ylen.
			 height=start_posy+m_ylen-drawat_y[i];  
			 if(drawat_y[i]+height!=start_posy+m_ylen){
				 height=height+1;  
			 } 
			 int j = i % numofcolor;
		     g.setColor(new Color(arrayred[j],arraygreen[j],arrayblue[j]));
           g.fillRect(drawat_x[i],drawat_y[i],(int)(m_xlen/nObs),height);
		   g.setColor(new Color(0,0,0));
			 g.drawRect(drawat_x[i],drawat_y[i],(int)(m_xlen/nObs),height);		 
       }
	}
 
}
