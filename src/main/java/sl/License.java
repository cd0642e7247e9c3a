/*
 * Frame subclass whose only drawing method writes five fixed text lines in blue onto a supplied
 * Graphics.
 */
package sl;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;

class License extends java.awt.Frame {

    Dialog dialog;

    public void License() {

    }

    /**
     * Lines start one third across and down, 15 pixels apart: an area of 600 by 300 gives x 200
     * and y 100 to 160.
     */
    public void ViewLicense(Graphics g, int width, int height) {

        g.setColor(Color.blue);
        g.drawString("Copyright(C) 1998-2000 by Example Soft Co.,Ltd.", width / 3, height / 3);
        g.drawString("Version : SGA 1.01", width / 3, (height / 3) + 15);
        g.drawString("Build : 2000/05/24", width / 3, (height / 3) + 30);
        g.drawString("Licensed Company : Acme Integrator for Acme Industries", width / 3, (height / 3) + 45);
        g.drawString("Client License : 10 user(s)", width / 3, (height / 3) + 60);

    }
}
