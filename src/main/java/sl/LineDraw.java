/*
 * Draws line-chart series onto an AWT Graphics. lineDraw plots each row of a k-by-t value matrix
 * as text markers joined by line segments, with columns laid out along x when posinor is 0 and
 * along y otherwise. avelinedraw then draws dashed reference lines for a set of average values,
 * each with a label, and takes its vertical origin from the m_startposy field that lineDraw
 * stores. Colours come from three parallel RGB arrays and markers from a symbol table, both
 * indexed by row.
 */
package sl;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class LineDraw extends Canvas {
    /**
     * X2 and Y2 hold each marker's pixel position, indexed [row][column]; all four arrays are
     * reallocated on every lineDraw call, so earlier positions are lost.
     */
    private int[][] X1;
    private int[][] Y1;
    private int[][] X2;
    private int[][] Y2;
    int numofcolor = 12;

    private String[] symbols = {"★","■","●","◆","▲","○","☆","◇","△","*","#","$","!","&","+","x","♪","♬"};



    /**
     * Red, green and blue parts of one palette, 25 entries each. lineDraw reads entry i from the
     * front, while avelinedraw counts from the back.
     */
    int[] arrayred={0, 0, 0, 255, 255, 107, 96, 144, 95, 39, 192, 144, 102, 102, 153, 41, 255, 41, 255, 0, 255, 204, 0, 153, 255};
    int[] arraygreen={0, 0, 128, 101, 255, 0, 255, 255, 96, 200, 151, 151, 102, 0, 255, 0, 102, 102, 255, 0, 0, 204, 255, 0, 0};
    int[] arrayblue={0, 255, 0, 0, 96, 214, 96, 192, 192, 144, 39, 144, 255, 102, 255, 41, 102, 155, 0, 153, 204, 255, 255, 153, 0};


    int nObs;
    double m_subdata[][];
    Dimension d;
    double m_startposx;
    int m_startposy;
    double m_xlen;
    int m_ylen;


    /**
     * Stores the layout in fields because avelinedraw reads m_startposy from here, so this must
     * run before avelinedraw. Row i picks its colour and marker by i, so k may be at most 18
     * (symbols) and 25 (colour arrays).
     */
    void lineDraw(double[][] m_subdata, String[] m_varlabels, int k, int t, double m_axismax, double m_gap, double m_startposx, int m_startposy, double m_xlen, int m_ylen, Graphics g, int posinor) {

        this.m_subdata = m_subdata;
        this.m_xlen = m_xlen;
        this.m_ylen = m_ylen;
        this.m_startposx = m_startposx;
        this.m_startposy = m_startposy;
        int m_margin = 10;
        X1 = new int[k][t];
        Y1 = new int[k][t];
        X2 = new int[k][t];
        Y2 = new int[k][t];

        int i, j;


        for (i = 0; i < k; i++) {
            for (j = 0; j < t; j++) {
                // With posinor 0, columns run left to right and values map to y. Otherwise columns
                // run top to bottom and values map to x.
                if (posinor == 0) {
                    // The step keeps its fraction until multiplied, e.g. m_xlen 400 and t 6
                    // put point j 66.7*j px in, with X2 centred 33 px later.
                    X1[i][j] = (int) ((m_startposx) + (m_xlen / t) * j);
                    // A larger value gives a smaller y, so values rise toward the top; m_margin
                    // keeps m_axismax 10 px below the origin.
                    Y2[i][j] = (int) ((m_startposy) + m_margin + m_gap * (m_axismax - m_subdata[i][j]));
                    X2[i][j] = X1[i][j] + (int) ((m_xlen / t)) / 2;
                } else {
                    // Values map to x measured back from the right end, so m_axismax lands
                    // m_margin px inside it and larger values sit further right. For example,
                    // m_xlen 400, m_gap 2, m_axismax 100 and value 80 give 400 - (10 + 40) = 350.
                    int Newyval = (int) ((m_xlen) - (int) (m_margin + m_gap * (m_axismax - m_subdata[i][j])));
                    X2[i][j] = (int) ((m_startposx) + (Newyval));
                    // Each column gets a band of m_ylen/t px, and the point sits at the band's
                    // middle. The half-band uses integer division, but the step does not: with
                    // m_ylen 300 and t 4, the points fall at y offsets 37, 112, 187 and 262.
                    Y2[i][j] = (m_startposy + ((m_ylen / t) / 2)) + (int) (j * ((double) m_ylen / t));
                }

                g.setColor(new Color(arrayred[i], arraygreen[i], arrayblue[i]));

                FontMetrics fontMet = g.getFontMetrics();
                int bsline;

                // Subtracting half the glyph width centres the marker horizontally on X2. Adding
                // half the font height minus 3 moves the baseline so the glyph sits roughly on Y2.
                bsline = (fontMet.stringWidth(symbols[i]) / 2);
                int vaxpos;
                vaxpos = (fontMet.getHeight() / 2);
                g.drawString(symbols[i], X2[i][j] - bsline, (Y2[i][j]) - 3 + vaxpos);

                // The first column only gets a marker. Each later column is joined to the previous
                // point of the same row.
                if (j > 0) {
                    g.setColor(new Color(arrayred[i], arraygreen[i], arrayblue[i]));
                    g.drawLine(X2[i][j - 1], Y2[i][j - 1], X2[i][j], Y2[i][j]);
                }

            }
        }
    }


    /**
     * Draws dashed reference lines, 3 px on and 3 px off. When posinor is 0, it draws horizontal
     * lines with the label to the right (pStyle 0) or to the left (any other pStyle). Otherwise it
     * draws vertical lines with the labels alternating below and above the plot.
     */
    public void avelinedraw(double[] m_avevalues,
                            String[] m_varlabels, int k, double m_axismax, double m_gap, double m_startposx, int m_startposy, double m_xlen, int m_ylen, Graphics g,int posinor,int pStyle){


        int m_margin = 10;
        int i,j;

        Font font = new Font("굴림",Font.PLAIN,11);
        FontMetrics fontMet = g.getFontMetrics(font);
        int shline;

        // A third of the label font height lowers each label's baseline so the text lines up with
        // its dashed line.
        shline=fontMet.getHeight() / 3;

        if(posinor==0) {    //vertical
            if (pStyle == 0) {

                for (i = 0; i < m_avevalues.length; i++) {
                    // the vertical offset comes from the origin stored by lineDraw
                    int Y_Avor = (int) (this.m_startposy + m_margin + m_gap * (m_axismax - m_avevalues[i]));

                    // Because i is below m_avevalues.length, i % length is just i, so value i
                    // takes palette entry 24 - i. Value 0 therefore takes the last entry, (255, 0,
                    // 0).
                    g.setColor(new Color(arrayred[arrayred.length - i % m_avevalues.length-1], arraygreen[arraygreen.length - i % m_avevalues.length-1],  arrayblue[arrayblue.length - i % m_avevalues.length-1]));
                    // Both the dash end and the label position are absolute x values, m_xlen*1.36,
                    // and are not offset by m_startposx.
                    for (j = (int)m_startposx; j <= (int) (m_xlen*1.36) - 3;j+=6) {
                        g.drawLine(j, Y_Avor, j+3, Y_Avor);
                    }
                    g.setFont(font);
                    g.drawString(m_varlabels[i],(int)(m_xlen*1.36)+3,Y_Avor+shline);


                }
            }else{
                for (i = 0; i < m_avevalues.length; i++) {
                    int Y_Avor = (int) (this.m_startposy + m_margin + m_gap * (m_axismax - m_avevalues[i]));

                    g.setColor(new Color(arrayred[arrayred.length - i % m_avevalues.length-1], arraygreen[arraygreen.length - i % m_avevalues.length-1],  arrayblue[arrayblue.length - i % m_avevalues.length-1]));
                    // The dashes start 30 px (3 × m_margin) left of the plot origin, and the label
                    // is right-aligned against that start.
                    for (j = (int)(m_startposx-(m_margin*3)); j <= (int) (m_startposx + m_xlen) - 3;j+=6) {
                        g.drawLine(j, Y_Avor, j+3, Y_Avor);
                    }
                    g.setFont(font);
                    int strwidth = fontMet.stringWidth((m_varlabels[i]).trim());
                    g.drawString(m_varlabels[i],(int)((m_startposx-(m_margin*3))-strwidth),Y_Avor+shline);


                }


            }

        }else{
            for (i = 0; i < m_avevalues.length; i++) {
                // Maps the value to x the same way lineDraw does when posinor is not 0.
                int X_Avor = (int) (m_startposx + m_xlen - (m_margin + m_gap * (m_axismax - m_avevalues[i])));
                g.setColor(new Color(arrayred[arrayred.length - i % m_avevalues.length-1], arraygreen[arraygreen.length - i % m_avevalues.length-1],  arrayblue[arrayblue.length - i % m_avevalues.length-1]));

                // % binds tighter than ^, so 1^(i%2) is 1 for even i and 0 for odd i. An even line
                // runs from the top edge to 10 px past the bottom. An odd line runs from 10 px
                // above the top down to the bottom.
                for (j = m_startposy - 10 * (i % 2); j <= (m_startposy) + m_ylen + 10 * (1^i % 2); j += 6){
                    g.drawLine(X_Avor, j, X_Avor, j + 3);
                }
                int m_labelpos = 0;
                // Even-indexed labels go below the plot and odd-indexed labels go above it. Each
                // label is centred on its line.
                if (i % 2 == 0) {
                    m_labelpos = 20 + m_ylen + m_margin;
                } else {
                    m_labelpos = -m_margin - shline;
                }
                g.setFont(font);
                int strwidth = fontMet.stringWidth(m_varlabels[i]);
                g.drawString(m_varlabels[i], X_Avor - (strwidth / 2), m_startposy + m_labelpos);
            }

        }
    }

}
