/*
 * Draws a grouped bar chart. grec groups each take a consecutive block of ncol/grec values, and
 * the axis range comes from the values alone. BarAxisDraw draws the axes and supplies the scale,
 * BarDraw2 draws each group's bars inside its slot, and LegendDraw adds one legend entry per
 * series when column titles are given.
 */
package sl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

public class SLBarChart {

    int numofcolor = 12;
    int[] arrayred={102, 102, 153, 41, 255, 41, 255, 0, 255, 204, 0, 153};
    int[] arraygreen={102, 0, 255, 0, 102, 102, 255, 0, 0, 204, 255, 0};
    int[] arrayblue={255, 102, 255, 41, 102, 155, 0, 153, 204, 255, 255, 153};

    BarDraw2 bar;
    BarAxisDraw axis;
    LegendDraw legend;

    stat basicstat;

    public void draw(Graphics g, Dimension m_Size, Rectangle drawingRect, double[] data, int ncol, int grec, int m_isair, String[] nameinfo, String[] columntitle){

        int m_haslegend=0;

        if(columntitle==null){
            m_haslegend=0;
        }else{
            m_haslegend=1;
        }


        double[] fulldata=data;
        int numofobs=ncol;      // total number of values
        int numofdata=grec;     // number of bar groups
        String[] m_varlabels = new String[numofobs];

        int gwidth=m_Size.width;
        int gheight=m_Size.height;

        // Shrinks the caller's Dimension in place. The layout below uses the original size kept in
        // gwidth and gheight.
        m_Size.height=(int)(m_Size.height*0.60);
        m_Size.width=(int)(m_Size.width*0.80);

        // Integer division runs first, so a width of 550 gives a start x of 110 and a plot width
        // of 330.
        int m_startposx=gwidth/10*2;
        int m_startposy=0;
        int m_xlen=gwidth/10*6;
        int m_ylen=gheight/10*8;


        double[] originaldata = new double[numofobs];
        for ( int i = 0; i < numofobs; i++) {
            originaldata[i] = fulldata[i];
        }


        double m_max=basicstat.max(originaldata);
        double m_min=basicstat.min(originaldata);

        g.drawRect(m_startposx, m_startposy, m_xlen, m_ylen);

        for (int i = 0; i < numofdata; i++) {
            if(m_isair==0){
                m_varlabels[i] = Integer.toString(i+1);
            }else{
                // Each group is labelled with the name of its first value.
                m_varlabels[i] = nameinfo[i*(numofobs / numofdata)];
            }
        }

        axis= new BarAxisDraw();
        axis.Draw(g,numofdata,m_varlabels,originaldata,m_max,m_min,m_startposx,m_startposy,m_xlen,m_ylen);
        double getyaxismax=axis.getyaxismax();
        double getgapY=axis.getgapY();


        g.setColor(new Color(0, 0, 0));
        int i=0;
        int j=0;


        double[] subbardata=new double[(numofobs / numofdata)];
        double temp=(double)(m_xlen-20)/numofdata;
        // The gap is based on the total value count. With m_xlen 300 and ncol 12, it is 280/42 ≈
        // 6.7 px, and it is never below 2.
        double templw=(double)(m_xlen-20)/(numofobs+30);
        if(templw<2){
            templw=2;
        }

        for (i = 0; i < numofdata; i++) {
            int ni=0;
            // Copies this group's block into the shared subbardata buffer, which the next group
            // overwrites.
            for (j = (i*(numofobs / numofdata)); j < (i+1)*(numofobs / numofdata); j++) {
                subbardata[ni]=originaldata[j];
                ni++;
            }

            bar = new BarDraw2();
            bar.BarDraw2(subbardata, (numofobs/numofdata), getyaxismax,getgapY, (double) m_startposx + 10+(templw/2)+ temp* i, m_startposy, (temp-templw), (int) m_ylen,g);

        }



        //BarChart 색 설정

        for (i= 0; i < numofobs/numofdata; i++) {
            // Series colours cycle every 12. When columntitle is given, it needs at least
            // ncol/grec entries.
            int rc=arrayred[i% numofcolor];
            int gc=arraygreen[i% numofcolor];
            int bc=arrayblue[i% numofcolor];

            legend=new LegendDraw();
            if(m_haslegend!=0){
                legend.LegendDraw(gwidth,gheight,m_startposx,m_startposy,m_xlen,m_ylen,g,i,columntitle[i],rc,gc,bc);
            }
        }

    }

}
