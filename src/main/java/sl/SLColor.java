/*
 * Holds a 25-entry colour palette as three parallel red, green and blue tables, read at the same
 * index to form one colour, plus 18 marker symbol strings.
 */
package sl;

public class SLColor {
	int arrayred[];
	int arraygreen[];
	int arrayblue[];
	/**
	 * Length of each colour table; one index selects the matching entry in all three.
	 */
	int numofcolor;
	private String shapes[];
	
	/**
	 * Set to 18, the length of shapes, once the symbols are filled in.
	 */
	int numofShape;
	public SLColor() {
		numofcolor = 25;
		// The three tables hold the same values as the ones SLBarLineChart builds; entries left
		// unassigned stay 0, as Java zero-fills new int arrays.
		arrayred= new int[numofcolor];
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

		arraygreen= new int[numofcolor];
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

		arrayblue= new int[numofcolor];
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

		// Each index holds one symbol string, from 0 to 17.
		shapes = new String[18];
		shapes[0] = "★";
		shapes[1] = "■";
		shapes[2] = "●";
		shapes[3] = "◆";
		shapes[4] = "▲";
		shapes[5] = "○";
		shapes[6] = "☆";
		shapes[7] = "◇";
		shapes[8] = "△";
		shapes[9] = "*";
		shapes[10] = "#";
		shapes[11] = "$";
		shapes[12] = "!";
		shapes[13] = "&";
		shapes[14] = "+";
		shapes[15] = "x";
		shapes[16] = "♪";
		shapes[17] = "♬";
		numofShape = 18;

	}
}
