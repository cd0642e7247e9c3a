/*
 * Draws one legend entry per call into a supplied Graphics, either stacked down the right of a
 * plot box or laid out in a row below it. Each drawing method copies its arguments into the
 * instance fields, sets a 13- or 15-point font and works out the entry's position from the box
 * origin, the box size, a margin and the entry index m_legendcount. Markers are small filled
 * squares, neutral boxes or glyphs from the symbol table, coloured either by the caller's RGB
 * arguments or by the built-in 25-colour palette. The fields hold only the last call's values.
 */
package sl;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class LegendDraw extends Canvas {
    /**
     * Eighteen marker glyphs indexed by m_legendcount, so any method that reads this table needs
     * an index from 0 to 17.
     */
    private String[] symbols = {
            "★", "■", "●", "◆", "▲", "○", "☆", "◇",
            "△", "*", "#", "$", "!", "&", "+", "x", "♪", "♬"
        };

    int arrayred[];
    int arraygreen[];
    int arrayblue[];
    int m_Width;
    int m_Height;
    int m_margin;
    int m_startposx;
    int m_startposy;
    int m_xlen;
    int m_ylen;
    int m_legendcount;
    String m_legendlabel;
    int m_xpos;
    int m_ypos;
    int m_red;
    int m_green;
    int m_blue;
    Font m_Font;

    /**
     * Unassigned entries stay 0, so index 0 is black and index 1 is (0,0,255). Indices 12 to 23
     * repeat the twelve colours HBarDraw2 builds, in the same order.
     */
    public LegendDraw() {

        arrayred = new int[25];
        arrayred[3] = 255;
        arrayred[4] = 255;
        arrayred[5] = 107;
        arrayred[6] = 96;
        arrayred[7] = 144;
        arrayred[8] = 95;
        arrayred[9] = 39;
        arrayred[10] = 192;
        arrayred[11] = 144;

        arrayred[12] = 102;
        arrayred[13] = 102;
        arrayred[14] = 153;
        arrayred[15] = 41;
        arrayred[16] = 255;
        arrayred[17] = 41;
        arrayred[18] = 255;
        arrayred[20] = 255;
        arrayred[21] = 204;
        arrayred[23] = 153;
        arrayred[24] = 255;

        arraygreen = new int[25];

        arraygreen[2] = 128;
        arraygreen[3] = 101;
        arraygreen[4] = 255;
        arraygreen[6] = 255;
        arraygreen[7] = 255;
        arraygreen[8] = 96;
        arraygreen[9] = 200;
        arraygreen[10] = 151;
        arraygreen[11] = 151;


        arraygreen[12] = 102;
        arraygreen[14] = 255;
        arraygreen[16] = 102;
        arraygreen[17] = 102;
        arraygreen[18] = 255;
        arraygreen[21] = 204;
        arraygreen[22] = 255;

        arrayblue = new int[25];
        arrayblue[1] = 255;
        arrayblue[4] = 96;
        arrayblue[5] = 214;
        arrayblue[6] = 96;
        arrayblue[7] = 192;
        arrayblue[8] = 192;
        arrayblue[9] = 144;
        arrayblue[10] = 39;
        arrayblue[11] = 144;


        arrayblue[12] = 255;
        arrayblue[13] = 102;
        arrayblue[14] = 255;
        arrayblue[15] = 41;
        arrayblue[16] = 102;
        arrayblue[17] = 155;
        arrayblue[19] = 153;
        arrayblue[20] = 204;
        arrayblue[21] = 255;
        arrayblue[22] = 255;
        arrayblue[23] = 153;
    }

    public void LegendDraw() {

    }

    /**
     * Draws a 6 by 6 square in the caller's colour just right of the plot box, with the label in
     * black 10 pixels to its right.
     */
    void LegendDraw(int m_Width, int m_Height, int m_startposx, int m_startposy, int m_xlen, int m_ylen, Graphics g, int m_legendcount, String m_legendlabel, int m_r, int m_gr, int m_b) {
        this.m_Width = m_Width;
        this.m_Height = m_Height;
        this.m_margin = 10;
        this.m_legendcount = m_legendcount;
        this.m_legendlabel = m_legendlabel;
        this.m_red = m_r;
        this.m_green = m_gr;
        this.m_blue = m_b;

        this.m_xlen = m_xlen;
        this.m_ylen = m_ylen;
        this.m_startposx = m_startposx;
        this.m_startposy = m_startposy;
        int height;

        this.m_Font = new Font("굴림", Font.BOLD, 13);
        g.setFont(m_Font);
        // Row spacing is the font's line height, so the metrics must be read after setFont.
        FontMetrics fm = g.getFontMetrics();
        height = fm.getHeight();

        m_xpos = this.m_xlen + this.m_startposx + m_margin;
        // Example: m_startposy 20, line height 18 and index 3 give y 20+10+54=84, at x
        // m_startposx+m_xlen+10.
        m_ypos = m_startposy + m_margin + (height) * (this.m_legendcount);
        g.setColor(new Color(this.m_red, this.m_green, this.m_blue));
        g.fillRect(m_xpos, m_ypos, 6, 6);
        g.setColor(new Color(0, 0, 0));
        // The label's baseline sits on the square's lower edge.
        g.drawString(this.m_legendlabel, m_xpos + m_margin, m_ypos + 6);
    }

    /**
     * Works like LegendDraw but uses a 15-point plain font and a glyph from the symbol table, in
     * the caller's colour, instead of a square, and places the label 20 pixels right of the glyph.
     */
    void LegendDraw2(int m_Width, int m_Height, int m_startposx, int m_startposy, int m_xlen, int m_ylen, Graphics g, int m_legendcount, String m_legendlabel, int m_r, int m_gr, int m_b) {
        this.m_Width = m_Width;
        this.m_Height = m_Height;
        this.m_margin = 10;
        this.m_legendcount = m_legendcount;
        this.m_legendlabel = m_legendlabel;
        this.m_red = m_r;
        this.m_green = m_gr;
        this.m_blue = m_b;

        this.m_xlen = m_xlen;
        this.m_ylen = m_ylen;
        this.m_startposx = m_startposx;
        this.m_startposy = m_startposy;
        int height;

        this.m_Font = new Font("굴림", Font.PLAIN, 15);
        g.setFont(m_Font);
        FontMetrics fm = g.getFontMetrics();
        height = fm.getHeight();

        m_xpos = this.m_startposx + this.m_xlen + m_margin;
        m_ypos = m_startposy + m_margin + (height) * (this.m_legendcount);
        g.setColor(new Color(this.m_red, this.m_green, this.m_blue));
        // The glyph and the label share the baseline m_ypos+10.
        g.drawString(symbols[m_legendcount], m_xpos, m_ypos + m_margin);
        g.setColor(new Color(0, 0, 0));
        g.drawString(this.m_legendlabel, m_xpos + m_margin + m_margin, m_ypos + m_margin);
    }

    /**
     * Right-side variant that stores the caller's RGB but colours the glyph from the palette by
     * index, so the index must stay below 18 for the symbol and below 25 for the palette. Its
     * margin of 25 widens both the gap from the box and the label offset.
     */
    void LegendDrawRada(int m_Width, int m_Height, int m_startposx, int m_startposy, int m_xlen, int m_ylen, Graphics g, int m_legendcount, String m_legendlabel, int m_r, int m_gr, int m_b) {
        this.m_Width = m_Width;
        this.m_Height = m_Height;
        this.m_margin = 25;
        this.m_legendcount = m_legendcount;
        this.m_legendlabel = m_legendlabel;
        this.m_red = m_r;
        this.m_green = m_gr;
        this.m_blue = m_b;

        this.m_xlen = m_xlen;
        this.m_ylen = m_ylen;
        this.m_startposx = m_startposx;
        this.m_startposy = m_startposy;
        int height;

        this.m_Font = new Font("굴림", Font.PLAIN, 15);
        g.setFont(m_Font);
        FontMetrics fm = g.getFontMetrics();
        height = fm.getHeight();

        m_xpos = this.m_xlen + this.m_startposx + m_margin;
        m_ypos = m_startposy + m_margin + (height) * (this.m_legendcount);
        g.setColor(new Color(arrayred[m_legendcount], arraygreen[m_legendcount], arrayblue[m_legendcount]));
        // The glyph's baseline is 2 pixels above the label's (m_ypos+4 against +6).
        g.drawString(symbols[m_legendcount], m_xpos, m_ypos + 4);
        g.setColor(new Color(0, 0, 0));
        g.drawString(this.m_legendlabel, m_xpos + m_margin, m_ypos + 6);
    }

    /**
     * Draws a fixed light beige 20 by 12 outlined box instead of a coloured marker and leaves the
     * RGB arguments unused; the label starts 3 pixels past the box.
     */
    void LegendEtcDraw(int m_Width, int m_Height, int m_startposx, int m_startposy, int m_xlen, int m_ylen, Graphics g, int m_legendcount, String m_legendlabel, int m_r, int m_gr, int m_b) {
        this.m_Width = m_Width;
        this.m_Height = m_Height;
        this.m_margin = 10;
        this.m_legendcount = m_legendcount;
        this.m_legendlabel = m_legendlabel;
        this.m_red = m_r;
        this.m_green = m_gr;
        this.m_blue = m_b;

        this.m_xlen = m_xlen;
        this.m_ylen = m_ylen;
        this.m_startposx = m_startposx;
        this.m_startposy = m_startposy;
        int height;

        this.m_Font = new Font("굴림", Font.PLAIN, 15);
        g.setFont(m_Font);
        FontMetrics fm = g.getFontMetrics();
        height = fm.getHeight();

        m_xpos = this.m_startposx + this.m_xlen + m_margin;
        m_ypos = m_startposy + m_margin + (height) * (this.m_legendcount);
        g.setColor(new Color(236, 233, 216));
        g.fillRect(m_xpos, m_ypos, 20, 12);
        g.setColor(new Color(0, 0, 0));
        g.drawRect(m_xpos, m_ypos, 20, 12);
        // Baseline m_ypos+12 lines the text up with the box's lower edge.
        g.drawString(this.m_legendlabel, m_xpos + m_margin + m_margin + 3, m_ypos + 12);
    }

    /**
     * Lays entries out in a row under the plot box. The y position is m_startposy+m_ylen+25, and x
     * steps by a width measured from this entry's own glyph and label.
     */
    void LegendBottomDraw(int m_Width, int m_Height, int m_startposx, int m_startposy, int m_xlen, int m_ylen, Graphics g, int m_legendcount, String m_legendlabel, int m_r, int m_gr, int m_b) {
        this.m_Width = m_Width;
        this.m_Height = m_Height;
        this.m_margin = 25;
        this.m_legendcount = m_legendcount;
        this.m_legendlabel = m_legendlabel;
        this.m_red = m_r;
        this.m_green = m_gr;
        this.m_blue = m_b;

        this.m_xlen = m_xlen;
        this.m_ylen = m_ylen;
        this.m_startposx = m_startposx;
        this.m_startposy = m_startposy;
        int width;
        this.m_Font = new Font("굴림", Font.PLAIN, 15);
        g.setFont(m_Font);
        FontMetrics fm = g.getFontMetrics();
        // The measured string holds the glyph, a space and this call's label only, not any earlier
        // entries.
        width = fm.stringWidth(symbols[m_legendcount] + " " + m_legendlabel);


        // Example: m_startposx 50, measured width 60 and index 2 give x 50+120=170.
        m_xpos = (m_startposx + (width) * (this.m_legendcount));
        m_ypos = m_startposy + this.m_ylen + m_margin;
        g.setColor(new Color(arrayred[m_legendcount], arraygreen[m_legendcount], arrayblue[m_legendcount]));
        g.drawString(symbols[m_legendcount], m_xpos, m_ypos + 4);
        g.setColor(new Color(0, 0, 0));
        // The label starts 25 pixels after the glyph's x.
        g.drawString(this.m_legendlabel, m_xpos + m_margin, m_ypos + 6);
    }

    /**
     * Row variant of LegendEtcDraw: it draws the same beige outlined box, and x steps by the width
     * of four spaces plus the label.
     */
    void LegendBottomEtcDraw(int m_Width, int m_Height, int m_startposx, int m_startposy, int m_xlen, int m_ylen, Graphics g, int m_legendcount, String m_legendlabel, int m_r, int m_gr, int m_b) {
        this.m_Width = m_Width;
        this.m_Height = m_Height;
        this.m_margin = 25;
        this.m_legendcount = m_legendcount;
        this.m_legendlabel = m_legendlabel;
        this.m_red = m_r;
        this.m_green = m_gr;
        this.m_blue = m_b;

        this.m_xlen = m_xlen;
        this.m_ylen = m_ylen;
        this.m_startposx = m_startposx;
        this.m_startposy = m_startposy;
        int width;
        this.m_Font = new Font("굴림", Font.PLAIN, 15);
        g.setFont(m_Font);
        FontMetrics fm = g.getFontMetrics();
        width = fm.stringWidth("    " + m_legendlabel);

        m_xpos = (m_startposx + (width) * (this.m_legendcount));
        m_ypos = m_startposy + this.m_ylen + m_margin;
        g.setColor(new Color(236, 233, 216));
        // The box top is m_ypos-6, so with height 12 its lower edge meets the label baseline at
        // m_ypos+6.
        g.fillRect(m_xpos, m_ypos + 4 - 10, 20, 12);
        g.setColor(new Color(0, 0, 0));
        g.drawRect(m_xpos, m_ypos + 4 - 10, 20, 12);
        g.drawString(this.m_legendlabel, m_xpos + m_margin, m_ypos + 6);
    }
}
