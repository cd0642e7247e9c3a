package sl;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * BarAxisDraw laid on its side: the category labels go down the left edge and the value scale
 * runs along the bottom edge. The scale is chosen by the same rules as BarAxisDraw's y scale, and
 * bar painters read it back through getxaxismax and getgapX: a value v ends at
 * startposx + xlen - 10 - gapX * (xaxismax - v).
 */
public class HBarAxisDraw {
	int m_margin;
	Graphics axisg;
	int m_nObs;
	String[] m_ydata;
	double m_max;
	double m_min;
	int m_startposx;
	int m_startposy;
	int m_xlen;
	int m_ylen;
	double m_xaxismax;
	double m_gapX;

	Font m_Font;

	// Tick intervals of BarAxisDraw: a span (plus one step of headroom) up to bound[i] takes
	// interval[i]; wider spans take 1e9.
	static final double[] bound = {1, 5, 10, 50, 100, 200, 250, 500, 1000, 2000, 5000, 10000, 20000, 50000,
		100000, 200000, 500000, 1000000, 2000000, 5000000, 10000000, 20000000, 50000000, 100000000,
		200000000, 500000000, 1000000000, 2000000000};
	static final double[] interval = {0.2, 0.5, 1, 5, 10, 20, 25, 50, 100, 200, 500, 1000, 2000, 5000,
		10000, 20000, 50000, 100000, 200000, 500000, 1000000, 2000000, 5000000, 10000000,
		20000000, 50000000, 100000000, 200000000};

	public void Draw(Graphics g,int nObs,String[] ydata,double[] xdata,double max,double min,int start_posx,int start_posy,int xlen,int ylen){
		m_min=min;
		m_max=max;
		m_startposx=start_posx;
		m_startposy=start_posy;
		m_xlen=xlen;
		m_ylen=ylen;

		axisg=g;
		m_nObs=nObs;
		m_ydata=ydata;
		m_margin=10;
		DrawYAxis();
		DrawXAxis();
	}

	/**
	 * Label i is centred on band i; the bands are (ylen - 2*margin)/nObs high and start margin
	 * pixels below startposy.
	 */
	void DrawYAxis(){
		double gap=(m_ylen-m_margin*2*1.0)/m_nObs;
		m_Font=new Font("굴림",Font.PLAIN,10);
		axisg.setFont(m_Font);
		axisg.setColor(new Color(0,0,0));
		FontMetrics fontMetrics=axisg.getFontMetrics();
		for(int i=0;i<m_nObs;i++){
			int gapY=m_margin+m_startposy+(int)(gap/2.0+gap*i);
			int width=fontMetrics.stringWidth(m_ydata[i]);
			axisg.drawLine(m_startposx-4,gapY,m_startposx,gapY);
			axisg.drawString(m_ydata[i],m_startposx-4-width-m_margin,gapY+3);
		}
	}

	void DrawXAxis(){
		double scalemaxmin=1;
		double margin=0;
		int round=0;
		double subn=1;
		double range=m_max-m_min;

		// Headroom and label rounding for small ranges, as in BarAxisDraw.
		if(1<range && range<=2){
			margin=0.05;
			round=1;
			subn=1;
			scalemaxmin=1;
		}
		if(0.1<range && range<=1){
			margin=0.1;
			round=1;
			scalemaxmin=1;
		}
		if(range<=0.1){
			margin=0.05;
			round=2;
			subn=0.01;
			scalemaxmin=0.1;
		}
		if(range==0){
			margin=0;
			round=0;
			subn=1;
			scalemaxmin=1;
		}
		double xaxis_max=m_max;
		if(0<range && range<=1){
			xaxis_max=round(m_max+margin,round);
		}

		double span=(xaxis_max-m_min+subn*1.0)*scalemaxmin;
		double m_xinterval=1000000000;
		for(int i=bound.length-1;i>=0;i--){
			if(span<=bound[i]){
				m_xinterval=interval[i];
			}
		}
		subn=m_xinterval;

		// The top moves down to a multiple of the tick interval.
		xaxis_max=xaxis_max-(int)((xaxis_max*scalemaxmin)%m_xinterval);
		m_xaxismax=xaxis_max;
		m_gapX=(m_xlen-m_margin*2*1.0)/(xaxis_max-m_min);

		m_Font=new Font("굴림",Font.PLAIN,10);
		axisg.setFont(m_Font);
		axisg.setColor(new Color(0,0,0));
		FontMetrics fontMetrics=axisg.getFontMetrics();
		// ticks from the right end of the axis leftwards down to the minimum; those that would
		// fall left of the axis are skipped
		double xtick=m_min+1.0;
		double xstep=0;
		while(m_min<xtick){
			xtick=round(xaxis_max-(xstep*scalemaxmin),round);
			int gap=(int)(m_startposx+m_xlen-m_margin-m_gapX*(xaxis_max-xtick));
			String xid2;
			if(0<range && range<=2){
				xid2=Double.toString(xtick);
			} else{
				xid2=Integer.toString((int)(xtick));
			}
			if(gap>=m_startposx){
				int width=fontMetrics.stringWidth(xid2);
				axisg.drawLine(gap,m_startposy+m_ylen,gap,m_startposy+m_ylen+4);
				axisg.drawString(xid2,gap-width/2,m_startposy+m_ylen+10+8);
			}
			xstep=xstep+subn;
		}
	}
	public double getxaxismax(){
		return m_xaxismax;
	}
	public double getgapX(){
		return m_gapX;
	}
	double round(double d1,int pos){
		double x=1;
		while(pos-->0){
			x*=10;
		}
		return(double)Math.round(d1*x)/x;
	}
}
