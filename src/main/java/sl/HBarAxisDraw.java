package sl;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;

/**
 * BarAxisDraw laid on its side. BarAxisDraw's Draw stores the layout and calls the two axes: here
 * its x axis, the categories, goes down the left edge, and its y axis, the value scale, runs
 * along the bottom edge, chosen by the same rules. Bar painters read the scale back through
 * getxaxismax and getgapX: a value v ends at startposx + xlen - 10 - gapX * (xaxismax - v).
 */
public class HBarAxisDraw extends BarAxisDraw {

	// Tick intervals of BarAxisDraw: a span (plus one step of headroom) up to bound[i] takes
	// interval[i]; wider spans take 1e9.
	static final double[] bound = {1, 5, 10, 50, 100, 200, 250, 500, 1000, 2000, 5000, 10000, 20000, 50000,
		100000, 200000, 500000, 1000000, 2000000, 5000000, 10000000, 20000000, 50000000, 100000000,
		200000000, 500000000, 1000000000, 2000000000};
	static final double[] interval = {0.2, 0.5, 1, 5, 10, 20, 25, 50, 100, 200, 500, 1000, 2000, 5000,
		10000, 20000, 50000, 100000, 200000, 500000, 1000000, 2000000, 5000000, 10000000,
		20000000, 50000000, 100000000, 200000000};

	/**
	 * Label i is centred on band i; the bands are (ylen - 2*margin)/nObs high and start margin
	 * pixels below startposy.
	 */
	void DrawXAxis(){
		double gap=(m_ylen-m_margin*2*1.0)/m_nObs;
		m_Font=new Font("굴림",Font.PLAIN,10);
		axisg.setFont(m_Font);
		axisg.setColor(new Color(0,0,0));
		FontMetrics fontMetrics=axisg.getFontMetrics();
		for(int i=0;i<m_nObs;i++){
			int gapY=m_margin+m_startposy+(int)(gap/2.0+gap*i);
			int width=fontMetrics.stringWidth(m_xdata[i]);
			axisg.drawLine(m_startposx-4,gapY,m_startposx,gapY);
			axisg.drawString(m_xdata[i],m_startposx-4-width-m_margin,gapY+3);
		}
	}

	void DrawYAxis(){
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
			m_min=m_min-1;
			m_max=m_max+1;
			range=m_max-m_min;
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

		// The top moves up to a multiple of the tick interval.
		double top=xaxis_max-(int)((xaxis_max*scalemaxmin)%m_xinterval);
		xaxis_max=top<xaxis_max?top+m_xinterval:top;
		m_yaxismax=xaxis_max;
		m_gapY=(m_xlen-m_margin*2*1.0)/(xaxis_max-m_min);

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
			int gap=(int)(m_startposx+m_xlen-m_margin-m_gapY*(xaxis_max-xtick));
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
		return m_yaxismax;
	}
	public double getgapX(){
		return m_gapY;
	}
}
