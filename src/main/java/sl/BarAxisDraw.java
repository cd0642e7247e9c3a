/*
 * Draws the two axes of a bar chart onto a caller's Graphics. Draw stores the plot rectangle, the
 * observations and the value range, then calls DrawXAxis and DrawYAxis in that order. The x axis
 * gives each observation an evenly spaced band and labels only some bands, moving alternate labels
 * to a second row when neighbours would collide. The y axis pads and rounds the value range, picks
 * a tick step from a fixed ladder and stores the final axis top and pixel scale in fields.
 * getyaxismax and getgapY return that scale and are meaningful only after Draw has run.
 */
package sl;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public  class BarAxisDraw { 
	/**
	 * Pixel inset inside the plot rectangle; Draw sets it to 10 before either axis is drawn.
	 */
	int m_margin;
	Graphics axisg; 
	int m_nObs;				          
	String[] m_xdata;
	double[] m_ydata;
	double m_max;
	double m_min;
	int m_startposx;
	int m_startposy; 
	int m_xlen;
	int m_ylen;
	/**
	 * Top of the y axis after rounding up to a tick multiple; DrawYAxis writes it and getyaxismax
	 * returns it.
	 */
	double m_yaxismax;
	/**
	 * Pixels per data unit on the y axis, paired with m_yaxismax; getgapY returns it.
	 */
	double m_gapY;

	Font m_Font;
      
     public BarAxisDraw(){
	  }//<--생성자
	  /**
	   * Every field is overwritten on each call, so one instance can draw several charts in turn.
	   * DrawYAxis may widen m_min and m_max when they are equal.
	   */
	  public void Draw(Graphics g,int nObs,String[] xdata,double[] ydata,double max,double min,int start_posx,int start_posy,int xlen,int ylen){
		m_min=min;
		m_max=max;
		m_startposx=start_posx;
		m_startposy=start_posy;
		m_xlen=xlen;
		m_ylen=ylen;
        
		axisg=g;
		m_nObs=nObs;
		m_xdata=xdata;
		m_ydata=ydata;
		m_margin=10;
		DrawXAxis();
		DrawYAxis();
	} 
	 void   DrawXAxis(){
		// Width of one observation's band: the x length minus a 10-pixel margin at each end,
		// divided evenly. For example, xlen 420 with 40 observations gives 10 px.
		double gap=(m_xlen-m_margin*2*1.0)/m_nObs;
		int m_xinterval=1;

		// The label step grows with the count. For example, 30 observations use step 5, which
		// labels indices 0, 4, 9, 14, 19, 24 and 29. Above 100000 observations the step stays 1.
		if(m_nObs<=10){
			m_xinterval=1;
		}
		if(10<m_nObs && m_nObs<=50){
			m_xinterval=5;
		}
		if(50<m_nObs && m_nObs<=100){ 
			m_xinterval=10;
		}
		if(100<m_nObs && m_nObs<=200){
			m_xinterval=20;
		}
		if(200<m_nObs && m_nObs<=250){
			m_xinterval=25;
		}
		if(250<m_nObs && m_nObs<=500){
			m_xinterval=50;
		}
		if(500<m_nObs && m_nObs<=1000){
			 m_xinterval=100;			
		}
		if(1000<m_nObs && m_nObs<=5000){
			 m_xinterval=500;
		}
		if(5000<m_nObs && m_nObs<=10000){
     		m_xinterval=1000;
		}
		if(10000<m_nObs && m_nObs<=50000){
			m_xinterval=5000;
		}
		if(50000<m_nObs && m_nObs<=100000){
			m_xinterval=10000;
		}
		int logsw=0;
		int j=0;
		// Only index 0 and every m_xinterval-th observation, counted from 1, get a tick and a
		// label. First pass only detects overlap. If any two neighbouring labels are wider than the
		// distance between their centres, logsw turns on staggered labels for the whole axis.
		for(int i=0;i<m_nObs;i++){
			String xid1=m_xdata[i];
		if(i>0 && (i+1)%m_xinterval==0){
			String xid2=m_xdata[j];
			m_Font=new Font("굴림",Font.PLAIN,10);
			axisg.setFont(m_Font);

			FontMetrics fontMetrics=axisg.getFontMetrics();

				int width1=fontMetrics.stringWidth(xid1);
				int width2=fontMetrics.stringWidth(xid2);
				// Pixel distance between the centre of this label and the centre of the previous
				// labelled index j, using the same centre formula as the drawing pass.
				int labelgap=(m_margin+m_startposx+(int)(gap/2.0+gap*(i))-(m_margin+m_startposx+(int)(gap/2.0+gap*(j))));
				  
				// neighbouring labels overlap: draw them on two alternating rows
				if((width1/2+width2/2-2)>labelgap){
					logsw=1;
				}
			  j=i;
			}
		}  
		int gapX;
		// sw starts at 1. When staggering is on, the first labelled index after 0 goes on the
		// lower row and the rows alternate after that; index 0 always stays on the upper row.
		int sw=1;
		System.out.println("gap:axis"+gap);
		for(int i=0;i<m_nObs;i++){

			String xid1=m_xdata[i];
			axisg.setColor(new Color(0,0,0));
			// Index 0 needs its own branch because the step test below requires i>0, so index 0 is
			// labelled whatever the step is.
			if(i==0){ 
				j=0;
				m_Font=new Font("굴림",Font.PLAIN,10);
				axisg.setFont(m_Font); 

				FontMetrics fontMetrics=axisg.getFontMetrics();
		 		int width1=fontMetrics.stringWidth(xid1); 
				  
			 	// the centre of band i, as in the overlap test
			 	gapX=m_margin+m_startposx+(int)(gap/2.0+gap*i); 	
			 	axisg.drawLine(gapX,m_startposy+m_ylen, gapX, m_startposy+m_ylen+4); 
		 		axisg.drawString(xid1,gapX-width1/2,m_startposy+m_ylen+10+8);
			} 

			if(i>0 && (i+1)%m_xinterval==0){  
				m_Font=new Font("굴림",Font.PLAIN,10);
				axisg.setFont(m_Font);

				FontMetrics fontMetrics=axisg.getFontMetrics();

				int width1=fontMetrics.stringWidth(xid1);
				int height=fontMetrics.getHeight();
				 
				 // The label baseline sits 18 px below the axis line, or one font height lower on
				 // the staggered row.
				 int yl=10+8;
				if(logsw!=0){ 
					if(sw!=0){  
						yl=10+8+height;
						sw=0;
					} else{  
						yl=10+8;
						sw=1;
					}
				}   
				 
				gapX=m_margin+m_startposx+(int)(gap/2.0+gap*i); 
				axisg.drawLine(gapX,m_startposy+m_ylen, gapX, m_startposy+m_ylen+4); 
				axisg.drawString(xid1,gapX-width1/2 ,m_startposy+m_ylen+yl); 
				j=i;
			}
		}			
	}
	void   DrawYAxis(){  
		// Defaults for ranges above 2: whole-number rounding, a unit step and no padding above the
		// maximum.
		double scalemaxmin=1;
		double margin=0;
		int round=0;
		double subn=1;
		double gapY;			 
		double yaxis_max;
		 
		// The range bands set the padding added above the maximum and the decimal places for tick
		// values. A range of 0.1 or less also uses scalemaxmin 0.1 and two decimals.
		if(1<(m_max-m_min) && (m_max-m_min)<=2){
			margin=0.05;
			round=1;
			subn=1;
			scalemaxmin=1;				
		}
		if(0.1<(m_max-m_min) && (m_max-m_min)<=1){ 
			margin=0.1;
			round=1;				
			scalemaxmin=1;
		}     
		if((m_max-m_min)<=0.1){
			margin=0.05;
			round=2; 
			subn=0.01;
			scalemaxmin=0.1;
		}

		// This check runs after the bands, so a zero range resets the settings and is then widened
		// by one on each side. For example, min = max = 5 becomes 4..6.
		if((m_max-m_min)==0){
			margin=0;
			round=0;
			subn=1;
			scalemaxmin=1;
			// one unit on each side gives the scale a span
			m_min=m_min-1;
			m_max=m_max+1;
		}
		// For ranges up to 1, the top is the maximum plus the padding, rounded. For example, max
		// 0.73 with padding 0.1 and one decimal gives 0.8. Wider ranges keep the raw maximum as
		// the top at this point.
		if(0<(m_max-m_min) && (m_max-m_min)<=1){ 
			yaxis_max=round(m_max+margin,round); 
			gapY=(m_ylen-m_margin*2*1.0)/(yaxis_max-m_min) ;
		} else {			
			if(m_min<0){
				yaxis_max=m_max; 
				gapY=(m_ylen-m_margin*2*1.0)/(yaxis_max-(int)(m_min-1)) ;
			} else {
				yaxis_max=m_max;
				if(m_min==0){  
					gapY=(m_ylen-m_margin*1.0)/(yaxis_max-(int)(m_min)); 
				}  else{  
					gapY=(m_ylen-m_margin*2*1.0)/(yaxis_max-(int)(m_min)); 
				}
			}		  
		}			

		m_yaxismax=yaxis_max;			 
		m_gapY=gapY;
		m_ydata=stat.sort(m_ydata);
		
		double m_yinterval=1; 
		int yid=0; 
		 
		// The tick step is chosen from this span: the top minus the minimum plus the current subn.
		// For example, a 0..37 range gives 38, which falls in the 10-50 band and gets step 5.
		double axis_max_min=yaxis_max-m_min+subn*1.0;
		double axis_max;		 
		 
		// Each band also sets subn equal to the step, so the tick loop below moves down one step
		// per label. Steps run from 0.2 up to 1000000000.
		if((axis_max_min*scalemaxmin)<=1){
			m_yinterval=0.2;
			yid=0;
			subn=0.2;
		}      
		if(1<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=5){
			m_yinterval=0.5;
			yid=0;
			subn=0.5;
		}
		if(5<(axis_max_min*scalemaxmin)	&& (axis_max_min*scalemaxmin)<=10){
			m_yinterval=1;
			yid=0;
			subn=1;
		}
		if(10<(axis_max_min*scalemaxmin)	&& (axis_max_min*scalemaxmin)<=50){
			m_yinterval=5;
			yid=0;
			subn=5;
		}
		if(50<(axis_max_min*scalemaxmin)	&&(axis_max_min*scalemaxmin)<=100){
			m_yinterval=10;
			yid=0;
			subn=10;
		}
		if(100<(axis_max_min*scalemaxmin)	&&(axis_max_min*scalemaxmin)<=200){
			m_yinterval=20;
			yid=0;
			subn=20;
		}
		if(200<(axis_max_min*scalemaxmin)&&(axis_max_min*scalemaxmin)<=250){
			m_yinterval=25;		
			yid=0;           
			subn=25;
		}
		if(250<(axis_max_min*scalemaxmin)&&(axis_max_min*scalemaxmin)<=500){  
			m_yinterval=50;
			yid=0;
			subn=50;
		}
		if(500<(axis_max_min*scalemaxmin)&& (axis_max_min*scalemaxmin)<=1000){
			m_yinterval=100;        
			yid=0; 
			subn=100;		
		}
		if(1000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=2000){        
			m_yinterval=200;		
			yid=0;     
			subn=200;
		}   
		if(2000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=5000){        
			m_yinterval=500;
			yid=0;         
			subn=500;
		}   
		if( (5000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=10000)){  
			m_yinterval=1000;
			yid=0;         
			subn=1000;
		}     
		if((10000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=20000)){  
			m_yinterval=2000;
			yid=0;
			subn=2000;                
		}  
		if( (20000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=50000)){  
			m_yinterval=5000;
			yid=0;        
			subn=5000;
		}
		if( (50000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=100000)){
			m_yinterval=10000;        
			yid=0;
			subn=10000;
		} 
		if( (100000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=200000)){
			m_yinterval=20000;
			yid=0;
			subn=20000;

		}
		if( (200000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=500000)){
			m_yinterval=50000;      
			yid=0; 
			subn=50000;
		}  
		if( (500000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=1000000)){
			m_yinterval=100000;       
			yid=0;
			subn=100000;
		}
		if( (1000000<(axis_max_min*scalemaxmin) &&  (axis_max_min*scalemaxmin)<=2000000)){
			m_yinterval=200000; 
			yid=0;
			subn=200000;
		  
		}
		if( (2000000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<= 5000000)){
			m_yinterval=500000;
			yid=0;
			subn=500000;
		} 
		if((5000000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin) <= 10000000)){
			m_yinterval=1000000; 
			yid=0; 
			subn=1000000;        
		} 
		if((10000000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=20000000)){
			m_yinterval=2000000; 
			yid=0;
			subn=2000000;
		}           
		 
		if((20000000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=50000000)){
			m_yinterval=5000000; 
			yid=0;
			subn=5000000;
		}  
		if( (50000000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=100000000)){
			m_yinterval=10000000;
			yid=0;
			subn=10000000;
		}          
		if( (100000000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=200000000)){
			m_yinterval=20000000; 
			yid=0;
			subn=20000000;
		}
		if( (200000000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=500000000)){
			m_yinterval=50000000; 
			yid=0;
			subn=50000000;
		}
		if((500000000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=1000000000)){
			m_yinterval=100000000; 
			yid=0;
			subn=100000000;
		}     
		if( (1000000000<(axis_max_min*scalemaxmin) && (axis_max_min*scalemaxmin)<=2000000000)){
			m_yinterval=200000000; 
			yid=0;
			subn=200000000;
		}
		if( 2000000000<(axis_max_min*scalemaxmin) ){
			m_yinterval=1000000000; 
			yid=0;
			subn=1000000000;
		} 

		// Moves the top up to a multiple of the tick interval. For example, with top 137 and
		// interval 20 it becomes 137-17+20 = 140. The pixel scale is then computed again from this
		// new top.
		axis_max=yaxis_max-(int)((yaxis_max*scalemaxmin)%m_yinterval);
		if(axis_max<yaxis_max) axis_max=axis_max+m_yinterval;
		yaxis_max=axis_max;
		 
		gapY=(m_ylen-m_margin*2*1.0)/(yaxis_max-m_min) ;
		 
		m_yaxismax=yaxis_max;			
		m_gapY=gapY;
		// ticks from the top of the axis down to the minimum
		double ytick=m_min+1.0;
		double ystep=0;
		while(m_min<ytick){
			ytick=round(yaxis_max-(ystep*scalemaxmin),round);    
			// Pixel row of the tick: 10 px below the rectangle top for the axis top, moving down
			// gapY pixels per unit.
			int gap=(int)(m_startposy+m_margin+gapY*(yaxis_max-ytick));                           
			String yid2;
			// Ranges of 2 or less keep decimals in the label; wider ranges truncate it to a whole
			// number.
			if(0<(m_max-m_min) && (m_max-m_min)<=2){
				yid2=Double.toString(ytick);
			} else{
				yid2=Integer.toString((int)(ytick));
			}
			axisg.setColor(new Color(0,0,0));
			if(gap<=(m_startposy+m_ylen)){
				m_Font=new Font("굴림",Font.PLAIN,10);             
				FontMetrics fontMetrics=axisg.getFontMetrics();
				yid2=FixedLength(yid2);
				axisg.setFont(m_Font);
					   
				axisg.drawLine(m_startposx-4,gap,m_startposx,gap);
				int width=fontMetrics.stringWidth(yid2);
				axisg.drawString(yid2,m_startposx-4-width-m_margin,gap+3); 
			} 
			ystep=ystep+subn; 
		}    
		// Adds one more tick, one step past the loop's last. For example, top 140 with step 20
		// gives -20. It is drawn only when its value is a multiple of the step (yid is 0) and its
		// row is not below the x-axis line.
		double ylast=round(axis_max-(ystep*scalemaxmin),round); 
		int gap=(int)(m_margin+m_startposy+gapY*(axis_max-ylast));        
				                                
		String yid2;
		if(0<(m_max-m_min) && (m_max-m_min)<=2){
			yid2=Double.toString(ylast);
		} 
		else{
			yid2=Integer.toString((int)(ylast));
		}
		axisg.setColor(new Color(0,0,0));
		double scaletemp=(int)(ylast*scalemaxmin)%m_yinterval;
		if(yid==scaletemp  &&  gap<=(m_startposy+m_ylen) ){
			m_Font=new Font("굴림",Font.PLAIN,10);              
			FontMetrics fontMetrics=axisg.getFontMetrics();
		    yid2=FixedLength(yid2);                        
			axisg.setFont(m_Font);         

			axisg.drawLine(m_startposx-4,gap,m_startposx,gap);
			int width=fontMetrics.stringWidth(yid2);
			axisg.drawString(yid2,m_startposx-4-width-m_margin,gap+3);	  
		} 
	}
	/**
	 * Returns 0 until Draw has run.
	 */
	public double getyaxismax(){
		return m_yaxismax;
	}
	public double getgapY(){
		return m_gapY;
	}
	/**
	 * Rounds to pos decimal places by scaling with 10^pos. For example, round(3.14159,2) = 314/100
	 * = 3.14. A pos of 0 or less rounds to a whole number.
	 */
	double round(double d1,int pos){
		double x=1;
		while(pos-->0){
			x*=10;
		}
		return Math.round(d1*x)/x;
	}
	/**
	 * Pads the string on the left with spaces until it is at least as wide as fifteen 9s in the
	 * Graphics' current font. A string already that wide is returned unchanged.
	 */
	String FixedLength(String str0){
		String str=str0;
		
		FontMetrics fontMetrics=axisg.getFontMetrics();
		int width=fontMetrics.stringWidth(str);
		int width_standard;
		width_standard=fontMetrics.stringWidth("999999999999999");
		while(width<width_standard) {
			str=" "+str;
			width=fontMetrics.stringWidth(str);
		} 
		return str;  
	} 
}
