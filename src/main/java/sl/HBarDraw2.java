/*
 * Draws a horizontal bar chart into a supplied Graphics. The constructor fills a twelve-entry RGB
 * palette, and the drawing method stacks one bar per observation from top to bottom inside a given
 * box. A bar's length shrinks with its value's distance below a supplied maximum, and bar colours
 * cycle through the palette.
 */
package sl;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class HBarDraw2 extends Canvas
{
	int numofcolor=12;
	int arrayred[];
	int arraygreen[];
	int arrayblue[];
    	int nObs;
	double m_subdata[];
	Dimension dimension;
	int m_startposx;
	double m_startposy;
	int m_xlen;
	double m_ylen;
	/**
	 * Entries that are not assigned stay 0, so index 7 is (0,0,153) and index 10 is (0,255,255).
	 */
	public HBarDraw2()
	{

	    arrayred=new int[numofcolor];
	    arrayred[0]=102;
	    arrayred[1]=102;
	    arrayred[2]=153;
	    arrayred[3]=41;
	    arrayred[4]=255;
	    arrayred[5]=41;
	    arrayred[6]=255;
	    arrayred[8]=255;
	    arrayred[9]=204;
	    arrayred[11]=153;

	    arraygreen=new int[numofcolor];
	    arraygreen[0]=102;
	    arraygreen[2]=255;
	    arraygreen[4]=102;
	    arraygreen[5]=102;
	    arraygreen[6]=255;
	    arraygreen[9]=204;
	    arraygreen[10]=255;

	    arrayblue=new int[numofcolor];
	    arrayblue[0]=255;
	    arrayblue[1]=102;
	    arrayblue[2]=255;
	    arrayblue[3]=41;
	    arrayblue[4]=102;
	    arrayblue[5]=155;
	    arrayblue[7]=153;
	    arrayblue[8]=204;
	    arrayblue[9]=255;
	    arrayblue[10]=255;
	    arrayblue[11]=153;

	}

	public void HBarDraw2()
	{

	}
	/**
	 * Every bar starts at m_startposx. Bar i's top is m_startposy plus i times m_ylen/nObs, and
	 * its height is that slice truncated to int.
	 */
	void HBarDraw2(double m_subdata[],int nObs,double subdatamax,double widthratio,int m_startposx,double m_startposy,int m_xlen,double m_ylen,Graphics g)
	{
		this.m_subdata=m_subdata;
		this.m_xlen=m_xlen;
		this.m_ylen=m_ylen;
		
		this.m_startposx=m_startposx;
		this.m_startposy=m_startposy;
		int m_margin=10;
		int leftpos[]=new int[nObs];
		int toppos[]=new int[nObs];
		int width=0; 
		double gap=m_ylen/nObs;
		 for(int i=0;i<nObs;i++)
        	 {

                  	leftpos[i]=m_startposx;
                  	toppos[i]=(int)(m_startposy+gap*(i));
		  	// Example: m_xlen 300, widthratio 2, subdatamax 100 and value 60 give 300-10-80=210
		  	// pixels, while the maximum value gets the full 290.
		  	width=m_xlen-m_margin-(int)((widthratio)*(subdatamax-m_subdata[i]));
			if((toppos[i]+width)!=m_startposy+m_ylen)
		  	width=width+1;
		   	// The modulo wraps the colours, so bar 12 reuses bar 0's colour.
		   	int r=arrayred[i%numofcolor];
		   	int gr=arraygreen[i%numofcolor];
		   	int b=arrayblue[i%numofcolor];

		 // A zero value gets no bar, which leaves its slot blank.
		 if(m_subdata[i]!=0)
           {
		   g.setColor(new Color(r,gr,b));
        	   	g.fillRect(leftpos[i],toppos[i],width,(int)(m_ylen/nObs));
 		   g.setColor(new Color(0,0,0));
		   g.drawRect(leftpos[i],toppos[i],width,(int)(m_ylen/nObs));
 		}
		 }
	}
}
