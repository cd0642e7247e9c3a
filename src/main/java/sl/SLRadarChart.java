/*
 * Draws a radar chart with one polygon per data row, each row having vcnt values on evenly spaced
 * axes. Values are scaled between a minimum and maximum taken either from each row or from the
 * caller. For each row it draws spokes, labels, a marker symbol at each vertex and the closed
 * polygon, then the legend through LegendDraw.
 */
package sl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class SLRadarChart
{

    /**
     * The 14 marker symbols, cycled one per polygon.
     */
    private String symbols[] = {
        "\u2605", " \u25a0", " \u25cf", " \u25c6", " \u25b2", "\u25cb", "\u2606", " \u25c7", "\u25b3", "*", 
        "#", "$", "!", "&"
    };
    private int symbolindex;
    /**
     * The colour tables have 25 entries: row j draws its polygon and markers in entry j and its
     * spokes in entry j+6.
     */
    int arrayred[];
    int arraygreen[];
    int arrayblue[];

    public SLRadarChart()
    {
        symbolindex = -1;
        int red[] = new int[25];
        red[3] = 255;
        red[4] = 255;
        red[5] = 107;
        red[6] = 96;
        red[7] = 144;
        red[8] = 95;
        red[9] = 39;
        red[10] = 192;
        red[11] = 144;
        red[12] = 102;
        red[13] = 102;
        red[14] = 153;
        red[15] = 41;
        red[16] = 255;
        red[17] = 41;
        red[18] = 255;
        red[20] = 255;
        red[21] = 204;
        red[23] = 153;
        red[24] = 255;
        arrayred = red;
        int green[] = new int[25];
        green[2] = 128;
        green[3] = 101;
        green[4] = 255;
        green[6] = 255;
        green[7] = 255;
        green[8] = 96;
        green[9] = 200;
        green[10] = 151;
        green[11] = 151;
        green[12] = 102;
        green[14] = 255;
        green[16] = 102;
        green[17] = 102;
        green[18] = 255;
        green[21] = 204;
        green[22] = 255;
        arraygreen = green;
        int blue[] = new int[25];
        blue[1] = 255;
        blue[4] = 96;
        blue[5] = 214;
        blue[6] = 96;
        blue[7] = 192;
        blue[8] = 192;
        blue[9] = 144;
        blue[10] = 39;
        blue[11] = 144;
        blue[12] = 255;
        blue[13] = 102;
        blue[14] = 255;
        blue[15] = 41;
        blue[16] = 102;
        blue[17] = 155;
        blue[19] = 153;
        blue[20] = 204;
        blue[21] = 255;
        blue[22] = 255;
        blue[23] = 153;
        arrayblue = blue;
    }

    /**
     * data[j][i] is series j on axis i. miflag 0 scales each row by its own max and min from stat,
     * and miflag 1 uses min and max as given.
     */
    public void draw(Graphics g, Dimension dimSize, Rectangle rectSize, double data[][], int vcnt, int cnt, 
            int miflag, double min, double max, String dataname[], String legendname[])
    {
        int xs = rectSize.x;
        int xe = (xs + rectSize.width) - 10;
        int ys = rectSize.y;
        int ye = (ys + rectSize.height) - 10;
        int dh = ye - ys;
        int dw = xe - xs;
        String mstr = "\uc790\ub8cc\ub97c \ud655\uc778\ud558\uc2dc\uc624";
        FontMetrics fm_long = g.getFontMetrics();
        int fl = fm_long.stringWidth(mstr);
        symbolindex = -1;
        double maxv = 0.0D;
        double minv = 0.0D;
        for(int j = 0; j < cnt; j++)
        {
            double dat[] = new double[vcnt];
            for(int i = 0; i < vcnt; i++)
                dat[i] = data[j][i];

            if(miflag == 0)
            {
                maxv = stat.max(dat);
                minv = stat.min(dat);
            }
            if(miflag == 1)
            {
                maxv = max;
                minv = min;
            }
            // The frame and spokes are redrawn for every row, over what earlier rows drew.
            g.drawRect(xs, ys, dw, dh);
            int cntx = dw / 2;
            int cnty = dh / 2;
            double r;
            if(cntx < cnty)
                r = cntx * 0.7;
            else
                r = cnty * 0.7;
            // The radius comes from the half sizes; the centre then moves to the rectangle's.
            cntx += xs;
            cnty += ys;
            g.setColor(new Color(0, 0, 0));
            double x[] = new double[vcnt + 1];
            double x1[] = new double[vcnt + 1];
            double y[] = new double[vcnt + 1];
            double y1[] = new double[vcnt + 1];
            // The step between axes in radians is 2*pi/vcnt; with 5 axes that is 72 degrees, or
            // about 1.257.
            double angle = ((360D / vcnt) / 180D) * Math.PI;
            int post_x[] = new int[vcnt + 1];
            int post_y[] = new int[vcnt + 1];
            for(int i = 0; i < vcnt; i++)
            {
                // These arrays are 1-based, with slot i+1 for axis i. A value at minv sits at the
                // centre and one at maxv at radius r; with min 0, max 10, value 5 and r 100 the
                // point is 50 pixels out.
                x[i + 1] = cntx + r * Math.cos(i * angle);
                y[i + 1] = cnty + r * Math.sin(i * angle);
                x1[i + 1] = cntx + ((dat[i] - minv) / (maxv - minv)) * r * Math.cos(i * angle);
                y1[i + 1] = cnty + ((dat[i] - minv) / (maxv - minv)) * r * Math.sin(i * angle);
            }

            // Shifts the points to 0-based post_x/post_y, then repeats the first vertex at index
            // vcnt, so the polygon has vcnt+1 points and closes.
            for(int i = 0; i < vcnt; i++)
                if(i > 0)
                {
                    post_x[i - 1] = (int)x1[i];
                    post_y[i - 1] = (int)y1[i];
                }

            post_x[vcnt - 1] = (int)x1[vcnt];
            post_y[vcnt - 1] = (int)y1[vcnt];
            post_x[vcnt] = (int)x1[1];
            post_y[vcnt] = (int)y1[1];
            Font font = new Font("\uad74\ub9bc", Font.PLAIN, 11);
            g.setFont(font);
            fm_long = g.getFontMetrics();
            for(int i = 0; i < vcnt; i++)
            {
                // Labels sit at 1.1 times the radius: right-aligned left of the centre, centred
                // when exactly on it, and left-aligned otherwise.
                double x1_short = cntx + (r * 1.1) * Math.cos(i * angle);
                double y1_short = cnty + (r * 1.1) * Math.sin(i * angle);
                g.setColor(new Color(arrayred[j + 6], arraygreen[j + 6], arrayblue[j + 6]));
                g.drawLine((int)x[i + 1], (int)y[i + 1], cntx, cnty);
                g.setColor(new Color(0, 1, 0));
                int w = fm_long.stringWidth(dataname[i]);
                if(x1_short < cntx)
                    g.drawString(dataname[i], (int)(x1_short - w), (int)y1_short);
                else
                if((int)x1_short == cntx)
                    g.drawString(dataname[i], (int)(x1_short - w / 2), (int)y1_short);
                else
                    g.drawString(dataname[i], (int)x1_short, (int)y1_short);
            }

            // symbolindex starts again at every draw and cycles through the 14 marker symbols, one
            // per polygon.
            symbolindex++;
            if(symbolindex > 13)
                symbolindex = 0;
            for(int i = 0; i < vcnt; i++)
            {
                FontMetrics fm = g.getFontMetrics();
                int w = fm.stringWidth(symbols[symbolindex]);
                int h = fm.getHeight();
                int postx1 = post_x[i] - w / 2;
                int posty1 = post_y[i] + h / 2;
                g.setColor(new Color(arrayred[j], arraygreen[j], arrayblue[j]));
                g.drawString(symbols[symbolindex], postx1, posty1);
            }

            g.setColor(new Color(arrayred[j], arraygreen[j], arrayblue[j]));
            // vcnt+1 points, so the last edge returns to the first vertex.
            g.drawPolygon(post_x, post_y, vcnt + 1);
            LegendDraw ldraw = new LegendDraw();
            // This loop is inside the per-row loop, so all cnt legend entries are drawn again for
            // each row.
            for(int k = 0; k < cnt; k++)
            {
                int sizex = dimSize.width;
                int sizey = dimSize.height;
                ldraw.LegendDrawRada(sizex, sizey, sizex / 10 * 2, 0, sizex / 10 * 6, (sizey / 10) * 8, g, k, legendname[k], 0, 0, 0);
            }

        }

    }
}
