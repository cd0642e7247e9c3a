/*
 * Draws a grouped bar chart. grec groups each take a consecutive block of ncol/grec values. The
 * axis range covers both the individual values and each group's total. BarAxisDraw draws the axes
 * and supplies the scale, ABarDraw2 draws each group's bars, and LegendDraw adds one legend entry
 * per series when column titles are given.
 */
package sl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

public class SLABarChart {

    int numofcolor = 12;
    int[] arrayred={102, 102, 153, 41, 255, 41, 255, 0, 255, 204, 0, 153};
    int[] arraygreen={102, 0, 255, 0, 102, 102, 255, 0, 0, 204, 255, 0};
    int[] arrayblue={255, 102, 255, 41, 102, 155, 0, 153, 204, 255, 255, 153};


    ABarDraw2 bar;
    BarAxisDraw axis;
    LegendDraw legend;

    public SLABarChart() {

    }
    stat basicstat;
    License license;

    /**
     * Has a void return type, so it is an empty method and not a second constructor.
     */
    public void SLABarChart(){

    }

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

        // Shrinks the caller's Dimension in place. gwidth and gheight keep the original size, and
        // the layout is based on them.
        m_Size.height=(int)(m_Size.height*0.60);
        m_Size.width=(int)(m_Size.width*0.80);


        // Integer division runs first, so a width of 550 gives a start x of 110 and a plot width
        // of 330. The plot height is 80% of the full height.
        int m_startposx=gwidth/10*2;
        int m_startposy=0;
        int m_xlen=gwidth/10*6;
        int m_ylen=gheight/10*8;


        double[] originaldata = new double[numofobs];


        for ( int i = 0; i < numofobs; i++) {
            originaldata[i] = fulldata[i];
        }


        double Subtotal = 0.0;
        double[] cellTotal = new double[numofdata];
        int nth = 0;


        // Sums each block of ncol/grec values. For example, with ncol 6 and grec 2, the blocks are
        // indices 0–2 and 3–5. Values left over when ncol is not divisible by grec are ignored.
        for (int i = 0; i < numofdata; i++ ) {
            cellTotal[i] = 0.0;

            for (int j = 0; j < numofobs / numofdata; j++) {
                Subtotal += fulldata[nth++];
            }
            cellTotal[i] = Subtotal;

            Subtotal = 0.0;
        }

        double m_max=basicstat.max(originaldata);
        double m_min=basicstat.min(originaldata);

        double n_max=basicstat.max(cellTotal);
        double n_min=basicstat.min(cellTotal);

        // Widens the min/max range so the axis can also hold each group's total.
        if(n_max > m_max){
            m_max=n_max;
        }
        if(n_min < m_min){
            m_min=n_min;
        }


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
        // temp is the slot width per group, and templw is the gap inside the slot, at least 2 px.
        // With m_xlen 300 and 4 groups, temp is 70, templw is 280/34 ≈ 8.2, and each group's bars
        // span about 61.8 px.
        double temp=(double)(m_xlen-20)/numofdata;
        double templw=(double)(m_xlen-20)/(numofdata+30);
        if(templw<2){
            templw=2;
        }


            for (i = 0; i < numofdata; i++) {
                int ni=0;
                // subbardata is reused for every group and overwritten before each draw.
                for (j = (i*(numofobs / numofdata)); j < (i+1)*(numofobs / numofdata); j++) {
                    subbardata[ni]=originaldata[j];
                    ni++;
                }


                bar = new ABarDraw2();
                bar.ABarDraw2(subbardata, (numofobs/numofdata), getyaxismax,getgapY, (double) m_startposx + 10+(templw/2)+ temp* i, m_startposy, (temp-templw), (int) m_ylen,g);

            }



        //BarChart 색 설정
        for (i= 0; i < numofobs/numofdata; i++) {
            // Series colours cycle every 12, so series 12 reuses series 0's colour. When
            // columntitle is given, it needs at least ncol/grec entries.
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
