/*
 * Draws a pie chart of the first cnt values with a legend to its right. Each slice's angle is its
 * share of the total, colours cycle through a 12-entry RGB table, and each legend row shows the
 * colour box, the percentage to two decimals and the name.
 */
package sl;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class SLPieChart
{

    /**
     * numofcolor is the length of the three colour tables; entries not assigned stay 0.
     */
    int numofcolor;
    int arrayred[];
    int arraygreen[];
    int arrayblue[];

    public SLPieChart()
    {
        numofcolor = 12;
        int red[] = new int[numofcolor];
        red[0] = 102;
        red[1] = 102;
        red[2] = 153;
        red[3] = 41;
        red[4] = 255;
        red[5] = 41;
        red[6] = 255;
        red[8] = 255;
        red[9] = 204;
        red[11] = 153;
        arrayred = red;
        int green[] = new int[numofcolor];
        green[0] = 102;
        green[2] = 255;
        green[4] = 102;
        green[5] = 102;
        green[6] = 255;
        green[9] = 204;
        green[10] = 255;
        arraygreen = green;
        int blue[] = new int[numofcolor];
        blue[0] = 255;
        blue[1] = 102;
        blue[2] = 255;
        blue[3] = 41;
        blue[4] = 102;
        blue[5] = 155;
        blue[7] = 153;
        blue[8] = 204;
        blue[9] = 255;
        blue[10] = 255;
        blue[11] = 153;
        arrayblue = blue;
    }

    /**
     * The pie is half the width wide and 10 pixels shorter than that, centred vertically; the
     * legend starts 20 pixels right of it, with rows dh/cnt apart.
     */
    public void draw(Graphics g, int width, int height, double data[], int cnt, String dataname[])
    {
        int y = 10;
        int dw = width / 2;
        int dh = dw - 10;
        int dx = 0;
        int dy = (height - dw) / 2;
        int l_dxi = dw + y * 2;
        int l_dyi = y;
        double dati[] = new double[cnt];
        double ri[] = new double[cnt];
        double sum = 0.0D;
        int arcangle[] = new int[cnt];
        int startangle[] = new int[cnt];
        for(int i = 0; i < cnt; i++)
        {
            dati[i] = data[i];
            sum += dati[i];
        }

        // Arc sizes are truncated to whole degrees after adding 1, and start angles subtract 1, so
        // neighbouring slices overlap; with values 25 and 75 the first slice covers 0 to 91 and
        // the second starts at 89.
        for(int i = 0; i < cnt; i++)
            arcangle[i] = (int)((dati[i] / sum) * 360D + 1.0D);

        // startangle[0] is left at its default 0 degrees; ri[i] is the sum of all values before
        // slice i.
        ri[0] = 0.0D;
        for(int i = 1; i < cnt; i++)
        {
            ri[i] = ri[i - 1] + dati[i - 1];
            startangle[i] = (int)((ri[i] / sum) * 360D - 1.0D);
        }

        g.setColor(Color.gray);
        // The grey oval, offset down and right, is painted before the slices so it shows as a
        // shadow.
        g.fillOval(dx + 2, dy + 5, dw + 5, dh + 3);
        int r = 0;
        int gr = 0;
        Font font = new Font("\uad74\ub9bc", Font.PLAIN, 12);
        g.setFont(font);
        for(int i = 0; i < cnt; i++)
        {
            // Colours wrap, so the 13th slice reuses the first colour.
            int nn = i % numofcolor;
            r = arrayred[nn];
            gr = arraygreen[nn];
            int b = arrayblue[nn];
            double ratio = (dati[i] / sum) * 100D;
            String ratios = Double.toString(round(ratio, 2));
            ratios = FixedLength(ratios, 5);
            g.setColor(new Color(r, gr, b));
            g.fillArc(dx, dy, dw, dh, startangle[i], arcangle[i]);
            g.fillRect(l_dxi, l_dyi + (dh / cnt) * i, 20, 10);
            g.setColor(Color.black);
            g.drawString(ratios + " %", l_dxi + y * 3, l_dyi + 10 + (dh / cnt) * i);
            g.drawString(dataname[i], l_dxi + y * 8, l_dyi + 10 + (dh / cnt) * i);
        }

    }

    double round(double a, int k)
    {
        double mul;
        for(mul = 1.0D; k-- > 0;)
            mul *= 10D;

        // Scales by 10^k, rounds and scales back: round(33.3333, 2) gives 33.33.
        return Math.round(a * mul) / mul;
    }

    String FixedLength(String stri, int len)
    {
        int arrlen = stri.length();
        String ostri = stri;
        int k;
        // Pads on the left with len - length - 1 spaces; for "5.0" and len 5 that is one space.
        // Strings of length len-1 or more are left unchanged.
        for(k = len - arrlen; k > 1; k--)
            ostri = " " + ostri;

        return ostri;
    }
}
