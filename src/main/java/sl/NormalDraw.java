/*
 * Overlays two normal density curves on a frequency plot. One curve uses sigma and is drawn green
 * with legend "LT". The other uses stsigma and is drawn blue with legend "ST". Both are scaled so
 * the largest interval frequency fills the plot height. The curves are drawn as one-pixel line
 * segments across the plot width, and the inputs are kept in fields.
 */
package sl;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class NormalDraw extends Canvas {

    int nObs;
    int m_nfreq[];
    double m_mu;
    double m_sigma;
    double m_stsigma;
    double m_max;
    double m_min;
    int m_numofdata;
    int m_numofinterval;
    double m_widofinterval;
    Dimension d;
    double m_usl;
    double m_lsl;
    int m_Width;
    int m_Height;

    int m_margin;

    int m_startposx;
    int m_startposy;
    int m_xlen;
    int m_ylen;



    /**
     * Has a void return type, so it is an empty method and not a constructor.
     */
    public void NormalDraw(){ }

    void NormalDraw(int freq[],  double mu, double sigma, double stsigma, double max, double min, int numOfData, int Nointer, double interWidth,  int m_startposx, int m_startposy, int m_xlen, int m_ylen, Graphics g)
    {
        m_nfreq = freq;
        m_mu = mu;
        m_sigma = sigma;
        m_stsigma = stsigma;
        m_max = max;
        m_min = min;
        m_numofdata= numOfData;
        m_numofinterval = Nointer;
        m_widofinterval = interWidth;
        int i = 0;
        int lt1=0;
        int lt2=0;
        int st1=0;
        int st2=0;


        double m_sumrange = m_max - m_min;
        m_margin = 10;
        this.m_xlen = m_xlen;
        this.m_ylen = m_ylen;
        this.m_startposx = m_startposx;
        this.m_startposy = m_startposy;
        // This is the pixel span that covers the data range from m_min to m_max. The m_margin
        // pixels on each side extend the curve beyond that range.
        int m_medium_width = (int) (m_xlen - 2 * m_margin * 1.00);
        int m_medium_height = m_ylen;

        int maxfreq=m_nfreq[0];
        // maxfreq is the largest frequency over the first m_numofinterval entries; freq must hold
        // at least that many.
        for(i=1; i<m_numofinterval; i++){
            maxfreq=Math.max(maxfreq, m_nfreq[i]);
        }

        // Pixel i maps to a data value, with i = m_margin giving m_min. For example, with m_xlen
        // 220, m_min 0 and m_max 100, the span is 200, so i = 10 maps to 0 and i = 110 maps to 50.
        // The loop stops at pixel m_xlen - 2, and each step draws a segment from i to i+1.
        for (i = 0; i < m_medium_width + m_margin * 2 - 1; i++) {

            // LT curve uses m_sigma, ST curve uses m_stsigma
            double xpos1 = m_sumrange * (i - m_margin) / m_medium_width + m_min;
            double pp1 = 1.0 / (Math.sqrt( 2 * Math.PI)*m_sigma) * (Math.exp(-(xpos1 - m_mu)*(xpos1 - m_mu)/(2*m_sigma*m_sigma)));
            double sp1 = 1.0 / (Math.sqrt( 2 * Math.PI)*m_stsigma) * (Math.exp(-(xpos1 - m_mu)*(xpos1 - m_mu)/(2*m_stsigma*m_stsigma)));
            double xpos2 = m_sumrange * (i+1 - m_margin) / m_medium_width + m_min;
            double pp2 = 1.0 / (Math.sqrt( 2 * Math.PI)*m_sigma) * (Math.exp(-(xpos2 - m_mu)*(xpos2 - m_mu)/(2*m_sigma*m_sigma)));
            double sp2 = 1.0 / (Math.sqrt( 2 * Math.PI)*m_stsigma) * (Math.exp(-(xpos2 - m_mu)*(xpos2 - m_mu)/(2*m_stsigma*m_stsigma)));

            // Density times count times interval width gives the expected count per interval,
            // scaled so that maxfreq fills m_ylen. For example, pdf 0.04, 100 points and width 10
            // give 40, which reaches full height when maxfreq is 40.
            lt2 = (m_startposy+m_ylen) - (int) (m_medium_height * (pp2 * m_numofdata * (m_sumrange / m_numofinterval)) / maxfreq);
            // Keeps the curve from being drawn below the baseline at m_startposy + m_ylen.
            if(lt2>m_startposy+m_ylen){
                lt2=m_startposy+m_ylen;
            }
            lt1 = (m_startposy+m_ylen) - (int) (m_medium_height * (pp1 * m_numofdata * (m_sumrange / m_numofinterval)) / maxfreq);

            if(lt1>m_startposy+m_ylen){
                lt1=m_startposy+m_ylen;
            }
            // The interval width is rederived as range divided by interval count, rather than
            // taken from the interInterval argument.
            st1 = (m_startposy+m_ylen) - (int) (m_medium_height * (sp1 * m_numofdata * (m_sumrange / m_numofinterval)) / maxfreq);
            if(st1>m_startposy+m_ylen){
                st1=m_startposy+m_ylen;
            }
            st2 = (m_startposy+m_ylen) - (int) (m_medium_height * (sp2 * m_numofdata * (m_sumrange / m_numofinterval)) / maxfreq);
            if(st2>m_startposy+m_ylen){
                st2=m_startposy+m_ylen;
            }

            g.setColor(new Color(0, 255, 0));

            g.drawLine(m_startposx + i, lt1, m_startposx + i + 1, lt2);
            // The legend stubs and labels are redrawn at the same fixed spot on every pixel step,
            // at the top and 30 px lower to the right of the plot.
            g.drawLine(m_startposx+m_xlen, m_startposy+30, m_startposx+m_xlen+20, m_startposy+30);
            g.drawString("LT",m_startposx+m_xlen+25,m_startposy+35);

            g.setColor(new Color(0, 0, 255));
            g.drawLine(m_startposx + i, st1, m_startposx + i + 1, st2);
            g.drawLine(m_startposx+m_xlen, m_startposy, m_startposx+m_xlen+20, m_startposy);
            g.drawString("ST",m_startposx+m_xlen+25,m_startposy+5);

        }
    }


}
